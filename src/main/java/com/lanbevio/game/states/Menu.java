/*
 * Main menu state: it builds the background and buttons from Assets, reads the sound and music
 * toggles from preferences and starts the menu music. Each update first handles clicks, ignored
 * while the manager reports paused, then advances the background, buttons and a ping-pong counter.
 * Render draws background, buttons, stop icons over disabled audio, and an optional ad panel.
 * Toggling audio saves preferences and tells AudioManager at once.
 */
package com.lanbevio.game.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.handlers.BBInput;
import com.lanbevio.game.handlers.Background;
import com.lanbevio.game.handlers.GameButton;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.managers.GamePreferences;

public class Menu extends GameState {
	private GameButton playButton, musicButton, soundButton, moreButton,
			storyButton, fbButton, exitButton,downloadbtn,adexitbtn;
	/**
	 * Local copies of the audio flags; true means on, and render draws a stop icon for each one
	 * that is off.
	 */
	boolean msmusic, mssound;

	GamePreferences prefs = GamePreferences.instance;

	private TextureRegion stop = Assets.instance.stop;

	private Background bg ;

	float movementfactor = 0;
	boolean movesw = false;
	/**
	 * While set, the main buttons stop updating and adexitbtn and downloadbtn are updated and
	 * drawn instead.
	 */
	boolean adshowing = false;
	
	Texture Adtexture;
	int AdId;
	boolean isLinkGot;
	String Adlink;
	boolean isAdimgDownloaded;
	public Menu(GameStateManager gsm) {
		super(gsm);
		bg = new Background(Assets.instance.startbackground, cam, 1, 1, Game.V_WIDTH, 340,false);
		bg.setVector(-20, 0);
		playButton = new GameButton(Assets.instance.playoff,
				Assets.instance.playon,
				390, 210, 140, 160, cam);
		musicButton = new GameButton(Assets.instance.musicoff,
				Assets.instance.musicon,
				40, 40, 70, 70, cam);
		soundButton = new GameButton(Assets.instance.soundoff,
				Assets.instance.soundon,
				117, 40, 70, 70, cam);
		moreButton = new GameButton(Assets.instance.moreoff,
				Assets.instance.moreon, 760, 40, 70, 70, cam);
				storyButton = new GameButton(Assets.instance.storyoff,
				Assets.instance.storyon, 685, 40, 70, 70, cam);
		
		fbButton = new GameButton(Assets.instance.fboff,
				Assets.instance.fbon, 765, 445, 70, 70, cam);
		
		exitButton = new GameButton(Assets.instance.gui.nobuttonregionoff,
				Assets.instance.gui.nobuttonregionon,35, 445, 70, 70, cam);
		// cam is the Game's shared camera, so this resets whatever view the previous state left it
		// in.
		cam.setToOrtho(false, Game.V_WIDTH,Game.V_HEIGHT);
		loadSettings();
		// Stopping first means that, with music on, returning while the menu track plays restarts
		// it from the start, since play() then finds it not playing.
		AudioManager.instance.stopMusic();
		AudioManager.instance.play(Assets.instance.menumusic);
	}

	@Override
	public void handleInput() {
		if (exitButton.isClicked() && !gsm.ispaused()) {
			Gdx.app.exit();
			exitButton.reset();
		}
		if (playButton.isClicked()&& !gsm.ispaused()) {
			// first launch goes through the story/help screen
			if (prefs.notime == 1) {
				gsm.setState(GameStateManager.STORY);
				gsm.setLayerState(GameStateManager.NULL);
				playButton.reset();
			} else {
				gsm.setState(GameStateManager.WORLD);
				playButton.reset();
			}
		}
		if (moreButton.isClicked()&& !gsm.ispaused()) {
			gsm.setLayerState(GameStateManager.MORE_GAMES);
			moreButton.reset();
		}
		if (storyButton.isClicked()&& !gsm.ispaused()) {
			gsm.setState(GameStateManager.STORY);
			gsm.setLayerState(GameStateManager.NULL);
			storyButton.reset();
		}
		if (fbButton.isClicked()&& !gsm.ispaused()) {
			game.actionResolver.facebook();
			fbButton.reset();
		}
		
		if(musicButton.isClicked()&& !gsm.ispaused()){
			// The flip is saved with every other preference, and AudioManager pauses or resumes
			// music right away.
			msmusic=!msmusic;
			saveSettings();
			musicButton.reset();
		}
		if(soundButton.isClicked()&& !gsm.ispaused()){
			mssound=!mssound;
			saveSettings() ;
			soundButton.reset();
		}
		
		if(adshowing){
			if(adexitbtn.isClicked()&& !gsm.ispaused()){
				adshowing = false;
				adexitbtn.reset();
			}
		}
		
		if(BBInput.back && !gsm.ispaused()){
			gsm.setLayerState(GameStateManager.EXIT) ;
			// Cleared after use so one press opens the exit layer once instead of on every frame.
			BBInput.back = false;
		}
	}

	@Override
	public void update(float dt) {
		handleInput();
		bg.update(dt);
		if (!gsm.ispaused() && !adshowing) {
			playButton.update(dt);
			musicButton.update(dt);
			soundButton.update(dt);
			moreButton.update(dt);
			storyButton.update(dt);
			fbButton.update(dt);
			exitButton.update(dt);
		}
		if(adshowing){
			adexitbtn.update(dt);
			downloadbtn.update(dt);
			downloadbtn.setPosition(600 , 70);
			
		}
		
		// movementfactor ping-pongs in 0.5 steps: after the first rise it swings between 0.5 and
		// 20.5, taking 40 frames each way.
		if (movementfactor < 1 && !movesw) {
			movesw = true;
		}
		if (movesw) {
			movementfactor += (.5f);
		} else {
			movementfactor -= (.5f);
		}
		if (movementfactor > 20 && movesw) {
			movesw = false;
		}
	}

	@Override
	public void render() {
		sb.setProjectionMatrix(cam.combined);
		bg.render(sb);
		sb.begin();
		sb.draw(Assets.instance.startbackground, 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
		sb.end();
		psb.setProjectionMatrix(cam.combined);
		playButton.render(sb);
		musicButton.render(sb);
		soundButton.render(sb);
		moreButton.render(sb);
		storyButton.render(sb);
		fbButton.render(sb);
		exitButton.render(sb);
		
		sb.begin();
		if (!msmusic)
			sb.draw(stop, 5, 5, 70, 70);
		if (!mssound)
			sb.draw(stop, 85, 5, 70, 70);
		
		// The ad image is drawn only once it is downloaded, its link is known and the panel is
		// showing.
		if (isAdimgDownloaded && isLinkGot && adshowing) {
			sb.draw(Adtexture, 50, 40, 700, 400);
		
		}
		
		sb.end();
		if(adshowing){
			adexitbtn.render(sb);
			downloadbtn.render(sb);
		}
	}

	private void loadSettings() {
		GamePreferences prefs = GamePreferences.instance;
		// Re-reads the whole store, so any unsaved field changes in GamePreferences are replaced
		// by stored values.
		prefs.load();
		mssound = prefs.sound;
		msmusic = prefs.music;
		AudioManager.instance.onSettingsUpdated();
	}

	private void saveSettings() {
		GamePreferences prefs = GamePreferences.instance;
		prefs.sound = mssound;
		prefs.music = msmusic;
		prefs.save();
		AudioManager.instance.onSettingsUpdated();
	}

	@Override
	public void dispose() {
		if (Adtexture != null) {
			Adtexture.dispose();
			// Nulled after disposal so a second dispose() call does nothing.
			Adtexture = null;
		}
	}

}
