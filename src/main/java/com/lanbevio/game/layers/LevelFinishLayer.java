/*
 * Shows the level-complete panel. On construction it loads saved preferences, requests an
 * interstitial, scores the level from collected crystals into one to three stars, stores a better
 * star count, picks a random praise line and plays the win sound. Update slides the panel down
 * and, once the resume button sets goup, back up to 480. There it advances Play.levelid, saves a
 * new highest unlocked level and routes to the world map or, past the last level, to the menu with
 * the story layer. Render draws the stars, coin total and remaining lives on the panel.
 */
package com.lanbevio.game.layers;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.handlers.GameButton;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.managers.GamePreferences;
import com.lanbevio.game.states.GameState;
import com.lanbevio.game.states.Play;

public class LevelFinishLayer extends GameState {
    boolean goup;
    private float layerex = 150;
    private float layerey = 480;
    BitmapFont title;
    BitmapFont crystalfont;
    private TextureRegion background;
    int crystals = 12;
    /**
     * Replaced in the constructor by goodwords with one of five random lines.
     */
    String goodtext = "Good Job!";
    /**
     * Records which button closed the panel: 1 advances, 2 goes back to the world map, 3 replays.
     * It is only read once the panel is back at the top.
     */
    int btnid;
    boolean isloaded = false;
    /**
     * Star count from 1 to 3, fixed in the constructor.
     */
    int rating;
    boolean world2unlocked;
    /**
     * Highest unlocked level, read from preferences in updategameprefs and raised when a new level
     * is reached.
     */
    int maxlevel;
    /**
     * Holds the manager in this class's own field, set right after super(gsm).
     */
    GameStateManager gsm;
    private GameButton resumebtn;
    public LevelFinishLayer(GameStateManager gsm) {
        super(gsm);
        this.gsm = gsm;
        // Loads the shared preferences instance; updategameprefs loads it again before reading
        // stars and the maximum level.
        loadgameprefs();
        game = gsm.game();
        // Requests an interstitial through the platform action resolver as the panel opens.
        game.actionResolver.showinterstitial();
        this.background = Assets.instance.gui.layerbackgroundregion;
        this.title = Assets.instance.fonts.defaultNormal;
        this.crystalfont = Assets.instance.fonts.defaultNormal;
        this.resumebtn = new GameButton(Assets.instance.gui.resumebuttonregionoff, Assets.instance.gui.resumebuttonregionon,
                background.getRegionWidth() / 2, background.getRegionHeight() / 2 - 25, 100, 100, hudCam);

        // Ratio of crystals collected to the level's total. For example, 7 of 20 is 0.35 and gives
        // 2 stars, 10 of 20 is exactly 0.5 and still gives 2, 11 of 20 is 0.55 and gives 3, and 6
        // of 20 is 0.3 and stays at 1. The float cast keeps the division from truncating to 0.
        float persentage = ((float) Play.totalcoincount / gsm.getTotalCrystals());
        rating = 1;
        // If the total is 0, the division yields Infinity when any crystals were collected, giving
        // 3 stars, or NaN when none were, where both tests fail and the rating stays 1.
        if (persentage > 0.3f && persentage <=0.5f) {
            rating = 2;
        } else if (persentage > 0.5f) {
            rating = 3;
        }

        // Must follow the rating calculation because it stores rating; it runs before levelid is
        // advanced, so the stars go to the level just played.
        updategameprefs();
        hudCam.setToOrtho(false, Game.V_WIDTH, Game.V_HEIGHT);
        goodwords();
        isloaded = true;
        // The win sound plays as the last constructor step.
        AudioManager.instance.play(Assets.instance.win);
    }


    private void goodwords() {
        // Math.random is in [0,1), so the index is 0 to 4 and one of the five cases always
        // matches.
        int index = (int) (Math.random() * 5);
        switch (index) {
            case 0:
                goodtext = "    Nice work";
                break;
            case 1:
                goodtext = "  Good work!";
                break;
            case 2:
                goodtext = "     That's it!";
                break;
            case 3:
                goodtext = "Way to go...";
                break;
            case 4:
                goodtext = "That's great!";
                break;
        }
    }

