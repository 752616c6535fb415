/*
 * Pairs a Box2D body with a position vector, both given to the constructor.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class Fish {


    Body fishbody;
    Vector2 pos;
    boolean isdead;

    public Fish(Body box, Vector2 pos) {

        this.fishbody = box;
        this.pos = pos;

    }


}
