/*
 * Turns Box2D fixture contacts into game state, classifying each touching pair by the string user
 * data on its two fixtures. beginContact raises the foot, face and back counters, sets flags for
 * moving bar, enemy and spring contact, damages the Player, Enemy or Boss stored as body user
 * data, and appends bodies to removal lists. endContact lowers the same counters and clears the
 * flags. Box2D does not allow destroying bodies inside these callbacks, so bodies are only queued
 * here. The getters hand out the same Array instances, so the queues are drained from outside, and
 * resetcontacts zeroes most of this state at once.
 */
package com.lanbevio.game.handlers;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.entities.Boss;
import com.lanbevio.game.entities.Checkpoints;
import com.lanbevio.game.entities.Enemy;
import com.lanbevio.game.entities.Player;
import com.lanbevio.game.states.Play;

public class BBContactListener implements ContactListener {

	/**
	 * Count of open contacts between a "foot" fixture and any other tagged fixture, pickups
	 * included; playerCanJump and getnofootcontact read it.
	 */
	private int numFootContacts;
	/**
	 * Count of open contacts between a "face" fixture and anything except box, enemy, fly,
	 * jkenemy, checkpoints and seacreatures, so bumping those does not count as touching a wall.
	 */
	private int numFaceContacts;
	/**
	 * Same exclusion rule as the face counter. Unlike that counter, endContact lowers this one
	 * without a floor of zero, and resetcontacts leaves it unchanged.
	 */
	private int numBackContacts;
	/**
	 * Public flag that isPlayerDead ORs with playerDead, so either one reports death.
	 */
	public boolean carbroken = false;

	private Body deadboss;
	/**
	 * Spike, enemy or jkenemy body that last damaged the player while not on the dragon; cleared
	 * by resetkiller and resetcontacts.
	 */
	private Body killerenemy;
	/**
	 * Last spring body touched by a "player" fixture; endContact clears only onspring and keeps
	 * this body.
	 */
	private Body spring;
	/**
	 * Plain booleans, not counts: with a foot on two bars, ending either contact clears
	 * playeronbar. onenemy is only set here and is cleared by resetonenemy alone.
	 */
	boolean playeronbar;
	boolean faceonbar;
	boolean onenemy;
	private boolean onspring;
	private Body killerplant;
	/**
	 * The "enemythrow" body that last hit a "player" fixture; cleared only by resetkillerthrow.
	 */
	private Body killerthrow;

	/**
	 * Latched true when any hit leaves health at or below zero; only resetcontacts clears it.
	 */
	private boolean playerDead;

	/**
	 * Game state read for ondragon and written for jumpcount.
	 */
	Play play;

	/**
	 * Removal queues, filled during the world step and read through the getters. A body can be
	 * added twice if a second contact begins before it is removed.
	 */
	private Array<Body> crystalbodiesToRemove;
	private Array<Body> enemybodiesToRemove;
	private Array<Body> groundbodiesToRemove;
	private Array<Body> bulletsbodiesToRemove;
	private Array<Body> boxbodiesToRemove;
	private Array<Body> powerbodiesToRemove;
	private Array<Body> enemybullethitToRemove;
	private Array<Body> boxbullethitToRemove;
	private Array<Body> bossbulletToRemove;
	private Array<Body> flybosiestoremove;
	private Array<Body> fishbosiestoremove;

	/**
	 * Every list is allocated here, so no getter returns a null list.
	 */
	public BBContactListener(Play play) {
		super();
		crystalbodiesToRemove = new Array<Body>();
		enemybodiesToRemove = new Array<Body>();
		groundbodiesToRemove = new Array<Body>();
		bulletsbodiesToRemove = new Array<Body>();
		boxbodiesToRemove = new Array<Body>();
		powerbodiesToRemove = new Array<Body>();
		enemybullethitToRemove = new Array<Body>();
		boxbullethitToRemove = new Array<Body>();
		bossbulletToRemove = new Array<Body>();
		flybosiestoremove = new Array<Body>();
		fishbosiestoremove = new Array<Body>();
		this.play = play;
	}

