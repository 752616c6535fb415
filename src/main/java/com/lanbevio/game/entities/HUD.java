/*
 * Keeps a game state manager reference; render opens and closes the batch without drawing
 * anything.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lanbevio.game.handlers.GameStateManager;

public class HUD {


    GameStateManager gsm;


    public HUD(GameStateManager g) {

        gsm = g;

    }


    public void render(SpriteBatch b) {
        b.begin();


        b.end();


    }


}
