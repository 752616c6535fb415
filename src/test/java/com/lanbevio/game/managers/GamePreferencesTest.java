/*
 * Round-trips GamePreferences through the preferences file. Cleared preferences load sound on and
 * maxlevel 0. Values that are saved and then changed in memory come back on load.
 */
package com.lanbevio.game.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.lanbevio.game.TestGame;
import org.junit.Test;

public class GamePreferencesTest {

	@Test
	public void savedValuesComeBackOnLoadAndVolumesAreClamped() throws Exception {
		TestGame.boot();
		GamePreferences prefs = GamePreferences.instance;
		Gdx.app.getPreferences("stemjungleboy.prefs").clear();
		prefs.load();
		assertTrue(prefs.sound);
		assertEquals(0, prefs.maxlevel);

		prefs.sound = false;
		prefs.rated = true;
		prefs.maxlevel = 12;
		prefs.lastplayedlevel = 11;
		prefs.coincount = 40;
		prefs.levelstars[55] = 2;
		// Above the range on purpose; after save and load it must read 1.
		prefs.volMusic = 7;
		prefs.save();
		// Changed after saving, so the load must overwrite them from the file.
		prefs.sound = true;
		prefs.maxlevel = 0;
		prefs.load();
		assertFalse(prefs.sound);
		assertTrue(prefs.rated);
		assertEquals(12, prefs.maxlevel);
		assertEquals(11, prefs.lastplayedlevel);
		assertEquals(40, prefs.coincount);
		assertEquals(2, prefs.levelstars[55]);
		assertEquals(1f, prefs.volMusic, 0);
	}
}
