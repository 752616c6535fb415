/*
 * Holds the pixels-per-meter scale, the collision category bits and a public life counter starting
 * at 3, with decrement, increment, read and set methods.
 */
package com.lanbevio.game.handlers;

public class B2DVars {
	// pixels per meter
	public static final float PPM = 100;

	/**
	 * Each category is a different single bit, so categories can be OR-ed together into masks.
	 */
	public static final short BIT_PLAYER = 2;
	public static final short BIT_RED_BLOCK = 4;
	public static final short BIT_ENEMY_BLOCK = 8;
	public static final short BIT_SENSOR_BLOCK = 512;
	public static final short BIT_CRYSTAL = 32;
	public static final short BIT_SPIKE = 64;
	public static final short BIT_SPRING_BLOCK = 16;
	public static final short BIT_ENEMY = 128;
	public static final short BIT_BULLET = 256;

	public int lifes=3;
	
	public void lostlife(){
		lifes--;
	}
	
	public void getlife(){
		lifes++;
	}
	
	public int getnolife(){
		return lifes;
	}
	
	public void setlife(int value){
		lifes=value;
	}
}
