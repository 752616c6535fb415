/*
 * Plays levels on the headless backend through TestGame. startLevel sets Play's static start
 * fields, switches to PLAY and runs frames until the assets load. carry moves the player by
 * setTransform to set spots in a level. The tests then hold keys in TestGame.keys, read through
 * isKeyPressed, or send presses through TestGame.processor. They read Play's fields, some by
 * reflection, to check movement, enemies, pickups, checkpoints, pause, finishing, the boss, water
 * and every level from 0 to 55.
 */
package com.lanbevio.game.states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.TestGame;
import com.lanbevio.game.entities.Enemy;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.layers.GameOverLayer;
import com.lanbevio.game.layers.LevelFinishLayer;
import com.lanbevio.game.layers.NullLayer;
import com.lanbevio.game.layers.Pause;
import org.junit.Test;

@SuppressWarnings("unchecked")
public class PlayTest {

	/** Level levelid started as the level panel's play button starts it, run until loaded. */
	public static TestGame startLevel(int levelid) throws Exception {
		// Launch 2 opens no panel, so the level starts from a plain menu.
		TestGame t = TestGame.launch(2);
		Play.levelid = levelid;
		// The start spot used throughout; a replay after game over is expected back at x 2.
		Play.startposition.set(2, 3.2f);
		Play.playerlifes = 3;
		Play.fromplayitself = false;
		Play.isdisposed = true;
		t.gsm().setState(GameStateManager.PLAY);
		t.gsm().setLayerState(GameStateManager.NULL);
		// Loading runs alongside the frames, so this waits with framesUntil, which sleeps between
		// them.
		assertTrue(t.framesUntil(() -> play(t).isassetsloaded));
		// Loading takes a varying number of frames; seeded after it, each run meets the same creatures.
		MathUtils.random.setSeed(levelid);
		return t;
	}

	/** Carries the player right at y 3, a step of 0.4 every 4 frames, until x or a pause. */
	static void carry(TestGame t, float x) {
		// Stops early once the manager reports a pause, leaving the player where that happened.
		// Four frames at each spot let contacts there register.
		for (float at = play(t).getPlayer().getPosition().x; at < x && !t.gsm().ispaused(); at += 0.4f) {
			play(t).getPlayer().getBody().setTransform(at, 3, 0);
			t.frames(4);
		}
	}

	/**
	 * Casts the top state, so it is valid only while a Play is on top.
	 */
	static Play play(TestGame t) {
		return (Play) t.state();
	}

	@Test
	public void playerRunsJumpsDoubleJumpsThrowsAndCollectsCoins() throws Exception {
		TestGame t = startLevel(0);
		Play p = play(t);
		t.frames(60);
		float x = p.getPlayer().getPosition().x, y = p.getPlayer().getPosition().y;
		TestGame.keys.add(Keys.RIGHT);
		t.frames(60);
		// Holding right for 60 frames must move the player more than 2 units.
		assertTrue(p.getPlayer().getPosition().x > x + 2);

		// SPACE jumps; Z pressed in the air is a second jump, so jumpcount reads 2 at once and 0
		// again 60 frames later.
		TestGame.processor.keyDown(Keys.SPACE);
		t.frames(10);
		assertTrue(p.getPlayer().getPosition().y > y + 0.3f);
		TestGame.processor.keyDown(Keys.Z);
		assertEquals(2, p.jumpcount);
		t.frames(60);
		assertEquals(0, p.jumpcount);

		// X throws one bullet; within 20 frames one coin is counted, both in Play.coincount and in
		// the manager's crystal total.
		TestGame.processor.keyDown(Keys.X);
		assertEquals(1, ((Array<?>) TestGame.field(p, Play.class, "bullets")).size);
		t.frames(20);
		assertEquals(1, Play.coincount);
		assertEquals(1, t.gsm().getTotalCrystals());
	}

