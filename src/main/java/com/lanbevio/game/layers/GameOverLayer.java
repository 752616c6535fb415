/*
 * Shows a game over panel that slides down to y 120 and, once the play or menu button is pressed,
 * slides up to 750 before switching states. The pressed button is stored in btnid and only acted
 * on when the panel reaches the top, so the exit slide plays before the state changes. Alphamod
 * runs each frame to drive a blink toggle and a coin counter that climbs by one per frame toward
 * Play.coincount.
 */
package com.lanbevio.game.layers;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.handlers.GameButton;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.GamePreferences;
import com.lanbevio.game.states.GameState;
import com.lanbevio.game.states.Play;

public class GameOverLayer extends GameState {
    boolean goup;
    private float layerex = 200;
    private float layerey = 480;
    BitmapFont gtext;
    private TextureRegion background;
    int btnid = 0;
    boolean newbest;
    String text;
    int coincount;
    BitmapFont playagainfont;
    Game game;
    GamePreferences prefs = GamePreferences.instance;
    private GameButton playbtn;
    private GameButton menubtn;
    /**
     * blinkalpha alternates between 1 and 0, and blinkalphatime counts calls until the next flip.
     */
    int blinkalpha = 1, blinkalphatime;

    public GameOverLayer(GameStateManager gsm) {
        super(gsm);
        game = gsm.game();
        gtext = Assets.instance.fonts.defaultSmall;
        background = Assets.instance.gui.layerbackgroundregion;
        playagainfont = Assets.instance.fonts.defaultBig;
        this.playbtn = new GameButton(Assets.instance.gui.resumebuttonregionoff, Assets.instance.gui.resumebuttonregionon,
                100, 100, 80, 80, hudCam);
        this.menubtn = new GameButton(Assets.instance.gui.menubuttonregionoff, Assets.instance.gui.menubuttonregionon,
                100, 100, 80, 80, hudCam);
        hudCam.setToOrtho(false, Game.V_WIDTH, Game.V_HEIGHT);
    }

    public void Alphamod() {
        if (blinkalphatime > 0) {
            blinkalphatime -= 1;
        }
        // Starting from 0, the first call flips blinkalpha to 0 and reloads the timer with 20;
        // after that it flips once every 20 calls.
        if (blinkalphatime == 0) {
            blinkalphatime = 20;
            if (blinkalpha == 0) {
                blinkalpha = 1;
            } else if (blinkalpha == 1) {
                blinkalpha = 0;
            }
        }
        // Counts up by one per call, capped at Play.coincount; with a total of 5 it goes 1, 2, 3,
        // 4, 5 and then stays at 5.
        coincount = Math.min(Play.coincount, coincount + 1);
    }

    @Override
    public void update(float dt) {
        Alphamod();
        if (goup == false) {
            // 480 minus 24 steps of 15 is exactly 120, where the descent stops.
            if (layerey > 120) {
                layerey -= 15;
            }
        }

        if (goup) {
            if (layerey <= 750) {
                layerey += 15;
                // From 120 the climb takes 42 steps of 15 to hit 750 exactly, and the same holds
                // from any point on the way down, since each is 480 minus a multiple of 15.
                if (layerey == 750) {
                    switch (btnid) {
                        // Play again resets the starting position and gives three lives, then
                        // clears the layer and starts the play state.
                        case 1:
                            Play.startposition.set(2, 3.2f);
                            Play.playerlifes = 3;
                            Play.fromplayitself = false;
                            gsm.setLayerState(GameStateManager.NULL);
                            gsm.setState(GameStateManager.PLAY);
                            break;
                        // Cases 2 and 3 both clear the layer and return to the menu.
                        case 2:
                            gsm.setLayerState(GameStateManager.NULL);
                            gsm.setState(GameStateManager.MENU);
                            break;
                        case 3:
                            gsm.setLayerState(GameStateManager.NULL);
                            gsm.setState(GameStateManager.MENU);
                            break;
                    }
                }
            }
        }

        this.playbtn.update(dt);
        if (this.playbtn.isClicked()) {
            btnid = 1;
            goup = true;
        }
        this.playbtn.setPosition(layerex + 310, layerey + 110);

        this.menubtn.update(dt);
        if (this.menubtn.isClicked()) {
            btnid = 3;
            goup = true;
        }
        this.menubtn.setPosition(layerex + 115, layerey + 110);
    }

    @Override
    public void render() {
        sb.setProjectionMatrix(hudCam.combined);
        sb.begin();
        sb.draw(background, layerex+50, layerey+50, 320,200);
        gtext.draw(sb, "Game Over", layerex + 135, layerey + 235);
        sb.end();
        playbtn.render(sb);
        menubtn.render(sb);
    }

    @Override
    public void dispose() {
        background = null;
    }

    @Override
    public void handleInput() {

    }
}
