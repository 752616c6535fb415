/*
 * Declares an empty public class with no fields or methods.
 */
package com.lanbevio.box2d.controllers;

public class B2TensorDampingController {
}
