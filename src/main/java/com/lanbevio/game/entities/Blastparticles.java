/*
 * Pairs a physics body with a countdown that istimetoremove decrements on every call.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.physics.box2d.Body;

public class Blastparticles{

	Body pbody;
	int blasttimer;
	
	public Blastparticles(Body pbody, int blasttimer) {
		
		this.pbody = pbody;
		this.blasttimer = blasttimer;
	}
	public boolean istimetoremove() {
		// Example: with blasttimer 2, calls return false, false, then true.
		if(--blasttimer < 0)
			return true;
		return false;
	}
	public Body getbody() { return pbody; }
}
