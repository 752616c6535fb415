/*
 * Runs the libGDX application loop: a logo shows until assets finish loading, then one
 * GameStateManager is built and receives each frame's update and render. create() counts launches
 * in the shared preferences, and that count decides which story, rate or more-games layers are
 * requested at start. The batches and both cameras live here for states to fetch through the
 * getters.
 */
package com.lanbevio.game.main;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.handlers.BBInput;
import com.lanbevio.game.handlers.BBInputProcessor;
import com.lanbevio.game.handlers.BoundedCamera;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.GamePreferences;

public class Game implements ApplicationListener {
	public static final int V_WIDTH = 800;
	public static final int V_HEIGHT = 480;
	public static final int SCALE = 2;
	public static final float STEP = 1f / 60f;
	public static final String TITLE = "Turtle Adventure";

	private BoundedCamera cam;
	private OrthographicCamera hudCam;

	private Texture loadingscreen;
	private com.badlogic.gdx.graphics.g2d.TextureRegion loadingregion;
	private Sprite loadingsprite;
	private SpriteBatch sb;
	PolygonSpriteBatch psb;

	private GameStateManager gsm;

	GamePreferences prefs;

	public ActionResolver actionResolver;

	public Game(ActionResolver resolver) {
		this.actionResolver = resolver;
	}

	@Override
	public void create() {

		Gdx.input.setInputProcessor(new BBInputProcessor());
		Gdx.input.setCatchKey(Keys.BACK, true);

		loadingscreen = new Texture(Gdx.files.internal("images/stemlogo.jpg"));
		loadingscreen.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		

		loadingregion = new TextureRegion(loadingscreen, 0, 0, V_WIDTH,V_HEIGHT);
		loadingsprite =new Sprite(loadingregion);
		// The region is cut at 800x480 from the texture's corner, then stretched to the real
		// window size so the logo fills any screen.
		loadingsprite.setSize(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());

		Assets.instance.init(new AssetManager());

		prefs = GamePreferences.instance;
		prefs.load();
		// The counter rises once per create() and is saved at once, so the first launch sees
		// notime equal to 1.
		prefs.notime++;
		prefs.save();

		cam = new BoundedCamera();
		cam.setToOrtho(false, Game.V_WIDTH, Game.V_HEIGHT);

		hudCam = new OrthographicCamera();
		hudCam.setToOrtho(false, Game.V_WIDTH, Game.V_HEIGHT);

		sb = new SpriteBatch();
		psb = new PolygonSpriteBatch();

	}
	/**
	 * Minimum frames the logo stays up, 1.25 s at 60 frames per second, even if assets load
	 * sooner.
	 */
	int minloadingtime=75;
	boolean onetimeload;
	@Override
	public void render() {
		
		Gdx.graphics.setTitle(TITLE+" -- FPS: "+Gdx.graphics.getFramesPerSecond());
		if(minloadingtime>0){
			minloadingtime--;
		}
		// && binds tighter than ||, so this reads (loaded and countdown at zero) or onetimeload;
		// update() is still called first every frame.
		if (Assets.instance.getassetmanager().update()&& minloadingtime==0 || onetimeload) {
			if (gsm == null) {
				Assets.instance.loaduptextures();
				
				Assets.instance.loadworldstartscreen();

				gsm = new GameStateManager(this);

				// first launch
				if (prefs.notime == 1) {
					gsm.setLayerState(GameStateManager.STORY);
				}

				loadingscreen.dispose();
				// Set right after disposing the logo texture, so the loading branch that draws it
				// is never taken again.
				onetimeload = true;
				// Launches 3, 6, 9 request RATE while not rated, launches 5, 10 request
				// MORE_GAMES, and on launch 15 both run, RATE first.
				if (!prefs.rated) {
					if (prefs.notime % 3 == 0) {
						gsm.setLayerState(GameStateManager.RATE);
					}
				}
				if (prefs.notime % 5 == 0) {
					gsm.setLayerState(GameStateManager.MORE_GAMES);
				}
			}
			// Capped at 1/60 s, so a 0.1 s stall still advances the states by only 0.0167 s.
			deltaTime = Math.min(Gdx.graphics.getDeltaTime(), 1f /fpslimit);
			gsm.update(deltaTime);
			gsm.render();
		} else {

			Gdx.gl.glClearColor(0.9f, 0.9f, 0.7f, 1f);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			sb.begin();
			loadingsprite.draw(sb);
			sb.end();
		}

		BBInput.update();

	}
float deltaTime;
float fpslimit=60.0f;
	@Override
	public void pause() {
		if (gsm != null) {
			if (gsm.currentstat == 2 && !gsm.ispaused()&& Assets.instance.getassetmanager().update()) {
				gsm.setLayerState(GameStateManager.PAUSE);
			}
		}

	}

	public SpriteBatch getSpriteBatch() {
		return sb;
	}

	public PolygonSpriteBatch getPolygonSpriteBatch() {
		return psb;
	}

	public BoundedCamera getCamera() {
		return cam;
	}

	public OrthographicCamera getHUDCamera() {
		return hudCam;
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void resize(int width, int height) {

	}


	@Override
	public void resume() {

	}

}
