/*
 * Shows the level-select world map: the constructor queues the map assets and shows a loading
 * screen, and update calls checkload every frame until the asset manager finishes, which then runs
 * init once. init builds 56 level buttons over a 1600-wide, two-panel map, fills star badges from
 * saved results, and places a Spine player skeleton at the last played level. Dragging scrolls the
 * camera sideways, unlocked buttons open the level layer, and back returns to the menu. When
 * arriving from a finished level, a tween walks the player marker to the next level's point, then
 * a frame countdown switches to PLAY.
 */
package com.lanbevio.game.states;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.extras.SpriteTween;
import com.lanbevio.game.handlers.BBInput;
import com.lanbevio.game.handlers.GameButton;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.managers.GamePreferences;

public class World extends GameState {


    /**
     * x holds the horizontal drag distance from the touch-down point (stored in vecint) to the
     * current touch, in screen pixels.
     */
    Vector3 vec;
    Vector3 vecint;
    BitmapFont wtext;

    /**
     * The two map halves are each drawn 800x480 side by side, giving the 1600-unit width used by
     * the camera bounds.
     */
    TextureRegion background1,background2;
    /**
     * Set only by the back path, so closemap picks MENU instead of PLAY.
     */
    boolean backed;
    /**
     * Map positions of each level, with y measured down from the top of the 480-high map; callers
     * convert with 480 - y or 475 - y.
     */
    Vector2 []points;
    int Stage;

    private GameButton backbutton;

    //Level Btns Variables
    private GameButton []levelbtns;
    int btnid=0;
    boolean hit=false;
    boolean uploopstoper=true;

    GamePreferences prefs=GamePreferences.instance;
    boolean mapclosed=false;

    /**
     * Camera y used while dragging, and the base for the back button's y (28 + 410 = 438).
     */
    int buttony=28;
    boolean isassetsloaded=false;
    boolean buyloopstoper=false;

    float pointerx=10,pointery=10;


    /**
     * Drives the tween that moves dummysprite; it is ticked by a fixed 1 per frame, so tween
     * durations count frames.
     */
    private TweenManager manager;

    private SkeletonRenderer renderer;
    private Skeleton skeleton;
    private AnimationState state;
    private AnimationStateData stateData;

    //Stars Texture
    private TextureRegion []stars;
    int levelid=0;

    /**
     * Set on touch-down so the first held frame records the camera x in intix, and later drag
     * offsets apply relative to that start.
     */
    boolean stoprunningaway;
    float intix;

    /**
     * Frames to wait after the walk tween ends before entering PLAY; the constructor sets 200.
     */
    int delaytostart=100;
    boolean onetimesw=false;

    /**
     * Vertical tweak for the skeleton, chosen in init from the next level's number.
     */
    int playerYoffset=0;
    /**
     * Never drawn; its tweened position is read by updateplayer as the player's place on the map.
     */
    Sprite dummysprite;
    int rot;
    boolean ontimebuy,goup;
    /**
     * Loaded directly in the field so it can be drawn while the other assets are still streaming;
     * released in dispose.
     */
    private Texture loadingscreen=new Texture(Gdx.files.internal("images/loadingscreen.jpg"));
    BitmapFont loadingtext;


    /**
     * Music starts only if the current track is not already playing. init is deferred until the
     * queued assets finish.
     */
    public World(GameStateManager gsm) {
        super(gsm);
        loadingscreen.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        loadingtext=Assets.instance.fonts.defaultBig;

        if(!AudioManager.instance.getPlayingMusic().isPlaying()) {
            AudioManager.instance.play(Assets.instance.menumusic);
        }

        delaytostart=200;
        Assets.instance.LoadWSAssets();
    }
    /**
     * AssetManager.update loads a step and returns true only when all queued assets are done; init
     * therefore runs once, after the assets it reads are assigned.
     */
    public void checkload(){
        if(Assets.instance.getassetmanager().update()){
            Assets.instance.UseWSAssets();
            isassetsloaded=true;
            init();
        }
    }


