/*
 * Declares an empty class with no fields or methods.
 */
package com.lanbevio.game.entities;

public class Explosion {

}
