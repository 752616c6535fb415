package com.lanbevio.game.states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.TestGame;
import com.lanbevio.game.handlers.BBInputProcessor;
import com.lanbevio.game.layers.MapLevel;
import com.lanbevio.game.layers.NullLayer;
import com.lanbevio.game.managers.Assets;
import org.junit.Test;

public class WorldTest {

	/** The world map reached from the menu, with levels 0 to 3 unlocked and stars on 0 and 1. */
	private TestGame openMap() throws Exception {
		TestGame.launch(7);
		Preferences p = Gdx.app.getPreferences("stemjungleboy.prefs");
		p.putInteger("maxlvl", 3);
		p.putInteger("level0", 3);
		p.putInteger("level1", 1);
		p.flush();
		TestGame t = TestGame.relaunch();
		t.click(390, 210);
		assertTrue(t.framesUntil(() -> ((World) t.state()).isassetsloaded));
		return t;
	}

	/** A tap on level i of the map, whose view starts at its left edge. */
	private void tapLevel(TestGame t, int i) {
		World w = (World) t.state();
		t.click(w.points[i].x, 475 - w.points[i].y);
	}

	@Test
	public void mapShowsEveryLevelWithItsLockAndStarsAndOpensOnlyUnlockedLevels() throws Exception {
		TestGame t = openMap();
		World w = (World) t.state();
		assertEquals(56, w.points.length);
		TextureRegion[] stars = (TextureRegion[]) TestGame.field(w, World.class, "stars");
		assertSame(Assets.instance.mapthreestar, stars[0]);
		assertSame(Assets.instance.maponestar, stars[1]);
		assertNull(stars[2]);

		tapLevel(t, 4);
		assertTrue(t.layer() instanceof NullLayer);
		tapLevel(t, 1);
		assertTrue(t.layer() instanceof MapLevel);
		assertEquals(1, Play.levelid);

		t = openMap();
		t.click(40, 438);
		assertTrue(t.state() instanceof Menu);

		// The back key held over several frames, as a press is: the map goes to the menu, and the
		// menu does not take the same press for its exit prompt. The map's loading screen is freed.
		t = openMap();
		Texture screen = (Texture) TestGame.field(t.state(), World.class, "loadingscreen");
		new BBInputProcessor().keyDown(Keys.ESCAPE);
		t.frames(5);
		new BBInputProcessor().keyUp(Keys.ESCAPE);
		assertTrue(t.state() instanceof Menu);
		assertTrue(t.layer() instanceof NullLayer);
		assertEquals(0, screen.getTextureObjectHandle());
	}

	@Test
	public void levelPanelShowsTheStarsThenCloseReturnsToTheMapAndPlayStartsTheLevel() throws Exception {
		TestGame t = openMap();
		tapLevel(t, 1);
		assertEquals(1, TestGame.field(t.layer(), MapLevel.class, "stars"));
		t.frames(30);
		t.click(580, 335);
		assertTrue(t.waitFor(NullLayer.class, 40));
		assertTrue(t.state() instanceof World);

		tapLevel(t, 0);
		assertEquals(3, TestGame.field(t.layer(), MapLevel.class, "stars"));
		t.frames(30);
		t.click(410, 185);
		assertTrue(t.waitFor(Play.class, 40));
		assertEquals(0, Play.levelid);
		assertEquals(3, Play.playerlifes);
	}
}
