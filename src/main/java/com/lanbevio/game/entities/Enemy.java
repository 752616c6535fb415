/*
 * Drives one enemy: a Spine skeleton chosen by type is animated and drawn on a Box2D body that the
 * class steers each frame. The owner calls update(delta), then render. update runs the per-frame
 * timers, moves the skeleton onto the body, then either walks the body according to the direction
 * flag or turns it to face the player. running, attack and dead switch animations; each sets its
 * own lock flag and clears the others. Facing is kept only in the sign of the skeleton's x scale,
 * and Spine events feed back in: "dead" hides the enemy and "throw" asks Play for a projectile.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Skin;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.states.Play;

public class Enemy {

	/**
	 * A repeated call to running, attack or dead sees its own lock still set and skips restarting
	 * the animation.
	 */
	boolean attacklock, runlock, idlelock;

	OrthographicCamera cam;
	Boolean direction = true;
	/**
	 * Gates for update's walking branches: the leftward branch needs lrsw and sets rlsw, and the
	 * rightward branch needs rlsw and sets lrsw.
	 */
	boolean rlsw = false, lrsw = true;
	int attackcounter = 100;
	boolean alive = true;
	int dircounter = 50;
	int attacktimer = 50;
	/**
	 * Type number whose mirroring in SetFlip is limited to certain game worlds; the constructor
	 * separately marks type 30 as isfire.
	 */
	int firetype = 30;
	int enemyhealth = 50;
	/**
	 * Updates left in the hit blink, counted down in updateenemy.
	 */
	int blinktime = 0;
	boolean showenemy = true;
	int heightadjfactor = 10;
	boolean isfliped = true;
	boolean isthrow = false;
	public Play playg;
	int type;

	private Skeleton skeleton;
	private AnimationStateData stateData;
	Player player;

	float width, height;

	boolean standing, backhit;
	float speed;
	int index;
	public boolean deadlock;
	boolean ontimeturn;

	private SkeletonRenderer renderer;
	private AnimationState state;
	/**
	 * Set only by the Spine "dead" event, so it turns true after alive goes false, when the death
	 * animation fires that event; render stops drawing from then on.
	 */
	boolean dead;
	Body ebody;

	/**
	 * True for type 30 only; such enemies lose no health in hit.
	 */
	boolean isfire;

	public Enemy(Body ebody, float width, float height, Player player, int type, int speedvalue, boolean standing,
			boolean isthrow, boolean nothing2, int index, Play playg) {

		// Direction false selects update's leftward branch, and with lrsw false that branch sets
		// no velocity until the rightward branch has run once.
		if (Play.lefttoright) {
			direction = false;
			rlsw = true;
			lrsw = false;

		}

		this.playg = playg;
		this.isthrow = isthrow;
		this.type = type;
		// Each type selects its skeleton data, the first skin of that data, its starting health
		// and heightadjfactor. Unlisted types use the type-16 skeleton and keep the field defaults
		// of 50 health and heightadjfactor 10.
		switch (type) {
		case 1:
			skeleton = new Skeleton(Assets.instance.c1skeletondata);
			stateData = new AnimationStateData(Assets.instance.c1skeletondata);
			skeleton.setSkin(Assets.instance.c1skeletondata.getSkins().first());
			enemyhealth = 10;
			heightadjfactor = -30;
			break;
		case 2:
			skeleton = new Skeleton(Assets.instance.c2skeletondata);
			stateData = new AnimationStateData(Assets.instance.c2skeletondata);
			skeleton.setSkin(Assets.instance.c2skeletondata.getSkins().first());
			enemyhealth = 30;
			heightadjfactor = -30;
			break;
		case 3:
			skeleton = new Skeleton(Assets.instance.c3skeletondata);
			stateData = new AnimationStateData(Assets.instance.c3skeletondata);
			skeleton.setSkin(Assets.instance.c3skeletondata.getSkins().first());
			enemyhealth = 50;
			heightadjfactor = -30;
			break;
		case 4:
			skeleton = new Skeleton(Assets.instance.c4skeletondata);
			stateData = new AnimationStateData(Assets.instance.c4skeletondata);
			skeleton.setSkin(Assets.instance.c4skeletondata.getSkins().first());
			enemyhealth = 50;
			heightadjfactor = -30;
			break;
		case 5:
			skeleton = new Skeleton(Assets.instance.c5skeletondata);
			stateData = new AnimationStateData(Assets.instance.c5skeletondata);
			skeleton.setSkin(Assets.instance.c5skeletondata.getSkins().first());
			enemyhealth = 10;
			heightadjfactor = -27;
			break;
		case 6:
			skeleton = new Skeleton(Assets.instance.c6skeletondata);
			stateData = new AnimationStateData(Assets.instance.c6skeletondata);
			skeleton.setSkin(Assets.instance.c6skeletondata.getSkins().first());
			enemyhealth = 70;
			heightadjfactor = -30;
			break;
		case 7:
			skeleton = new Skeleton(Assets.instance.c7skeletondata);
			stateData = new AnimationStateData(Assets.instance.c7skeletondata);
			skeleton.setSkin(Assets.instance.c7skeletondata.getSkins().first());
			enemyhealth = 30;
			heightadjfactor = -35;
			break;
		case 8:
			skeleton = new Skeleton(Assets.instance.c8skeletondata);
			stateData = new AnimationStateData(Assets.instance.c8skeletondata);
			skeleton.setSkin(Assets.instance.c8skeletondata.getSkins().first());
			enemyhealth = 30;
			heightadjfactor = -30;
			break;

		case 9:
			skeleton = new Skeleton(Assets.instance.c9skeletondata);
			stateData = new AnimationStateData(Assets.instance.c9skeletondata);
			skeleton.setSkin(Assets.instance.c9skeletondata.getSkins().first());
			enemyhealth = 30;
			heightadjfactor = -45;
			break;
		case 10:
			skeleton = new Skeleton(Assets.instance.c10skeletondata);
			stateData = new AnimationStateData(Assets.instance.c10skeletondata);
			skeleton.setSkin(Assets.instance.c10skeletondata.getSkins().first());
			enemyhealth = 30;
			heightadjfactor = -35;
			break;
		case 11:
			skeleton = new Skeleton(Assets.instance.c11skeletondata);
			stateData = new AnimationStateData(Assets.instance.c11skeletondata);
			skeleton.setSkin(Assets.instance.c11skeletondata.getSkins().first());
			enemyhealth = 25;
			heightadjfactor = -35;
			break;
		case 12:
			skeleton = new Skeleton(Assets.instance.c12skeletondata);
			stateData = new AnimationStateData(Assets.instance.c12skeletondata);
			skeleton.setSkin(Assets.instance.c12skeletondata.getSkins().first());
			enemyhealth = 25;
			heightadjfactor = -35;
			break;
		case 13:
			skeleton = new Skeleton(Assets.instance.c13skeletondata);
			stateData = new AnimationStateData(Assets.instance.c13skeletondata);
			skeleton.setSkin(Assets.instance.c13skeletondata.getSkins().first());
			enemyhealth = 25;
			heightadjfactor = -35;
			break;
		case 14:
			skeleton = new Skeleton(Assets.instance.c14skeletondata);
			stateData = new AnimationStateData(Assets.instance.c14skeletondata);
			skeleton.setSkin(Assets.instance.c14skeletondata.getSkins().first());
			enemyhealth = 25;
			heightadjfactor = -35;
			break;
		case 15:
			skeleton = new Skeleton(Assets.instance.c15skeletondata);
			stateData = new AnimationStateData(Assets.instance.c15skeletondata);
			skeleton.setSkin(Assets.instance.c15skeletondata.getSkins().first());
			enemyhealth = 30;
			heightadjfactor = -30;
			break;
		case 16:
			skeleton = new Skeleton(Assets.instance.c16skeletondata);
			stateData = new AnimationStateData(Assets.instance.c16skeletondata);
			skeleton.setSkin(Assets.instance.c16skeletondata.getSkins().first());
			enemyhealth = 50;
			heightadjfactor = -35;
			break;
		case 17:
			skeleton = new Skeleton(Assets.instance.c17skeletondata);
			stateData = new AnimationStateData(Assets.instance.c17skeletondata);
			skeleton.setSkin(Assets.instance.c17skeletondata.getSkins().first());
			enemyhealth = 50;
			heightadjfactor = -35;
			break;
		case 18:
			skeleton = new Skeleton(Assets.instance.c18skeletondata);
			stateData = new AnimationStateData(Assets.instance.c18skeletondata);
			skeleton.setSkin(Assets.instance.c18skeletondata.getSkins().first());
			enemyhealth = 50;
			heightadjfactor = -35;
			break;
		case 19:
			skeleton = new Skeleton(Assets.instance.c19skeletondata);
			stateData = new AnimationStateData(Assets.instance.c19skeletondata);
			skeleton.setSkin(Assets.instance.c19skeletondata.getSkins().first());
			enemyhealth = 50;
			heightadjfactor = -35;
			break;
		case 20:
			skeleton = new Skeleton(Assets.instance.c20skeletondata);
			stateData = new AnimationStateData(Assets.instance.c20skeletondata);
			skeleton.setSkin(Assets.instance.c20skeletondata.getSkins().first());
			enemyhealth = 50;
			heightadjfactor = -35;
			break;
		case 21:
			skeleton = new Skeleton(Assets.instance.c21skeletondata);
			stateData = new AnimationStateData(Assets.instance.c21skeletondata);
			skeleton.setSkin(Assets.instance.c21skeletondata.getSkins().first());
			enemyhealth = 50;
			heightadjfactor = -35;
			break;
		case 22:
			skeleton = new Skeleton(Assets.instance.c22skeletondata);
			stateData = new AnimationStateData(Assets.instance.c22skeletondata);
			skeleton.setSkin(Assets.instance.c22skeletondata.getSkins().first());
			enemyhealth = 50;
			heightadjfactor = -35;
			break;
		case 30:

			skeleton = new Skeleton(Assets.instance.c30skeletondata);
			stateData = new AnimationStateData(Assets.instance.c30skeletondata);
			skeleton.setSkin(Assets.instance.c30skeletondata.getSkins().first());
			enemyhealth = 500;
			heightadjfactor = -35;
			break;
		case 40:

			skeleton = new Skeleton(Assets.instance.c40skeletondata);
			stateData = new AnimationStateData(Assets.instance.c40skeletondata);
			skeleton.setSkin(Assets.instance.c40skeletondata.getSkins().first());
			enemyhealth = 500;
			heightadjfactor = -35;
			break;
		default:
			skeleton = new Skeleton(Assets.instance.c16skeletondata);
			stateData = new AnimationStateData(Assets.instance.c16skeletondata);
			skeleton.setSkin(Assets.instance.c16skeletondata.getSkins().first());
			break;

		}

		this.player = player;
		this.width = width;
		this.height = height;
		this.standing = standing;
		// Values of 3 and up are read as tenths, e.g. 15 gives 1.5; anything lower becomes 0.3,
		// the same as a value of 3.
		if (speedvalue >= 3) {
			speed = speedvalue / 10f;
		} else
			speed = 0.3f;

		this.index = index;

		if(this.type==30){
			isfire = true;
		}

		renderer = new SkeletonRenderer();
		// The skeleton sits at y -200 until the first updateenemy moves it onto the body.
		skeleton.setX(0);
		skeleton.setY(-200);
		skeleton.updateWorldTransform();
		state = new AnimationState(stateData);

		// Skeleton data without a "run" animation throws here; the error is only logged, and the
		// enemy continues without a starting animation.
		try {
			state.setAnimation(0, "run", true);
		} catch (Exception e) {
			e.printStackTrace();
			Gdx.app.log(type + "", "type");
		}
		state.addListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void event(AnimationState.TrackEntry entry, Event event) {
				if (event.getData().getName().equals("dead")) {
					dead = true;
				}
			}
		});

		state.addListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void event(AnimationState.TrackEntry entry, Event event) {
				// The projectile starts at the body's pixel position; the second argument is the
				// opposite of GetFlip, true when the skeleton faces right.
				if (event.getData().getName().equals("throw")) {
					playg.Enemythrow(getPosition(), !GetFlip());
				}

			}

		});
		

		// The listeners read ebody through getPosition only when events fire during update, so
		// assigning it last is enough.
		this.ebody = ebody;

		

	}

	
	/**
	 * Restarts the looping run at 1.2 speed only when not already running. It resets to the setup
	 * pose first so no bone values from the previous animation linger, and resets attackcounter to
	 * 100.
	 */
	public void running() {

		if (!runlock) {

			state.clearTracks();
			skeleton.setToSetupPose();
			state.setAnimation(0, "run", true);
			state.setTimeScale(1.2f);
			attackcounter = 100;
		}

		runlock = true;
		attacklock = false;
		idlelock = false;
		deadlock = false;

	}

	/**
	 * On entry from another state, turns to face the player, loops the attack at half speed with
	 * run queued behind it, and restarts attacktimer; calls made while already attacking only
	 * reassert the locks.
	 */
	public void attack() {

		if (!attacklock) {
			backhittest();

			state.clearTracks();
			try {

				state.setAnimation(0, "attack", true).setTimeScale(0.5f);
			} catch (Exception e) {
				e.printStackTrace();
			}
			state.addAnimation(0, "run", true, 0).setTimeScale(1.2f);
			// The effective speed is this track-wide scale times each entry's own scale, so the
			// attack plays at 0.5 and the queued run at 1.2.
			state.setTimeScale(1f);
			// Together with the countdown in updateenemy, the attack lock is released after 51
			// updates.
			attacktimer = 50;
		}

		runlock = false;
		attacklock = true;
		idlelock = false;
		deadlock = false;

	}

	/**
	 * Runs the death sequence once. A knockback outside water zeroes the player's vertical speed
	 * before the upward impulse of 7, so the bounce is the same whatever the player's falling
	 * speed.
	 */
	public void dead(boolean knockback) {

		if (!deadlock) {
			if (knockback && !Play.iswater) {
				player.getBody().setLinearVelocity(player.getBody().getLinearVelocity().x, 0);
				player.getBody().applyLinearImpulse(0, 7.0f, player.getBody().getWorldCenter().x, player.getBody().getWorldCenter().y, true);
			}
			// alive drops immediately, while dead waits for the animation's "dead" event.
			alive = false;
			state.clearTracks();
			skeleton.setToSetupPose();

			try {
				state.setAnimation(0, "dead", false);
			} catch (Exception e) {
				e.printStackTrace();
				Gdx.app.log(type + "", "Enemy type dead");
			}
			state.setTimeScale(1.5f);
			// An inactive Box2D body takes no part in collisions or simulation, so a dying enemy
			// can no longer touch the player.
			getBody().setActive(false);
			AudioManager.instance.play(Assets.instance.enemydie);
		}
		idlelock = false;
		attacklock = false;
		runlock = false;
		deadlock = true;

	}

	/**
	 * Each call removes 200 health, and the blink starts only if health stays positive: 500
	 * becomes 300 and blinks, while 50 drops to -150 with no blink.
	 */
	public void hit() {
		if(!isfire){
		if ((enemyhealth = enemyhealth - 200) > 0) {
			blinktime = 50;
		}
		}
	}

	private void updateenemy() {

		// The enemy is hidden on updates where the remaining count is a multiple of 5, so a
		// 50-update blink hides it on 10 of them (45, 40, ..., 0).
		if (blinktime > 0) {

			blinktime--;
			if (blinktime % 5 == 0) {
				showenemy = false;
			} else {
				showenemy = true;
			}
		} else {
			showenemy = true;
		}

		if (attacklock) {
			attacktimer--;
		}

		if (attacktimer < 0 && attacklock) {
			attacklock = false;
		}

		if (skeleton != null && ebody != null) {
			// Box2D positions are in meters; multiplying by PPM gives pixels, and the skeleton
			// root is placed 30 pixels below the body's center.
			skeleton.setX(getBody().getPosition().x * B2DVars.PPM);
			skeleton.setY(getBody().getPosition().y * B2DVars.PPM - 30);
		}

		// k ranges over 0..99, so a thrower attacks with a 1 in 100 chance per update; the
		// projectile itself comes from the attack animation's "throw" event.
		if (isthrow && !deadlock) {
			int k = (int) (Math.random() * 100);
			if (k == 29) {
				attack();
			}
		}

		// Cooldown for resetenemy, which can turn the enemy at most once every 50 updates.
		if (dircounter > 0) {
			dircounter--;
		}

	}

	/**
	 * Begins and ends the batch itself, so the caller must not have it open. Drawing is skipped
	 * after the "dead" event, on hidden blink frames, and when the body lies outside the camera
	 * rectangle widened by 30 pixels horizontally and 200 vertically.
	 */
	public void render(PolygonSpriteBatch batch) {

		batch.begin();
		if (!dead && showenemy) {
			// only draw when the enemy is inside the visible camera area
			if (ebody.getPosition().x * B2DVars.PPM + 30 > Play.camrect.x && ebody.getPosition().x * B2DVars.PPM - 30 <= Play.camrect.x + Play.camrect.width) {
				if (ebody.getPosition().y * B2DVars.PPM + 200 > Play.camrect.y && ebody.getPosition().y * B2DVars.PPM - 200 <= Play.camrect.y + Play.camrect.height) {

					renderer.draw(batch, skeleton);
				}
			}
		}

		batch.end();

	}

	/**
	 * Turns around when the cooldown has run out. Because SetFlip(true) keeps the scale and
	 * SetFlip(false) negates it, SetFlip(!GetFlip()) ends with a negative x scale (facing right,
	 * direction true), and SetFlip(GetFlip()) ends with a positive one (facing left, direction
	 * false), wherever SetFlip acts.
	 */
	public void resetenemy() {

		if (dircounter < 1) {
			direction = !direction;
			if (direction) {
				SetFlip(!GetFlip());
			} else {
				SetFlip(GetFlip());
			}
			dircounter = 50;
		}

	}

	/**
	 * Timers and skeleton placement run first, then the animation is advanced and posed. After
	 * that the body is steered, or held still once dead() has run.
	 */
	public void update(float delta) {

		updateenemy();

		state.update(delta);
		state.apply(skeleton);
		skeleton.updateWorldTransform();

		if (!deadlock) {

			// A spin faster than 0.5 rad/s triggers a turn, limited by the cooldown.
			if (Math.abs(ebody.getAngularVelocity()) > 0.5f) {
				resetenemy();
			}

			// A body moving slower than 0.2 that is not attacking also turns, again only once the
			// cooldown has run out.
			if (Math.abs(ebody.getLinearVelocity().x) < 0.2f) {

				if (!attacklock) {
					if (!deadlock) {
						resetenemy();
					}
				}
			}

			if (ebody != null) {
				if (!standing) {

					// A walker with exactly zero x velocity turns at once, bypassing the
					// dircounter cooldown.
					if (ebody.getLinearVelocity().x == 0 && !attacklock) {
						direction = !direction;
						if (direction) {
							SetFlip(!GetFlip());
						} else {
							SetFlip(GetFlip());
						}
					}

					if (ebody.getLinearVelocity().x > 1 && !direction && !ontimeturn) {
						ontimeturn = true;
					}

					// Direction false walks left at -speed, while an attack keeps the current
					// velocity. The sign of width follows the walk direction (negative for left)
					// for callers of getWidth.
					if (!direction) {

						if (lrsw) {
							if (!attacklock) {
								ebody.setLinearVelocity(-speed, ebody.getLinearVelocity().y);
							}
							rlsw = true;
							width = -Math.abs(width);

						}

					} else {

						if (rlsw) {
							if (!attacklock) {
								ebody.setLinearVelocity(speed, ebody.getLinearVelocity().y);
							}
							lrsw = true;
							width = Math.abs(width);
						}
					}
				} else {

					// Standing enemies never move horizontally and face the player: standing right
					// of the player gives a positive scale (facing left), otherwise a negative
					// one.
					ebody.setLinearVelocity(0, ebody.getLinearVelocity().y);

					if (ebody.getPosition().x > player.getBody().getPosition().x) {
						SetFlip(GetFlip());
					} else {
						SetFlip(!GetFlip());
					}

				}

			}
		} else {

			ebody.setLinearVelocity(0, 0);
		}
	}

	/**
	 * true keeps the current x scale and false negates it, so the outcome depends on the current
	 * facing; callers pair it with GetFlip to reach a fixed side. Type 30 is mirrored only in game
	 * worlds 2, 3, 4, 5 and 7 and is left unchanged elsewhere.
	 */
	public void SetFlip(boolean flip) {

		if (type != firetype) {
			if (flip) {
				skeleton.setScaleX(skeleton.getScaleX());
			} else {
				skeleton.setScaleX(-1 * skeleton.getScaleX());
			}
		} else {
			if (Play.gameworld == 2 || Play.gameworld == 3 || Play.gameworld == 4
					|| Play.gameworld == 5 || Play.gameworld == 7) {

				if (flip) {
					skeleton.setScaleX(skeleton.getScaleX());
				} else {
					skeleton.setScaleX(-1 * skeleton.getScaleX());
				}

			}
		}
	}

	/**
	 * Positive x scale counts as facing left. Facing is stored only in the skeleton's scale sign.
	 */
	public boolean GetFlip() {
		return skeleton.getScaleX() > 0;
	}

	/**
	 * Turns the enemy toward the player: a player to the left ends with a positive scale and one
	 * to the right with a negative scale. Equal x positions leave the facing unchanged, and
	 * nothing happens while backhit is true.
	 */
	public void backhittest() {
		if (!backhit) {
			if (player.getBody().getPosition().x < getBody().getPosition().x && !GetFlip()) {
				SetFlip(false);
			} else if (player.getBody().getPosition().x < getBody().getPosition().x && GetFlip()) {
				SetFlip(true);
			} else if (player.getBody().getPosition().x > getBody().getPosition().x && GetFlip()) {
				SetFlip(false);
			} else if (player.getBody().getPosition().x > getBody().getPosition().x && !GetFlip()) {
				SetFlip(!GetFlip());
			}

		}

	}

	public Body getBody() {
		return ebody;
	}

	/**
	 * Pixel position, returned as a new Vector2 on each call.
	 */
	public Vector2 getPosition() {
		return new Vector2((ebody.getPosition().x * B2DVars.PPM), (ebody.getPosition().y * B2DVars.PPM));
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/**
	 * True only after the death animation's "dead" event; isalive turns false earlier, when dead()
	 * runs.
	 */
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

	/**
	 * Drops the Spine objects only, leaving the Box2D body to its owner; update, render, SetFlip
	 * and skeleton getters must not be called afterwards.
	 */
	public void dispose() {
		skeleton = null;
		renderer = null;
		state = null;
		stateData = null;
	}

}
