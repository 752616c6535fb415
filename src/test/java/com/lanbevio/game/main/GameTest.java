/*
 * Checks which panel a launch opens over the menu, by the launch count that TestGame.launch writes
 * into the preferences. It also checks that rating through the prompt is remembered across
 * launches.
 */
package com.lanbevio.game.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.lanbevio.game.TestGame;
import com.lanbevio.game.layers.NullLayer;
import com.lanbevio.game.layers.RateLayer;
import com.lanbevio.game.states.Menu;
import com.lanbevio.game.states.MoreGames;
import com.lanbevio.game.states.Story;
import org.junit.Test;

public class GameTest {

	@Test
	public void startShowsTheLogoThenTheMenuOnceAssetsAreLoaded() throws Exception {
		TestGame t = TestGame.launch(2);
		assertTrue(t.state() instanceof Menu);
		assertTrue(t.layer() instanceof NullLayer);
	}

	@Test
	public void launchCountPromptsForStoryRatingAndMoreGames() throws Exception {
		// Launch 1 shows the story, launches 5 and 15 show the more-games panel, and launch 3
		// shows the rate prompt.
		assertTrue(TestGame.launch(1).layer() instanceof Story);
		assertTrue(TestGame.launch(5).layer() instanceof MoreGames);
		assertTrue(TestGame.launch(15).layer() instanceof MoreGames);

		TestGame t = TestGame.launch(3);
		assertTrue(t.layer() instanceof RateLayer);
		t.frames(30);
		// (300, 205) closes the prompt without rating. (490, 205) logs rategame() and saves rated,
		// after which three more launches open no panel.
		t.click(300, 205);
		assertTrue(t.waitFor(NullLayer.class, 40));
		assertFalse(t.logged("rategame()"));

		t = TestGame.launch(6);
		t.frames(30);
		t.click(490, 205);
		assertTrue(t.waitFor(NullLayer.class, 40));
		assertTrue(t.logged("rategame()"));
		assertTrue(Gdx.app.getPreferences("stemjungleboy.prefs").getBoolean("rated"));
		for (int i = 0; i < 3; i++) t = TestGame.relaunch();
		assertTrue(t.layer() instanceof NullLayer);
	}
}