    public void init() {
        cam.setBounds(0,1600,0,960);
        vec=new Vector3();
        vecint=new Vector3();

        wtext=Assets.instance.fonts.defaultSmall;

        background1 =Assets.instance.wSmap1;
        background2 =Assets.instance.wSmap2;
        backed=false;

        Stage=0;

        levelid=prefs.maxlevel;

        // Both arrays hold 56 entries; updatesrats indexes stars by prefs.levelstars, so that
        // array must not be longer than 56.
        stars=new TextureRegion[56];

        // Example: level 1 at (60,444) gets its button at (60, 475-444=31) and its star at (30,
        // 480-444-35=1).
        points=new Vector2[56];
        points[0]=new Vector2(60,444);
        points[1]=new Vector2(160,450);
        points[2]=new Vector2(270,450);
        points[3]=new Vector2(323,392);
        points[4]=new Vector2(250,339);
        points[5]=new Vector2(217,263);
        points[6]=new Vector2(139,224);
        points[7]=new Vector2(104,165);
        points[8]=new Vector2(61,114);
        points[9]=new Vector2(104,33);
        points[10]=new Vector2(168,40);
        points[11]=new Vector2(243,18);
        points[12]=new Vector2(310,30);
        points[13]=new Vector2(311,110);
        points[14]=new Vector2(401,80);
        points[15]=new Vector2(460,30);
        points[16]=new Vector2(537,18);
        points[17]=new Vector2(620,18);
        points[18]=new Vector2(677,65);
        points[19]=new Vector2(690,148);
        points[20]=new Vector2(765,200);
        points[21]=new Vector2(733,305);
        points[22]=new Vector2(656,311);
        points[23]=new Vector2(561,336);
        points[24]=new Vector2(519,392);
        points[25]=new Vector2(581,450);
        points[26]=new Vector2(675,450);
        points[27]=new Vector2(758,440);
        points[28]=new Vector2(848,433);
        points[29]=new Vector2(924,419);
        points[30]=new Vector2(1000,400);
        points[31]=new Vector2(1050,357);
        points[32]=new Vector2(1070,300);
        points[33]=new Vector2(1030,230);
        points[34]=new Vector2(947,210);
        points[35]=new Vector2(878,158);
        points[36]=new Vector2(886,94);
        points[37]=new Vector2(950,70);
        points[38]=new Vector2(1026,75);
        points[39]=new Vector2(1100,93);
        points[40]=new Vector2(1170,130);
        points[41]=new Vector2(1220,210);
        points[42]=new Vector2(1235,275);
        points[43]=new Vector2(1250,342);
        points[44]=new Vector2(1286,404);
        points[45]=new Vector2(1355,415);
        points[46]=new Vector2(1433,415);
        points[47]=new Vector2(1483,362);
        points[48]=new Vector2(1500,286);
        points[49]=new Vector2(1440,192);
        points[50]=new Vector2(1414,145);
        points[51]=new Vector2(1418,92);
        points[52]=new Vector2(1458,60);
        points[53]=new Vector2(1510,90);
        points[54]=new Vector2(1567,85);
        points[55]=new Vector2(1580,30);





        // Starts at y -100, off screen; update moves it to (40,438) only when not returning from a
        // finished level.
        backbutton=new GameButton(Assets.instance.wbackoff,Assets.instance.wbackon,100,-100f,70,70,hudCam);

        //For Levels
        levelbtns=new GameButton[points.length];
        // Indices up to maxlevel get the playable icon: with maxlevel 2, levels 1 to 3 are open
        // and the rest show the lock. All start at (-500,-500) until update places them.
        for (int i=0;i<levelbtns.length;i++){
            if(i<=(prefs.maxlevel)){
                levelbtns[i]=new GameButton(Assets.instance.leveliconoff,Assets.instance.leveliconon,-500,-500,80,80,cam);
            }else{
                levelbtns[i]=new GameButton(Assets.instance.levellockicon,Assets.instance.levellockicon,-500,-500,80,80,cam);
            }
            // Labels are 1-based; from i=9 the label has two digits ("10"), so it is shifted 7
            // units further left.
            levelbtns[i].setText(String.valueOf(i + 1));
            levelbtns[i].settextposition(-5,10);
            if(i>=9) {
                levelbtns[i].settextposition(-12,10);
            }
        }
        updatesrats();

        renderer=new SkeletonRenderer();
        skeleton =new Skeleton(Assets.instance.playerSkeletonData) ;
        // Kept off screen until updateplayer positions it from dummysprite.
        skeleton.setX(-400);
        skeleton.setY(-400);
        skeleton.updateWorldTransform();
        stateData=new AnimationStateData(Assets.instance.playerSkeletonData);
        state=new AnimationState(stateData);
        skeleton.setSkin(Assets.instance.playerSkeletonData.getSkins().first());
        skeleton.setScaleX(skeleton.getScaleX());

        manager = new TweenManager();




        dummysprite=new Sprite(Assets.instance.gui.pausebuttonregionon);

        // Offsets are keyed by the next level's number: 17 or 18 gives -30; 19, 20, 21 or 23 gives
        // -40.
        if (prefs.lastplayedlevel+1==18||prefs.lastplayedlevel+1==17){
            playerYoffset=-30;
        }
        if (prefs.lastplayedlevel+1==19||prefs.lastplayedlevel+1==20||prefs.lastplayedlevel+1==21||prefs.lastplayedlevel+1==23) {
            playerYoffset=-40;
        }
        // lastplayedlevel must be 0 to 55 here, and at most 54 on the finished-level path, which
        // reads the following point.
        dummysprite.setPosition(points[prefs.lastplayedlevel].x,points[prefs.lastplayedlevel].y);
        if(Play.fromlevelfinish) {
            state.setAnimation(0,"run",true);
            Tween.registerAccessor(Sprite.class, new SpriteTween());
            // Walks the marker over 150 ticks to the next level's point. The later ease call sets
            // the equation used, so the motion is linear.
            Tween.to(dummysprite, SpriteTween.POSITION, 150)
                    .target(points[prefs.lastplayedlevel + 1].x, points[prefs.lastplayedlevel + 1].y)
                    .ease(TweenEquations.easeOutBounce)
                    .ease(Linear.INOUT)
                    .start(manager);
            // Mirrors the skeleton when the next point lies to the left, so it faces the way it
            // walks.
            if(points[prefs.lastplayedlevel].x>points[prefs.lastplayedlevel+1].x){
                skeleton.setScaleX(-skeleton.getScaleX());
            }
            prefs.save();
        }else {
            // Every case chooses "idle", so the result does not depend on rand.
            int rand = MathUtils.random(0, 4);
            switch (rand) {
                case 0:
                    state.setAnimation(0,"idle",true);
                    break;
                case 1:
                    state.setAnimation(0,"idle",true);
                    break;
                case 2:
                    state.setAnimation(0,"idle",true);
                    break;
                case 3:
                    state.setAnimation(0,"idle",true);
                    break;
                case 4:
                    state.setAnimation(0,"idle",true);
                    break;

            }
        }


        // Centres the camera horizontally on the last played level.
        cam.setPosition(points[prefs.lastplayedlevel].x,0);
        cam.update();
    }
    /**
     * Advances and applies the animation, then converts the marker's top-down y: point (60,444)
     * with no offset gives skeleton (45, 480-444-25 = 11).
     */
    public void updateplayer(float delta){
        if(skeleton!=null) {
            state.update(delta);// Update the animation time
            state.apply(skeleton);// Poses skeleton using current animations. This sets the bones and slot local offsets
            skeleton.setX(dummysprite.getX() - 15);
            skeleton.setY(480 - dummysprite.getY() + playerYoffset - 25);

            skeleton.updateWorldTransform();
        }
    }