    @Override
    public void update(float dt) {
        handleInput();

        if (goup == false) {
            // Steps of 15 from 480 reach 90 and then 75, which is not above 80, so the panel rests
            // at 75.
            if (layerey > 80) {
                layerey -= 15;
            }
        }

        if (goup) {
            if (layerey <= 480) {
                layerey += 15;
                // From 75 it takes 27 steps of 15 to land exactly on 480; every resting point is
                // 480 minus a multiple of 15, so the equality is met and this block runs on
                // arrival.
                if (layerey == 480) {
                    // levelid is advanced before the button is checked, so cases 2 and 3 below
                    // undo it with a decrement.
                    Play.levelid++;
                    // Only levels up to 55 count as unlocked. Finishing level 4 with maxlevel 4
                    // makes levelid 5, raises maxlevel to 5 and saves it, while replaying an older
                    // level leaves maxlevel alone.
                    if (maxlevel < Play.levelid && Play.levelid <= 55) {
                        maxlevel = Play.levelid;
                        saveSettings();
                    }
                    switch (btnid) {
                        case 1: {
                            // Switches on the level just finished. Levels 0 to 6 are world 1 and
                            // each following block of seven is the next world, up to 49 to 55 in
                            // world 8; any other value leaves gameworld unchanged.
                            switch (Play.levelid - 1) {
                                case 0:
                                    Play.gameworld = 1;
                                    break;
                                case 1:
                                    Play.gameworld = 1;
                                    break;
                                case 2:
                                    Play.gameworld = 1;
                                    break;
                                case 3:
                                    Play.gameworld = 1;
                                    break;
                                case 4:
                                    Play.gameworld = 1;
                                    break;
                                case 5:
                                    Play.gameworld = 1;
                                    break;
                                case 6:
                                    Play.gameworld = 1;
                                    break;
                                case 7:
                                    Play.gameworld = 2;
                                    break;
                                case 8:
                                    Play.gameworld = 2;
                                    break;
                                case 9:
                                    Play.gameworld = 2;
                                    break;
                                case 10:
                                    Play.gameworld = 2;
                                    break;
                                case 11:
                                    Play.gameworld = 2;
                                    break;
                                case 12:
                                    Play.gameworld = 2;
                                    break;
                                case 13:
                                    Play.gameworld = 2;
                                    break;
                                case 14:
                                    Play.gameworld = 3;
                                    break;
                                case 15:
                                    Play.gameworld = 3;
                                    break;
                                case 16:
                                    Play.gameworld = 3;
                                    break;
                                case 17:
                                    Play.gameworld = 3;
                                    break;
                                case 18:
                                    Play.gameworld = 3;
                                    break;
                                case 19:
                                    Play.gameworld = 3;
                                    break;
                                case 20:
                                    Play.gameworld = 3;
                                    break;
                                case 21:
                                    Play.gameworld = 4;
                                    break;
                                case 22:
                                    Play.gameworld = 4;
                                    break;
                                case 23:
                                    Play.gameworld = 4;
                                    break;
                                case 24:
                                    Play.gameworld = 4;
                                    break;
                                case 25:
                                    Play.gameworld = 4;
                                    break;
                                case 26:
                                    Play.gameworld = 4;
                                    break;
                                case 27:
                                    Play.gameworld = 4;
                                    break;
                                case 28:
                                    Play.gameworld = 5;
                                    break;
                                case 29:
                                    Play.gameworld = 5;
                                    break;
                                case 30:
                                    Play.gameworld = 5;
                                    break;
                                case 31:
                                    Play.gameworld = 5;
                                    break;
                                case 32:
                                    Play.gameworld = 5;
                                    break;
                                case 33:
                                    Play.gameworld = 5;
                                    break;
                                case 34:
                                    Play.gameworld = 5;
                                    break;
                                case 35:
                                    Play.gameworld = 6;
                                    break;
                                case 36:
                                    Play.gameworld = 6;
                                    break;
                                case 37:
                                    Play.gameworld = 6;
                                    break;
                                case 38:
                                    Play.gameworld = 6;
                                    break;
                                case 39:
                                    Play.gameworld = 6;
                                    break;
                                case 40:
                                    Play.gameworld = 6;
                                    break;
                                case 41:
                                    Play.gameworld = 6;
                                    break;
                                case 42:
                                    Play.gameworld = 7;
                                    break;
                                case 43:
                                    Play.gameworld = 7;
                                    break;
                                case 44:
                                    Play.gameworld = 7;
                                    break;
                                case 45:
                                    Play.gameworld = 7;
                                    break;
                                case 46:
                                    Play.gameworld = 7;
                                    break;
                                case 47:
                                    Play.gameworld = 7;
                                    break;
                                case 48:
                                    Play.gameworld = 7;
                                    break;
                                case 49:
                                    Play.gameworld = 8;
                                    break;
                                case 50:
                                    Play.gameworld = 8;
                                    break;
                                case 51:
                                    Play.gameworld = 8;
                                    break;
                                case 52:
                                    Play.gameworld = 8;
                                    break;
                                case 53:
                                    Play.gameworld = 8;
                                    break;
                                case 54:
                                    Play.gameworld = 8;
                                    break;
                                case 55:
                                    Play.gameworld = 8;
                                    break;
                                default:
                                    break;
                            }
                            // Another level remains, so this resets the start position and lives,
                            // flags the return from a finished level and shows the world map.
                            if (Play.levelid <= 55) {
                                Play.fromlevelfinish = true;
                                Play.startposition.set(2, 3.2f);
                                Play.playerlifes = 3;
                                Play.fromplayitself = false;
                                gsm.setState(GameStateManager.WORLD);
                                gsm.setLayerState(GameStateManager.NULL);
                            }
                            // Past level 55 the game is complete: isend is set and the menu opens
                            // with the story layer instead of the world map.
                            if(Play.levelid > 55) {
                                Play.startposition.set(2, 3.2f);
                                Play.playerlifes = 3;
                                Play.fromplayitself = false;
                                Play.isend = true;
                                gsm.setState(GameStateManager.MENU);
                                gsm.setLayerState(GameStateManager.STORY);
                            }

                            break;
                        }
                        // Goes back to the world map with levelid restored to the level just
                        // played.
                        case 2:
                            Play.levelid--;
                            gsm.setState(GameStateManager.WORLD);
                            gsm.setLayerState(GameStateManager.NULL);
                            break;
                        // Replays the same level, again undoing the earlier increment.
                        case 3:
                            Play.levelid--;
                            gsm.setState(GameStateManager.PLAY);
                            gsm.setLayerState(GameStateManager.NULL);
                            break;
                    }
                }
            }
        }
        this.resumebtn.update(dt);
        // The resume button is the only control here and always picks the advance path, btnid 1.
        if (this.resumebtn.isClicked()) {
            goup = true;
            btnid = 1;
        }
        // Re-anchored to the panel's corner every frame so it moves with the slide.
        resumebtn.setPosition(layerex + 265, layerey + 30);
    }