	@Override
	public void beginContact(Contact contact) {
		// Box2D does not fix which fixture is A and which is B, so each rule below is tested in
		// both orders.
		Fixture fa = contact.getFixtureA();
		Fixture fb = contact.getFixtureB();
		if (fa == null || fb == null)
			return;
		// A contact with an untagged fixture is dropped entirely. The later equals calls that skip
		// the null check depend on this return.
		if (fa.getUserData() == null || fb.getUserData() == null)
			return;
		// Any foot contact also resets play.jumpcount to 0. Example: a foot landing on ground and
		// a crystal at once raises the count to 2.
		if (fa.getUserData() != null && fa.getUserData().equals("foot")) {
			numFootContacts++;
			play.jumpcount = 0;
		}
		if (fb.getUserData() != null && fb.getUserData().equals("foot")) {
			numFootContacts++;
			play.jumpcount = 0;
		}
		// A bullet is queued on contact with anything, so it is removed even when a later rule
		// also damages what it hit.
		if (fa.getUserData() != null && fa.getUserData().equals("bullet")) {

			bulletsbodiesToRemove.add(fa.getBody());
		}

		if (fb.getUserData() != null && fb.getUserData().equals("bullet")) {

			bulletsbodiesToRemove.add(fb.getBody());
		}

		// Example: face against "ground" raises the count to 1, while face against "enemy" leaves
		// it unchanged.
		if (fa.getUserData() != null && fa.getUserData().equals("face")) {
			if (!fb.getUserData().equals("box") && !fb.getUserData().equals("enemy") && !fb.getUserData().equals("fly")
					&& !fb.getUserData().equals("jkenemy") && !fb.getUserData().equals("checkpoints")
					&& !fb.getUserData().equals("seacreatures"))
				numFaceContacts++;
			if (fb.getUserData().equals("movingbar")) {
				faceonbar = true;
			}

		}
		if (fb.getUserData() != null && fb.getUserData().equals("face")) {
			if (!fa.getUserData().equals("box") && !fa.getUserData().equals("enemy") && !fa.getUserData().equals("fly")
					&& !fa.getUserData().equals("jkenemy") && !fa.getUserData().equals("checkpoints")
					&& !fa.getUserData().equals("seacreatures"))
				numFaceContacts++;
			if (fa.getUserData().equals("movingbar")) {
				faceonbar = true;
			}

		}

		// sea creatures

		if (fa.getUserData().equals("face") && fb.getUserData().equals("seacreatures")) {
			Player p = (Player) fa.getBody().getUserData();

			if (!p.isgodmode()) {
				p.hit();

			}
			if (p.getHealth() <= 0) {
				playerDead = true;
			}

		}
		if (fb.getUserData().equals("face") && fa.getUserData().equals("seacreatures")) {
			Player p = (Player) fb.getBody().getUserData();
			if (!p.isgodmode()) {
				p.hit();

			}
			if (p.getHealth() <= 0) {
				playerDead = true;
			}

		}
		if (fb.getUserData().equals("back") && fa.getUserData().equals("seacreatures")) {
			Player p = (Player) fb.getBody().getUserData();
			if (!p.isgodmode()) {
				p.hit();

			}
			if (p.getHealth() <= 0) {
				playerDead = true;
			}

		}
		if (fa.getUserData().equals("back") && fb.getUserData().equals("seacreatures")) {
			Player p = (Player) fa.getBody().getUserData();
			if (!p.isgodmode()) {
				p.hit();
			}
			if (p.getHealth() <= 0) {
				playerDead = true;
			}

		}

		// boss
		if (fa.getUserData().equals("face") && fb.getUserData().equals("boss")) {
			Player p = (Player) fa.getBody().getUserData();
			if (!p.isgodmode()) {
				p.hit();

			}
			if (p.getHealth() <= 0) {
				playerDead = true;
			}
			Boss boss = (Boss) fb.getBody().getUserData();
			boss.attack();

		}
		if (fb.getUserData().equals("face") && fa.getUserData().equals("boss")) {
			Player p = (Player) fb.getBody().getUserData();
			if (!p.isgodmode()) {
				p.hit();

			}
			if (p.getHealth() <= 0) {
				playerDead = true;
			}
			Boss boss = (Boss) fa.getBody().getUserData();
			boss.attack();

		}
		if (fb.getUserData().equals("back") && fa.getUserData().equals("boss")) {
			Player p = (Player) fb.getBody().getUserData();
			if (!p.isgodmode()) {
				p.hit();

			}
			if (p.getHealth() <= 0) {
				playerDead = true;
			}
			Boss boss = (Boss) fa.getBody().getUserData();
			boss.attack();

		}
		if (fa.getUserData().equals("back") && fb.getUserData().equals("boss")) {
			Player p = (Player) fa.getBody().getUserData();
			if (!p.isgodmode()) {
				p.hit();

			}
			if (p.getHealth() <= 0) {
				playerDead = true;
			}
			Boss boss = (Boss) fb.getBody().getUserData();
			boss.attack();

		}
		// A foot landing on the boss or a bullet hitting it calls boss.hit(). The bullet itself
		// was already queued above.
		if (fb.getUserData().equals("foot") && fa.getUserData().equals("boss")) {

			Boss boss = (Boss) fa.getBody().getUserData();
			boss.hit();

		}
		if (fa.getUserData().equals("foot") && fb.getUserData().equals("boss")) {

			Boss boss = (Boss) fb.getBody().getUserData();
			boss.hit();

		}
		if (fb.getUserData().equals("bullet") && fa.getUserData().equals("boss")) {
			Boss boss = (Boss) fa.getBody().getUserData();
			boss.hit();

		}
		if (fa.getUserData().equals("bullet") && fb.getUserData().equals("boss")) {
			Boss boss = (Boss) fb.getBody().getUserData();
			boss.hit();

		}

		// sea creatures jump onto

		if (fb.getUserData().equals("foot") && fa.getUserData().equals("seacreatures")) {
			fishbosiestoremove.add(fa.getBody());

		}
		if (fa.getUserData().equals("foot") && fb.getUserData().equals("seacreatures")) {
			fishbosiestoremove.add(fb.getBody());

		}
		if (fb.getUserData().equals("bullet") && fa.getUserData().equals("seacreatures")) {
			fishbosiestoremove.add(fa.getBody());

		}
		if (fa.getUserData().equals("bullet") && fb.getUserData().equals("seacreatures")) {
			fishbosiestoremove.add(fb.getBody());

		}

		if (fa.getUserData().equals("foot") && fb.getUserData().equals("movingbar")) {
			playeronbar = true;
		}
		if (fb.getUserData().equals("foot") && fa.getUserData().equals("movingbar")) {
			playeronbar = true;
		}
		// fly
		if (fa.getUserData().equals("foot") && fb.getUserData().equals("fly")) {
			flybosiestoremove.add(fb.getBody());
			onenemy = true;
		}
		if (fb.getUserData().equals("foot") && fa.getUserData().equals("fly")) {
			flybosiestoremove.add(fa.getBody());
			onenemy = true;
		}
		if (fa.getUserData().equals("bullet") && fb.getUserData().equals("fly")) {
			flybosiestoremove.add(fb.getBody());

		}
		if (fb.getUserData().equals("bullet") && fa.getUserData().equals("fly")) {
			flybosiestoremove.add(fa.getBody());

		}

		// A back contact also sets faceonbar, so that flag covers both sides of the player.
		if (fa.getUserData() != null && fa.getUserData().equals("back")) {
			if (!fb.getUserData().equals("box") && !fb.getUserData().equals("enemy") && !fb.getUserData().equals("fly")
					&& !fb.getUserData().equals("jkenemy") && !fb.getUserData().equals("checkpoints")
					&& !fb.getUserData().equals("seacreatures"))
				numBackContacts++;
			if (fb.getUserData().equals("movingbar")) {
				faceonbar = true;
			}

		}
		if (fb.getUserData() != null && fb.getUserData().equals("back")) {
			if (!fa.getUserData().equals("box") && !fa.getUserData().equals("enemy") && !fa.getUserData().equals("fly")
					&& !fa.getUserData().equals("jkenemy") && !fa.getUserData().equals("checkpoints")
					&& !fa.getUserData().equals("seacreatures"))
				numBackContacts++;

			if (fa.getUserData().equals("movingbar")) {
				faceonbar = true;
			}

		}

		// Crystals and powerups are queued whatever the partner fixture is.
		if (fa.getUserData() != null && fa.getUserData().equals("crystal")) {
			crystalbodiesToRemove.add(fa.getBody());
		}
		if (fb.getUserData() != null && fb.getUserData().equals("crystal")) {
			crystalbodiesToRemove.add(fb.getBody());
		}
		if (fa.getUserData() != null && fa.getUserData().equals("powerup")) {
			powerbodiesToRemove.add(fa.getBody());
		}
		if (fb.getUserData() != null && fb.getUserData().equals("powerup")) {
			powerbodiesToRemove.add(fb.getBody());
		}
		// Spikes only react to the "player" fixture and do nothing while play.ondragon is true.
		if (fb.getUserData().equals("player") && fa.getUserData().equals("spike") && !play.ondragon) {
			Player p = (Player) fb.getBody().getUserData();
			if (!p.isgodmode()) {
				p.hit();

			}
			if (p.getHealth() <= 0) {
				playerDead = true;
			}
			killerenemy = fa.getBody();

		}
		if (fa.getUserData().equals("player") && fb.getUserData().equals("spike") && !play.ondragon) {
			Player p = (Player) fa.getBody().getUserData();
			if (!p.isgodmode()) {
				p.hit();

			}
			if (p.getHealth() <= 0) {
				playerDead = true;
			}
			killerenemy = fb.getBody();

		}

		// A foot touching an "enemy" hurts the player rather than squashing it, unlike jkenemy
		// below. On the dragon the enemy is queued instead.
		if (fa.getUserData().equals("foot") && fb.getUserData().equals("enemy")) {

			if (!play.ondragon) {
				Player p = (Player) fa.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}
				killerenemy = fb.getBody();
			} else {
				enemybodiesToRemove.add(fb.getBody());

			}

		}
		if (fb.getUserData().equals("foot") && fa.getUserData().equals("enemy")) {

			if (!play.ondragon) {
				Player p = (Player) fb.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}
				killerenemy = fa.getBody();
			} else {
				enemybodiesToRemove.add(fa.getBody());

			}
		}
		// the foot only squashes a jkenemy when it is clearly above it
		if (fa.getUserData().equals("foot") && fb.getUserData().equals("jkenemy")) {
			// The foot body must be more than 0.45 above the jkenemy body. Example: foot at y 5.0
			// and enemy at 4.5 gives 4.55 > 4.5, so it is squashed. With the enemy at 4.6 nothing
			// happens here.
			if ((fa.getBody().getPosition().y - .45) > fb.getBody().getPosition().y) {
				enemybodiesToRemove.add(fb.getBody());
				onenemy = true;

			}
		}
		if (fb.getUserData().equals("foot") && fa.getUserData().equals("jkenemy")) {
			if ((fb.getBody().getPosition().y - .45) > fa.getBody().getPosition().y) {
				enemybodiesToRemove.add(fa.getBody());
				onenemy = true;
			}

		}
		// Face or back activates a checkpoint. Checkpoints are excluded from the wall counters, so
		// passing one does not block movement.
		if (fa.getUserData().equals("face") && fb.getUserData().equals("checkpoints")) {
			Checkpoints cp = ((Checkpoints) fb.getBody().getUserData());
			cp.activated();

		}
		if (fb.getUserData().equals("face") && fa.getUserData().equals("checkpoints")) {
			Checkpoints cp = ((Checkpoints) fa.getBody().getUserData());
			cp.activated();

		}
		if (fa.getUserData().equals("back") && fb.getUserData().equals("checkpoints")) {
			Checkpoints cp = ((Checkpoints) fb.getBody().getUserData());
			cp.activated();

		}
		if (fb.getUserData().equals("back") && fa.getUserData().equals("checkpoints")) {
			Checkpoints cp = ((Checkpoints) fa.getBody().getUserData());
			cp.activated();

		}

		// Example: an enemy at health 2 is queued on the second bullet that brings it to 0. Each
		// bullet contact before removal queues it again.
		if (fa.getUserData().equals("bullet") && fb.getUserData().equals("enemy")) {

			Enemy enemy = ((Enemy) fb.getBody().getUserData());
			enemy.hit();
			if (enemy.gethealth() <= 0) {
				enemybodiesToRemove.add(fb.getBody());

			}

		}
		if (fb.getUserData().equals("bullet") && fa.getUserData().equals("enemy")) {

			Enemy enemy = ((Enemy) fa.getBody().getUserData());
			enemy.hit();
			if (enemy.gethealth() <= 0) {
				enemybodiesToRemove.add(fa.getBody());

			}

		}
		if (fa.getUserData().equals("bullet") && fb.getUserData().equals("jkenemy")) {

			Enemy enemy = ((Enemy) fb.getBody().getUserData());
			enemy.hit();
			if (enemy.gethealth() <= 0) {
				enemybodiesToRemove.add(fb.getBody());

			}
		}
		if (fb.getUserData().equals("bullet") && fa.getUserData().equals("jkenemy")) {

			Enemy enemy = ((Enemy) fa.getBody().getUserData());
			enemy.hit();
			if (enemy.gethealth() <= 0) {
				enemybodiesToRemove.add(fa.getBody());

			}
		}

		// Boxes have no health check here; one bullet contact queues them.
		if (fa.getUserData().equals("bullet") && fb.getUserData().equals("box")) {
			boxbodiesToRemove.add(fb.getBody());
		}

		if (fb.getUserData().equals("bullet") && fa.getUserData().equals("box")) {
			boxbodiesToRemove.add(fa.getBody());
		}

		// Side contact with a jkenemy hurts the player whatever the height, because the height
		// test above applies only to the foot.
		if (fa.getUserData().equals("face") && fb.getUserData().equals("jkenemy")) {
			if (!play.ondragon) {
				Player p = (Player) fa.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}
				killerenemy = fb.getBody();
			} else {
				enemybodiesToRemove.add(fb.getBody());
			}

		}
		if (fb.getUserData().equals("face") && fa.getUserData().equals("jkenemy")) {

			if (!play.ondragon) {
				Player p = (Player) fb.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}
				killerenemy = fa.getBody();

			} else {
				enemybodiesToRemove.add(fa.getBody());

			}

		}

		if (fa.getUserData().equals("back") && fb.getUserData().equals("jkenemy")) {

			if (!play.ondragon) {
				Player p = (Player) fa.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}
				killerenemy = fb.getBody();

			} else {
				enemybodiesToRemove.add(fb.getBody());

			}

		}
		if (fb.getUserData().equals("back") && fa.getUserData().equals("jkenemy")) {

			if (!play.ondragon) {
				Player p = (Player) fb.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}
				killerenemy = fa.getBody();

			} else {
				enemybodiesToRemove.add(fa.getBody());
			}

		}

		if (fa.getUserData().equals("face") && fb.getUserData().equals("enemy")) {

			if (!play.ondragon) {
				Player p = (Player) fa.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}
				killerenemy = fb.getBody();

			} else {
				enemybodiesToRemove.add(fb.getBody());

			}

		}
		if (fb.getUserData().equals("face") && fa.getUserData().equals("enemy")) {
			if (!play.ondragon) {
				Player p = (Player) fb.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}
				killerenemy = fa.getBody();

			} else {
				enemybodiesToRemove.add(fa.getBody());

			}

		}

		if (fa.getUserData().equals("back") && fb.getUserData().equals("enemy")) {

			if (!play.ondragon) {
				Player p = (Player) fa.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}
				killerenemy = fb.getBody();

			} else {
				enemybodiesToRemove.add(fb.getBody());
			}

		}
		if (fb.getUserData().equals("back") && fa.getUserData().equals("enemy")) {
			if (!play.ondragon) {
				Player p = (Player) fb.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}
				killerenemy = fa.getBody();

			} else {
				enemybodiesToRemove.add(fa.getBody());
			}

		}

		// flying enemies
		if (fa.getUserData().equals("face") && fb.getUserData().equals("fly")) {
			if (!play.ondragon) {
				Player p = (Player) fa.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}
			} else {
				flybosiestoremove.add(fb.getBody());

			}

		}
		if (fb.getUserData().equals("face") && fa.getUserData().equals("fly")) {
			if (!play.ondragon) {
				Player p = (Player) fb.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}

			} else {
				flybosiestoremove.add(fa.getBody());

			}
		}

		if (fa.getUserData().equals("back") && fb.getUserData().equals("fly")) {

			if (!play.ondragon) {
				Player p = (Player) fa.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}

			} else {
				flybosiestoremove.add(fb.getBody());

			}

		}
		if (fb.getUserData().equals("back") && fa.getUserData().equals("fly")) {
			if (!play.ondragon) {
				Player p = (Player) fb.getBody().getUserData();

				if (!p.isgodmode()) {
					p.hit();

				}
				if (p.getHealth() <= 0) {
					playerDead = true;
				}

			} else {
				flybosiestoremove.add(fa.getBody());

			}
		}

		// enemy thrown

		if (fb.getUserData().equals("enemythrow") && fa.getUserData().equals("player") && !play.ondragon) {

			Player p = (Player) fa.getBody().getUserData();
			killerthrow = fb.getBody();
			p.hit();

			if (p.getHealth() <= 0) {
				playerDead = true;
			}

		}

		if (fa.getUserData().equals("enemythrow") && fb.getUserData().equals("player") && !play.ondragon) {

			Player p = (Player) fb.getBody().getUserData();
			killerthrow = fa.getBody();
			p.hit();

			if (p.getHealth() <= 0) {
				playerDead = true;
			}

		}

		// spring

		if (fa.getUserData().equals("player") && fb.getUserData().equals("spring")) {
			onspring = true;
			spring = fb.getBody();
		}
		if (fb.getUserData().equals("player") && fa.getUserData().equals("spring")) {
			onspring = true;
			spring = fa.getBody();
		}

	}

	@Override
	public void endContact(Contact contact) {
		// Same guards as beginContact, so every later equals call sees non-null user data.
		Fixture fa = contact.getFixtureA();
		Fixture fb = contact.getFixtureB();
		if (fa == null || fb == null)
			return;
		if (fa.getUserData() == null || fb.getUserData() == null)
			return;

		// Leaving a moving bar clears the matching flag.
		if (fa.getUserData().equals("foot") && fb.getUserData().equals("movingbar")) {
			playeronbar = false;
		}
		if (fb.getUserData().equals("foot") && fa.getUserData().equals("movingbar")) {
			playeronbar = false;
		}
		if (fa.getUserData().equals("face") && fb.getUserData().equals("movingbar")) {
			faceonbar = false;
		}
		if (fb.getUserData().equals("face") && fa.getUserData().equals("movingbar")) {
			faceonbar = false;
		}
		if (fa.getUserData().equals("back") && fb.getUserData().equals("movingbar")) {
			faceonbar = false;
		}
		if (fb.getUserData().equals("back") && fa.getUserData().equals("movingbar")) {
			faceonbar = false;
		}
		// The foot count drops for any partner, which mirrors the unconditional increment in
		// beginContact.
		if (fa.getUserData() != null && fa.getUserData().equals("foot")) {
			numFootContacts = Math.max(numFootContacts - 1, 0);
		}
		if (fb.getUserData() != null && fb.getUserData().equals("foot")) {
			numFootContacts = Math.max(numFootContacts - 1, 0);
		}
		// Uses the same exclusion list as beginContact, so each counted begin has a matching
		// counted end.
		if (fa.getUserData() != null && fa.getUserData().equals("back")) {
			if (!fb.getUserData().equals("box") && !fb.getUserData().equals("enemy") && !fb.getUserData().equals("fly")
					&& !fb.getUserData().equals("jkenemy") && !fb.getUserData().equals("checkpoints")
					&& !fb.getUserData().equals("seacreatures"))
				numBackContacts--;
		}
		if (fb.getUserData() != null && fb.getUserData().equals("back")) {
			if (!fa.getUserData().equals("box") && !fa.getUserData().equals("enemy") && !fa.getUserData().equals("fly")
					&& !fa.getUserData().equals("jkenemy") && !fa.getUserData().equals("checkpoints")
					&& !fa.getUserData().equals("seacreatures"))
				numBackContacts--;
		}
		if (fa.getUserData() != null && fa.getUserData().equals("face")) {
			if (!fb.getUserData().equals("box") && !fb.getUserData().equals("enemy") && !fb.getUserData().equals("fly")
					&& !fb.getUserData().equals("jkenemy") && !fb.getUserData().equals("checkpoints")
					&& !fb.getUserData().equals("seacreatures"))
				numFaceContacts = Math.max(numFaceContacts - 1, 0);
		}
		if (fb.getUserData() != null && fb.getUserData().equals("face")) {
			if (!fa.getUserData().equals("box") && !fa.getUserData().equals("enemy") && !fa.getUserData().equals("fly")
					&& !fa.getUserData().equals("jkenemy") && !fa.getUserData().equals("checkpoints")
					&& !fa.getUserData().equals("seacreatures"))
				numFaceContacts = Math.max(numFaceContacts - 1, 0);
		}

		// spring

		if (fa.getUserData().equals("player") && fb.getUserData().equals("spring")) {
			onspring = false;
		}
		if (fb.getUserData().equals("player") && fa.getUserData().equals("spring")) {
			onspring = false;
		}

	}

	/**
	 * No contact is altered or disabled before solving, so every touching pair collides normally.
	 */
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

	/**
	 * Lets the caller forget a throw kill once it has been handled.
	 */
	public void resetkillerthrow() {
		killerthrow = null;
	}

	public void resetkiller() {
		killerenemy = null;
	}

	/**
	 * The only way onenemy returns to false.
	 */
	public void resetonenemy() {
		onenemy = false;
	}

	/**
	 * Zeroes the foot and face counters and empties these lists while contacts may still be open.
	 * Their later endContact calls stop at zero, so the next contact counts again.
	 */
	public void resetcontacts() {
		numFootContacts = 0;
		numFaceContacts = 0;
		// The box, fly, fish, bullet-hit and boss-bullet lists, numBackContacts, killerthrow and
		// onenemy are left as they are.
		crystalbodiesToRemove.clear();
		enemybodiesToRemove.clear();
		groundbodiesToRemove.clear();
		bulletsbodiesToRemove.clear();
		powerbodiesToRemove.clear();

		// Clearing the latch here does not affect carbroken, so isPlayerDead can still return
		// true.
		playerDead = false;

		killerenemy = null;
		killerplant = null;

	}

	/**
	 * Empties only the ground queue and leaves the other lists alone.
	 */
	public void cleargroundbodies() {
		groundbodiesToRemove.clear();
	}

	/**
	 * Stays true after a stomp until resetonenemy is called.
	 */
	public boolean playeronenemy() {
		return onenemy;
	}

	/**
	 * True while the foot touches any tagged fixture, a crystal or powerup included.
	 */
	public boolean playerCanJump() {
		return numFootContacts > 0;
	}

	public int getnofootcontact() {
		return numFootContacts;
	}

	public boolean playerFrontTouchWall() {
		return numFaceContacts > 0;
	}

	public boolean playerBackTouchWall() {
		return numBackContacts > 0;
	}

	/**
	 * Same test as playerFrontTouchWall.
	 */
	public boolean playerStopJump() {
		return numFaceContacts > 0;
	}

	/**
	 * Null after resetkiller, after resetcontacts, or before any spike or enemy has hit the
	 * player.
	 */
	public Body getkillerenemy() {

		return killerenemy;
	}

	/**
	 * This and the list getters below return the live arrays, so clearing a returned list empties
	 * the queue inside this listener.
	 */
	public Array<Body> getCrystalBodies() {
		return crystalbodiesToRemove;
	}

	public Array<Body> getPowerBodies() {
		return powerbodiesToRemove;
	}

	public Array<Body> getEnemyBodies() {
		return enemybodiesToRemove;
	}

	public Array<Body> getBulletEnemyBodies() {
		return enemybullethitToRemove;
	}

	public Array<Body> getGroundBodies() {
		return groundbodiesToRemove;
	}

	public Body getThatSpring() {
		return spring;
	}

	public Array<Body> getBulletBodies() {
		return bulletsbodiesToRemove;
	}

	public Array<Body> getBoxBodies() {
		return boxbodiesToRemove;
	}

	public Array<Body> getBulletBoxBodies() {
		return boxbullethitToRemove;
	}

	public Array<Body> getBossBulletBodies() {
		return bossbulletToRemove;
	}

	public Array<Body> getFlyBodies() {
		return flybosiestoremove;
	}

	public Array<Body> getFishBodies() {
		return fishbosiestoremove;
	}

	public boolean isplayeronbar() {
		return playeronbar;
	}

	public Body getdeadboss() {
		return deadboss;
	}

	/**
	 * True while either the face or the back touches a moving bar.
	 */
	public boolean isfacebar() {
		return faceonbar;
	}

	public boolean isonspring() {
		return onspring;
	}

	public Body getkillerplant() {
		return killerplant;
	}

	/**
	 * True once a hit has brought health to zero, or once carbroken is set.
	 */
	public boolean isPlayerDead() {
		return playerDead || carbroken;
	}

	/**
	 * Null until a thrown object hits the player, and again after resetkillerthrow.
	 */
	public Body getkillerthrow() {
		return killerthrow;
	}

	public void correctfootcontact() {

	}
}
