/*
 * A rising bubble with a random size, sideways drift, speed and lifetime. update() moves it a
 * fixed number of pixels per call and flags it as over when its life count runs out. render()
 * draws it with its own batch begin and end.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.managers.Assets;

public class Bubble {
    Vector2 pos;
    float width, height;
    TextureRegion bubble;
    boolean isover;
    float size;
    float diroffset;
    float speed;
    int bubbletime;

    public Bubble(Vector2 pos) {
        // The passed vector is stored, not copied, so update() moves the caller's Vector2 as well.
        this.pos = pos;
        float a = MathUtils.random(8, 20);
        size = a;
        width = a;
        height = a;
        bubble = Assets.instance.bubble;
        isover = false;
        // The integer overload gives -1, 0 or 1, so a bubble drifts left, rises straight up or
        // drifts right.
        diroffset = MathUtils.random(-1, 1);
        speed = MathUtils.random(1, 5);
        // Between 100 and 500 update() calls. Delta is not used.
        bubbletime = MathUtils.random(100, 500);


    }

    public void update(float delta) {
        bubbletime--;
        if (bubbletime < 0) isover = true;
        pos.x += diroffset;
        pos.y += speed;
    }

    public boolean isover() {


        return isover;

    }

    public void render(SpriteBatch sb) {
        sb.begin();
        sb.draw(bubble, pos.x, pos.y, width, height);
        sb.end();

    }


    public void dispose() {

        bubble = null;
    }


}
