/*
 * Holds the settings for one platform: position, spawn distance, speed, and the vertical,
 * weight-down, breakable and animated flags, plus break width and break time. These fields mirror
 * most of the MovingPlatform constructor's parameters. An active flag, set through setacitve, can
 * be changed after construction.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.math.Vector2;

public class MpvalueHolder {

    Vector2 position;
    int speed;
    int breakwidth;
    int breaktime;
    int spawndist;
    boolean isup;
    boolean isactive;
    boolean isweightdown;
    boolean isbreak;
    boolean isani;

    public MpvalueHolder(Vector2 pos, int spawndist, int speed, boolean isup, boolean weightdown, boolean breaktype, int breakwidth, int breaktimer, boolean isanimated) {

        this.isup = isup;
        this.position = pos;
        this.spawndist = spawndist;
        this.speed = speed;
        isweightdown = weightdown;

        // Keeps the raw timer value; MovingPlatform multiplies its own breaktime argument by ten.
        breaktime = breaktimer;
        this.breakwidth = breakwidth;

        isbreak = breaktype;

        isani = isanimated;

    }

    public Vector2 getposition() {

        return position;
    }

    public int getspawn() {
        return spawndist;

    }

    public int getspeed() {

        return speed;
    }

    public int getbreaktime(){

        return breaktime;
    }

    public int getbreakwidth(){

        return breakwidth;
    }

    /**
     * Takes a boxed Boolean, so passing null throws a NullPointerException on unboxing.
     */
    public void setacitve(Boolean b) {

        isactive = b;

    }

    public boolean isActive() {

        return isactive;

    }

    public boolean isbreak() {

        return isbreak;
    }

    public boolean isup() {

        return isup;

    }

    public boolean isweightdown() {

        return isweightdown;
    }

    public boolean isanimation(){

        return isani;
    }
}
