/*
 * Enemy projectile, launched once by an impulse and then only counted down and drawn; the owner
 * calls istime once per frame and removes the bullet when it returns true.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;

public class EnemyBullet {

	TextureRegion bullet;
	boolean hit;
	int timer, bigtimer;
	boolean timetodestroy = false;
	float brotation = 0;
	int width, height, hwidth, hheight;
	Body bulletbody;
	float xa, ya, dircoff;
	boolean isrotate;

	int scale = 1;
	float magnitude = 4;
	Vector2 impulse;

	public EnemyBullet(Body bulletbody, Body shooterbody, float xa) {
		super();
		this.xa = xa;
		this.brotation = xa;

		// xa is an angle in degrees, turned into a unit direction and scaled by magnitude 4, e.g.
		// 180 gives an impulse of (-4, 0); the same angle rotates the sprite.
		impulse = new Vector2((float) Math.cos(this.xa * Math.PI / 180), (float) Math.sin(this.xa * Math.PI / 180));

		bulletbody.applyLinearImpulse(scale * magnitude * impulse.x, scale * magnitude * impulse.y,
				bulletbody.getWorldCenter().x, bulletbody.getWorldCenter().y, true);

		
		width = 60;
		height = 20;
		hwidth = 70;
		hheight = 70;
		bullet = Assets.instance.bbullet;
		this.bulletbody = bulletbody;
		timer = 10;
		bigtimer = 50;

	}

	public void hit() {
		bullet = Assets.instance.bbullethit;
		width = hwidth;
		height = hheight;
		// Putting the body to sleep stops it where it hit while the larger 70x70 hit sprite shows.
		bulletbody.setAwake(false);
		hit = true;
	}

	/**
	 * After a hit, the 10-count expires on the 11th call. Separately, bigtimer ends any bullet on
	 * its 51st call.
	 */
	public boolean istime() {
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

	public void render(SpriteBatch batch) {

		batch.begin();

		batch.draw(bullet, bulletbody.getPosition().x * B2DVars.PPM - width / 2, bulletbody.getPosition().y * B2DVars.PPM - height / 2,
				width / 2, height / 2, width, height, 1, 1, brotation);
		batch.end();
	}

	public Body getBody() {
		return bulletbody;
	}

	public void dispose() {
		bullet = null;

	}
}
