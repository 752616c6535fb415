package com.lanbevio.game.entities;

import com.badlogic.gdx.physics.box2d.Body;

public class Crystal extends B2DSprite {
    float tilex, tiley;

    /**
     * my is stored as tilex and mx as tiley, so callers pass them in that order.
     */
    public Crystal(Body body, float my, float mx) {
        super(body);

        tiley = mx;
        tilex = my;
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
