/*
 * Shows an exit confirmation panel that slides in from the top of the HUD and back out. Each
 * update moves the panel 15 units per frame: down at first, then up once the no button has set
 * goup. It also repositions both buttons relative to the panel's corner. The yes button quits the
 * application, and when the panel reaches the top again the layer is cleared through the state
 * manager.
 */
package com.lanbevio.game.layers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.handlers.GameButton;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.states.GameState;

public class ExitLayer extends GameState {
    boolean goup;
    private float layerex = 200;
    private float layerey = 480;
    private TextureRegion background = Assets.instance.gui.layerbackgroundregion;
    BitmapFont warningfont = Assets.instance.fonts.defaultSmall;
    /**
     * The position given here is overwritten on every update by setPosition, so only the 70 by 70
     * size matters.
     */
    private GameButton yesbtn = new GameButton(Assets.instance.gui.yesbuttonregionoff, Assets.instance.gui.yesbuttonregionon,
            background.getRegionWidth() / 2, background.getRegionHeight() / 2 - 25, 70, 70, hudCam);

    private GameButton nobtn = new GameButton(Assets.instance.gui.nobuttonregionoff, Assets.instance.gui.nobuttonregionon,
            background.getRegionWidth() / 2, background.getRegionHeight() / 2 - 25, 70, 70, hudCam);

    public ExitLayer(GameStateManager gsm) {
        super(gsm);
        hudCam.setToOrtho(false, Game.V_WIDTH, Game.V_HEIGHT);
    }

    @Override
    public void update(float dt) {
            handleInput();
        // Descending from 480 in steps of 15 stops at 135, the first value not above 140.
        if (goup == false) {
            if (layerey > 140) {
                layerey -= 15;
            }
        }

        if (goup) {
            if (layerey <= 480) {
                layerey += 15;
                // Exact equality holds because the panel only moves in steps of 15 from 480, so
                // climbing from any stopping point lands exactly on 480.
                if (layerey == 480) {
                    gsm.setLayerState(GameStateManager.NULL);
                }
            }
        }

        yesbtn.update(dt);
        if (yesbtn.isClicked()) {
            Gdx.app.exit();
        }
        yesbtn.setPosition(layerex + 270, layerey + 85);

        nobtn.update(dt);
        if (nobtn.isClicked()) {
            goup = true;
            // Clears the button's click state so the press is not reported again on the next
            // frame.
            nobtn.reset();
        }
        nobtn.setPosition(layerex + 80, layerey + 85);
    }

    @Override
    public void render() {
        sb.setProjectionMatrix(hudCam.combined);
        sb.begin();
        sb.draw(background,layerex+25,layerey+30,300,170);
        warningfont.setColor(1,1,1,1);
        warningfont.draw(sb, "Exit ?", layerex+135, layerey+190);
        warningfont.setColor(1,1,1,1);
        // The batch is ended before the buttons render with the same batch.
        sb.end();
        yesbtn.render(sb);
        nobtn.render(sb);
    }

    @Override
    public void dispose() {
    }

    @Override
    public void handleInput() {
    }
}
