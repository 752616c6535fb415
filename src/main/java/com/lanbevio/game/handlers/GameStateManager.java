/*
 * Runs the game as two stacks: scenes such as the menu or play screen, and overlay layers such as
 * pause or game over drawn on top. Only the top of each stack is used; update skips the scene
 * while the pause flag is set but always updates the layer, and render draws the scene, dimmed
 * when paused, before the layer. The factory methods build a new object for each id and, as side
 * effects, set the pause flag and the currentstat code and load or unload assets. The class also
 * counts collected crystals against a level total.
 */
package com.lanbevio.game.handlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.lanbevio.game.layers.ExitLayer;
import com.lanbevio.game.layers.GameOverLayer;
import com.lanbevio.game.layers.LevelFinishLayer;
import com.lanbevio.game.layers.LevelSelect;
import com.lanbevio.game.layers.MapLevel;
import com.lanbevio.game.layers.NullLayer;
import com.lanbevio.game.layers.Pause;
import com.lanbevio.game.layers.RateLayer;
import com.lanbevio.game.layers.Shop;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.states.GameState;
import com.lanbevio.game.states.Menu;
import com.lanbevio.game.states.MoreGames;
import com.lanbevio.game.states.Play;
import com.lanbevio.game.states.Story;
import com.lanbevio.game.states.World;

import java.util.Stack;

public class GameStateManager {

	private Stack<GameState> gameStates, layerStates;

	/**
	 * These ids are only compared by equality in the two factory methods; STORY is accepted by
	 * both.
	 */
	public static final int PAUSE = 4852679;
	public static final int NULL = 7952679;
	public static final int RATE = 7971975;
	public static final int EXIT = 3561675;
	public static final int MORE_GAMES = 9955719;
	public static final int GAME_OVER = 94571675;
	public static final int LEVEL_PASS = 957179;
	public static final int MENU = 83774392;
	public static final int SHOP = 9911151;
	public static final int PLAY = 388031654;
	public static final int STORY = 9927716;
	public static final int WORLD = 9947551;
	public static final int MAP_LAVEL = 999777555;

	
	
	public int gameovercount;
	
	private int totalCrystals;
	private int numCrystals;
	
	private boolean ispause = false;
	private Game game;

	Menu menu;
	Play play;
	GameOverLayer gameover;
	LevelFinishLayer levelfinish;
	Pause pause;
	NullLayer nulllayer;
	LevelSelect levelselect;
	MapLevel maplevel;
	Story story;
	Shop shop;
	ExitLayer exit;
	MoreGames more;
	World worldselect;

	/**
	 * Set to 1 when MENU is built and 2 when PLAY is built; STORY and WORLD leave it unchanged.
	 */
	public int currentstat;

	public GameStateManager(Game game) {
		this.game = game;
		gameStates = new Stack<GameState>();
		layerStates = new Stack<GameState>();
		pushState(MENU);
		pushLayerState(NULL);
		currentstat = 1;
		
	}

	public void update(float dt) {
		if (!ispause) {
			// While the play scene is current, Play.isdisposed is set true before each of its
			// updates.
			if (currentstat == 2) {
				Play.isdisposed=true;
				gameStates.peek().update(dt);
			}

			else {
				gameStates.peek().update(dt);
			}
		}
		layerStates.peek().update(dt);
	}

	public void render() {

		Gdx.graphics.getGL20().glClearColor(1, 1, 1, 1);
		Gdx.graphics.getGL20().glClear(
				GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		// Paused scenes are drawn at half brightness. Both tints are reset before the layer draws.
		if (ispause) {
			game.getSpriteBatch().setColor(0.5f, 0.5f, 0.5f, 1f);
			game.getPolygonSpriteBatch().setColor(0.5f, 0.5f, 0.5f, 1f);
		}

		gameStates.peek().render();

		if (ispause) {
			game.getSpriteBatch().setColor(1f, 1f, 1f, 1f);
			game.getPolygonSpriteBatch().setColor(1f, 1f, 1f, 1f);
		}
		layerStates.peek().render();

	}

	public Game game() {
		return game;
	}

	public boolean ispaused() {
		return ispause;
	}

	public int getcurrentstat() {
		return currentstat;
	}

	public int getgameovercount() {
		return gameovercount;
	}

	/**
	 * Ids not handled here return null, and pushState pushes that null as is.
	 */
	private GameState getState(int state) {

		if (state == MENU) {
			Assets.instance.loadworldstartscreen();
			currentstat = 1;
			return menu = new Menu(this);
		} else if (state == PLAY) {
			Assets.instance.unloadsstartscreen();
			currentstat = 2;
			return play = new Play(this);
		} else if (state == STORY) {
			// A STORY scene also sets the pause flag, so update does not update it until a NULL
			// layer is built.
			ispause = true;
			return story = new Story(this);
		} else if (state == WORLD) {
			Assets.instance.unloadsstartscreen();
			return worldselect = new World(this);
		}

		return null;

	}

	/**
	 * Every layer but NULL sets the pause flag and NULL clears it, so the flag follows the most
	 * recently built layer; GAME_OVER also counts how many times it was shown.
	 */
	private GameState getLayerState(int state) {
		if (state == PAUSE) {
			ispause = true;
			return pause = new Pause(this);

		} else if (state == GAME_OVER) {
			ispause = true;
			gameovercount=gameovercount+1;
			return gameover = new GameOverLayer(this);
		} else if (state == LEVEL_PASS) {
			ispause = true;
			return levelfinish = new LevelFinishLayer(this);

		} else if (state == NULL) {
			ispause = false;
			return nulllayer = new NullLayer(this);

		} else if (state == MAP_LAVEL) {
			ispause = true;
			return maplevel = new MapLevel(this);

		} else if (state == EXIT) {
			ispause = true;
			return exit = new ExitLayer(this);

		} else if (state == RATE) {
			ispause = true;
			return new RateLayer(this);

		} else if (state == MORE_GAMES) {
			ispause = true;
			return more = new MoreGames(this);

		} else if (state == STORY) {
			ispause = true;
			return story = new Story(this);

		}

		return null;
	}

	/**
	 * The old scene is popped and disposed before the new one is built, so the asset loading or
	 * unloading in getState runs after the previous scene's dispose.
	 */
	public void setState(int state) {
		popState();
		pushState(state);
	}

	public void setLayerState(int state) {
		popLayerState();
		pushLayerState(state);
	}

	public void pushState(int state) {
		gameStates.push(getState(state));
	}

	public void pushLayerState(int state) {
		layerStates.push(getLayerState(state));
	}

	public void popLayerState() {
		// Popping an empty stack throws EmptyStackException.
		layerStates.pop().dispose();
	}

	public void popState() {
		gameStates.pop().dispose();
	}
	
	public void collectCrystal() { numCrystals++; }
	
	public int getNumCrystals() { return numCrystals; }
	
	public void setTotalCrystals(int i) { totalCrystals = i; }
	
	public int getTotalCrystals() { return totalCrystals; }
	
	public void resetCrystals() {
		totalCrystals = 0;
		numCrystals = 0;
	}
	
	
}
