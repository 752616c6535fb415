/*
 * A game state with a protected constructor that only passes the manager to GameState, and empty
 * update, render, dispose and input methods.
 */
package com.lanbevio.game.layers;

import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.states.GameState;

public class LevelSelect extends GameState
{
	protected LevelSelect(GameStateManager gsm)
	{
		super(gsm);
	}

	@Override
	public void update(float dt)
	{
	}

	@Override
	public void render()
	{
	}

	@Override
	public void dispose()
	{
	}

	@Override
	public void handleInput() {
	}

}