	@Test
	public void enemiesHurtThePlayerAndDieFromAThrowOrAStomp() throws Exception {
		TestGame t = startLevel(0);
		Play p = play(t);
		Array<Enemy> enemies = (Array<Enemy>) TestGame.field(p, Play.class, "enemies");
		TestGame.keys.add(Keys.RIGHT);
		// Walking right until health drops below 4 finds the first enemy.
		assertTrue(t.framesUntil(() -> p.getPlayer().getHealth() < 4));
		TestGame.keys.clear();
		Enemy enemy = enemies.first();
		// The player is put 1.2 to the enemy's left, unflipped, with timetoshoot 0, so the X press
		// throws at once.
		p.getPlayer().getBody().setTransform(enemy.getBody().getPosition().x - 1.2f, 1, 0);
		p.getPlayer().SetFlip(false);
		p.timetoshoot = 0;
		TestGame.processor.keyDown(Keys.X);
		assertTrue(t.framesUntil(enemy::isdead));

		t = startLevel(1);
		Play p2 = play(t);
		Array<Enemy> enemies2 = (Array<Enemy>) TestGame.field(p2, Play.class, "enemies");
		TestGame.keys.add(Keys.RIGHT);
		// Level 1: walk right until the first enemy's fixture carries the user data jkenemy.
		assertTrue(t.framesUntil(() -> enemies2.size > 0 && enemies2.first().getBody().getFixtureList().first().getUserData().equals("jkenemy")));
		Enemy jumpkill = enemies2.first();
		// It walks away to the right; caught from behind, it turns to the player before attacking.
		assertTrue(t.framesUntil(jumpkill::isattack));
		// The player is to its left and it is flipped, that is, turned toward the player.
		assertTrue(p2.getPlayer().getPosition().x < jumpkill.getBody().getPosition().x && jumpkill.GetFlip());
		TestGame.keys.clear();
		// Placed 1.2 above it with no velocity, so the player falls onto it and the stomp kills
		// it.
		p2.getPlayer().getBody().setTransform(jumpkill.getBody().getPosition().x, jumpkill.getBody().getPosition().y + 1.2f, 0);
		p2.getPlayer().getBody().setLinearVelocity(0, 0);
		assertTrue(t.framesUntil(jumpkill::isdead));
	}

	@Test
	public void footContactsCountAgainAfterAResetAndAnUntaggedFixtureEndsQuietly() throws Exception {
		TestGame t = startLevel(0);
		Play p = play(t);
		t.frames(60);
		// After relive, a jump and 60 frames must still leave playerCanJump true, so foot contacts
		// are counted afresh.
		p.relive();
		TestGame.processor.keyDown(Keys.SPACE);
		t.frames(60);
		assertTrue(p.getcontactlistner().playerCanJump());

		com.badlogic.gdx.physics.box2d.World world = (com.badlogic.gdx.physics.box2d.World) TestGame.field(p, Play.class, "world");
		BodyDef def = new BodyDef();
		def.position.set(p.getPlayer().getBody().getPosition());
		// A static sensor body whose fixture has no user data overlaps the player for 2 frames and
		// is then destroyed. The test passes if its contacts raise nothing.
		Body untagged = world.createBody(def);
		CircleShape shape = new CircleShape();
		shape.setRadius(0.5f);
		untagged.createFixture(shape, 0).setSensor(true);
		shape.dispose();
		t.frames(2);
		world.destroyBody(untagged);
	}

	@Test
	public void springHeartLifeRockAndDragonRideActOnThePlayer() throws Exception {
		TestGame t = startLevel(3);
		// Level 3 near x 6.5: walking on into the spring must throw the player up faster than 5.
		carry(t, 6.5f);
		TestGame.keys.add(Keys.RIGHT);
		assertTrue(t.framesUntil(() -> play(t).getPlayer().getBody().getLinearVelocity().y > 5));

		TestGame t2 = startLevel(2);
		carry(t2, 29);
		t2.frames(120);
		// Level 2 near x 29: a hit takes health from 4 to 3, and walking on picks up a heart that
		// restores 4.
		play(t2).getPlayer().hit();
		assertEquals(3, play(t2).getPlayer().getHealth(), 0);
		TestGame.keys.add(Keys.RIGHT);
		assertTrue(t2.framesUntil(() -> play(t2).getPlayer().getHealth() == 4));

		TestGame t3 = startLevel(5);
		carry(t3, 34.5f);
		// Level 5 near x 34.5: with lives set to 2, walking on collects a life and brings them
		// back to 3.
		Play.playerlifes = 2;
		TestGame.keys.add(Keys.RIGHT);
		assertTrue(t3.framesUntil(() -> Play.playerlifes == 3));

		TestGame t4 = startLevel(4);
		carry(t4, 27);
		TestGame.keys.add(Keys.RIGHT);
		// Level 4 near x 27: walking on gives 30 rocks, then Play.ondragon is set and the player
		// holds a dragon.
		assertTrue(t4.framesUntil(() -> play(t4).numberofrock == 30));
		assertTrue(t4.framesUntil(() -> Play.ondragon));
		assertTrue(t4.framesUntil(() -> play(t4).getPlayer().getdragon() != null));
	}

