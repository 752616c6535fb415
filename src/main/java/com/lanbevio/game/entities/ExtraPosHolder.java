/*
 * Holds a world position with an integer id and an interaction flag, all set once in the
 * constructor and read back through getters.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.math.Vector2;

public class ExtraPosHolder {

    Vector2 position;
    int id;
    boolean intractable;


    public ExtraPosHolder(Vector2 position, boolean intract, int i) {
        this.position = position;
        this.id = i;
        this.intractable = intract;

    }

    public Vector2 getPosition() {
        return position;
    }

    public boolean isIntractable() {
        return intractable;
    }

    public int GetId() {
        return id;
    }

}
