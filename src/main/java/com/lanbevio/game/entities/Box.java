/*
 * A crate drawn centred on its Box2D body and rotated with it. distruct() switches the body off
 * and starts a 500-count timer. isdestroyed() moves that timer forward by one on each call and
 * reports true once the count runs out.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.handlers.B2DVars;

public class Box {
    TextureRegion boximg;
    Body boxbody;
    int type;
    float width;
    float height;
    boolean distruct;
    /**
     * Counted down only by isdestroyed() after distruct(), not by time.
     */
    int distructiontimer = 500;
    float elapsedTime;

    public Box(TextureRegion boximg, Body body, float w, float h, int tile) {
        width = w;
        height = h;

        this.boximg = boximg;
        boxbody = body;


    }


    public void render(SpriteBatch sb) {

        //draw the box
        elapsedTime += Gdx.graphics.getDeltaTime();

        sb.begin();
        // The origin at half the size rotates the texture about its centre. Box2D rotation is in
        // radians, so it is converted to degrees for the batch.
        sb.draw(boximg, boxbody.getPosition().x * B2DVars.PPM - (width / 2), boxbody.getPosition().y * B2DVars.PPM - (height / 2), width / 2, height / 2, width, height, 1, 1, (float) Math.toDegrees(boxbody.getTransform().getRotation()));
        sb.end();
    }

    public Body getBody() {
        return boxbody;
    }


    public void distruct() {
        distruct = true;
        boxbody.setActive(false);
    }

    public float getX() {
        return boxbody.getPosition().x * B2DVars.PPM;
    }


    public boolean isdestroyed() {
        // From 500, calls 1 to 500 return false and call 501 is the first to return true.
        if (distruct) {
            distructiontimer--;
        }


        if (distructiontimer < 0) {

            return true;
        } else return false;
    }

    public void dispose() {

        boximg = null;
    }
}