    @Override
    public void handleInput() {
        if (Gdx.input.justTouched()) {
            vecint.set(BBInput.x, BBInput.y, 0);
            stoprunningaway = true;
            uploopstoper = false;
        }
        if (Gdx.input.isTouched()){
            vec.set(vecint.x-BBInput.x, BBInput.y , 0);

            if(stoprunningaway){
                intix=cam.position.x;
            }
            stoprunningaway=false;
            // Scaling by 800/screen width turns screen pixels into world units: on a
            // 1600-pixel-wide screen, a 200-pixel drag moves the camera 100 units. A leftward drag
            // gives a positive vec.x and moves the camera right.
            cam.setPosition(intix+(vec.x*(800f/ Gdx.graphics.getWidth())),buttony);
            cam.update();

        }

        // Both the on-screen button and the hardware back flag end up here; the flag is cleared so
        // a single press is handled once.
        if (backbutton.isClicked() || BBInput.back) {
            backbutton.reset();
            BBInput.back = false;
            backed = true;
            closemap();
        }

        // Sets Play.levelid to the button's index and opens the MAP_LAVEL layer; reset stops the
        // same click being reported again.
        for(int i=0;i<levelbtns.length;i++){
            if(levelbtns[i].isClicked()){
                Play.levelid=i;
                gsm.setLayerState(GameStateManager.MAP_LAVEL);
                levelbtns[i].reset();
            }
        }

    }

    public void closemap(){
        // mapclosed makes the state change happen once, even if back stays reported over several
        // frames.
        if(!mapclosed){
            if(backed){
                gsm.setState(GameStateManager.MENU);
            }else
                gsm.setState(GameStateManager.PLAY);
            // Clears the layer so no overlay stays open over the new state.
            gsm.setLayerState(GameStateManager.NULL);
            mapclosed=true;
        }

    }

