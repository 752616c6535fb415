/*
 * Runs one Spine-animated enemy tied to a Box2D body, with skeleton data, health and a vertical
 * draw offset chosen by type. Each frame update() first calls updateenemy() to tick the blink,
 * attack and turn timers and place the skeleton on the body. It then advances the animation and
 * either patrols left and right, stands facing the player, or holds still once dead. running(),
 * attack() and dead() switch animations, and their lock flags stop a repeated call from restarting
 * the same animation.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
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
import com.lanbevio.game.states.Play;

public class EnemyRube {
	private Skeleton skeleton;
	private AnimationStateData stateData;
	private AnimationState state;
	Body ebody,clampbody;
	public boolean deadlock;
	float speed;
	/**
	 * True moves the body right at +speed and mirrors the skeleton; false moves it left at -speed.
	 */
	Boolean direction=false;
	boolean rlsw = false;
	boolean lrsw = true;
	int attackcounter = 100;
	/**
	 * Each state method sets its own lock and clears the others, so only the first call after a
	 * change of state resets the animation; dead is set by the "dead" animation event.
	 */
	boolean runlock,attacklock,idlelock,dead;
	boolean alive = true;
	/**
	 * Frames left before resetenemy() may reverse direction again; updateenemy() counts it down to
	 * 0.
	 */
	int dircounter = 50;
	
	int attacktimer = 50;
	
	boolean standing;
	
	float width,height;
	
	OrthographicCamera cam;
	
	/**
	 * Each hit() removes 20, so the default 50 goes 30, 10, then -10 on the third hit.
	 */
	int enemyhealth = 50;
	
	Player player;
	
    int blinktime = 0;
    
    boolean ontimeturn;
    
    boolean showenemy = true;
    
    private SkeletonRenderer  renderer;
    boolean backhit;
    /**
     * Pixels added to the skeleton's Y after the body position is scaled by PPM, so the art lines
     * up with the body.
     */
    int heightadjfactor = 10;
    
    int type;
    
    int index ;


    public EnemyRube(Body ebody,Body clampbody,float width,float height,Player player,int type,int canholditem,boolean standing,boolean off1,boolean off2,int index) {
        
          
          this.type = type;
            // Each type case loads its own skeleton data, applies that data's first skin and sets
            // health and vertical offset; types without a case, such as 10 or 14, use the default.
            switch(type) {
            
            case 1:
			skeleton = new Skeleton(Assets.instance.c1skeletondata);
			stateData = new AnimationStateData(Assets.instance.c1skeletondata);
			skeleton.setSkin(Assets.instance.c1skeletondata.getSkins().first());
			enemyhealth = 50;
			heightadjfactor = -25;
			speed=0.3f;
			break;
			case 2:
			skeleton = new Skeleton(Assets.instance.c2skeletondata);
			stateData = new AnimationStateData(Assets.instance.c2skeletondata);
			skeleton.setSkin(Assets.instance.c2skeletondata.getSkins().first());
			enemyhealth = 30;
			heightadjfactor = -27;
			speed=0.7f;
			break;
			case 3:
			skeleton = new Skeleton(Assets.instance.c3skeletondata);
			stateData = new AnimationStateData(Assets.instance.c3skeletondata);
			skeleton.setSkin(Assets.instance.c3skeletondata.getSkins().first());
			enemyhealth = 30;
			heightadjfactor = -27;
			speed=1;
			break;
			case 4:
			skeleton = new Skeleton(Assets.instance.c4skeletondata);
			stateData = new AnimationStateData(Assets.instance.c4skeletondata);
			skeleton.setSkin(Assets.instance.c4skeletondata.getSkins().first());
			enemyhealth = 30;
			heightadjfactor = -30;
			speed=0.3f;
			break;
			case 5:
			skeleton = new Skeleton(Assets.instance.c5skeletondata);
			stateData = new AnimationStateData(Assets.instance.c5skeletondata);
			skeleton.setSkin(Assets.instance.c5skeletondata.getSkins().first());
			enemyhealth = 30;
			heightadjfactor = -27;
			speed = 0.3f;
			break;
			case 6:
			skeleton = new Skeleton(Assets.instance.c6skeletondata);
			stateData = new AnimationStateData(Assets.instance.c6skeletondata);
			skeleton.setSkin(Assets.instance.c6skeletondata.getSkins().first());
			enemyhealth = 10;
			heightadjfactor = -30;
			speed=0.3f;
			break;
			case 7:
			skeleton = new Skeleton(Assets.instance.c7skeletondata);
			stateData = new AnimationStateData(Assets.instance.c7skeletondata);
			skeleton.setSkin(Assets.instance.c7skeletondata.getSkins().first());
			enemyhealth = 70;
			heightadjfactor = -25;
			speed=0.3f;
			break;
			case 8:
			skeleton = new Skeleton(Assets.instance.c8skeletondata);
			stateData = new AnimationStateData(Assets.instance.c8skeletondata);
			skeleton.setSkin(Assets.instance.c8skeletondata.getSkins().first());
			enemyhealth = 70;
			heightadjfactor = -25;
			speed=0.3f;
			break;
			case 9:
			skeleton = new Skeleton(Assets.instance.c9skeletondata);
			stateData = new AnimationStateData(Assets.instance.c9skeletondata);
			skeleton.setSkin(Assets.instance.c9skeletondata.getSkins().first());
			enemyhealth = 15;
			heightadjfactor = -25;
			speed=0.3f;
			break;
			case 11:
			skeleton = new Skeleton(Assets.instance.c11skeletondata);
			stateData = new AnimationStateData(Assets.instance.c11skeletondata);
			skeleton.setSkin(Assets.instance.c11skeletondata.getSkins().first());
			enemyhealth = 25;
			heightadjfactor = -35;
			speed=1;
			break;
			case 12:
			skeleton = new Skeleton(Assets.instance.c12skeletondata);
			stateData = new AnimationStateData(Assets.instance.c12skeletondata);
			skeleton.setSkin(Assets.instance.c12skeletondata.getSkins().first());
			enemyhealth = 70;
			heightadjfactor = -25;
			speed = 0.3f;
			break;
			case 13:
			skeleton = new Skeleton(Assets.instance.c13skeletondata);
			stateData = new AnimationStateData(Assets.instance.c13skeletondata);
			skeleton.setSkin(Assets.instance.c13skeletondata.getSkins().first());
			enemyhealth = 25;
			heightadjfactor = -25;
			speed=0.3f;
			break;
			case 20:
			skeleton = new Skeleton(Assets.instance.c20skeletondata);
			stateData = new AnimationStateData(Assets.instance.c20skeletondata);
			skeleton.setSkin(Assets.instance.c20skeletondata.getSkins().first());
			enemyhealth = 50;
			heightadjfactor = -40;
			speed=0.3f;
			break;
			// The default reuses type 13's skeleton but sets neither health nor offset, so the
			// field values 50 and 10 stay.
			default:
			skeleton = new Skeleton(Assets.instance.c13skeletondata);
			stateData = new AnimationStateData(Assets.instance.c13skeletondata);
			skeleton.setSkin(Assets.instance.c13skeletondata.getSkins().first());
			speed=0.3f;
			break;
			}
            
            
        
			this.player=player;
			
			
			
			
            this.width=width;
			this.height=height;
			this.standing =standing;
			speed =1;
			this.index=index;
		
			// The skeleton gets a fixed starting spot and a world transform so it has a valid pose
			// before updateenemy() first moves it onto the body.
			renderer = new SkeletonRenderer();
			skeleton.setX(0);
			skeleton.setY(-200);
			skeleton.updateWorldTransform();
			state = new AnimationState(stateData);
			state.setAnimation(0, "run", true);
			// The "dead" event is looked up once; the listener compares EventData by identity and
			// sets dead, which stops render() from drawing and is what isdead() reports.
			final EventData deadEvent = skeleton.getData().findEvent("dead");
	        state.addListener(new AnimationState.AnimationStateAdapter() {
	             @Override
	            public void event(AnimationState.TrackEntry entry, Event event) {
	                if (event.getData() == deadEvent ){ 
	                dead = true;
	            }
	        }
	    });
	       this.ebody = ebody;
		   this.clampbody=clampbody;
	
		
	}


	/**
	 * Only the first call after another state clears the tracks, resets the pose and loops "walk"
	 * at 1.2x speed; later calls just refresh the locks.
	 */
	public void running() {
		if(!runlock) {
			state.clearTracks();
			skeleton.setToSetupPose();
		 state.setAnimation(0, "walk", true);
		state.setTimeScale(1.2f);
		attackcounter=100;
		}
		runlock=true;
		attacklock=false;
		idlelock=false;
        deadlock=false;
	}
	
	public void attack() {
		
		if(!attacklock) {
			
			if(type != 20) {
			 backhittest();
			}
			state.clearTracks();
		// The attack plays once after a delay of 2, then the looping "run" is queued behind it on
		// the same track.
		state.addAnimation(0, "attack", false,2);
		state.setTimeScale(0.5f);
		state.addAnimation(0, "run", true,0);
		state.setTimeScale(1.2f);
		// updateenemy() decrements this while attacking and clears attacklock once it drops below
		// 0, which takes 51 frames. During that time update() does not drive or turn the body.
		attacktimer=50;
		}
		runlock=false;
		attacklock=true;
		idlelock=false;
        deadlock=false;
	}
	
	/**
	 * Only the first call does the work; later calls just keep deadlock set and the other locks
	 * cleared.
	 */
	public void dead(boolean knock) {
		if(!deadlock) {
			// With knock set outside water, the player's vertical speed is zeroed before an upward
			// impulse of 7 at its centre, so the bounce is the same however fast the player was
			// falling.
			if(knock && !Play.iswater) {
				this.player.getBody().setLinearVelocity(player.getBody().getLinearVelocity().x,0);
				this.player.getBody().applyLinearImpulse(0, 7.0f, player.getBody().getWorldCenter().x, player.getBody().getWorldCenter().y, true);
			}
			// alive drops at once, while dead waits for the death animation's event, so isalive()
			// and isdead() differ during that animation.
			alive=false;
		
			state.clearTracks();
			skeleton.setToSetupPose();
			
			state.setAnimation(0, "dead", false);
		
		state.setTimeScale(1.5f);
		getBody().setActive(false);
		AudioManager.instance.play(Assets.instance.enemydie);
		
		}
		
		idlelock=false;
		attacklock=false;
		runlock=false;
        deadlock=true;
		
	}
	
	/**
	 * Health can go negative; this method only starts the 50-frame blink while health stays above
	 * zero and never calls dead() itself.
	 */
	public void hit() {
		enemyhealth=enemyhealth-20;
		 if(this.enemyhealth>0) { 
			 blinktime = 50;
	
		}
		
		
		
	}
	
	private void updateenemy() {
        
		
		//for blinking effect of enemy
		if(blinktime>0) {
			blinktime--;
			// The skeleton is hidden whenever the remaining count is a multiple of 5: from 50 that
			// is 45, 40, down to 0, ten hidden frames out of fifty.
			if(blinktime%5==0) {
				showenemy = false;
			}
			else {
				showenemy=true;
			}
			
		}
		else {
			showenemy = true;
		}
		
		if(attacklock) {
			attacktimer--;
		}
		if(attacktimer< 0 && attacklock) {
			attacklock=false;
		}
	
		if(skeleton != null && ebody != null) {
		skeleton.setX(getBody().getPosition().x * B2DVars.PPM);
		skeleton.setY(getBody().getPosition().y * B2DVars.PPM + heightadjfactor);
		
		// The root bone leans by half the body's angle once the body tilts more than 5 degrees
		// either way: a 20 degree tilt gives 10, a 4 degree tilt gives 0.
		if(Math.abs(((float)Math.toDegrees(ebody.getTransform().getRotation()))) > 5) {
			skeleton.getRootBone().getData().setRotation((float) Math.toDegrees(ebody.getTransform().getRotation())/2);
		}
		else {
			skeleton.getRootBone().getData().setRotation(0);
		}
		
		}
		
		//cooldown before the enemy may turn around again
		
		if(dircounter>0) {
		dircounter--;
		}
	}

	/**
	 * Begins and ends the batch itself, so the batch must not already be drawing; the enemy is
	 * drawn only while not dead, not on a hidden blink frame, and within 30 pixels of the camera
	 * rectangle.
	 */
	public void render(PolygonSpriteBatch batch) {
		batch.begin();
			if(!dead && showenemy && ((ebody.getPosition().x * B2DVars.PPM +30> Play.camrect.x) && (ebody.getPosition().x * B2DVars.PPM -30 <= Play.camrect.x +Play.camrect.width)
					 &&
					(ebody.getPosition().y * B2DVars.PPM + 30>Play.camrect.y) && (ebody.getPosition().y * B2DVars.PPM - 30<= Play.camrect.y +Play.camrect.height))) {
			renderer.draw(batch, skeleton);
				}
		
		batch.end();
	}

	/**
	 * Reverses direction only when the cooldown has run out, then restarts it at 50, so this can
	 * turn the enemy at most once every 50 updates.
	 */
	public void resetenemy() {
		if(dircounter<1) {
			direction=!direction;
			
			
		if(type != 20) {
			
		   if(direction) {
			skeleton.setScaleX(-Math.abs(skeleton.getScaleX()));
		   }else {
			skeleton.setScaleX(Math.abs(skeleton.getScaleX()));
		    }
		
		}
		width=-width;
		dircounter=50;
		}
	}
	
	

	/**
	 * updateenemy() runs first so timers, locks and the skeleton position are current before the
	 * animation is applied and the body is moved.
	 */
	public void update(float delta) {
		updateenemy();
		
		state.update(delta);
		state.apply(skeleton);
		skeleton.updateWorldTransform();
		if(!deadlock) {
			if(ebody!=null){
		if(!standing) {
		// A patrolling body that has come to a horizontal stop, such as against a wall, reverses
		// at once; this turn ignores dircounter and leaves width unchanged.
		if(ebody.getLinearVelocity().x==0 && !attacklock) {
			direction=!direction;
			
			if(type != 20) {
			  if(direction) {
				skeleton.setScaleX(-Math.abs(skeleton.getScaleX()));
			   }else {
				skeleton.setScaleX(Math.abs(skeleton.getScaleX()));
			   }
			}
		}
		
		if(ebody.getLinearVelocity().x>1 && !direction && !ontimeturn) {
			ontimeturn=true;
			
		}
		
		// Only the horizontal velocity is replaced, so gravity still acts on Y; during an attack
		// the body keeps whatever velocity it had.
		if(direction) {
			
			if(!attacklock)
			ebody.setLinearVelocity(speed,ebody.getLinearVelocity().y);
			
		}
		else {
			
			if(!attacklock)
			ebody.setLinearVelocity(-speed,ebody.getLinearVelocity().y);
			
		}
		
		
		}else {
			
			// A standing enemy never walks and faces the player: positive scaleX when it is to the
			// right of the player, negative when left or level.
			ebody.setLinearVelocity(0,ebody.getLinearVelocity().y);
		
			if(type != 20) {
			if(ebody.getPosition().x  > player.getBody().getPosition().x) {
				skeleton.setScaleX(Math.abs(skeleton.getScaleX()));
			}else {
				skeleton.setScaleX(-Math.abs(skeleton.getScaleX()));
				
			}
			}
			
			
			
		
			}
		}
	}else{
	   ebody.setLinearVelocity(0,0);
	
		
	}
	}
	
	public Body getBody() {
		return ebody;
	}
	
	
	public Vector2 getPosition() {
		return new Vector2(ebody.getPosition().x*B2DVars.PPM,
				           ebody.getPosition().y*B2DVars.PPM);
	}
	
	
	public float getWidth() {
		return width;
	}
	
	
	public float getHeight(){
		return height;
	}
	
	public boolean isdead() {
		return dead;
	}
	
	public boolean isalive() {
		return alive;
	}
	
	public boolean isattack() {
		return attacklock;
	}
	
	
	public float getX() {
		return skeleton.getX();
	}
	
	public int gethealth() {
		
		return enemyhealth;
		
	}
	
	
	public int getindex() {
		return index;
	}
	
	public int gettype() {
		return type;
	}
	
	public Body getClampBody() {
		return clampbody;
	}
	
	public void backhittest() {
		
		
		}
	
    /**
     * Only drops references; update() or render() after this throws NullPointerException, and the
     * Box2D bodies are not destroyed here.
     */
    public void dispose() {
		
		skeleton = null;

		renderer = null;
		
		state = null;
		stateData = null;
		
	}
	
}
