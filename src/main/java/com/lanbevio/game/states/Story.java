/*
 * Shows a full-screen image while story assets load, then holds it on a countdown before leaving.
 * The image is the end picture when Play.isend is set, otherwise the story picture. Update polls
 * checkload until loading finishes, then counts longwait down. When longwait drops below zero it
 * sets over, and waittime then counts down. When waittime reaches zero the state changes: to WORLD
 * when prefs.notime is 1, otherwise to PLAY from state 3 or MENU from any other. Dispose frees the
 * image and unloads the story assets.
 */
package com.lanbevio.game.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.managers.GamePreferences;

public class Story extends GameState {

    boolean pigfront;
    boolean enemyfront;

    boolean isassetsloaded = false;
    boolean init;
    boolean over;

    /**
     * Updates to wait after over is set before switching state.
     */
    int waittime = 80;
    /**
     * Updates to hold the image once loading is done; the end picture raises this to 400.
     */
    int longwait = 300;

    GamePreferences prefs = GamePreferences.instance;

    private SkeletonRenderer Playerrenderer;
    private Skeleton Playerskeleton;
    private AnimationState Playerstate;
    private AnimationStateData PlayerstateData;

    private SkeletonRenderer Girlrenderer;
    private Skeleton Girlskeleton;
    private AnimationState Girlstate;
    private AnimationStateData GirlstateData;

    private SkeletonRenderer Enemyrenderer;
    private Skeleton Enemyskeleton;
    private AnimationState Enemystate;
    private AnimationStateData EnemystateData;

    private Texture loadingscreen;

    public Story(GameStateManager gsm) {
        super(gsm);
        if (!Play.isend){
            loadingscreen = new Texture(Gdx.files.internal("images/storyback.jpg"));
            loadingscreen.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        }else {
            loadingscreen = new Texture(Gdx.files.internal("images/end.jpg"));
            loadingscreen.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            longwait = 400;

        }
        // Starts game music only if nothing is playing, so a running track is not restarted, and
        // only once a level has loaded it: before that there is no game music to start.
        if (!AudioManager.instance.getPlayingMusic().isPlaying() && Assets.instance.gamemusic != null) {
            AudioManager.instance.play(Assets.instance.gamemusic);
        }

        Assets.instance.loadStory();

    }

    /**
     * AssetManager.update() loads a step per call and returns true once every queued asset is
     * loaded. Only then are story assets put to use and init set, which ends the polling in
     * update.
     */
    public void checkload() {
        if (Assets.instance.getassetmanager().update()) {
            Assets.instance.useStory();
            isassetsloaded = true;
            init();
        }
    }

    private void init() {

        init = true;
    }


    @Override
    public void handleInput() {

    }


    @Override
    public void update(float dt) {
        if (over) {
            waittime--;
        }
        // This runs every update, but waittime only falls below its start value after over is set.
        // With 80, the switch comes on the 80th update after over.
        if (prefs.notime==1){
            if (waittime <= 0) {
                gsm.setState(GameStateManager.WORLD);
                gsm.setLayerState(GameStateManager.NULL);
            }
        }else {
            if (waittime <= 0) {
                if (gsm.getcurrentstat()==3){
                    gsm.setState(GameStateManager.PLAY);
                }else {
                    gsm.setState(GameStateManager.MENU);
                }
                gsm.setLayerState(GameStateManager.NULL);
            }
        }

        // longwait starts falling only after loading completes. From 300, it goes below zero after
        // 301 updates and sets over.
        if (isassetsloaded && init) {
            longwait--;
            if (longwait < 0) {
                over = true;
            }
        } else {
            checkload();
        }
    }

    @Override
    public void render() {
        if (isassetsloaded) {
            sb.begin();
            sb.draw(loadingscreen, 0, 0, Game.V_WIDTH, Game.V_HEIGHT);


            sb.end();
            psb.begin();
            sb.setProjectionMatrix(hudCam.combined);
            psb.setProjectionMatrix(cam.combined);
            psb.end();

        } else {
            sb.setProjectionMatrix(hudCam.combined);
            sb.begin();
            sb.draw(loadingscreen, 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
            sb.end();
        }

    }

    @Override
    public void dispose() {

        loadingscreen.dispose();
        loadingscreen = null;
        // Pairs with the loadStory call in the constructor.
        Assets.instance.UnloadStory();


    }

}
