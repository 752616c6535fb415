/*
 * Lifetime tracking for a projectile body. istime(), called once per frame, spins the bullet and
 * counts down. It returns true once the overall 50-call life runs out, or once the post-impact
 * timer runs out after hit(). hit() swaps in the impact texture, enlarges the sprite and puts the
 * body to sleep.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.GamePreferences;
import com.lanbevio.game.states.Play;

public class Bullet {

    TextureRegion bullet;
    Body bulletbody;
    int width;
    int height;
    int hwidth;
    int hheight;
    /**
     * The countdown after impact. istime() reduces it only once hit is set.
     */
    int timer;
    int bigtimer;
    boolean hit;
    boolean timetodestroy = false;
    int brotation = 0;
    float scale = 1;
    boolean isrotate;
    GamePreferences prefs = GamePreferences.instance;
    Play play;


    float dircoff;

    /**
     * flip true gives dircoff -1, otherwise 1.
     */
    public Bullet(Body bodyy, boolean flip, int speed, Play play) {
        this.play = play;


        if (flip) {
            dircoff = -1;
        } else dircoff = 1;


        width = 15;
        height = 15;
        hwidth = 70;
        hheight = 70;
        isrotate = true;
        bullet = Assets.instance.bbullet;
        bulletbody = bodyy;
        // 10 post-impact frames out of water. In water it is 10 if the contact listener says the
        // player can jump, and 5 otherwise.
        if (!Play.iswater) {
            timer = 10;
        } else {
            if (play.getcontactlistner().playerCanJump()) {
                timer = 10;
            } else timer = 5;
        }

        if (!Play.iswater) {
            bigtimer = 50;
        } else {
            if (play.getcontactlistner().playerCanJump()) {
                bigtimer = 50;
            } else bigtimer = 50;

        }


    }


    public void hit() {
        bullet = Assets.instance.bbullethit;
        // Grows the draw size from 15 to 70 so the impact texture shows larger than the bullet.
        width = hwidth;
        height = hheight;
        bulletbody.setAwake(false);

        hit = true;

    }


    /**
     * Has side effects on each call, so call it once per frame. With timer 10, it returns true on
     * the 11th call after hit(), unless the 51st call overall comes first.
     */
    public boolean istime() {

        // Adds 20 degrees of spin for each call while the bullet is in flight.
        if (isrotate && !hit) brotation = brotation + 20;
        if (hit) {
            // Shrinks by 0.1 per call after impact, so it reaches about 0 after 10 calls.
            scale -= 0.1f;
        }
        if (hit) {
            timer--;
        }
        if (timer < 0) {
            timetodestroy = true;
        }


        bigtimer--;
        if (bigtimer < 0) {
            timetodestroy = true;
        }
        return timetodestroy;

    }


    public float getX() {

        return bulletbody.getPosition().x * B2DVars.PPM;
    }

    public void render(SpriteBatch sb) {
        sb.begin();
        sb.end();

    }

    public Body getBody() {
        return bulletbody;
    }


    public void dispose() {
        bullet = null;
    }

}