    @Override
    public void update(float delta) {
        if(isassetsloaded) {
            handleInput();


            // Advancing by 1 per frame, not by delta, makes the 150-unit tween take 150 frames
            // whatever the frame rate.
            manager.update(1f);

            // Runs once the walk tween has finished. onetimesw makes the switch to idle happen
            // once, while delaytostart counts down on every frame.
            if (Play.fromlevelfinish&&manager.getRunningTweensCount()==0) {
                delaytostart--;
                if (!onetimesw) {
                    onetimesw = true;
                    // Clearing the tracks and restoring the setup pose removes the leftover run
                    // pose before idle starts.
                    state.clearTracks();
                    skeleton.setToSetupPose();

                    int rand = MathUtils.random(0, 4);
                    switch (rand) {
                        case 0:
                            state.setAnimation(0, "idle", true);
                            break;
                        case 1:
                            state.setAnimation(0, "idle", true);
                            break;
                        case 2:
                            state.setAnimation(0, "idle", true);
                            break;
                        case 3:
                            state.setAnimation(0, "idle", true);
                            break;
                        case 4:
                            state.setAnimation(0, "idle", true);
                            break;

                    }
                }
            }
            // delaytostart is decremented only on the finished-level path, so only that path leads
            // here, after about 200 frames.
            if (delaytostart < 0) {
                Play.fromlevelfinish=false;
                gsm.setState(GameStateManager.PLAY);
                gsm.setLayerState(GameStateManager.NULL);
            }

            backbutton.update(delta);
            updateplayer(delta);


            // While the return walk plays, the back button and level buttons get no update. Only
            // buttons 0 to maxlevel are updated, so maxlevel must stay below 56.
            if(!Play.fromlevelfinish) {
                backbutton.setPosition(40, buttony + 410);
                for (int i = 0; i < prefs.maxlevel + 1; i++) {
                    levelbtns[i].update(delta);

                }
            }
            // Every button, locked or not, is placed using the top-down conversion 475 - y.
            for(int i=0;i<levelbtns.length;i++){
                levelbtns[i].setPosition(points[i].x,475-points[i].y);
            }
        }else {
            checkload();
        }
    }

    /**
     * Map, buttons, stars and player are drawn in world camera space. Until loading is done, only
     * the loading image is drawn in HUD space.
     */
    public void render(){
        sb.setProjectionMatrix(cam.combined);
        if(isassetsloaded){


        sb.begin();
        sb.draw(background1,0,0,800,480);
        sb.draw(background2,800,0,800,480);
        sb.end();

        for(int i=0;i<levelbtns.length;i++){
            levelbtns[i].render(sb);
        }
        sb.begin();
        // Stars are drawn only for levels up to maxlevel, as a 60x60 badge offset from the level's
        // point.
        for (int i=0;i<prefs.maxlevel+1;i++){
            if(stars[i]!=null){
                sb.draw(stars[i], points[i].x - 30, 480 - points[i].y - 35, 60, 60);
            }

        }

        sb.end();


        // The skeleton uses its own batch and is drawn after the buttons and stars, so it appears
        // above them.
        psb.setProjectionMatrix(cam.combined);
        psb.begin();
        renderer.draw(psb,skeleton);
        psb.end();


            // The back button uses the HUD camera, so it stays fixed on screen while the map
            // scrolls.
            sb.setProjectionMatrix(hudCam.combined);
        backbutton.render(sb);
        }else{
            sb.setProjectionMatrix(hudCam.combined);
            sb.begin();
            sb.draw(loadingscreen,0,0,Game.V_WIDTH,Game.V_HEIGHT);
            sb.end();
        }

    }

    /**
     * Maps 0 to 3 saved stars to no badge or to the one-, two- or three-star region. Any other
     * value leaves that entry unchanged.
     */
    public void updatesrats(){
        for(int i=0;i<prefs.levelstars.length;i++){
            if(prefs.levelstars[i]==0){
                stars[i]=null;
            }
            if(prefs.levelstars[i]==1){
                stars[i]=Assets.instance.maponestar;
            }
            if(prefs.levelstars[i]==2){
                stars[i]=Assets.instance.maptwostar;
            }
            if(prefs.levelstars[i]==3){
                stars[i]=Assets.instance.mapthreestar;
            }
        }
    }

    @Override
    public void dispose() {
        skeleton =null;
        renderer=null;
        state=null;
        stateData=null;
        loadingscreen.dispose();
        Assets.instance.DisposeWSAssets();
    }
}
