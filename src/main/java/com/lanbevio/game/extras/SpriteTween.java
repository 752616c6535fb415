/*
 * Lets the Universal Tween Engine animate a libGDX Sprite's position. The type constants choose x
 * alone, y alone, or both. getValues copies the current values out and returns how many it wrote,
 * 1 or 2, and setValues writes new values back. Coin tweens with POSITION.
 */
package com.lanbevio.game.extras;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteTween implements TweenAccessor<Sprite> {
    public static final int POSITION_X = 1;
    public static final int POSITION_Y = 2;
    public static final int POSITION = 3;
	 
    @Override
    public int getValues(Sprite sprite, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case POSITION_X: returnValues[0] = sprite.getX(); return 1;
            case POSITION_Y: returnValues[0] = sprite.getY(); return 1;
            case POSITION:   
                returnValues[0] = sprite.getX();
                returnValues[1] = sprite.getY();
                return 2;
            // An unknown type returns -1 here, while setValues leaves the sprite unchanged for
            // one.
            default: return -1;
        }
    }
                          
    @Override
    public void setValues(Sprite sprite, int tweenType, float[] newValues) {
        switch (tweenType) {
            case POSITION_X: sprite.setX(newValues[0]); break;
            case POSITION_Y: sprite.setY(newValues[0]); break;
            case POSITION:   
                sprite.setX(newValues[0]);
                sprite.setY(newValues[1]);
                break;
        }
    }
}
