package com.lanbevio.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.lanbevio.game.desktop.StubActionResolver;
import com.lanbevio.game.handlers.BBInput;
import com.lanbevio.game.handlers.BBInputProcessor;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.states.GameState;
import com.lanbevio.game.states.Play;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.function.BooleanSupplier;

/**
 * Test helper: runs Game frame by frame on the headless backend, on an 800x480 screen with a GL20
 * stand-in that reports every shader compiled, music that knows whether it plays and loops, keys
 * the tests hold, and a log the tests read.
 */
public class TestGame {
	public static final List<String> log = new ArrayList<String>();
	public static final Set<Integer> keys = new HashSet<Integer>();
	public static InputProcessor processor;
	public static boolean exited;
	static HeadlessApplication app;

	public Game game;

	public static synchronized void boot() throws Exception {
		if (app != null) return;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = Files.createTempDirectory("prefs").toString() + "/";
		config.updatesPerSecond = 1;
		app = new HeadlessApplication(new ApplicationAdapter() {}, config) {
			@Override
			public void exit() {
				exited = true;
			}
		};
		final int[] names = {1};
		GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (p, m, a) -> {
			if (m.getName().matches("glGet(Shader|Program)iv")) ((IntBuffer) a[2]).put(0, (Integer) a[1] == GL20.GL_LINK_STATUS || (Integer) a[1] == GL20.GL_COMPILE_STATUS ? 1 : 0);
			if (m.getName().matches("glCreate\\w+|glGen\\w+")) return names[0]++;
			Class<?> r = m.getReturnType();
			return r == int.class ? 0 : r == boolean.class ? false : r == float.class ? 0f : r == String.class ? "" : null;
		});
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = new MockGraphics() {
			public int getWidth() { return Game.V_WIDTH; }
			public int getHeight() { return Game.V_HEIGHT; }
			public float getDeltaTime() { return Game.STEP; }
			public GL20 getGL20() { return Gdx.gl20; }
		};
		Gdx.audio = new MockAudio() {
			public Music newMusic(FileHandle file) {
				return new MockMusic() {
					boolean playing, looping;
					public void play() { playing = true; }
					public void pause() { playing = false; }
					public void stop() { playing = false; }
					public boolean isPlaying() { return playing; }
					public void setLooping(boolean l) { looping = l; }
					public boolean isLooping() { return looping; }
				};
			}
		};
		Gdx.input = new MockInput() {
			public void setInputProcessor(InputProcessor p) { processor = p; }
			public InputProcessor getInputProcessor() { return processor; }
			public boolean isKeyPressed(int key) { return keys.contains(key); }
		};
		final ApplicationLogger out = app.getApplicationLogger();
		app.setApplicationLogger(new ApplicationLogger() {
			public void log(String tag, String message) { synchronized (log) { log.add(tag + ": " + message); } out.log(tag, message); }
			public void log(String tag, String message, Throwable e) { log(tag, message + " " + e); }
			public void error(String tag, String message) { log(tag, message); }
			public void error(String tag, String message, Throwable e) { log(tag, message + " " + e); }
			public void debug(String tag, String message) {}
			public void debug(String tag, String message, Throwable e) {}
		});
	}

	/** The n-th launch on fresh preferences, started as the desktop launcher starts it. */
	public static TestGame launch(int n) throws Exception {
		boot();
		Preferences prefs = Gdx.app.getPreferences("stemjungleboy.prefs");
		prefs.clear();
		prefs.putInteger("notime", n - 1);
		prefs.flush();
		return relaunch();
	}

	/** The next launch, on the preferences saved so far. */
	public static TestGame relaunch() throws Exception {
		boot();
		keys.clear();
		log.clear();
		exited = false;
		BBInput.down = BBInput.up = BBInput.back = false;
		// A launch starts a new process, which has none of an earlier level's flags.
		Play.fromlevelfinish = Play.isend = false;
		TestGame t = new TestGame();
		t.game = new Game(new StubActionResolver());
		t.game.create();
		while (t.gsm() == null) t.frames(1);
		return t;
	}

	/** Runs frames until done holds, with time between them for the asset manager's thread. */
	public boolean framesUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
			frames(1);
			Thread.sleep(5);
		}
		return done.getAsBoolean();
	}

	/** Runs frames until the top state or layer is of the given class, at most max frames. */
	public boolean waitFor(Class<?> c, int max) {
		for (int i = 0; i < max; i++) {
			if (c.isInstance(state()) || c.isInstance(layer())) return true;
			frames(1);
		}
		return c.isInstance(state()) || c.isInstance(layer());
	}

	/** The back key (Escape on the desktop) pressed for one frame. */
	public void back() {
		BBInput.back = true;
		frames(1);
		BBInput.back = false;
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) game.render();
	}

	/** A touch pressed and released at (x, y) in 800x480 screen space, y up. */
	public void click(float x, float y) {
		BBInputProcessor in = new BBInputProcessor();
		in.touchDown((int) x, (int) (Game.V_HEIGHT - y), 0, 0);
		frames(1);
		in.touchUp((int) x, (int) (Game.V_HEIGHT - y), 0, 0);
		frames(2);
	}

	public boolean logged(String text) {
		synchronized (log) {
			for (String l : log) if (l.contains(text)) return true;
		}
		return false;
	}

	public GameStateManager gsm() {
		return (GameStateManager) field(game, Game.class, "gsm");
	}

	public GameState state() {
		return top("gameStates");
	}

	public GameState layer() {
		return top("layerStates");
	}

	@SuppressWarnings("unchecked")
	private GameState top(String stack) {
		return ((Stack<GameState>) field(gsm(), GameStateManager.class, stack)).peek();
	}

	public static Object field(Object o, Class<?> c, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
