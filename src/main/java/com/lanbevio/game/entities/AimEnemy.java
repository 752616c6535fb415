/*
 * Declares an empty public class with no fields or methods.
 */
package com.lanbevio.game.entities;

public class AimEnemy {
}
