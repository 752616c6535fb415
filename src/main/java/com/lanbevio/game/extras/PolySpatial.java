/*
 * Draws a PolygonSprite sized from its region's pixel dimensions divided by PIXELS_PER_METER.
 * Because that value is 1, the sizes stay in pixels. When built with a body, render copies the
 * body position and its angle in radians, converted to degrees, into the sprite before drawing.
 * Without a body, the sprite draws wherever it already is.
 */
package com.lanbevio.game.extras;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class PolySpatial {

    public static final float PIXELS_PER_METER = 1f;

    /**
     * This scratch vector is static, so all instances share it; it only holds a position between a
     * set and the next use.
     */
    private static final Vector2 mTmp = new Vector2();

    private PolygonSprite mSprite;

    private Body mBody;


    public PolySpatial(PolygonRegion region, Color color) {
        mSprite = new PolygonSprite(region);
        mSprite.setColor(color);
        float w = region.getRegion().getRegionWidth() / PIXELS_PER_METER;
        float h = region.getRegion().getRegionHeight() / PIXELS_PER_METER;
        mSprite.setSize(w, h);
    }


    public PolySpatial(PolygonRegion region, Body body, Color color) {
        this(region, color);

        this.mBody = body;

        mTmp.set(body.getPosition());

        // An origin of (0, 0) rotates the sprite around its lower-left corner, which is the point
        // placed at the body position.
        mSprite.setOrigin(0, 0);
    }


    public void render(PolygonSpriteBatch batch, float alpha) {
        if (mBody != null) {
            mTmp.set(mBody.getPosition());
            mSprite.setRotation(mBody.getAngle() * MathUtils.radiansToDegrees);
            mSprite.setPosition(mTmp.x, mTmp.y);
            mSprite.draw(batch);
        } else {
            mSprite.draw(batch);
        }
    }

}
