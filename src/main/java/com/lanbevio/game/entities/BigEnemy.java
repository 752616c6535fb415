/*
 * Drives a Spine-skeleton enemy that patrols horizontally on a Box2D body and switches between
 * attack and death animations through lock flags. update first moves the skeleton to the body's
 * pixel position, then advances and applies the animation. Unless the enemy is dead, it then flips
 * the walk direction when horizontal velocity is zero and no attack is running. attack and dead
 * each restart the track only while their own lock is clear, and both set the other locks false.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.handlers.B2DVars;

public class BigEnemy {

	float height;
	float width;
	Body ebody;
	boolean dead;
	/**
	 * rlsw and lrsw make each direction change act once: only the side whose flag is set runs,
	 * then it hands the flag to the other side.
	 */
	boolean rlsw = false;
	boolean lrsw = true;
	Boolean direction = false;
	
    private Skeleton skeleton;
    private SkeletonRenderer renderer;
	private AnimationState state;
	
	boolean runlock;
	boolean idlelock;
	boolean attacklock;
	boolean deadlock;
	int attackcounter = 100;

    public BigEnemy(Body ebody, float x, float y) {
    }
	
	public void attack() {
		// The track restarts and the body stops only while attacklock is clear; later calls just
		// keep the flags set.
		if(!attacklock) {
			state.clearTracks();
			skeleton.setToSetupPose();
			state.setAnimation(0, "attack", false);
			state.setTimeScale(0.5f);
			ebody.setLinearVelocity(0,  0);
		}
		runlock = false;
		attacklock = true;
		idlelock = false;
		deadlock = false;
	}
	
	public void dead() {
		if(!deadlock) {
			state.clearTracks();
			skeleton.setToSetupPose();
			state.setAnimation(0, "death", false);
			state.setTimeScale(0.5f);
			}
		idlelock = false;
		attacklock = false;
		runlock = false;
		deadlock = true;
		dead = true;
	}
	
    private void updateenemy() {
    	if(skeleton != null) {
    		if(ebody != null) {
		skeleton.setX(getBody().getPosition().x * B2DVars.PPM);
		// Skeleton coordinates are pixels: body meters times PPM, lowered by a third of the
		// height.
		skeleton.setY(getBody().getPosition().y * B2DVars.PPM - getHeight()/3);	
    		}
    	}
    }
	
	public void render(PolygonSpriteBatch sb) {
		sb.begin();
		renderer.draw(sb, skeleton);
		sb.end();
	}
	
    public void update(float delta) {
    	updateenemy();
		state.update(delta); // Update the animation time.
		state.apply(skeleton); // Poses skeleton using current animations. This sets the bones' local SRT.
		skeleton.updateWorldTransform();
		
		if(!deadlock) {
			
			if(ebody != null) {
				// A zero horizontal speed with no attack in progress flips the patrol direction.
				if(ebody.getLinearVelocity().x == 0)
						if(!attacklock)
							direction = !direction;
				
				if (direction){
					// Example: with direction false and lrsw true, one update sets velocity -0.5,
					// clears lrsw, sets rlsw and negates width; later updates skip this branch
					// until direction becomes true. Only the velocity call is guarded by
					// attacklock, so the flag swap and the width negation still run during an
					// attack.
					if(rlsw) {
						if(attacklock == false)
						ebody.setLinearVelocity(0.5f, 0);
						rlsw = false;
						lrsw = true;
						width = -width;
					}
				} else {
					
					if(lrsw){
						if(attacklock == false)
						ebody.setLinearVelocity(-0.5f, 0);
						lrsw = false;
						rlsw = true;
						width = -width;
					}
				}
			}
		} else {
			// Once deadlock is set, the body is held still every frame.
			ebody.setLinearVelocity(0, 0);
		}
}
	public Body getBody() {
		return ebody;
	}
	
	public Vector2 getPosition() { return ebody.getPosition(); }
	
	public float getWidth() {return width;}
	
	public float getHeight() {return height;}

	public boolean isdead() {
		return dead;
	}
	public float getX() { return skeleton.getX();}

	
	public void dispose() {
		// After this, update, render and getX throw because their references are null.
		skeleton = null;
		renderer = null;
		state = null;
	}
}
