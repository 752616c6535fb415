/*
 * Holds a position vector and an active flag, set at construction and changeable later.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.math.Vector2;

public class BodyPosHolder {

	/**
	 * The vector is stored as passed, so caller changes show through pos.
	 */
	public Vector2 pos;
	boolean isactive;
	
	public BodyPosHolder(Vector2 pos, boolean active) {
	this.pos = pos;
	isactive = active;
	}
	
	/**
	 * A null Boolean throws NullPointerException when it is unboxed here.
	 */
	public void setacitve(Boolean active) {
		isactive = active;
	}
	
	public boolean isActive() {
		return isactive;
	}
	
	public Vector2 getpos() {
		return pos;
	}
}
