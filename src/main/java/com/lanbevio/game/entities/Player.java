/*
 * Drives the player's Spine skeleton from game logic. The action methods (running, swim, jump,
 * doublejump, attack, idle, dead, springjump) reset the animation track and set a group of lock
 * flags, so a call repeated on later frames leaves the current animation playing; when a
 * DragonHolder is attached, the same action is passed to it. update has to run each frame before
 * render: updateplayer counts down the invulnerability and flash timers and moves the skeleton
 * onto the Box2D body, then the animation is advanced and applied. hit takes health only once
 * goldentime has run out, and animation events feed back through the "dead" and "throw" listeners.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Skin;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.managers.GamePreferences;
import com.lanbevio.game.states.Play;

public class Player {
	/**
	 * Set to 200 when idle() first starts the idle animation, then lowered by one on each later
	 * idle() call.
	 */
	int idlecounter = 0;
	/**
	 * fire() sets this to 5 (for the non-girl skin only) and updateplayer counts it down to 0; it
	 * stays at -1 until the first fire.
	 */
	int flashtime = -1;
	int explodetime = -2;
	boolean isexploded;	
	boolean isvisible = true;
	boolean isbosskilled = false;
	boolean ondragon = false;
	boolean showplayer = true;
	boolean isfliped = false;
	public boolean isgirl;
	
	 Body body;  
	 /**
	  * A true lock means that action's animation is already running, so calling the method again
	  * on the next frame does not restart it; each action sets its own lock and clears the others.
	  * playerhurttime is set by hit().
	  */
	 boolean shoot, jumplock, doublejumplock, deadlock, idlelock, runlock, swimlock, playerhurttime;
	 Play play;
	 /**
	  * sketonscale holds the skeleton's X scale as loaded; SetFlip mirrors the skeleton by
	  * flipping its sign.
	  */
	 float width, height,sketonscale;
	 GamePreferences prefs = GamePreferences.instance;
	 boolean reached, helpingsw,crying; 
	 int waittime;
	
	 /**
	  * Health starts at 4. addHeart raises it with no cap of its own, so PowerUpHolder checks it
	  * against maxhealth before calling.
	  */
	 int playerhealth = 4; 
	 int maxhealth = 4;
	 int longidletime = 200;
	 
	 DragonHolder dragon;
	 
	private SkeletonRenderer renderer;
	private Skeleton skeleton;
	private AnimationStateData stateData;
	private AnimationState state;
	EventData playerdeadevent;
	
	
	public Player(Body body, float width, float height, Play play) {
		this.width =  width;
		this.height = height;
		this.body = body;		 
	
		renderer = new SkeletonRenderer();
		
		 this.play = play;
		
	    skeleton = new Skeleton(Assets.instance.playerSkeletonData);
	    // Parked off-screen at -400,-400 until the first update moves it onto the body.
	    skeleton.setX(-400);
	    skeleton.setY(-400);
	    sketonscale = skeleton.getScaleX();
	    skeleton.updateWorldTransform(); 
	    stateData = new AnimationStateData(Assets.instance.playerSkeletonData);
	    state = new AnimationState(stateData);
	   
	    skeleton.setSkin(Assets.instance.playerSkeletonData.getSkins().first());
	    // Gives a one-second crossfade from run into idle; every other transition uses the default
	    // mix.
	    stateData.setMix("run", "idle", 1f);
	    state.setAnimation(0, "run", true);
	    state.setTimeScale(1.2f);
	    
	    state.addListener(new AnimationState.AnimationStateAdapter() {
	        public void event (AnimationState.TrackEntry entry, Event event) {
	        	// The "dead" event is keyed in the animation itself, so reached turns true only
	        	// once the death animation reaches that key, not when dead() is called.
	        	if((event.getData().getName()).equals("dead"))
	        		reached = true;
	       	}
	      });
	    
	    // The event data is looked up once so the listener can match by identity; each "throw" key
	    // makes Play spawn a stone.
	    final EventData throwEvent = Assets.instance.playerSkeletonData.findEvent("throw");
	    
	    state.addListener(new AnimationState.AnimationStateAdapter() {
			public void event(AnimationState.TrackEntry entry, Event event) {
				 if (event.getData() == throwEvent)			 
			 play.throwastone();
				 } 
			 });
	    
	}
	
	 public void fire(){
		 if(!isgirl)
		 flashtime = 5;
		 }
	 
	 
	  /**
	   * When called on every grounded frame, the first call clears the tracks, starts looping
	   * "run" at 1.2 speed and sets runlock; later calls only clear the other locks, so the loop
	   * carries on.
	   */
	  public void running(){  
		  if(!runlock){ 
     	 state.clearTracks();
         skeleton.setToSetupPose();   
         state.setAnimation(0, "run", true);
         state.setTimeScale(1.2f);                         
         if(ondragon)
        	 dragon.run();
         runlock = true;
		 } 
    	 jumplock = false;   
         idlelock = false; 
         deadlock = false;  
         doublejumplock = false; 
         swimlock = false;
		 }
	  
	  public void swim(){
    	 // Unlike the other actions, swimlock is set after this block rather than inside it, which
    	 // has the same effect: only the first call restarts the loop.
    	 if(!swimlock){ 
    	 state.clearTracks();
         skeleton.setToSetupPose();
         state.setAnimation(0, "swim", true);
         state.setTimeScale(1.2f);                 
		 } 
    	 runlock = false; 
    	 jumplock = false;   
         idlelock = false; 
         deadlock = false;  
         doublejumplock = false; 
         swimlock = true;
		 }
	  
	
	 public void shoot(){		 
		 shoot = true;
	 }
	  
	 
	 /**
	  * Starts a one-shot jump at normal speed once per airborne spell; jumplock is cleared again
	  * by whichever action comes next.
	  */
	 public void jump(){
			 if(!jumplock){ 
		    	 state.clearTracks();
		         skeleton.setToSetupPose();		       		     
		         if(MathUtils.randomBoolean())
		           state.setAnimation(0, "jump", false);
		         else
		           state.setAnimation(0, "jump", false);
		         
		         state.setTimeScale(1.0f);                        
		         if(ondragon) 
		        	 dragon.jump();
		         jumplock = true;
	        	 }            
         runlock = false;         
         idlelock = false; 
         deadlock = false;
         doublejumplock = false; 
         swimlock = false;
	 }
	 
	  
	 /**
	  * Has no lock, so every call restarts the attack. It also sets Play's shot delay: 20 on land,
	  * 40 when on the dragon or in water.
	  */
	 public void attack(){
	    	 state.clearTracks();
	         skeleton.setToSetupPose();	    
	         if(!Play.iswater){
	         play.timetoshoot = 20;
	         if(ondragon){
	        	 dragon.attack();
	        	 play.timetoshoot = 40;
	         }
	        	state.setAnimation(0, "attack", false); 
	         }
	         else{
	        	 play.timetoshoot = 40;
	        	 // In water, "swimattack" is used unless the contact listener reports ground under
	        	 // the player, in which case the plain attack plays.
	        	 if(!play.getcontactlistner().playerCanJump())
	        		 state.setAnimation(0, "swimattack", false); 
	        	 else
	        		 state.setAnimation(0, "attack", false); 
	        		 
	         }
	         
	         state.setTimeScale(1.0f);  
		 runlock = false; 
	   	 	jumplock = false;   
	        idlelock = false; 
	        deadlock = false;
	        doublejumplock = false; 
	        swimlock = false;
		 }
	 
	 
	 
	 /**
	  * Plays "djmp" once at 1.5 speed. Clearing jumplock lets a later jump() start fresh after
	  * landing.
	  */
	 public void doublejump(){
			 if(!doublejumplock){
		    	 state.clearTracks();
		         skeleton.setToSetupPose();	         
		      
		         state.setAnimation(0, "djmp", false);
		         state.setTimeScale(1.5f);
		         if(ondragon)
		        	 dragon.djump();
		         doublejumplock = true;
			} 
         jumplock = false;
         runlock = false;         
         idlelock = false; 
         deadlock = false;
         swimlock = false;
 	}
	 
	 
	 /**
	  * Queues "idle" to start two seconds after the cleared track, followed straight away by
	  * another looping idle.
	  */
	 public void longidle(){ 
	    	state.clearTracks();
	        skeleton.setToSetupPose();
	       
	        state.addAnimation(0, "idle", true, 2);
	       state.setTimeScale(1.0f);
	       state.addAnimation(0, "idle", true, 0);
	       state.setTimeScale(1.0f);
	}
	 
	 /**
	  * On entry, resets both idle counters to 200 and starts the idle loop; later calls only count
	  * idlecounter down.
	  */
	 public void idle(){ 
		 	if(!idlelock){
	    	 state.clearTracks();
	         skeleton.setToSetupPose();
	         longidletime = 200;
	         state.setAnimation(0, "idle", true);
	        
	       state.setTimeScale(1.0f);
	       idlecounter = 200;
	       if(ondragon)
	    	   dragon.idle();	       
		 } 
		 idlecounter--;
        idlelock = true;
        jumplock = false;
        runlock = false;         
        deadlock = false;
        swimlock = false;
        doublejumplock = false;
	}
	 
	 
	 /**
	  * Runs its body only once per death: it picks "swimdead" in water, plays at half speed, plays
	  * the game-over sound, stops the music and asks the game's actionResolver to show an
	  * interstitial. swimlock is left as it was.
	  */
	 public void dead(){
		 if(!deadlock){
	     	 state.clearTracks();
	         skeleton.setToSetupPose();
	         if(Play.iswater)	        	  
	           state.setAnimation(0, "swimdead", false);
	         else{
	         if(MathUtils.randomBoolean())
	           state.setAnimation(0, "dead", false);
	         else
	           state.setAnimation(0, "dead", false);
	         }
	         state.setTimeScale(0.5f);
	         AudioManager.instance.play(Assets.instance.gameover);
	         AudioManager.instance.stopMusic();
	         
	        
	         idlelock = false; 
	         jumplock = false;   
	         runlock = false;
	         deadlock = true;
	         doublejumplock = false;
	         play.getGame().actionResolver.showinterstitial();
		 } 
	    	
		}
	
	 
	 /**
	  * Called once per frame from update, so every timer here counts frames, not seconds.
	  */
	 private void updateplayer() {
		 // blink while invulnerable: hidden on every fifth frame
		 if(goldentime >0){
				 goldentime--;
				 if(goldentime%5==0)
						 showplayer = false;		
					 else
				 showplayer = true;				 				
		 } else
			 showplayer = true;
		 
		if(!isgirl)
			 if(flashtime > 0)
				 flashtime--;
			 
			 
		if(skeleton != null){
	    // Body positions are in Box2D units and become pixels through B2DVars.PPM; the Y is
	    // lowered by height/3.2 so the skeleton lines up with the body.
	    skeleton.setX(getBody().getPosition().x*B2DVars.PPM);
	    skeleton.setY((getBody().getPosition().y*B2DVars.PPM - (getHeight()/3.2f)));
		}
		
		// After a grounded hit sets crying, once goldentime falls below 50 (about 50 frames after
		// the hit) the player goes back to running unless idle is active; runlock is cleared first
		// so running() really restarts the run loop.
		if(crying && goldentime < 50 ){
			if(!idlelock){
				runlock= false;
				running();
			}
	      crying = false; 
	     
		}
	
	    }
		
	 
	    /**
	     * The timers and position are updated first, then the animation is advanced, applied and
	     * resolved to world bone positions that render will draw.
	     */
	    public void update(float delta) {
	    	updateplayer();
	        state.update(delta);
	        state.apply(skeleton);
	        skeleton.updateWorldTransform();
	    }

	    /**
	     * Opens and closes the batch itself, so the caller must not already have begun it.
	     */
	    public void render(PolygonSpriteBatch batch) {	    	
	    	batch.begin();
	    	if(isvisible)
	    	if(showplayer)
	        renderer.draw(batch, skeleton);
	    	batch.end();
	    }
	    
	    
	    public void SetFlip(boolean flip){
	    	if(flip){
	    		skeleton.setScaleX(-sketonscale);
	    		isfliped = true;
	    	}
	    	else{
	    		isfliped = false;
	    		skeleton.setScaleX(sketonscale);
	    	}
	    		
	    }
	    
	    public boolean GetFlip(){
	     return isfliped;	
	    }
	    
	    /**
	     * A new player starts with 100 frames of invulnerability, the same length hit() grants.
	     */
	    int goldentime = 100;
	
	    /**
	     * For example, with health 4 and goldentime 0: health drops to 3, the hurt sound plays,
	     * 100 frames of invulnerability start and, only if grounded, the "hit" animation plays and
	     * crying is set. At health 0, no invulnerability or hit animation follows.
	     */
	    public void hit(){
	    	if(goldentime < 1){
	    	
       	playerhealth--;       	
       	if(!isdead())
       	AudioManager.instance.play(Assets.instance.hurt);
       	if(playerhealth > 0){
       		goldentime = 100;
       		playerhurttime = true;
       	if(play.getcontactlistner().playerCanJump())       		
       		 {
       		state.clearTracks();
       		skeleton.setToSetupPose();
       		state.setAnimation(0, "hit", false);
             state.setTimeScale(1f); 
        	 crying  = true;
       		 }
		} 
	    	}
	    }
      
		 
	public boolean isreached() {
		return reached;
	}
	  
	  /**
	   * The player may fall only when neither jump lock is held, that is, while no jump animation
	   * owns the track.
	   */
	  public boolean canfall(){
		  if((jumplock  || doublejumplock))
				 return false;
			 else 
				return true;
	  }

	  public boolean isdead(){
		  return deadlock;
	  }
	  
	  public void setvisiblity(boolean visible){
		  isvisible = visible;
	  }
	  
	  public boolean isgodmode(){
		  if(goldentime > 0)
			  return true;
		  else
			  return false;
	  }
	  
	  public Body getBody(){
			return body;	 
		}
	  
	  public Vector2 getPosition(){
			return body.getPosition();		
		}
		
		public float getWidth(){			
			return width;			
		}
		public float getHeight(){		
			return height;			
		}
		
		
		public float getHealth(){		
			return playerhealth;			
		}
		
		/**
		 * True only for the first 90 frames of each 100-frame invulnerable window.
		 */
		public boolean isplsayerhurttime(){		
			return (goldentime>10);			
		}
		
		public void addHeart(){		
			playerhealth++;
		}
		
		
	    public int getMaxHealth(){		
			return maxhealth;			
		}    
		
		
		 /**
		  * Drops the Spine objects, so update, render and the action methods must not be called
		  * afterwards.
		  */
		 public void dispose() {
			 skeleton = null;
			 renderer = null;
			 state = null;
			 stateData = null;
			 
		 }


		 /**
		  * While a dragon is set, each action method also forwards the action to it.
		  */
		 public void setDragon(DragonHolder dragonnn) {		
			 dragon = dragonnn;
			 ondragon = true;
	    }


		public DragonHolder getdragon() {
			return dragon;
		}
		
		public void removedragon(){
			dragon = null;
			ondragon = false;
		}

		/**
		 * Unlike doublejump, this has no lock and always restarts "djmp"; leaving doublejumplock
		 * false lets a doublejump start after a spring.
		 */
		public void springjump() {
			 state.clearTracks();
     		 skeleton.setToSetupPose();
     		 state.setAnimation(0, "djmp", false);
             state.setTimeScale(1.5f); 
             if(ondragon)
            	 dragon.springjump();
             doublejumplock = false;
             jumplock = false;   
        	 runlock = false;         
             idlelock = false; 
             deadlock = false;
             swimlock = false;
	
		}

		public Player GetPlayer() {	
			
			return this;
		}

		public boolean isanimationfinished() {
			
			return true;
		}

}
