/*
 * Base for each game screen: the constructor caches the manager's Game and its shared batches and
 * cameras, and subclasses supply input, update, render and dispose.
 */
package com.lanbevio.game.states;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lanbevio.game.handlers.BoundedCamera;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;

public abstract class  GameState {

	protected GameStateManager gsm;
	protected Game game;

	protected SpriteBatch sb;
	protected PolygonSpriteBatch psb;
	protected BoundedCamera cam;
	protected OrthographicCamera hudCam;

	protected GameState(GameStateManager gsm) {
		this.gsm = gsm;
		game = gsm.game();
		// These are the Game's own objects, so a camera change here, such as Menu's setToOrtho,
		// carries into other states.
		sb = game.getSpriteBatch();
		psb =game.getPolygonSpriteBatch();
		cam = game.getCamera();
		hudCam = game.getHUDCamera();
	}

	public abstract void handleInput();
	
	public abstract void update(float dt);

	public abstract void render();

	public abstract void dispose();
}
