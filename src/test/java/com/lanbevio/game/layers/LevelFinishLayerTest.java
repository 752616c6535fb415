/*
 * Drives the level-finish layer over a started level. It sets Play.totalcoincount and the
 * manager's crystal total, then switches the layer to LEVEL_PASS. The tests check the star rating
 * from the share of coins, and that saved stars and unlocked levels only ever grow.
 */
package com.lanbevio.game.layers;

import static org.junit.Assert.assertEquals;

import com.lanbevio.game.TestGame;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.managers.GamePreferences;
import com.lanbevio.game.states.Play;
import com.lanbevio.game.states.PlayTest;
import org.junit.Test;

public class LevelFinishLayerTest {

	/** The level-finish layer over the level being played, after collecting coins of total. */
	private static LevelFinishLayer finish(TestGame t, int coins, int total) {
		Play.totalcoincount = coins;
		t.gsm().setTotalCrystals(total);
		t.gsm().setLayerState(GameStateManager.LEVEL_PASS);
		return (LevelFinishLayer) t.layer();
	}

	@Test
	public void starsFollowTheShareOfCoinsAndOnlyEverRise() throws Exception {
		TestGame t = PlayTest.startLevel(10);
		// 3 of 10 gives 1 star, 4 gives 2 and 6 gives 3. 0 of 10 still rates 1, yet the saved 3
		// survives, also after reloading the preferences.
		assertEquals(1, finish(t, 3, 10).rating);
		assertEquals(2, finish(t, 4, 10).rating);
		assertEquals(3, finish(t, 6, 10).rating);
		assertEquals(3, GamePreferences.instance.levelstars[10]);
		assertEquals(1, finish(t, 0, 10).rating);
		GamePreferences.instance.load();
		assertEquals(3, GamePreferences.instance.levelstars[10]);
	}

	@Test
	public void finishingUnlocksTheNextLevelButNeverLowersProgress() throws Exception {
		TestGame t = PlayTest.startLevel(10);
		// All coins collected; after 30 frames, the click at (415, 105) goes on, and finishing
		// level 10 unlocks 11.
		finish(t, 1, 1);
		t.frames(30);
		t.click(415, 105);
		t.frames(30);
		assertEquals(11, GamePreferences.instance.maxlevel);

		t = PlayTest.startLevel(3);
		// Progress is set to 11 before level 3 finishes, so the finish must leave maxlevel at 11
		// and only move levelid on to 4.
		GamePreferences.instance.maxlevel = 11;
		GamePreferences.instance.save();
		finish(t, 1, 1);
		t.frames(30);
		t.click(415, 105);
		t.frames(30);
		assertEquals(11, GamePreferences.instance.maxlevel);
		assertEquals(4, Play.levelid);
	}
}
