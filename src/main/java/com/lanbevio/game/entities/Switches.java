/*
 * Holds a Box2D body with an integer id, a type and an on/off flag that callers set and read; the
 * class never touches the body itself.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.physics.box2d.Body;

public class Switches {
	
	Body switchbody;
	int switchid;
	int type;
	boolean ison;
	
	public Switches(Body body,int id,int type){
		switchbody = body;
		switchid = id;
		this.type=type;
	}
	
	public Body getBody(){
		return switchbody;
	}
	
	public int getId(){
		return switchid;
	}
	
	public void setStatus(boolean val){
		ison=val;
	}
	
	public boolean isOn(){
		return ison;
	}
	
	public int getType(){
		return type;
	}

}
