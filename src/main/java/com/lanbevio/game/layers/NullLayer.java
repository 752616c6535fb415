/*
 * An empty layer state whose update, render, input handling and dispose all do nothing, so it
 * draws and reacts to nothing.
 */
package com.lanbevio.game.layers;

import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.states.GameState;

public class NullLayer extends GameState {

	public NullLayer(GameStateManager gsm) {
		super(gsm);
	}

	@Override
	public void update(float dt) {
		
	}

	@Override
	public void render() {
	}
	@Override
	public void handleInput(){
		
	}
	@Override
	public void dispose() {
		
	}

}
