/*
 * A pickup at a fixed pixel position whose Spine skeleton is only built when showpowerup is
 * called. While showing, update advances the animation and, the first time the shared player
 * rectangle overlaps the 60x60 pickup rectangle, applies the effect for its type: 1 adds a heart
 * up to max health, 2 adds a life up to Play's max, 3 adds 20 rocks. isover becomes true on pickup
 * or when the animation fires "over"; callers poll isover and then call stopshowning.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Skin;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.states.Play;

public class PowerUpHolder {
	
	private SkeletonRenderer renderer;
	private Skeleton skeleton;
	private AnimationStateData stateData;
	private AnimationState state;
	boolean showing = false;
	Vector2 pos;
	/**
	 * Held by reference, so each overlap test uses whatever values the rectangle has at that
	 * moment.
	 */
	Rectangle playerrect;
	Rectangle powerrect;
	int type;
	boolean onetimesw = false;
	Play play;
	SkeletonData skeletondata;
	
	boolean isover;
	
	
	public PowerUpHolder(Vector2 pos, Rectangle playerrect, int typee, Play play) {
		this.play = play;
		this.pos = pos;
		this.playerrect = playerrect;
		this.type = typee;
		// Centred on pos.x and raised from pos.y: for pos (100, 200) it spans x 70 to 130 and y
		// 185 to 245.
		powerrect = new Rectangle(pos.x - 30, pos.y - 15, 60, 60);
		skeletondata = Assets.instance.Powerupskeletondata;
			
	}	

	/**
	 * Must be called before update does any work and before render draws anything, since the
	 * skeleton, state and renderer are only created here.
	 */
	public void showpowerup(){
		showing = true;
		 renderer = new SkeletonRenderer(); 
		 skeleton = new Skeleton(skeletondata);	
		    skeleton.setX(pos.x);
		    skeleton.setY(pos.y - 10);
		    skeleton.updateWorldTransform(); 
		    stateData = new AnimationStateData(skeletondata);
		    state = new AnimationState(stateData);
		    skeleton.setSkin(skeletondata.getSkins().first());

		   // A type other than 1 to 3 gets no animation set on the track.
		   if(type==1)
		    state.setAnimation(0, "heart", true);
		   else
				 if(type==2)
		       state.setAnimation(0, "life", true);
			else if(type==3)
				state.setAnimation(0, "rock", true);
		    
		state.setTimeScale(1.2f);
		
	     // The "over" event is looked up once so the listener can compare by identity.
	     final EventData takenEvent = skeleton.getData().findEvent("over");		    
	     state.addListener(new AnimationState.AnimationStateAdapter() {
				public void event(AnimationState.TrackEntry entry, Event event) {
					 if (event.getData() == takenEvent)		
						 isover = true; 
					 } 
				 }); 
	
	}
	
	
	public void update(float delta) {
		if(showing){
		state.update(delta);
        state.apply(skeleton);
        skeleton.updateWorldTransform();
        
        // onetimesw makes the effect apply only once, even if the player stays in the rectangle
        // for several frames.
        if(playerrect.overlaps(powerrect) && !onetimesw){
        	onetimesw = true;
        	if(type == 1){
        		isover = true;
        	 if(play.getPlayer().getHealth() < play.getPlayer().getMaxHealth())
        		play.getPlayer().addHeart();
        	}
        	else if(type == 2){
        		isover = true;
        		if(Play.playerlifes < play.getMaxlife() )
            		Play.playerlifes++;
        	}
        	else if(type == 3){
        		isover = true;
        		play.numberofrock += 20;
        	}
        		
        }
		}
	}	
	
public void stopshowning(){
	// Does nothing unless showpowerup has run, since before that both state and skeleton are null.
	if((state != null) && (skeleton != null)){
		showing = false;
		skeleton =  null;
		state.clearTracks();
		renderer = null;
		stateData =  null;
	}
}
	

public void render(PolygonSpriteBatch batch) {	    	
	if(showing){
	batch.begin();
    renderer.draw(batch, skeleton);
    batch.end();
	}
}
 
 public Vector2 getPosition(){
		return pos;		
	}
   
 public boolean isover(){
		return isover;		
	}
 
 public boolean isshowing(){
		return showing;		
	}

	 public void dispose() {
		 skeleton = null;
		 renderer = null;
		 state = null;
		 stateData = null;
		 
	 }


}
