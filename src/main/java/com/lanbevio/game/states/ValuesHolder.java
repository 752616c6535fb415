/*
 * Static fields shared between states: player lives, coin count, world number and a start
 * position.
 */
package com.lanbevio.game.states;

import com.badlogic.gdx.math.Vector2;

public class ValuesHolder {


    public static int playerlifes;
    public static int coincount;
    public static boolean fromplayitself;
    public static int gameworld;
    public static Vector2 startposition=new Vector2 ();
}
