package com.lanbevio.game.main;

import static org.junit.Assert.assertTrue;

import com.lanbevio.game.TestGame;
import com.lanbevio.game.states.Menu;
import org.junit.Test;

public class GameTest {

	@Test
	public void startShowsTheLogoThenTheMenuOnceAssetsAreLoaded() throws Exception {
		TestGame t = TestGame.launch(2);
		assertTrue(t.state() instanceof Menu);
	}
}
