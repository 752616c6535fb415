/*
 * Draws an animated scene item at a stored position in world metres. The two-argument constructor
 * makes a non-interactive item from one of sixteen skeletons looping "animation" at half speed;
 * the constructor taking a Player makes an interactive bird that idles, plays "fly" once the
 * player comes near, and sets isover when an "over" event fires. update(), called each frame,
 * advances the animation, places the skeleton in pixels and, for birds, checks the trigger;
 * render() culls against the camera rectangle.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Skin;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.states.Play;

public class ExtraItems {
	
	 int id;
	 Vector2 positions;
	 
	 private Skeleton skeleton;
	 private AnimationStateData stateData;
	 private AnimationState state;
	 private SkeletonRenderer renderer;
	 SkeletonData skeletondata;
	 
	 Player player;
	 
	 int swingcounter = -20;
		
	 boolean oneswing = false;
		
	 boolean end = false;
	 
	 /**
	  * False for the two-argument constructor, which leaves player null; update() reaches player
	  * only through automaticTriggerani(), which runs only when this is true.
	  */
	 boolean intractable = false;
	 
	 /**
	  * Set only by the "over" event listener, which only the Player constructor adds, so items
	  * from the other constructor never report over.
	  */
	 boolean isover = false;
	 
	 boolean onplayer = false;
	 
	 int groundaudjest = 70;
	 
	 /**
	  * Ids without a case fall back to the first skeleton data.
	  */
	 public ExtraItems(Vector2 position,int id) {
		 intractable = false;
		 switch(id) {
			case 1:
				skeletondata = Assets.instance.t1skeletondata;
				groundaudjest = 60;
				break;
			case 2:
				skeletondata = Assets.instance.t2skeletondata;
				break;
			case 3:
				skeletondata = Assets.instance.t3skeletondata;
				break;
			case 4:
				skeletondata = Assets.instance.t4skeletondata;
				break;
			case 5:
				skeletondata = Assets.instance.t5skeletondata;
				break;
			case 6:
				skeletondata = Assets.instance.t6skeletondata;
				break;
			case 7:
				skeletondata = Assets.instance.t7skeletondata;
				break;
			case 8:
				skeletondata = Assets.instance.t8skeletondata;
				break;
			case 9:
				skeletondata = Assets.instance.t9skeletondata;
				break;
			case 10:
				
				skeletondata = Assets.instance.t10skeletondata;
				break;
			case 11:
				skeletondata = Assets.instance.t11skeletondata;
				break;
			case 12:
				skeletondata = Assets.instance.t12skeletondata;
				break;
			case 13:
				skeletondata = Assets.instance.t13skeletondata;
				break;
			case 14:
				
				skeletondata = Assets.instance.t14skeletondata;
				break;
			case 15:
				skeletondata = Assets.instance.t15skeletondata;
				break;
			case 16:
				skeletondata = Assets.instance.t16skeletondata;
				break;
				default:
					skeletondata = Assets.instance.t1skeletondata;
					groundaudjest = 80;
					break;
		 }
		 
	
		 
		 
		 
		 
		 
			skeleton = new Skeleton(skeletondata);
			stateData = new AnimationStateData(skeletondata);
			skeleton.setSkin(skeletondata.getSkins().first());
			renderer = new SkeletonRenderer(); 
			skeleton.setX(0);
			skeleton.setY(-200);
			skeleton.updateWorldTransform();
			state = new AnimationState(stateData);
			state.setAnimation(0, "animation", true);
			state.setTimeScale(0.5f);
		 
		 
		 
		 
		 this.id=id;
		 this.positions=position;
		 
	 }public ExtraItems(Vector2 position,int id,Player player) {
		 this.player=player;
		 this.id=id;
		 intractable = true;
		 switch(id) {
			case 1:
				skeletondata = Assets.instance.ibird1skeletondata;
			break;
			case 2:
				skeletondata = Assets.instance.ibird2skeletondata;
				break;
			case 3:
				skeletondata = Assets.instance.ibird3skeletondata;
				break;
			case 4:
				skeletondata = Assets.instance.ibird4skeletondata;
				break;
			case 5:
				skeletondata = Assets.instance.ibird5skeletondata;
				break;
			default:
				skeletondata = Assets.instance.ibird1skeletondata;
				break;
			
		 }
		 
		 
		 
		 
		 
		 
		 
			skeleton = new Skeleton(skeletondata);
			stateData = new AnimationStateData(skeletondata);
			skeleton.setSkin(skeletondata.getSkins().first());
			renderer = new SkeletonRenderer(); 
			skeleton.setX(0);
			skeleton.setY(-200);
			skeleton.updateWorldTransform();
			
			state = new AnimationState(stateData);
			state.setAnimation(0, "idle", true);
			// Event data is looked up once and compared by identity, so isover is set by any
			// "over" event on the track, whichever animation fires it.
			EventData overEvent = skeleton.getData().findEvent("over");
	        state.addListener(new AnimationState.AnimationStateAdapter() {
	            @Override
	            public void event(AnimationState.TrackEntry entry, Event event) {
	                if (event.getData() == overEvent ){ 
	                   isover=true;
	                }
	            }
	        });
			
		 
		 
		 
		 
		 this.positions=position;
		 
	 }
		
	 
	 /**
	  * Guarded by onplayer so "fly" starts once; calls every frame after the trigger do nothing.
	  */
	 public void onplayer() {
		 if(!onplayer) {
			 state.clearTracks();
			 skeleton.setToSetupPose();
			 state.setAnimation(0,"fly",false);
			 state.setTimeScale(1.5f);
			
			 onplayer = true;
		 }
		 
		 
	 }
	 public Vector2 getposition() {
		 return positions;
		 
	 }
	 
	 public void update(float delta) {
			state.update(delta);
			state.apply(skeleton);
			skeleton.updateWorldTransform();
			// Id 1 items from the two-argument constructor use groundaudjest, set to 60 in their
			// case, as the pixel offset above the stored position; all others use 60.
			if(id ==1 && !intractable) {
				skeleton.setX(positions.x*B2DVars.PPM);
				skeleton.setY(positions.y*B2DVars.PPM + groundaudjest);
			}else {
			skeleton.setX(positions.x*B2DVars.PPM);
			skeleton.setY(positions.y*B2DVars.PPM + 60);
			}
			
			if(intractable) {
				automaticTriggerani();
			}
	}
	 
	 
	 
	 /**
	  * Triggers once the player's getPosition().x passes this item's x minus 3; since onplayer()
	  * ignores repeats, this check can run every frame.
	  */
	 private void automaticTriggerani() {
		 if(getposition().x-3 < player.getPosition().x) {
				onplayer();
			
			}
		 
	 }
	 
	/**
	 * Begins and ends the batch itself; the margin is 60 pixels sideways but 400 up and down, so
	 * drawing continues while the item is up to 400 pixels above or below the camera rectangle.
	 */
	public void render(PolygonSpriteBatch batch) {
		 
			batch.begin();
			if(positions.x*B2DVars.PPM + 60 > Play.camrect.x && positions.x*B2DVars.PPM - 60 <= Play.camrect.x + Play.camrect.width
					&&
					positions.y * B2DVars.PPM + 400 > Play.camrect.y && positions.y * B2DVars.PPM - 400 <= Play.camrect.y + Play.camrect.height) {
			renderer.draw(batch, skeleton);	
			}
			batch.end();
			
		}
	 
	 public boolean isover() {
		 return isover;
	 }
}
