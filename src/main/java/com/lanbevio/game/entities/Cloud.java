/*
 * A background cloud that scrolls left by speed pixels each time it is rendered, because render()
 * calls update(). Once it is fully off the left edge, it reappears past maxwidth.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Cloud {
    protected float width, height, x, y;
    protected TextureRegion cloud;
    protected float speed;
    protected float maxwidth;
    protected float tempy;


    public Cloud(float width, float height, float x, float y, float speed, TextureRegion cloud, float maxwidth) {
        this.width = width;
        this.maxwidth = maxwidth;
        this.height = height;
        this.x = x;
        this.y = y;
        this.cloud = cloud;
        this.speed = speed;


    }

    public void update() {

        x -= speed;
        // With width 100 and maxwidth 800, x = -101 wraps to 900 and the cloud enters again from
        // the right.
        if (x < -width) {
            x = maxwidth + width;

        }
    }

    public void render(SpriteBatch sb) {
        update();
        sb.begin();

        sb.draw(cloud, x, y, width, height);

        sb.end();
    }
}
