/*
 * Ties a Box2D body to a frame animation and draws the current frame centered on the body,
 * converting meters to pixels with B2DVars.PPM. setAnimation must run before render, because it
 * sets the drawn width and height. update advances both the animation and stateTime by the frame
 * delta.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.handlers.TiledAnimation;

public class B2DSprite {
	
	protected Body body;
	protected TiledAnimation animation;
	
	protected float width;
	protected float height;
	
	public float stateTime;
	public B2DSprite(Body body) {
		
		this.body = body;
		animation = new TiledAnimation();
		
	}
	public void setAnimation(TextureRegion reg, float delay) {
		setAnimation(new TextureRegion[] {reg}, delay);
	}
	public void setAnimation(TextureRegion[] reg, float delay) {
		animation.setFrames(reg, delay);
		// Size comes from the first frame only, so an empty array throws here.
		width = reg[0].getRegionWidth();
		height = reg[0].getRegionHeight();
	}
	
	public void update(float dt) {
		animation.update(dt);
		stateTime += dt;
	}
	public void render(SpriteBatch sb) {
		// The batch is opened and closed inside render, so it must not already be drawing when
		// render is called.
		sb.begin();
		TextureRegion region = animation.getFrame();
		// Meters times PPM gives pixels, and subtracting half the size centers the region; only
		// the y value is truncated to int.
		sb.draw(region,
				(body.getPosition().x * B2DVars.PPM - width / 2),
				(int)(body.getPosition().y * B2DVars.PPM - height / 2),
				width,
				height);
		sb.end();
	}
	public Body getBody() { return body; }
	public Vector2 getPosition() { return body.getPosition();}
	public float getWidth() {return width;}
	public float getHeight() {return height;}
	public void dispose() {
		animation = null;
	}
}
