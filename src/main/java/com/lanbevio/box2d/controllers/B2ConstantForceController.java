/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.lanbevio.box2d.controllers;

public class B2ConstantForceController
{
}
