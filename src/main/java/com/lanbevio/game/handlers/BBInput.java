package com.lanbevio.game.handlers;

/**
 * Input state shared by the whole game, written by BBInputProcessor and read by the states and
 * buttons. update() runs once a frame, after the game has read this frame's state, so that
 * isPressed and isReleased are true for one frame only.
 */
public class BBInput {

	public static int x;
	public static int y;
	public static boolean down;
	public static boolean pdown;
	public static boolean up;
	public static boolean back;
	public static float scrollamount;

	public static final int NUM_KEYS = 4;
	public static boolean[] keys = new boolean[NUM_KEYS];
	public static boolean[] pkeys = new boolean[NUM_KEYS];

	public static void update() {
		pdown = down;
		for (int i = 0; i < NUM_KEYS; i++) {
			pkeys[i] = keys[i];
		}
	}

	public static boolean isDown() {
		return down;
	}

	public static boolean isReleased() {
		return !down && pdown;
	}

	public static void setKey(int i, boolean b) {
		keys[i] = b;
	}

	public static boolean isPressed(int i) {
		return keys[i] && !pkeys[i];
	}
}