    @Override
    public void render() {
        sb.setProjectionMatrix(hudCam.combined);
        sb.begin();
        // The panel is 500 by 370 with its lower-left corner at the sliding position; all text and
        // icons below are offsets from that corner.
        sb.draw(background,layerex,layerey,500,370);
        title.setColor(1,1,1,1);
        title.draw(sb, "Level Cleared", layerex + 125, layerey + 330);
        title.setColor(1,1,1,1);
        crystalfont.setColor(1,1,1,1);
        // The crystal total sits beside the coin icon drawn at +150,+80, and the lives count
        // beside the head icon at +150,+150.
        crystalfont.draw(sb, "X   " + Play.totalcoincount, layerex + 240, layerey + 120);
        crystalfont.draw(sb, "X   " + Play.playerlifes, layerex + 240, layerey + 190);
        // There are three star slots, the middle one larger and slightly higher; rating 1 fills
        // only the left, 2 the left and middle, and 3 all of them.
        if(rating==1){
            sb.draw(Assets.instance.gui.star, layerex+150, layerey+210, 50, 50);
            sb.draw(Assets.instance.gui.nostar, layerex+220, layerey+215, 70, 70);
            sb.draw(Assets.instance.gui.nostar, layerex+310, layerey+210, 50, 50);
        }
        if(rating==2){
            sb.draw(Assets.instance.gui.star, layerex+220, layerey+215, 70, 70);
            sb.draw(Assets.instance.gui.star, layerex+150, layerey+210, 50, 50);
            sb.draw(Assets.instance.gui.nostar, layerex+310, layerey+210, 50, 50);
        }
        if(rating==3){
            sb.draw(Assets.instance.gui.star, layerex+310, layerey+210, 50, 50);
            sb.draw(Assets.instance.gui.star, layerex+150, layerey+210, 50, 50);
            sb.draw(Assets.instance.gui.star, layerex+220, layerey+215, 70, 70);
        }

        sb.draw(Assets.instance.coin,layerex+150,layerey+80,40,60);
        sb.draw(Assets.instance.head,layerex+150,layerey+150,50,50);
        sb.end();
        // The batch is ended before the button renders with it.
        resumebtn.render(sb);
    }

    /**
     * Reloads preferences and raises the saved star count for the current level only if this run
     * did better, so a stored 2 is kept over a new 1. It then copies the stored maximum level into
     * maxlevel for the check in update.
     */
    public void updategameprefs() {
        GamePreferences prefs = GamePreferences.instance;
        prefs.load();

        int currentrating = Integer.valueOf(prefs.levelstars[Play.levelid]);
        if (currentrating < rating) {
            prefs.levelstars[Play.levelid] = rating;
            prefs.save();
        }
        maxlevel = Integer.valueOf(prefs.maxlevel);
    }

    public void loadgameprefs() {
        GamePreferences prefs = GamePreferences.instance;
        prefs.load();
    }

    /**
     * Writes maxlevel only when it exceeds the value held in preferences, so a lower level never
     * overwrites a higher saved one.
     */
    private void saveSettings () {
        GamePreferences prefs = GamePreferences.instance;
        if(maxlevel > Integer.valueOf(prefs.maxlevel)) {
            prefs.maxlevel = maxlevel;
            prefs.save();
        }
    }

    @Override
    public void dispose() {
        background = null;
    }

    @Override
    public void handleInput() {
    }
}
