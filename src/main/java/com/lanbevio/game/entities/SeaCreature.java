/*
 * A swimming enemy shown with one of six randomly chosen skeletons, pushed left at a constant
 * speed with an occasional random vertical drift. update advances the animation, marks the
 * creature dead when it falls 4 units behind the player or drops below y -2, and places the
 * skeleton on the body in pixels. After dead(), the skeleton sinks 2 pixels a frame until it is
 * below -100. render culls against Play.camrect the same way PowerUp does.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Skin;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.states.Play;

public class SeaCreature {
	
	 Body body;
	 Vector2 pos;
	 boolean deadlock, attacklock, isdead;
	 Player player;
	 float speed;
	private SkeletonRenderer renderer;
	private Skeleton skeleton;
	private AnimationStateData stateData;
	private AnimationState state;
	
	
	public SeaCreature(float speed, Body body,Player player) {
		this.speed = speed;
		this.body = body;
		this.player = player;
		
		
		// MathUtils.random(int, int) includes both ends, so each of the six skeleton sets is
		// equally likely.
		switch(MathUtils.random(1, 6)){
		case 1:			
			skeleton = new Skeleton(Assets.instance.c1skeletondata);
			stateData = new AnimationStateData(Assets.instance.c1skeletondata);
			skeleton.setSkin(Assets.instance.c1skeletondata.getSkins().first());
			break;
		case 2:			
			skeleton = new Skeleton(Assets.instance.c2skeletondata);
			stateData = new AnimationStateData(Assets.instance.c2skeletondata);
			skeleton.setSkin(Assets.instance.c2skeletondata.getSkins().first());
			break;
		case 3:			
			skeleton = new Skeleton(Assets.instance.c3skeletondata);
			stateData = new AnimationStateData(Assets.instance.c3skeletondata);
			skeleton.setSkin(Assets.instance.c3skeletondata.getSkins().first());
			break;
		case 4:			
			skeleton = new Skeleton(Assets.instance.c4skeletondata);
			stateData = new AnimationStateData(Assets.instance.c4skeletondata);
			skeleton.setSkin(Assets.instance.c4skeletondata.getSkins().first());
			break;
		case 5:			
			skeleton = new Skeleton(Assets.instance.c5skeletondata);
			stateData = new AnimationStateData(Assets.instance.c5skeletondata);
			skeleton.setSkin(Assets.instance.c5skeletondata.getSkins().first());
			break;
		case 6:			
			skeleton = new Skeleton(Assets.instance.c6skeletondata);
			stateData = new AnimationStateData(Assets.instance.c6skeletondata);
			skeleton.setSkin(Assets.instance.c6skeletondata.getSkins().first());
			break;
		           	
		default:
			skeleton = new Skeleton(Assets.instance.c16skeletondata);
			stateData = new AnimationStateData(Assets.instance.c16skeletondata);
			skeleton.setSkin(Assets.instance.c16skeletondata.getSkins().first());
			break;
		}		
		
		renderer = new SkeletonRenderer();
	
	 skeleton.setX(0);
	 skeleton.setY(-200);
	 skeleton.updateWorldTransform();  	    
	 state = new AnimationState(stateData);
	 state.setAnimation(0, "run", true);
	 state.setTimeScale(1.2f);
	 // Moves left at the given speed from the first frame; randomdirchange later keeps this
	 // horizontal speed.
	 body.setLinearVelocity(-speed, 0);
       }
	 
	 
		    public void update(float delta) {
		        state.update(delta);
		        state.apply(skeleton);
		        skeleton.updateWorldTransform();
		        
		        if(skeleton != null){
		        	// Compared in Box2D units before the PPM conversion: a creature more than 4
		        	// units to the left of the player, or below y -2, is flagged for removal.
		        	if(body.getPosition().x < player.getBody().getPosition().x - 4 || body.getPosition().y < -2)
		        		isdead = true;
				    skeleton.setX(getBody().getPosition().x*B2DVars.PPM);
				    if(!deadlock)
				    skeleton.setY((getBody().getPosition().y*B2DVars.PPM - 20));
				    else{
				    	// Once dead, the skeleton no longer follows the deactivated body; it drops
				    	// 2 pixels per update and is flagged dead once below -100.
				    	skeleton.setY(skeleton.getY()-2);
				    	if(skeleton.getY() < -100)
				    		isdead = true;
				    }
				}
		        
		        
		        randomdirchange();
		        
		
		    }
		    
		    public void randomdirchange(){
		    	
		    	// A 1-in-50 chance each frame; when it hits, the vertical speed is set to a random
		    	// value in [-1, 1].
		    	if(MathUtils.random(1, 50) == 5){
		    		float randomy = MathUtils.random(-1f, 1f);
		    		body.setLinearVelocity(-speed, randomy);		    		
		    	}
		    	
		    }
	          
		    /**
		     * Queues "attack" to start two seconds after the cleared track, then loops "run"; the
		     * state's time scale ends at 1.2, the last value set. Once attacklock is set, nothing
		     * in this class clears it, so each creature attacks at most once.
		     */
		    public void attack(){
		    	if(!attacklock){ 
			    	 state.clearTracks();
			         skeleton.setToSetupPose();	 
			       
			       
			        state.addAnimation(0, "attack", false, 2);
			        state.setTimeScale(0.5f);
			       state.addAnimation(0, "run", true, 0);
			        state.setTimeScale(1.0f);
			        state.setTimeScale(1.2f);
					 } 
		    	attacklock = true;
			        }
		   
		    /**
		     * The downward velocity is set just before the body is deactivated, which takes it out
		     * of the physics step; the visible sinking comes from update moving the skeleton.
		     */
		    public void dead(){
		    	if(!deadlock){ 
			    	 state.clearTracks();
				    	 body.setLinearVelocity(-speed, -10f);			    	 
			         skeleton.setToSetupPose();	        		     
			      
			      state.setAnimation(0, "dead", false);
			        state.setTimeScale(1.2f);
			        getBody().setActive(false);
			        AudioManager.instance.play(Assets.instance.enemydie);
					 } 
		    	deadlock = true;
			        }
		    
		   
		    public void render(PolygonSpriteBatch batch) {	
		    	batch.begin();
		    	
		    	if(body.getPosition().x * B2DVars.PPM + 30> Play.camrect.x && 
						body.getPosition().x * B2DVars.PPM - 30 <= Play.camrect.x + Play.camrect.width 
						&&
		    			body.getPosition().y * B2DVars.PPM + 30 > Play.camrect.y && 
						body.getPosition().y * B2DVars.PPM - 30 <= Play.camrect.y + Play.camrect.height
						)
		        renderer.draw(batch, skeleton);
		    	batch.end();
		    }
		    
		    public Body getBody(){
		    	return body;
		    }
		    
		    /**
		     * Unlike getBody, this returns a new vector in pixels, not Box2D units.
		     */
		    public Vector2 getPosition(){
		    	return new Vector2(body.getPosition().x * B2DVars.PPM, body.getPosition().y * B2DVars.PPM);
		    	}
		    
		    public boolean isdead(){
		    	return isdead;
		    }
		    
			 public void dispose() {
				
				 
			 }
		    
		    
		    
		    
}
