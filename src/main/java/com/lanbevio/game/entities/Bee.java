package com.lanbevio.game.entities;

import com.badlogic.gdx.Gdx;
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
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.states.Play;

/**
 * Enemy that patrols back and forth along one axis around its spawn point, plays a Spine skeleton
 * and faces the player.
 */
public class Bee {
	
	int type;
	int speed;
	int spawndistance;
	Player player;
	Body flybody;
	boolean eaten;
	boolean over;
	boolean attacklock;
	boolean deadlock;
	boolean dirup;
	int attackcounter = 100;
	
	float width;
	float height;
	
	boolean isup;
	int flyindex;
	
	boolean isfliped = false;
	float upperlimit;
	float lowerlimit;
	
	private Skeleton skeleton;
	private AnimationStateData stateData;
	private SkeletonRenderer renderer;
	private AnimationState state;
	float sketonscale;
	
	/**
	 * isup picks a vertical patrol on y; otherwise it patrols horizontally on x.
	 */
	public Bee(Body flybody, int spawndistance, int speed, boolean isup, int flyindex, int type, Player player) {
		
		this.type = type;
		this.spawndistance = spawndistance;
		this.speed = speed;
		this.isup = isup;
		this.flyindex = flyindex;
		this.player = player;
		this.flybody = flybody;
		width = 80;
		height = 90;
		
		// Types 15 to 24 each have their own skeleton data; any other type falls back to the c1
		// data.
		switch (this.type) {
		case 15:
			skeleton = new Skeleton(Assets.instance.c15skeletondata); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
			stateData = new AnimationStateData(Assets.instance.c15skeletondata); // Defines mixing (crossfading) between animations.
			// Uses the first skin listed in the skeleton data.
			skeleton.setSkin(Assets.instance.c15skeletondata.getSkins().first());
			break;
			
		case 16:
			skeleton = new Skeleton(Assets.instance.c16skeletondata); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
			stateData = new AnimationStateData(Assets.instance.c16skeletondata); // Defines mixing (crossfading) between animations.
			skeleton.setSkin(Assets.instance.c16skeletondata.getSkins().first());
			break;

		case 17:
			skeleton = new Skeleton(Assets.instance.c17skeletondata); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
			stateData = new AnimationStateData(Assets.instance.c17skeletondata); // Defines mixing (crossfading) between animations.
			skeleton.setSkin(Assets.instance.c17skeletondata.getSkins().first());
			break;

		case 18:
			skeleton = new Skeleton(Assets.instance.c18skeletondata); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
			stateData = new AnimationStateData(Assets.instance.c18skeletondata); // Defines mixing (crossfading) between animations.
			skeleton.setSkin(Assets.instance.c18skeletondata.getSkins().first());
			break;
			
		case 19:
			skeleton = new Skeleton(Assets.instance.c19skeletondata); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
			stateData = new AnimationStateData(Assets.instance.c19skeletondata); // Defines mixing (crossfading) between animations.
			skeleton.setSkin(Assets.instance.c19skeletondata.getSkins().first());
			break;
			
		case 20:
			skeleton = new Skeleton(Assets.instance.c20skeletondata); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
			stateData = new AnimationStateData(Assets.instance.c20skeletondata); // Defines mixing (crossfading) between animations.
			skeleton.setSkin(Assets.instance.c20skeletondata.getSkins().first());
			break;
			
		case 21:
			skeleton = new Skeleton(Assets.instance.c21skeletondata); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
			stateData = new AnimationStateData(Assets.instance.c21skeletondata); // Defines mixing (crossfading) between animations.
			skeleton.setSkin(Assets.instance.c21skeletondata.getSkins().first());
			break;
			
		case 22:
			skeleton = new Skeleton(Assets.instance.c22skeletondata); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
			stateData = new AnimationStateData(Assets.instance.c22skeletondata); // Defines mixing (crossfading) between animations.
			skeleton.setSkin(Assets.instance.c22skeletondata.getSkins().first());
			break;
			
		case 23:
			skeleton = new Skeleton(Assets.instance.c23skeletondata); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
			stateData = new AnimationStateData(Assets.instance.c23skeletondata); // Defines mixing (crossfading) between animations.
			skeleton.setSkin(Assets.instance.c23skeletondata.getSkins().first());
			break;
			
		case 24:
			skeleton = new Skeleton(Assets.instance.c24skeletondata); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
			stateData = new AnimationStateData(Assets.instance.c24skeletondata); // Defines mixing (crossfading) between animations.
			skeleton.setSkin(Assets.instance.c24skeletondata.getSkins().first());
			break;

		default:
			skeleton = new Skeleton(Assets.instance.c1skeletondata); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
			stateData = new AnimationStateData(Assets.instance.c1skeletondata); // Defines mixing (crossfading) between animations.
			skeleton.setSkin(Assets.instance.c1skeletondata.getSkins().first());
			break;
		}
		
		
		renderer = new SkeletonRenderer(); 
		skeleton.setX(0);
		skeleton.setY(-200);
		skeleton.updateWorldTransform();
		
		state = new AnimationState(stateData); // Holds the animation state for a skeleton (current animation, time, etc).
		
				sketonscale = skeleton.getScaleX();
				
		// If the skeleton data has no "run" animation, the error is logged with the bee type and
		// construction still finishes.
		try {
			
		state.setAnimation(0, "run", true); 
		} catch (Exception e) {
			Gdx.app.log(String.valueOf(type), "type of bee");
			e.printStackTrace();
		}
		state.setTimeScale(1.2f);			
		
  	
		// over becomes true only when the "dead" animation fires this event, so isdead() waits for
		// the death animation rather than for the Dead() call.
		final EventData deadEvent = skeleton.getData().findEvent("dead");
		
		state.addListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void event(AnimationState.TrackEntry entry, Event event) {
				if (event.getData() == deadEvent)
					over = true;
			}
		});
		
	    // Half-range in physics units is spawndistance * 64 / 100. For example, spawndistance 5
	    // gives 3.2 units, or 320 pixels, either side of the spawn position.
	    if(isup) {
		upperlimit = this.flybody.getPosition().y + ((spawndistance*64)/B2DVars.PPM);
		lowerlimit = this.flybody.getPosition().y - ((spawndistance*64)/B2DVars.PPM);
	    }
	    else {
	    upperlimit = this.flybody.getPosition().x + ((spawndistance*64)/B2DVars.PPM);
		lowerlimit = this.flybody.getPosition().x - ((spawndistance*64)/B2DVars.PPM);
	    }
	    
	}
	public void update(float delta) {
		
		state.update(delta); // Update the animation time.
		state.apply(skeleton); // Poses skeleton using current animations. This sets the bones' local SRT.
		skeleton.updateWorldTransform(); // Uses the bones' local SRT to compute their world SRT.		
		
		// When dirup is false the bee moves toward negative values, which is down or left.
		if (!dirup){
			if(isup){
			flybody.setLinearVelocity(0, -speed);
			}
			else
			flybody.setLinearVelocity(-speed, 0);

		} else if (dirup) {
			if(isup){
			flybody.setLinearVelocity(0, speed);
			}
			else
			flybody.setLinearVelocity(speed, 0);
		}
		
		// Direction flips only after a limit is crossed, so the body can pass a limit by up to one
		// step before it turns back.
		if(isup) {
		if(flybody.getPosition().y > upperlimit)
		dirup = false;
		if(flybody.getPosition().y < lowerlimit)
		dirup = true;
		} else {
		if(flybody.getPosition().x > upperlimit)
			dirup = false;
		if(flybody.getPosition().x < lowerlimit)
			dirup = true;
		}
		
		if(skeleton != null) {
			if(flybody != null) {
				skeleton.setX(getBody().getPosition().x * B2DVars.PPM);
					// After death the skeleton stops following the body and sinks 3 pixels on each
					// update.
					if(!deadlock)
						skeleton.setY(getBody().getPosition().y * B2DVars.PPM );
					else
						skeleton.setY(skeleton.getY() - 3);
			}
			
			// When both x positions are equal, the current facing is kept.
			if (player.getBody().getPosition().x > getBody().getPosition().x){
				SetFlip(true);
			} else if (player.getBody().getPosition().x < getBody().getPosition().x){
				SetFlip(false);
			}  
		}	
		
	}
	/**
	 * attacklock is never cleared here, so the attack animation plays only once for each Bee.
	 */
	public void attack() {
		if(!attacklock) {
			state.clearTracks();
			skeleton.setToSetupPose();
			// The track was just cleared, so "attack" starts after the 2 second delay, and then
			// "run" loops once it finishes.
			state.addAnimation(0, "attack", false, 2);
			state.setTimeScale(0.5f);
			state.addAnimation(0, "run", true, 0);
			state.setTimeScale(1f);
			// Only this last time scale, 1.2, stays in effect.
			state.setTimeScale(1.2f);
		}
		attacklock = true;
	}
	/**
	 * Only the first call has any effect, and deadlock stays set after that.
	 */
	public void Dead(boolean touch) {
			if(!deadlock) {
				if(touch && Play.iswater == false) {
	      			 // Vertical speed is zeroed before the upward impulse, so the bounce height
	      			 // does not depend on how fast the player was falling.
	      			 player.getBody().setLinearVelocity(player.getBody().getLinearVelocity().x, 0);
	      			 player.getBody().applyLinearImpulse(0, 7, player.getBody().getWorldCenter().x, player.getBody().getWorldCenter().y, true);
	      		}
				state.clearTracks();
				skeleton.setToSetupPose();
				state.setAnimation(0, "dead", false);
				state.setTimeScale(1.2f);
				// An inactive body stops taking part in the physics simulation.
				getBody().setActive(false);
				
				AudioManager.instance.play(Assets.instance.enemydie);
			}
			deadlock = true;
		}
	
	public void render(PolygonSpriteBatch sb) {
		sb.begin();
		
		// Draws only when the body lies within a 30 pixel margin of the camera rectangle. begin
		// and end still run when nothing is drawn.
		if(flybody.getPosition().x * B2DVars.PPM + 30 > Play.camrect.x && flybody.getPosition().x * B2DVars.PPM - 30 <= Play.camrect.x  + Play.camrect.width && flybody.getPosition().y * B2DVars.PPM + 30 > Play.camrect.y  && flybody.getPosition().y * B2DVars.PPM - 30 <= Play.camrect.y  + Play.camrect.height) {
		renderer.draw(sb, skeleton);
		}
	
		sb.end();
	}
	
	public Body getBody() { return flybody; }
	/**
	 * Returns a new vector in pixels, unlike getBody().getPosition(), which is in physics units.
	 */
	public Vector2 getPosition() { return new Vector2(flybody.getPosition().x * B2DVars.PPM, flybody.getPosition().y * B2DVars.PPM);}
	public boolean iseaten() { return eaten; }
	public boolean isdead() { return over; }	
	/**
	 * Facing is set by the sign of the X scale that was read at construction. It is left unchanged
	 * once the bee is dead.
	 */
	public void SetFlip(boolean fliped) {// Change facing direction.
		
		if(!deadlock) {
		if (fliped) {
			if (!GetFlip()) {
				skeleton.setScaleX(-sketonscale);
				isfliped = true;						}
			} else {
			if (GetFlip()){
				skeleton.setScaleX(sketonscale);
				isfliped = false;
			}
		}
	}
	}
	
	public boolean GetFlip(){ return isfliped; }
	public void dispose() {
	}
	
	public int getflyindex() { return flyindex; }	
}
