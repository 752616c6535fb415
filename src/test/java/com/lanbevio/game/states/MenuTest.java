/*
 * Drives the menu through TestGame clicks in 800x480 screen space with y up. It covers play, the
 * music and sound toggles, the more-games panel, the story, the share call and the exit paths.
 * Launch 2 opens no panel over the menu, so the tests start from it wherever a plain menu is
 * needed.
 */
package com.lanbevio.game.states;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.lanbevio.game.TestGame;
import com.lanbevio.game.handlers.BBInputProcessor;
import com.lanbevio.game.layers.ExitLayer;
import com.lanbevio.game.layers.NullLayer;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.managers.GamePreferences;
import org.junit.Test;

public class MenuTest {

	@Test
	public void playGoesThroughTheStoryToTheMapOnFirstLaunchThenStraightToTheMap() throws Exception {
		TestGame t = TestGame.launch(1);
		assertTrue(t.layer() instanceof Story);
		// On the first launch the story, left to run, leads on to the World map within 500 frames.
		assertTrue(t.waitFor(World.class, 500));

		t = TestGame.relaunch();
		assertTrue(t.state() instanceof Menu);
		// After a relaunch, play goes straight to the map.
		t.click(390, 210);
		assertTrue(t.state() instanceof World);
	}

	@Test
	public void musicAndSoundTogglesAreSavedAppliedAndKeptAtTheNextLaunch() throws Exception {
		TestGame t = TestGame.launch(7);
		assertTrue(AudioManager.instance.getPlayingMusic().isPlaying());
		// (40, 40) toggles music and (117, 40) toggles sound. Both flags go false, the music stops
		// and music=false is saved.
		t.click(40, 40);
		t.click(117, 40);
		Menu menu = (Menu) t.state();
		assertFalse(menu.msmusic);
		assertFalse(menu.mssound);
		assertFalse(AudioManager.instance.getPlayingMusic().isPlaying());
		assertFalse(Gdx.app.getPreferences("stemjungleboy.prefs").getBoolean("music"));

		// A relaunch reads the saved flags, so music stays off and GamePreferences.sound is false.
		t = TestGame.relaunch();
		menu = (Menu) t.state();
		assertFalse(menu.msmusic);
		assertFalse(menu.mssound);
		assertFalse(GamePreferences.instance.sound);
		assertFalse(AudioManager.instance.getPlayingMusic().isPlaying());

		// Turning music back on plays the menu track looping; playing another track through
		// AudioManager must stop it.
		t.click(40, 40);
		Music menuMusic = AudioManager.instance.getPlayingMusic();
		assertTrue(menuMusic.isPlaying());
		assertTrue(menuMusic.isLooping());
		AudioManager.instance.play(Gdx.audio.newMusic(Gdx.files.internal("music/jungle.mp3")));
		assertFalse(menuMusic.isPlaying());
	}

	@Test
	public void moreGamesSlidesInAndATileCallsMoreGameThenCloseAndBackReturn() throws Exception {
		TestGame t = TestGame.launch(2);
		t.click(760, 40);
		assertTrue(t.layer() instanceof MoreGames);
		// The id is read before the tile is clicked, so the log can be matched against
		// moregame(id).
		int id = ((MoreGames) t.layer()).secondgameid;
		t.frames(30);
		t.click(395, 210);
		assertTrue(t.waitFor(NullLayer.class, 40));
		assertTrue(t.logged("moregame(" + id + ")"));
		assertTrue(t.state() instanceof Menu);

		t.click(760, 40);
		t.frames(30);
		// (670, 340) closes the panel without a moregame call.
		t.click(670, 340);
		assertTrue(t.waitFor(NullLayer.class, 40));
		// The back key held until the panel is gone closes it, and the menu does not take the
		// same press for its exit prompt.
		t.click(760, 40);
		t.frames(30);
		// A fresh BBInputProcessor still writes the static BBInput state that the game reads.
		new BBInputProcessor().keyDown(Keys.ESCAPE);
		assertTrue(t.waitFor(NullLayer.class, 40));
		t.frames(5);
		new BBInputProcessor().keyUp(Keys.ESCAPE);
		assertTrue(t.layer() instanceof NullLayer);
		assertTrue(t.state() instanceof Menu);
	}

	@Test
	public void storyShowsAndReturnsToTheMenuWhenItsTimeIsUp() throws Exception {
		TestGame t = TestGame.launch(2);
		// (685, 40) opens the story, which is still up after 300 frames and must give way to the
		// menu within 200 more.
		t.click(685, 40);
		assertTrue(t.state() instanceof Story);
		t.frames(300);
		assertTrue(t.state() instanceof Story);
		assertTrue(t.waitFor(Menu.class, 200));
	}

	@Test
	public void facebookCallsThePlatformService() throws Exception {
		TestGame t = TestGame.launch(2);
		// (765, 445) is the top-right corner; the action resolver logs facebook().
		t.click(765, 445);
		assertTrue(t.logged("facebook()"));
	}

	@Test
	public void exitButtonQuitsAndBackAsksFirst() throws Exception {
		TestGame t = TestGame.launch(2);
		// Back opens the exit prompt: (280, 220) declines, and (470, 220) confirms through the
		// exit that TestGame catches.
		t.back();
		assertTrue(t.layer() instanceof ExitLayer);
		t.frames(30);
		t.click(280, 220);
		assertTrue(t.waitFor(NullLayer.class, 40));
		assertFalse(TestGame.exited);

		t.back();
		t.frames(30);
		t.click(470, 220);
		assertTrue(TestGame.exited);

		t = TestGame.launch(2);
		// (35, 445), top left, quits at once, with no prompt, and the menu stays the state.
		t.click(35, 445);
		assertTrue(TestGame.exited);
		assertEquals(Menu.class, t.state().getClass());
	}
}
