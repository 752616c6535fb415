/*
 * A layer state whose four overridden methods are empty; its constructor is protected, so only
 * subclasses or same-package code can create it.
 */
package com.lanbevio.game.layers;

import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.states.GameState;

public class VehicleSelect extends GameState {

	protected VehicleSelect(GameStateManager gsm) {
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