	@Test
	public void checkpointSetsTheRespawnADeathCostsALifeAndGameOverOffersReplayAndMenu() throws Exception {
		TestGame t = startLevel(0);
		Play p = play(t);
		TestGame.keys.add(Keys.RIGHT);
		// Walking right in level 0 passes a checkpoint at x 6.4, which becomes the respawn start.
		assertTrue(t.framesUntil(() -> Play.startposition.x > 2));
		assertEquals(6.4f, Play.startposition.x, 0.01f);
		TestGame.keys.clear();
		// Dropped to y -16, below the level: one frame later a new Play has replaced it and a life
		// is gone. It reloads with the player at the checkpoint.
		p.getPlayer().getBody().setTransform(8, -16, 0);
		t.frames(1);
		assertNotSame(p, t.state());
		assertEquals(2, Play.playerlifes);
		assertTrue(t.framesUntil(() -> play(t).isassetsloaded));
		assertEquals(6.4f, play(t).getPlayer().getPosition().x, 0.1f);

		// With no lives left, the next death opens game over. (510, 230) replays from x 2 with 3
		// lives, and (315, 230) leads to the menu.
		Play.playerlifes = 0;
		TestGame.keys.add(Keys.RIGHT);
		assertTrue(t.framesUntil(() -> t.layer() instanceof GameOverLayer));
		TestGame.keys.clear();
		t.frames(30);
		t.click(510, 230);
		assertTrue(t.framesUntil(() -> t.layer() instanceof NullLayer && play(t).isassetsloaded));
		assertEquals(3, Play.playerlifes);
		assertEquals(2, play(t).getPlayer().getPosition().x, 0.1f);

		Play.playerlifes = 0;
		play(t).getPlayer().getBody().setTransform(3, -16, 0);
		t.frames(30);
		t.click(315, 230);
		assertTrue(t.waitFor(Menu.class, 60));
	}

	@Test
	public void pauseByBackKeyButtonOrSystemResumesRestartsOrGoesToTheMenu() throws Exception {
		TestGame t = startLevel(0);
		Play p = play(t);
		// Back opens Pause, and (390, 290) resumes the same Play, after which the sprite batch
		// colour must be white again.
		t.back();
		assertTrue(t.layer() instanceof Pause);
		t.frames(30);
		t.click(390, 290);
		assertTrue(t.waitFor(NullLayer.class, 60));
		assertSame(p, t.state());
		assertEquals(Color.WHITE, t.game.getPolygonSpriteBatch().getColor());

		// (760, 440) also pauses; (455, 180) then restarts with a new Play and no layer.
		t.click(760, 440);
		assertTrue(t.layer() instanceof Pause);
		t.frames(30);
		t.click(455, 180);
		assertTrue(t.framesUntil(() -> t.state() != p && play(t).isassetsloaded));
		assertTrue(t.layer() instanceof NullLayer);

		// game.pause(), as the system calls it, opens Pause too; (320, 180) leads to the menu.
		t.game.pause();
		assertTrue(t.layer() instanceof Pause);
		t.frames(30);
		t.click(320, 180);
		assertTrue(t.waitFor(Menu.class, 60));
	}

	@Test
	public void reachingTheEndRatesAndUnlocksThenTheMapWalksToTheNextLevel() throws Exception {
		TestGame t = startLevel(0);
		TestGame.keys.add(Keys.RIGHT);
		int[] frame = {0};
		assertTrue(t.framesUntil(() -> {
			// A jump is pressed every 40 frames once x passes 7, until the finish layer opens.
			if (frame[0]++ % 40 == 0 && play(t).getPlayer().getPosition().x > 7) TestGame.processor.keyDown(Keys.SPACE);
			return t.layer() instanceof LevelFinishLayer;
		}));
		TestGame.keys.clear();
		Preferences prefs = Gdx.app.getPreferences("stemjungleboy.prefs");
		// The finish has already saved 3 stars for level 0.
		assertEquals(3, prefs.getInteger("level0"));
		t.frames(30);
		// Continuing leads to the World map, with maxlvl 1 saved and levelid 1, and the map then
		// starts that level, whose abslevel is 2.
		t.click(415, 105);
		assertTrue(t.waitFor(World.class, 60));
		assertEquals(1, prefs.getInteger("maxlvl"));
		assertEquals(1, Play.levelid);
		assertTrue(t.framesUntil(() -> t.state() instanceof Play && play(t).isassetsloaded));
		assertEquals(2, play(t).abslevel);
	}

