/*
 * Spawn record for one enemy: the position, type, speed and behaviour flags it is created with,
 * plus isactive and dead flags changed through setacitve and setisDead.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.math.Vector2;

public class EnemyHolder {
	
	int type,speed;
	Vector2 position;
	
	boolean isactive;
	boolean dead = false,jumpkill = false, throwobj=false,standing=false,edgeturn=false;

	public EnemyHolder(Vector2 position, int type, int speed,boolean jumpkill,boolean throwobj,boolean standing,boolean edgeturn) {
		
		super();
		// The position vector is kept by reference, not copied.
		this.position = position;
		this.type = type;
		this.speed = speed;
		this.jumpkill=jumpkill;
		this.throwobj=throwobj;
		this.standing=standing;
		this.edgeturn=edgeturn;
		
	}

	public Vector2 getPosition() {
		return position;
	}

	public int getType() {
		return type;
	}

	public int getSpeed() {
		return speed;
	}
	
	public void setacitve(Boolean b) {
		isactive = b;
	}

	public boolean isjumpkill() {
		return jumpkill;
	}

	public boolean isthrow() {
		return throwobj;
	}

	public boolean isstanding() {
		return standing;
	}

	public boolean isedgeturn() {
		return edgeturn;
	}

	public boolean isActive() {
		return isactive;
	}

	public void setisDead(boolean b) {

		dead = b;
	}

	public boolean getisdead() {

		return dead;

	}

}
