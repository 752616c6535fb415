/*
 * Shows a player skeleton running in a loop, mirrored, that follows a Box2D body. update advances
 * and applies the animation, then places the skeleton on the body in pixels (via B2DVars.PPM), 70
 * pixels below the body's origin. render draws it only while the body lies within 30 pixels of
 * Play.camrect.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Skin;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.states.Play;

public class PowerUp {
	
	 Body powbody;
	 int attackcounter = 100;
	 float width, height;
	 
	private SkeletonRenderer renderer;
	private Skeleton skeleton;
	private AnimationStateData stateData;
	private AnimationState state;
	
	public PowerUp(Body body) {		
		this.powbody = body;		 
		// Fixed at 80 by 90 whatever the body's size.
		width = 80f;
		height = 90f;
		renderer = new SkeletonRenderer();
	    skeleton = new Skeleton(Assets.instance.playerSkeletonData);
	    skeleton.setX(0);
	    skeleton.setY(-200);
	    skeleton.updateWorldTransform(); 
	    stateData = new AnimationStateData(Assets.instance.playerSkeletonData);
	    state = new AnimationState(stateData);
	   
	    skeleton.setSkin(Assets.instance.playerSkeletonData.getSkins().first());
	    state.setAnimation(0, "run", true);
	    state.setTimeScale(1.2f);
	    // Negating the scale mirrors the skeleton so it faces the other way from the loaded pose.
	    skeleton.setScaleX(-skeleton.getScaleX());
	       }
	 
	 
	   
	 
	 private void updatepowerup() {
			 			 				
			// The skeleton is moved after the animation is applied in update, so the bone
			// transform is computed before this frame's move.
			if(skeleton != null && powbody != null){
		    skeleton.setX(getBody().getPosition().x*B2DVars.PPM);
		    skeleton.setY((getBody().getPosition().y*B2DVars.PPM - 70 ));
			}
				
		    }
			
		 
		    public void update(float delta) {
		        state.update(delta);
		        state.apply(skeleton);
		        skeleton.updateWorldTransform();
		    	updatepowerup();
		    }

		    /**
		     * The batch is opened and closed even when the culling test fails, so the caller must
		     * not have begun it.
		     */
		    public void render(PolygonSpriteBatch batch) {	    	
		    	batch.begin();
		    	
		    	// Culling with a 30-pixel margin: with camrect x from 0 to 800, a body at 820 px
		    	// is drawn (820 - 30 <= 800) but one at 840 px is not.
		    	if(powbody.getPosition().x * B2DVars.PPM + 30> Play.camrect.x && 
						powbody.getPosition().x * B2DVars.PPM - 30 <= Play.camrect.x + Play.camrect.width 
						&&
		    			powbody.getPosition().y * B2DVars.PPM + 30 > Play.camrect.y && 
						powbody.getPosition().y * B2DVars.PPM - 30 <= Play.camrect.y + Play.camrect.height
						)
		        renderer.draw(batch, skeleton);
		    	batch.end();
		    }
  
	    	    
	    public Body getBody(){
			return powbody;	 
		}
	  
	  public Vector2 getPosition(){
			return powbody.getPosition();		
		}
		
	   
		 public void dispose() {
			
			 
		 }

	
}
