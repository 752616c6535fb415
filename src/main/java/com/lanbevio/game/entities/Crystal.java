/*
 * A B2DSprite tied to a Box2D body with a fixed 40 by 50 draw size. It also keeps the tile
 * coordinates it was created for.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.physics.box2d.Body;

public class Crystal extends B2DSprite {
    float tilex, tiley;

    /**
     * Callers pass tilex before tiley.
     */
    public Crystal(Body body, float tilex, float tiley) {
        super(body);

        this.tiley = tiley;
        this.tilex = tilex;
        // Assigns the inherited draw size.
        width = 40;
        height = 50;


    }

    public float gettileposx() {
        return tilex;
    }

    public float gettileposy() {
        return tiley;
    }


}
