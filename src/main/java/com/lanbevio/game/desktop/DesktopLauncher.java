package com.lanbevio.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.lanbevio.game.main.Game;

/**
 * Starts the game in an 800x480 desktop window on the LWJGL3 backend.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(Game.TITLE);
		config.setWindowedMode(Game.V_WIDTH, Game.V_HEIGHT);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Game(new StubActionResolver()), config);
	}
}
