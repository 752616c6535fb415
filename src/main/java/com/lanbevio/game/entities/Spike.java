/*
 * Draws a Spine skeleton animation that follows a Box2D body. The constructor builds the skeleton
 * from shared asset data, starts a looping "run" animation and adds listeners that raise the eaten
 * and over flags when the "eaten" and "dead" events fire. Each frame, update must run before
 * render, so the skeleton sits at the body position and its bones hold the current animation pose.
 * attack and dead each restart the animation once, without looping, and dead also removes the body
 * from the simulation.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;

public class Spike {
	
	
	private SkeletonRenderer renderer;
	private Skeleton skeleton;
	private AnimationStateData stateData;
	private AnimationState state;

	Body plantbody;
	float width,height;
	
	
	int attackcounter = 100;

	boolean eaten;
	boolean over;
	boolean deadlock;
	boolean attacklock;
	
	public Spike(Body plantbody){
		this.plantbody=plantbody;
		width = 80;
		height = 90;

		renderer = new SkeletonRenderer();
        skeleton = new Skeleton(Assets.instance.c20skeletondata);
        skeleton.setX(0);
		skeleton.setY(-200);
		// Computes bone world positions now, so the skeleton has a valid pose before the first
		// update call.
		skeleton.updateWorldTransform();
        // Create an AnimationStateData to define mixing between animations.
        stateData = new AnimationStateData(Assets.instance.c20skeletondata);
        // Create an AnimationState, the object that holds the current animation
		
		state = new AnimationState(stateData);

		// Set the initial animation

		skeleton.setSkin(Assets.instance.c20skeletondata.getSkins().first());
		// Track 0, with looping on, so the idle animation repeats until attack or dead replaces
		// it.
		state.setAnimation(0, "run", true);
		// A time scale of 1.2 plays every animation on this state 20% faster than authored.
		state.setTimeScale(1.2f);
		// Register a listener to respond to animation events
		final EventData eatenEvent = Assets.instance.c20skeletondata.findEvent("eaten");
		// Events are matched by identity against the EventData looked up by name. Once set, eaten
		// is never cleared in this class.
		state.addListener(new AnimationState.AnimationStateAdapter() {
			
			@Override
			public void event(AnimationState.TrackEntry entry, Event event) {
				if (event.getData() == eatenEvent){
					eaten = true;
				}
			}
			
		});
		final EventData deadEvent = Assets.instance.c20skeletondata.findEvent("dead");
		state.addListener(new AnimationState.AnimationStateAdapter() {

			@Override
			public void event(AnimationState.TrackEntry entry, Event event) {
				if (event.getData() == deadEvent){
					over = true;
				}
			}

		});
        
        
	}
	
	public void update(float delta){
		if(skeleton!=null && plantbody!=null){
			// Body positions are in meters; multiplying by PPM gives pixels. The skeleton is then
			// placed 70 px below the body center.
			skeleton.setX(getBody().getPosition().x*B2DVars.PPM);
			skeleton.setY(getBody().getPosition().y*B2DVars.PPM-70);
		}
		// The order matters: advance time, apply the pose to the skeleton, then recompute world
		// transforms, or the draw would show the previous frame's pose.
		state.update(delta);
		state.apply(skeleton);
        skeleton.updateWorldTransform();

	}
	
	public void attack(){
		// attacklock makes the reset happen only on the first call; later calls change nothing.
		if(!attacklock){
			state.clearTracks();
			skeleton.setToSetupPose();
	        state.setAnimation(0, "run", false);
			state.setTimeScale(1.2f);
		}
		attacklock = true;
	}
	
	public void dead(){
		if(!deadlock){
			// An inactive Box2D body takes no part in collisions or simulation, while it stays in
			// the world.
			plantbody.setActive(false);
			state.clearTracks();
			skeleton.setToSetupPose();
	        state.setAnimation(0, "run", false);
			state.setTimeScale(1.2f);
		}
		deadlock=true;
	}
	
	public void render(PolygonSpriteBatch spb) {
		
		// The batch is begun and ended here, so the caller must not have it already begun.
		spb.begin();
		renderer.draw(spb, skeleton);
		spb.end();

        
	}
	
	public void dispose(){
		
	}
	
	public Body getBody() {
		return plantbody;
	}
	
	public Vector2 getPosition(){
		return plantbody.getPosition();
	}
	
	public boolean iseaten(){
		return eaten;
	}
	
	public boolean isdead(){
		return over;
	}

}
