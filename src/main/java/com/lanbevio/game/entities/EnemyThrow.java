/*
 * Runs a thrown bomb: the constructor launches its body with an impulse and loops a "bomb"
 * animation, and update(), called once per frame, counts a timer down from 100. At 20 the bomb
 * blasts unless onhit() already did, and at 0 isover turns true for the caller to act on. Until
 * the blast the skeleton turns with the body; the blast freezes the body and plays "blast2" once.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Skin;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;

public class EnemyThrow {

	TextureRegion bullet;
	boolean fliped;
	int dir;
	Vector2  position;
	Body bulletbody;
	Player player;
	
	int timer = 100;
	boolean isover;
	
	boolean isblasted = false;
	boolean onetimehit;
	int height,width;
	float brotation;
	
	private Skeleton skeleton;
	private AnimationStateData stateData;
	private AnimationState state;
	private SkeletonRenderer renderer;
	

	/**
	 * dir true throws right; the flag becomes a sign for the impulse's X.
	 */
	public EnemyThrow(Vector2  pos, Body bulletbody, boolean dir,Player player){
	
		this.position=pos;
		this.bulletbody=bulletbody;
		this.fliped = dir;
		this.player = player;
		
		if(dir) {
			this.dir=1;
		}else {
			this.dir=-1;
		}
	   // Impulse at the world centre adds no spin: (0.2, 0.15) to the right or (-0.2, 0.15) to the
	   // left.
	   bulletbody.applyLinearImpulse(this.dir*0.2f, 0.15f, bulletbody.getWorldCenter().x, bulletbody.getWorldCenter().y, true);
	
	   width = 30;
	   height = 30;
	   bullet = Assets.instance.coin;
	   brotation = 90;
	   
		renderer = new SkeletonRenderer();
		 skeleton = new Skeleton(Assets.instance.bombskeletondata);
		skeleton.updateWorldTransform();
		
		stateData = new AnimationStateData(Assets.instance.bombskeletondata);
		state = new AnimationState(stateData);
		skeleton.setSkin(Assets.instance.bombskeletondata.getSkins().first());
		state.setAnimation(0,"bomb", true);
		state.setTimeScale(1);
		
	   
	}
	
	public void update(float delta) {
		timer--;
		// Exact comparisons mean isover is set only on the update where timer hits 0; it then
		// stays true as the timer keeps falling.
		if(timer == 0 ) {
			isover=true;
		}
		
		if(timer == 20 && !isblasted ) {
			Bombblast();
			
		}
		
		state.update(delta);
		state.apply(skeleton);
		skeleton.updateWorldTransform();
		if(skeleton != null && bulletbody != null) {
			skeleton.setX(getBody().getPosition().x * B2DVars.PPM);
			skeleton.setY(getBody().getPosition().y * B2DVars.PPM - 30);
			}
		
		// The body angle in radians becomes degrees on the root bone; from 20 down the blast
		// animation owns the pose.
		if(timer > 20) {
		skeleton.getRootBone().setRotation((float)Math.toDegrees(bulletbody.getTransform().getRotation()));
		}
		
		
	}
	
	
	public void Bombblast() {
		// A static body stops moving and stays where the bomb blasted.
		bulletbody.setType(BodyDef.BodyType.StaticBody);
		state.clearTracks();
		skeleton.setToSetupPose();
		state.setAnimation(0,"blast2", false);
		state.setTimeScale(1);
		
		isblasted = true;
	}
 
	public void render(PolygonSpriteBatch batch) {
		
		batch.begin();
			renderer.draw(batch, skeleton);
		batch.end();
	
	}
	
	public Body getBody() {
		return bulletbody;
	}
	
	
	public void dispose() {
		
		bullet = null;
		
	}
	
	public boolean isover () {
		return isover;
	}
	
	public void onhit() {
		Bombblast();
	}
	
	
}
