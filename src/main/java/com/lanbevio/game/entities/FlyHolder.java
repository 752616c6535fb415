/*
 * Stores the spawn settings for one flying object: position, type, speed, a distance value and a
 * vertical flag, plus mutable active and alive flags. isalive starts true and setdead only ever
 * clears it, so once cleared it stays false.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.math.Vector2;

public class FlyHolder {

    Vector2 position;
    int speed;
    int type;
    int dist;
    boolean vertical;
    boolean isactive;
    boolean isalive = true;



    public FlyHolder(Vector2 pos, int type, int speed, int dist, boolean b) {
        this.dist = dist;
        this.speed = speed;
        this.type = type;
        this.position = pos;
        this.vertical = b;

    }

    public Vector2 getposition() {

        return position;
    }

    public int getspeed() {

        return speed;
    }

    public int gettype() {
        return type;

    }

    /**
     * Returns the dist value passed to the constructor.
     */
    public int getspawn() {
        return dist;
    }

    public boolean isvertical() {

        return vertical;
    }

    public boolean isActive() {
        return isactive;
    }

    public void setacitve(Boolean b) {

        isactive = b;
    }

    public void setdead() {

        isalive = false;

    }

    public boolean isalive() {

        return isalive;

    }
}
