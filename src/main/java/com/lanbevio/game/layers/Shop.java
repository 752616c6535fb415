/*
 * A layer state whose update, render, input and dispose methods all do nothing; it only passes the
 * manager to GameState.
 */
package com.lanbevio.game.layers;

import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.states.GameState;

public class Shop extends GameState {

	public Shop(GameStateManager gsm) {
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