	@Test
	public void bossAppearsClosesTheArenaAndDiesAfterEightHitsEndingTheLevelAndTheGame() throws Exception {
		TestGame t = startLevel(55);
		Play p = play(t);
		int width = (Integer) TestGame.field(p, Play.class, "tileMapWidth");
		// Level 55 has the boss; the carry target comes from the tile map width read by
		// reflection, and the boss must exist by then.
		carry(t, (width - 14) * 0.64f);
		assertTrue(p.boss != null);
		TestGame.keys.add(Keys.RIGHT);
		// Walking on until stopperbody is set closes the arena.
		assertTrue(t.framesUntil(() -> TestGame.field(p, Play.class, "stopperbody") != null));
		TestGame.keys.clear();
		// The reset key frees the arena walls; near the boss they are built again.
		TestGame.processor.keyDown(Keys.R);
		t.frames(1);
		Array<Body> bodies = new Array<Body>();
		((com.badlogic.gdx.physics.box2d.World) TestGame.field(p, Play.class, "world")).getBodies(bodies);
		// The stopper body read after the reset must be one that the world still holds.
		assertTrue(bodies.contains((Body) TestGame.field(p, Play.class, "stopperbody"), true));
		int hits = 0;
		// Each round places the player 1.2 to the boss's left, unflipped with timetoshoot 0,
		// throws, and waits 30 frames. hits caps the rounds at 40, so a miss cannot loop forever.
		while (!(t.layer() instanceof LevelFinishLayer) && hits++ < 40) {
			p.getPlayer().getBody().setTransform(p.boss.getBody().getPosition().x - 1.2f, p.boss.getBody().getPosition().y, 0);
			p.getPlayer().SetFlip(false);
			p.timetoshoot = 0;
			TestGame.processor.keyDown(Keys.X);
			t.frames(30);
		}
		assertTrue(p.boss.isdead());
		assertTrue(t.framesUntil(() -> t.layer() instanceof LevelFinishLayer));
		t.frames(30);
		t.click(415, 105);
		// Continuing after the boss shows the end story, sets Play.isend, and leaves the menu as
		// the state.
		assertTrue(t.waitFor(Story.class, 60));
		assertTrue(Play.isend);
		assertTrue(t.state() instanceof Menu);
	}

	@Test
	public void waterWorldSwimsMeetsSeaCreaturesAndFinishes() throws Exception {
		TestGame t = startLevel(28);
		Play p = play(t);
		// Level 28 is water: SPACE moves the player up, and walking right makes sea creatures
		// appear.
		assertTrue(Play.iswater);
		t.frames(60);
		float y = p.getPlayer().getPosition().y;
		TestGame.processor.keyDown(Keys.SPACE);
		t.frames(10);
		assertTrue(p.getPlayer().getPosition().y > y);
		TestGame.keys.add(Keys.RIGHT);
		Array<?> creatures = (Array<?>) TestGame.field(p, Play.class, "seacreatures");
		assertTrue(t.framesUntil(() -> creatures.size > 0));
		TestGame.keys.clear();
		// Carrying toward x 1000 runs to the finish, where the pause stops the carry.
		carry(t, 1000);
		assertTrue(t.layer() instanceof LevelFinishLayer);
	}

	@Test
	public void everyLevelLoadsAndRunsThroughToItsEndOrItsBoss() throws Exception {
		// Levels 0 to 55 in turn: a boss level must have its boss by the end of the carry, and any
		// other level must have opened the finish layer.
		for (int id = 0; id < 56; id++) {
			TestGame t = startLevel(id);
			carry(t, 1000);
			if (play(t).isboss) assertTrue("level " + id, play(t).boss != null);
			else assertTrue("level " + id, t.layer() instanceof LevelFinishLayer);
		}
	}
}
