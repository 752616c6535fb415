package com.lanbevio.game.handlers;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Steps through a row of frames, one every delay seconds, looping back to the first.
 */
public class TiledAnimation {

	private TextureRegion[] frames;
	private float time;
	private float delay;
	private int currentFrame;

	public void setFrames(TextureRegion[] frames, float delay) {
		this.frames = frames;
		this.delay = delay;
		time = 0;
		currentFrame = 0;
	}

	public void update(float dt) {
		if (delay <= 0) return;
		time += dt;
		while (time >= delay) {
			time -= delay;
			currentFrame = (currentFrame + 1) % frames.length;
		}
	}

	public TextureRegion getFrame() {
		return frames[currentFrame];
	}
}
