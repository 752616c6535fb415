package com.lanbevio.game.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.EllipseMapObject;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.entities.Bee;
import com.lanbevio.game.entities.BodyPosHolder;
import com.lanbevio.game.entities.Boss;
import com.lanbevio.game.entities.Box;
import com.lanbevio.game.entities.Bubble;
import com.lanbevio.game.entities.Bullet;
import com.lanbevio.game.entities.Checkpoints;
import com.lanbevio.game.entities.DirectionHolder;
import com.lanbevio.game.entities.DragonHolder;
import com.lanbevio.game.entities.Enemy;
import com.lanbevio.game.entities.EnemyHolder;
import com.lanbevio.game.entities.EnemyThrow;
import com.lanbevio.game.entities.ExtraItems;
import com.lanbevio.game.entities.ExtraPosHolder;
import com.lanbevio.game.entities.FlyHolder;
import com.lanbevio.game.entities.HUD;
import com.lanbevio.game.entities.MovingPlatform;
import com.lanbevio.game.entities.MpvalueHolder;
import com.lanbevio.game.entities.Player;
import com.lanbevio.game.entities.PowerUpHolder;
import com.lanbevio.game.entities.SeaCreature;
import com.lanbevio.game.entities.Spring;
import com.lanbevio.game.entities.TileHolder;
import com.lanbevio.game.entities.TreeTileHolder;
import com.lanbevio.game.extras.Coin;
import com.lanbevio.game.handlers.BBContactListener;
import com.lanbevio.game.handlers.BBInput;
import com.lanbevio.game.handlers.BBInputProcessor;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.handlers.Background;
import com.lanbevio.game.handlers.BoundedCamera;
import com.lanbevio.game.handlers.GameButton;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.managers.GamePreferences;

public class Play extends GameState {

    /**
     * Static so code outside this instance can tell when teardown has finished; the constructor
     * clears it and the last step of dispose sets it.
     */
    public static boolean isdisposed = false;
    /**
     * Horizontal walking speed in Box2D units per second. The walk controls write it, or its
     * negative, straight into the body's x velocity and keep the current y velocity.
     */
    public static float velocity = 3;
    GamePreferences prefs;
    private boolean debug = false;
    private Box2DDebugRenderer b2dRenderer;
    private BoundedCamera b2dCam;
    public com.badlogic.gdx.physics.box2d.World world;
    /**
     * Player spawn point in Box2D units, read by CreatePlayer. Because it is static, a restart
     * after a death reuses whatever value it holds at that moment; checkload also uses its x to
     * decide whether the running coin total starts over.
     */
    public static Vector2 startposition = new Vector2();
    private TiledMap tileMap;
    private Array<BodyPosHolder> groundposholder;
    private Array<BodyPosHolder> treeposholder;
    private Array<BodyPosHolder> onewayposholder;
    private Array<Vector2> coinpos;
    private Array<Vector2> boxpos;
    private Array<TileHolder> groundtileholder;
    private Array<TileHolder> onewaytileholder;
    private Array<TreeTileHolder> treetileholder;
    float groundadjfactor = 5f;
    float blockadjfactor = 15f;
    private int tileMapWidth;
    private int tileSize;
    public static int maxplayerlifes = 3;
    /**
     * Update calls for which the loading screen must stay up even after the assets are ready.
     * checkload decrements it on every call and only proceeds once it is negative, so the default
     * 0 adds one call and the value 100 set before a death restart adds 101.
     */
    static int minimumtimetoload = 0;
    /**
     * Static so they outlive one Play instance: levelid selects the level in the constructor,
     * playerlifes drops by one on each death restart, and coincount is zeroed when loading
     * finishes and added to the saved coin total in dispose.
     */
    public static int playerlifes, coincount, levelid;
    private Background[] backgrounds;
    /**
     * True only for world 5 levels. It lowers gravity, raises the top edge of one-way tiles,
     * replaces jumping with swimming strokes, runs the bubble and fish generators, and turns the
     * level-pass test into a distance from the map's right end.
     */
    public static boolean iswater = false;
    private Player player;
    public static int totalcoincount;
    public static boolean isend;
    private Array<DragonHolder> dragonholder;
    private Array<PowerUpHolder> powholder;
    private Array<FlyHolder> flyholder;
    private Array<MpvalueHolder> mbarposition;
    private Array<MovingPlatform> movingplats;
    private Array<EnemyHolder> enemyholder;
    private Array<Checkpoints> checkpoints;
    private Array<Coin> coinarray;
    private Array<Box> boxs;
    private Array<Bullet> bullets;
    private Array<Spring> springs;
    private Array<Bee> bees;
    private Array<Vector2> springposition;
    private Array<Enemy> enemies;
    private Array<ExtraPosHolder> extraposholder;
    private Array<Bubble> bubbles;
    private Array<ExtraItems> extras;
    private Array<DirectionHolder> dirholder;
    private Array<SeaCreature> seacreatures;
    private Array<Vector2> checkpointpos;
    private Array<EnemyThrow> enemybullets;
    private BBContactListener cl;
    /**
     * Tile layers named ground, trees, coinlayer, box and onewayplatform. createWalls scans them
     * once for tile positions, and groundcreator reads their cells again to pick the texture for
     * each tile it spawns.
     */
    TiledMapTileLayer glayer, tlayer, clayer, blayer, olayer;
    TiledMapTileLayer.Cell cell1;
    /**
     * Shared templates built in createWalls: bdef with fd makes every ground tile body and bdef
     * with rockfd every one-way tile body, so groundcreator only sets a position before each
     * createBody. ObjectReader also reuses bdef for polyline ground.
     */
    BodyDef bdef, abdef;
    FixtureDef fd, afd, rockfd;
    ChainShape cs, acs, rcs;
    /**
     * Latch for the spring bounce: set when the spring impulse is applied and cleared only once
     * the listener no longer reports spring contact, so one touch gives one bounce.
     */
    boolean onespring = false;
    int mapid = 0;
    public boolean onvehicle;
    /**
     * Pixel y offsets, relative to a ground tile body's centre, of the ground chain's edges; init
     * sets them per world and createWalls divides them by PPM.
     */
    float groundlowerpoint;
    float groundupperpoint;
    /**
     * Spawn window around the camera centre in pixels: 900 to either side horizontally, 500 below
     * and 500 above. grounddestroyer removes things outside the same horizontal span but doubles
     * the vertical margins.
     */
    int forwardspawn = 900;
    int backwardspawn = 900;
    int topspawn = 500;
    int bottomspawn = 500;
    TextureRegion jumpbtn;
    TextureRegion shootbtn;
    TextureRegion arrowleft;
    TextureRegion arrowright;
    TextureRegion healthbar;
    TextureRegion coin;
    private HUD hud;
    int vehicleid = 0;
    /**
     * Scratch vector reused to unproject touch coordinates into hudCam space, so every button test
     * works in HUD pixels rather than raw screen pixels.
     */
    Vector3 vec;
    float carhealth = 50f;
    float jeephealth = 70f;
    float truckhealth = 120f;
    int secondloadtreshold;
    /**
     * One-shot guards: layerlock for the level-pass transition, deadlock for the restart after a
     * contact death, gameoverlock for the restart after falling below -15 units, and falllock for
     * the falling sound and interstitial.
     */
    boolean layerlock = false;
    boolean deadlock = false;
    boolean gameoverlock = false;
    boolean falllock = false;
    int crno = 0;
    int crystalupsatecount = 0;
    /**
     * Vertical position in HUD pixels of the touch buttons, animated as a slide: render raises it
     * by 10 per frame up to 50 while touch control is on, lowers it by 10 per frame to -300 while
     * it is off, and draws the buttons only while it is above -100.
     */
    int buttonsY = -200;
    int bulletsoundtime = 0;
    Boolean loadedlayer, loadedlayer2;
    boolean onetimehorse = false;
    /**
     * A true oneplus is consumed by checkcoin, which stores the player's pixel position in
     * oneplusx and oneplusy and starts a 100-call rise with a fading alpha.
     */
    boolean oneplus;
    int oneplusx, oneplusy;
    float oneplusalpha = 1.0f;
    int onepluscounter = 0;
    public boolean doublejump;
    /**
     * Player hit box in pixels, replaced every update by checkcoin with an 80 by 70 box around the
     * player and handed to every PowerUpHolder through this static field.
     */
    public static Rectangle playerrect;
    /**
     * Thin upright pixel box, 2 wide and 90 high, that update places at the player each frame;
     * every DragonHolder receives this same instance.
     */
    public Rectangle playerdragonrect;
    /**
     * Visible area in pixels, reset each render from the camera centre minus 400 and 240 with size
     * Game.V_WIDTH by Game.V_HEIGHT; static so other classes can read it.
     */
    public static Rectangle camrect;
    public static Rectangle caverect;
    public static Vector2 magneticpower;
    /**
     * Horizontal pixel shift added to every stored map position when testing the spawn window and
     * creating bodies; createWalls sets it to 0.
     */
    int offset = 0;
    Boolean secondhalfstopper1 = false;
    public int mapsloaded;
    int map1id, map2id;
    int rmap1, rmap2, rmap3, rmap4, rmap5, rmap6, rmap7, rmap8;
    public boolean isgirl;
    boolean timetokick;
    public GameButton pausebtn;
    float rightbtnscale;
    float leftbtnscale;
    /**
     * Set in updatebuttons when a walk control is held while the listener reports a front or back
     * wall contact; the matching walk direction then stops writing x velocity, so the body is not
     * driven into the wall.
     */
    boolean GOTSTUCK, GOTSTUCKLEFT, GOTSTUCKRIGHT;
    float shootbtnscale, jumpbtnscale;
    /**
     * Which walk control is held this frame; cleared whenever the screen is untouched, and read by
     * stuck detection and by the running animation on moving bars.
     */
    boolean WalkRpress, WalkLpress;
    /**
     * Knockback countdown in update calls. grounddestroyer sets it to 30 when an enemy hits the
     * player; while it is above 0 the walk controls write no velocity, playerhandelloop leaves the
     * animation alone and some attack inputs are refused.
     */
    public int timetoshoot;
    boolean singleattack;
    float vehiclehealth;
    public boolean isvehicledestroyed = false;
    public boolean isvehicle = false;
    boolean firestopper;
    InputMultiplexer inputmux;
    Vector2 finish;
    public static boolean fromlevelfinish;
    public static boolean fromplayitself;
    int cointosave;
    boolean automaticbase = false;
    Body vehiclebody, autogbody, stopperbody, backflowstopper, bigenemy;
    Joint backwj, frontwj;
    Boss boss;
    boolean isplaneon;
    public boolean isnormalgp = false;
    boolean isassetsloaded;
    BitmapFont loadingtext, fontsmall;
    private Texture loadingscreen, head;
    int delayenemy = 50;
    int bubblemechineno;
    int fishtimer;
    int enemyrand, powerrand;
    int enemygenno = 0;
    int maxnoofzombies = 1;
    int enemyspawntime;
    public boolean enabeltouchcontrol = true;
    int vehiclemovingmenttimer = 50;
    boolean movementbettonpressed = false;
    float reversetorque = 4f;
    int maxnoZingroup = 2;
    boolean backwardenemy;
    boolean blastsw, bombsw;
    float bombbaramt;
    int btncounter;
    boolean deathtime;
    boolean onattack;
    boolean planteaten;
    int preamount;
    boolean vduelcall;
    boolean jumpstoper;
    float objheightadjfactor;
    public static int gameworld;
    int abslevel;
    int bossid;
    /**
     * Touch shooting is accepted and the shoot button drawn only while this is above 0; the
     * constructor sets 10.
     */
    public int numberofrock;
    /**
     * Dragon duration passed to every DragonHolder and the full-scale value of the dragon time bar
     * drawn in render.
     */
    int dragonmaxtime;
    int heightofden;
    int cartorque = 3;
    int maxspeed = 30;
    int bulletflashtime = 0;
    int bulletpower = 75;
    public static boolean lefttoright = false;

    public static boolean ondragon = false;
    /**
     * Update calls left during which running and idle animations may not replace the jump
     * animation; a jump or spring sets 50 and update counts it down to 0.
     */
    int jump_time;
    int soundloop;
    int brokenairtime = 0;
    public boolean isboss;
    float lasttileremovedpos;
    /**
     * Period, in update calls, between sea creatures spawned by fishGenerator, so a larger value
     * means fewer creatures.
     */
    int fishdensity;
    boolean caveflip;

    /**
     * Runs while nothing is loaded yet: it turns the static levelid into gameworld and abslevel,
     * sets per-level tuning, records the level as last played and queues asset and tile-map
     * loading. Building the world itself waits until checkload sees loading complete.
     */
    public Play(GameStateManager gsm) {
        super(gsm);

        // Defaults that the switch may override; abslevel levelid + 1 and gameworld 1 are what the
        // default branch keeps for ids above 55.
        abslevel = levelid + 1;
        bossid = 0;
        numberofrock = 10;
        dragonmaxtime = 2000;
        heightofden = 80;
        shootbtnscale = jumpbtnscale = rightbtnscale = leftbtnscale = 1.0f;
        fishdensity = 10;
        caveflip = false;
        jump_time = 30;
        lefttoright = false;
        ondragon = false;
        isdisposed = false;
        iswater = false;
        gameworld = 1;
        // Each world spans seven level ids and abslevel is the 1-based level inside it, that is
        // levelid - 7 * (gameworld - 1) + 1. For example levelid 9 reaches case 9, giving world 2
        // and abslevel 9 - 6 = 3, so the map loaded is levels/w2/level3.tmx.
        switch (levelid) {
            case 0:
                gameworld = 1;
                abslevel = levelid + 1;
                heightofden = 80;
                caverect = new Rectangle(347 * 64, 3 * 128, 200, 200);
                caveflip = false;
                break;
            case 1:
                gameworld = 1;
                abslevel = levelid + 1;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 26 * 64, 200, 200);
                caveflip = true;
                lefttoright = true;
                break;
            case 2:
                gameworld = 1;
                abslevel = levelid + 1;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 28 * 64, 200, 200);
                caveflip = true;
                break;
            case 3:
                gameworld = 1;
                abslevel = levelid + 1;
                heightofden = 80;
                caverect = new Rectangle(347 * 64, 4 * 128, 200, 200);
                break;
            case 4:
                gameworld = 1;
                abslevel = levelid + 1;
                heightofden = 80;
                fishdensity = 45;
                break;
            case 5:
                gameworld = 1;
                abslevel = levelid + 1;
                heightofden = 80;
                fishdensity = 44;
                break;
            case 6:
                gameworld = 1;
                abslevel = levelid + 1;
                heightofden = 80;
                fishdensity = 44;
                break;
            case 7:
                gameworld = 2;
                abslevel = levelid - 6;
                heightofden = 80;
                fishdensity = 43;
                break;
            case 8:
                gameworld = 2;
                abslevel = levelid - 6;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 2 * 64, 200, 200);
                caveflip = true;
                lefttoright = true;
                break;
            case 9:
                gameworld = 2;
                abslevel = levelid - 6;
                heightofden = 80;
                caverect = new Rectangle(347 * 64, 4 * 128, 200, 200);
                break;
            case 10:
                gameworld = 2;
                abslevel = levelid - 6;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 19 * 64, 200, 200);
                caveflip = true;
                break;
            case 11:
                gameworld = 2;
                abslevel = levelid - 6;
                heightofden = 80;
                fishdensity = 42;

                break;
            case 12:
                gameworld = 2;
                abslevel = levelid - 6;
                heightofden = 80;
                fishdensity = 42;

                break;
            case 13:
                gameworld = 2;
                abslevel = levelid - 6;
                heightofden = 80;
                fishdensity = 40;

                break;
            case 14:
                gameworld = 3;
                abslevel = levelid - 13;
                heightofden = 80;
                fishdensity = 35;

                break;
            case 15:
                gameworld = 3;
                abslevel = levelid - 13;
                heightofden = 80;
                caverect = new Rectangle(347 * 64, 3 * 128, 200, 200);
                break;
            case 16:
                gameworld = 3;
                abslevel = levelid - 13;
                heightofden = 80;
                fishdensity = 32;

                break;
            case 17:
                gameworld = 3;
                abslevel = levelid - 13;
                heightofden = 80;
                fishdensity = 30;

                break;
            case 18:
                gameworld = 3;
                abslevel = levelid - 13;
                heightofden = 80;
                fishdensity = 28;

                break;
            case 19:
                gameworld = 3;
                abslevel = levelid - 13;
                heightofden = 80;
                fishdensity = 24;

                break;
            case 20:
                gameworld = 3;
                abslevel = levelid - 13;
                heightofden = 80;
                caverect = new Rectangle(347 * 64, 3 * 64, 200, 200);

                break;
            case 21:
                gameworld = 4;
                abslevel = levelid - 20;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 19 * 64, 200, 200);
                caveflip = true;
                lefttoright = true;
                break;
            case 22:
                gameworld = 4;
                abslevel = levelid - 20;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 23 * 64, 200, 200);
                caveflip = true;
                lefttoright = true;
                break;
            case 23:
                gameworld = 4;
                abslevel = levelid - 20;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, -30 * 64, 200, 200);

                break;
            case 24:
                gameworld = 4;
                abslevel = levelid - 20;
                heightofden = 80;
                caverect = new Rectangle(347 * 64, 3 * 128, 200, 200);
                caveflip = false;
                break;
            case 25:
                gameworld = 4;
                abslevel = levelid - 20;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 26 * 64, 200, 200);
                caveflip = true;
                lefttoright = true;
                break;
            case 26:
                gameworld = 4;
                abslevel = levelid - 20;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 28 * 64, 200, 200);
                caveflip = true;
                break;

            case 27:
                gameworld = 4;
                abslevel = levelid - 20;
                heightofden = 80;
                caverect = new Rectangle(347 * 64, 4 * 128, 200, 200);

                break;

            case 28:
                gameworld = 5;
                abslevel = levelid - 27;
                heightofden = 80;
                // World 5, ids 28 to 34, is the only world that turns on iswater.
                iswater = true;
                fishdensity = 45;

                break;
            case 29:
                gameworld = 5;
                abslevel = levelid - 27;
                heightofden = 80;
                iswater = true;
                fishdensity = 44;

                break;
            case 30:
                gameworld = 5;
                abslevel = levelid - 27;
                heightofden = 80;
                iswater = true;
                fishdensity = 44;

                break;
            case 31:
                gameworld = 5;
                abslevel = levelid - 27;
                heightofden = 80;
                iswater = true;
                fishdensity = 43;

                break;
            case 32:
                gameworld = 5;
                abslevel = levelid - 27;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 2 * 64, 200, 200);
                caveflip = true;
                iswater = true;
                break;
            case 33:
                gameworld = 5;
                abslevel = levelid - 27;
                heightofden = 80;
                caverect = new Rectangle(347 * 64, 4 * 128, 200, 200);
                iswater = true;
                break;

            case 34:
                gameworld = 5;
                abslevel = levelid - 27;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 19 * 64, 200, 200);
                caveflip = true;
                iswater = true;
                break;

            case 35:
                gameworld = 6;
                abslevel = levelid - 34;
                heightofden = 80;
                fishdensity = 42;

                break;
            case 36:
                gameworld = 6;
                abslevel = levelid - 34;
                heightofden = 80;
                fishdensity = 42;
                break;
            case 37:
                gameworld = 6;
                abslevel = levelid - 34;
                heightofden = 80;
                fishdensity = 40;

                break;
            case 38:
                gameworld = 6;
                abslevel = levelid - 34;
                heightofden = 80;
                fishdensity = 35;

                break;
            case 39:
                gameworld = 6;
                abslevel = levelid - 34;
                heightofden = 80;
                caverect = new Rectangle(347 * 64, 3 * 128, 200, 200);
                break;
            case 40:
                gameworld = 6;
                abslevel = levelid - 34;
                heightofden = 80;
                fishdensity = 32;

                break;
            case 41:
                gameworld = 6;
                abslevel = levelid - 34;
                heightofden = 80;
                fishdensity = 30;

                break;
            case 42:
                gameworld = 7;
                abslevel = levelid - 41;
                heightofden = 80;
                fishdensity = 28;

                break;
            case 43:
                gameworld = 7;
                abslevel = levelid - 41;
                heightofden = 80;
                fishdensity = 24;

                break;
            case 44:
                gameworld = 7;
                abslevel = levelid - 41;
                heightofden = 80;
                caverect = new Rectangle(347 * 64, 3 * 64, 200, 200);

                break;
            case 45:
                gameworld = 7;
                abslevel = levelid - 41;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 19 * 64, 200, 200);
                caveflip = true;
                lefttoright = true;
                break;
            case 46:
                gameworld = 7;
                abslevel = levelid - 41;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 23 * 64, 200, 200);
                caveflip = true;
                lefttoright = true;
                break;
            case 47:
                gameworld = 7;
                abslevel = levelid - 41;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, -30 * 64, 200, 200);

                break;
            case 48:
                gameworld = 7;
                abslevel = levelid - 41;
                heightofden = 80;

                break;

            case 49:
                gameworld = 8;
                abslevel = levelid - 48;
                heightofden = 80;
                fishdensity = 28;

                break;
            case 50:
                gameworld = 8;
                abslevel = levelid - 48;
                heightofden = 80;
                fishdensity = 24;

                break;
            case 51:
                gameworld = 8;
                abslevel = levelid - 48;
                heightofden = 80;
                caverect = new Rectangle(347 * 64, 3 * 64, 200, 200);

                break;
            case 52:
                gameworld = 8;
                abslevel = levelid - 48;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 19 * 64, 200, 200);
                caveflip = true;
                lefttoright = true;
                break;
            case 53:
                gameworld = 8;
                abslevel = levelid - 48;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, 23 * 64, 200, 200);
                caveflip = true;
                lefttoright = true;
                break;
            case 54:
                gameworld = 8;
                abslevel = levelid - 48;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, -30 * 64, 200, 200);

                break;
            case 55:
                gameworld = 8;
                abslevel = levelid - 48;
                heightofden = 80;
                caverect = new Rectangle(3 * 64, -30 * 64, 200, 200);
                break;
            default:
                caverect = new Rectangle(53 * 64, 5 * 64, 200, 200);

                break;
        }

        // Level 7 of every world except world 5 is a boss level, e.g. levelid 6 in world 1 or 13
        // in world 2, but not 34 in world 5.
        if (gameworld != 5 && abslevel == 7) {
            isboss = true;
        }
        caverect = new Rectangle(3 * 64, -30 * 64, 200, 200);

        Gdx.app.log(String.valueOf(abslevel), "abslvl");
        Gdx.app.log(String.valueOf(levelid), "levelid");
        Gdx.app.log(String.valueOf(gameworld), "gameworld");
        // This texture is loaded directly rather than through the asset manager because render
        // draws it while the manager is still working; checkload disposes it when loading ends.
        loadingscreen = new Texture(Gdx.files.internal("images/loadingscreen.jpg"));
        loadingscreen.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Only a restart after a death loads the head picture, which render's loading view draws
        // beside the lives left; checkload disposes it under the same condition, so the two checks
        // must stay alike.
        if (fromplayitself == true) {
            head = new Texture(Gdx.files.internal("images/head.png"));
            head.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        // Saving lastplayedlevel right away keeps it even if the level is never finished.
        prefs = GamePreferences.instance;
        prefs.load();
        prefs.lastplayedlevel = levelid;
        prefs.save();
        isnormalgp = true;
        isassetsloaded = false;
        loadingtext = Assets.instance.fonts.defaultBig;
        fontsmall = Assets.instance.fonts.defaultSmall;
        // Queued, not yet loaded: these paths must match the ones checkload fetches and dispose
        // unloads, all built from gameworld and abslevel.
        Assets.instance.LoadGameAssets(gameworld, abslevel, levelid);
        Assets.instance.loadtilemap("levels/w" + gameworld + "/level" + abslevel + ".tmx");
    }

    /**
     * Polled by update each frame until loading is done. AssetManager.update loads a little more
     * and returns true once everything queued is ready; that and a negative minimumtimetoload are
     * both required. Then the level's assets are taken into use, the loading textures freed, and
     * init builds the playable state.
     */
    private void checkload() {
        minimumtimetoload--;
        if (Assets.instance.getassetmanager().update() && minimumtimetoload < 0) {

            Assets.instance.UseGameAssets(gameworld, abslevel, levelid);
            tileMap = Assets.instance.getloadedtilemap("levels/w" + gameworld + "/level" + abslevel + ".tmx");
            loadingscreen.dispose();
            loadingscreen = null;
            if (fromplayitself == true) {
                head.dispose();
                head = null;
            }
            isassetsloaded = true;
            // The multiplexer has to exist before init, which adds the input processors to it.
            inputmux = new InputMultiplexer();
            init();
            // Coins for this attempt start at 0; the running total resets only when the start
            // position is less than 5 units from the left edge, so a restart further along keeps
            // it.
            coincount = 0;
            if (startposition.x < 5f) {
                totalcoincount = 0;
            }
        }
    }

    /**
     * Builds everything the level needs once assets are ready, in an order that matters: the
     * physics world and contact listener first, then the player, whose object and rectangles the
     * map readers hand to entities, then the map data, which sets the map size the camera bounds
     * use.
     */
    private void init() {
        // Per-world chain geometry: world 5 lifts the ground chain to 32 and -16 px, the other
        // worlds use -16 and -64. Only worlds 1 to 3 set objheightadjfactor (15, 10 and 10 px),
        // which lowers polyline ground in ObjectReader; other worlds leave it at 0.
        switch (gameworld) {
            case 1:
                groundadjfactor = 2.2f;
                blockadjfactor = 15f;
                objheightadjfactor = 15f;
                groundlowerpoint = -16;
                groundupperpoint = -64;
                break;
            case 2:
                groundadjfactor = 2.2f;
                blockadjfactor = 15f;
                objheightadjfactor = 10f;
                groundlowerpoint = -16;
                groundupperpoint = -64;
                break;
            case 3:
                groundadjfactor = 2.2f;
                blockadjfactor = 15f;
                objheightadjfactor = 10f;
                groundlowerpoint = -16;
                groundupperpoint = -64;
                break;
            case 4:
                groundadjfactor = 2.2f;
                blockadjfactor = 15f;
                groundlowerpoint = -16;
                groundupperpoint = -64;
                break;
            case 5:
                groundadjfactor = 2.2f;
                blockadjfactor = 15f;
                groundlowerpoint = 32;
                groundupperpoint = -16;
                break;
            case 6:
                groundadjfactor = 2.2f;
                blockadjfactor = 15f;
                groundlowerpoint = -16;
                groundupperpoint = -64;
                break;
            case 7:
                groundadjfactor = 2.2f;
                blockadjfactor = 15f;
                groundlowerpoint = -16;
                groundupperpoint = -64;
                break;
            case 8:
                groundadjfactor = 2.2f;
                blockadjfactor = 15f;
                groundlowerpoint = -16;
                groundupperpoint = -64;
                break;
        }

        // Both walk arrows use the same region as the jump button; render rotates them by 90 and
        // -90 degrees.
        jumpbtn = Assets.instance.upoff;
        shootbtn = Assets.instance.shootoff;
        healthbar = Assets.instance.healthbar;
        arrowleft = Assets.instance.upoff;
        arrowright = Assets.instance.upoff;
        vec = new Vector3();
        bullets = new Array<Bullet>();
        bubbles = new Array<Bubble>();
        finish = new Vector2();
        magneticpower = new Vector2(0, 0);
        springs = new Array<Spring>();
        enemies = new Array<Enemy>();
        dirholder = new Array<DirectionHolder>();
        dragonholder = new Array<DragonHolder>();
        powholder = new Array<PowerUpHolder>();
        seacreatures = new Array<SeaCreature>();
        bees = new Array<Bee>();
        extraposholder = new Array<ExtraPosHolder>();
        extras = new Array<ExtraItems>();
        checkpointpos = new Array<Vector2>();
        springposition = new Array<Vector2>();
        enemybullets = new Array<EnemyThrow>();
        mbarposition = new Array<MpvalueHolder>();
        flyholder = new Array<FlyHolder>();
        movingplats = new Array<MovingPlatform>();
        enemyholder = new Array<EnemyHolder>();
        checkpoints = new Array<Checkpoints>();
        coinarray = new Array<Coin>();
        boxs = new Array<Box>();
        loadingtext = Assets.instance.fonts.defaultBig;
        // Water levels get a quarter of the land gravity, -5 instead of -20, so swimming strokes
        // fade slowly.
        if (!iswater) {
            world = new com.badlogic.gdx.physics.box2d.World(new Vector2(0, -20f), true);
        } else {
            world = new com.badlogic.gdx.physics.box2d.World(new Vector2(0, -5f), true);

        }
        // The listener receives this instance so it can call back into it, and it is installed
        // before any body exists, so contacts are reported from the first step on.
        cl = new BBContactListener(this);

        world.setContactListener(cl);
        b2dRenderer = new Box2DDebugRenderer();
        pausebtn = new GameButton(Assets.instance.gui.pausebuttonregionoff, Assets.instance.gui.pausebuttonregionon, 760, 440, 50, 50, this.hudCam);
        CreatePlayer();
        createWalls();
        // The camera may scroll across the whole map width in pixels and up to 3200 px high;
        // CreateStopper narrows this span and resetStopper restores it.
        cam.setBounds(0, tileMapWidth * tileSize, 0, 3200);
        camrect = new Rectangle(cam.position.x, cam.position.y, Game.V_WIDTH, Game.V_HEIGHT);
        backgrounds = new Background[3];

        // Three parallax layers drawn in index order: backdrop, midground, then sky top.
        backgrounds[1] = new Background(Assets.instance.worldmidground, cam, .7f, .6f, Game.V_WIDTH, Game.V_HEIGHT, false);
        backgrounds[0] = new Background(Assets.instance.worldbackground, cam, .6f, .2f, Game.V_WIDTH, 650, false);
        backgrounds[2] = new Background(Assets.instance.worldskytop, cam, .6f, .2f, Game.V_WIDTH, Game.V_HEIGHT, true);
        hud = new HUD(gsm);
        AudioManager.instance.stopMusic();
        AudioManager.instance.play(Assets.instance.gamemusic);

        if (debug) {
            b2dCam = new BoundedCamera();
            b2dCam.setToOrtho(false, 8f, 4.8f);
            b2dCam.setBounds(0, tileMapWidth * tileSize, 0, 3200);
        }

        // Keyboard and tap handling. Held walk controls are polled in updatebuttons instead,
        // because they act every frame rather than once per event. Every method returns false, so
        // the next processor in the multiplexer also sees each event.
        InputProcessor processor = new InputProcessor() {
            @Override
            public boolean keyDown(int keycode) {
                if (!cl.isPlayerDead() && enabeltouchcontrol) {
                    // Space or Z jumps and X attacks and throws once the knockback timer has run
                    // out; R removes the arena walls, S raises an 800 px arena at the camera, and
                    // T spawns one sea creature.
                    if (keycode == Input.Keys.SPACE || keycode == Input.Keys.Z) {
                        playerJump();
                    }
                    if (keycode == Input.Keys.X && timetoshoot <= 0) {
                        player.attack();
                        throwastone();
                    }

                    if (keycode == Input.Keys.R) {
                        resetStopper();
                    }
                    if (keycode == Input.Keys.S) {
                        CreateStopper(800);
                    }
                    if (keycode == Input.Keys.T) {
                        CreateSeaCreatures();
                    }


                    // With a single & both sides are evaluated, but for booleans the result is the
                    // same as with &&.
                    if (keycode == Input.Keys.DPAD_CENTER & !deadlock && timetoshoot <= 0) {
                        playerJump();
                    }
                    // Because && binds tighter than ||, the !deadlock test applies only to
                    // DPAD_DOWN; DPAD_UP attacks whenever timetoshoot has run out.
                    if ((keycode == Input.Keys.DPAD_UP || keycode == Input.Keys.DPAD_DOWN && !deadlock) && timetoshoot <= 0) {
                        player.attack();
                    }

                }

                return false;
            }

            @Override
            public boolean keyUp(int keycode) {
                return false;
            }

            @Override
            public boolean keyTyped(char character) {
                return false;
            }

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {

                // Taps are mapped into HUD pixels: x 480 to 700 with y 0 to 200 jumps, and x 700
                // to 850 with y 0 to 220 shoots while rocks remain. The pressed button shrinks to
                // 0.95 and the other returns to 1.0.
                if (!gsm.ispaused()) {
                    vec.set(screenX, screenY, 0);
                    hudCam.unproject(vec);
                    if (!cl.isPlayerDead() && enabeltouchcontrol) {
                        if (vec.x > 480 && vec.x < 700 && vec.y > 0 && vec.y < 200) {
                            playerJump();
                            jumpbtnscale = 0.95f;
                            shootbtnscale = 1.0f;
                        } else if (vec.x > 700 && vec.x < 850 && vec.y > 0 && vec.y < 220 && numberofrock > 0) {
                            // The throw happens even during knockback; only the attack animation
                            // waits for timetoshoot.
                            if (timetoshoot <= 0) {
                                player.attack();
                            }
                            throwastone();
                            shootbtnscale = 0.95f;
                            jumpbtnscale = 1.0f;
                        }

                    }
                }
                return false;
            }

            @Override
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                // Releasing over a button restores that button's scale; releasing anywhere else
                // restores both.
                if (!gsm.ispaused()) {
                    vec.set(screenX, screenY, 0);
                    hudCam.unproject(vec);
                    if (vec.x > 480 && vec.x < 700 && vec.y > 0 && vec.y < 200) {
                        jumpbtnscale = 1.0f;
                    } else if (vec.x > 700 && vec.x < 850 && vec.y > 0 && vec.y < 220) {
                        shootbtnscale = 1.0f;
                    } else {
                        shootbtnscale = 1.0f;
                        jumpbtnscale = 1.0f;
                    }
                }
                return false;
            }

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {
                return false;
            }

            @Override
            public boolean mouseMoved(int screenX, int screenY) {
                return false;
            }

            @Override
            public boolean scrolled(float amountX, float amountY) {
                return false;
            }
        };

        // This processor is added before BBInputProcessor, so it sees each event first.
        inputmux.addProcessor(processor);
        inputmux.addProcessor(new BBInputProcessor());
        Gdx.input.setInputProcessor(inputmux);
        // The camera target starts 200 px right of the player, the spot render's easing heads for
        // while the player faces right.
        camvecx = new Vector2(player.getPosition().x * B2DVars.PPM + 200, player.getPosition().y * B2DVars.PPM);

        CreateBackwall();

    }

    /**
     * Two static walls, 0.04 units wide and 28 tall, centred at y 14, one at x 0 and one at x 224
     * units, bounding the level on both sides. Both reuse the same shape and fixture definition,
     * and the shape is disposed only after both fixtures exist, since each fixture keeps its own
     * copy of the shape.
     */
    public void CreateBackwall() {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.StaticBody;
        PolygonShape shape = new PolygonShape();

        shape.setAsBox(.02f, 14f);
        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.isSensor = false;
        fd.friction = 0.0f;
        bdef.allowSleep = false;
        bdef.position.set(0, 14f);
        backflowstopper = world.createBody(bdef);
        MassData data = backflowstopper.getMassData();
        data.mass = 10;
        backflowstopper.setMassData(data);
        backflowstopper.createFixture(fd).setUserData("backstopper");

        bdef.allowSleep = false;
        bdef.position.set(224, 14f);
        backflowstopper = world.createBody(bdef);
        MassData data1 = backflowstopper.getMassData();
        data1.mass = 10;
        backflowstopper.setMassData(data1);
        backflowstopper.createFixture(fd).setUserData("backstopper");
        shape.dispose();
    }

    /**
     * Builds an arena: one static body at (0, 14) with two wall fixtures, at camvecx.x - 400 and
     * camvecx.x - 400 + width pixels converted to units, and clamps the camera to the same span.
     * With camvecx.x 10000 and width 900 the walls stand at 9600 and 10500 px. update calls it
     * only while stopperbody is null, and resetStopper removes it.
     */
    public void CreateStopper(float width) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.StaticBody;
        PolygonShape shape = new PolygonShape();

        shape.setAsBox(.02f, 14f, new Vector2((camvecx.x - 400) / B2DVars.PPM, 0), 0);
        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.isSensor = false;
        fd.friction = 0.0f;
        // Category 4 is the same category as ground tiles, so the walls block whatever ground
        // blocks.
        fd.filter.categoryBits = 4;
        bdef.allowSleep = false;
        bdef.position.set(0, 14f);
        stopperbody = world.createBody(bdef);
        stopperbody.createFixture(fd).setUserData("backstopper");

        shape.setAsBox(.02f, 14f, new Vector2((camvecx.x - 400 + width) / B2DVars.PPM, 0), 0);
        FixtureDef fd2 = new FixtureDef();
        fd2.shape = shape;
        fd2.isSensor = false;
        fd2.friction = 0.0f;
        fd2.filter.categoryBits = 4;
        stopperbody.createFixture(fd2).setUserData("backstopper");
        cam.setBounds(camvecx.x - 400, camvecx.x + width - 400, 0, 3200);

        cam.update();
        shape.dispose();

    }

    /**
     * Undoes CreateStopper: camera bounds return to the full map and the wall body is destroyed;
     * the null check means a call with no arena only resets the bounds.
     */
    public void resetStopper() {
        cam.setBounds(0, tileMapWidth * tileSize, 0, 3200);
        cam.update();
        if (stopperbody != null) {
            world.destroyBody(stopperbody);
            stopperbody = null;
        }
    }

    /**
     * Creates the player body at startposition with rotation locked and sleep disabled. One
     * FixtureDef is reused for every part, so a value set for one part carries into the next
     * unless overwritten. The parts are a body circle labelled player, a foot sensor below it, and
     * thin face and back sensors on the two sides, each with its own user-data label.
     */
    private void CreatePlayer() {
        BodyDef bdef = new BodyDef();
        // In vehicle mode the body is static and the circle and foot become sensors, so nothing
        // pushes it.
        if (!isvehicle) {
            bdef.type = BodyDef.BodyType.DynamicBody;
        } else {
            bdef.type = BodyDef.BodyType.StaticBody;
        }
        bdef.position.set(startposition.x, startposition.y);
        bdef.fixedRotation = true;
        bdef.allowSleep = false;
        Body pbody = world.createBody(bdef);

        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.18f, 0.36f, new Vector2(0, -.23f), 0);
        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.density = 5f;
        if (!isnormalgp) {
            fd.friction = 0;
        } else {
            fd.friction = 5.0f;
        }
        if (isvehicle) {
            fd.isSensor = true;
        }
        fd.filter.categoryBits = 2;
        shape.dispose();


        // Body circle of radius 0.28 centred 0.3 below the body origin; normal play gives it
        // friction 0.5, otherwise 0.
        CircleShape cshape = new CircleShape();
        cshape.setRadius(0.28f);
        cshape.setPosition(new Vector2(0, -0.3f));
        fd.shape = cshape;
        fd.density = 5f;
        if (!isnormalgp) {
            fd.friction = 0;
        } else {
            fd.friction = 0.5f;
        }
        if (isvehicle) {
            fd.isSensor = true;
        }
        fd.filter.categoryBits = 2;
        pbody.createFixture(fd).setUserData("player");
        cshape.dispose();

        // Foot sensor: a 0.48 by 0.054 strip at y -0.55, masked to 148 (bits 4, 16 and 128), so it
        // reports ground-category bodies and category-128 bodies; its label is dfoot in vehicle
        // mode.
        PolygonShape sshape = new PolygonShape();
        sshape.setAsBox(0.24f, .027f, new Vector2(0, -.55f), 0);
        fd.shape = sshape;
        fd.friction = 0.5f;
        fd.isSensor = true;
        fd.filter.categoryBits = 2;
        fd.filter.maskBits = 148;
        if (!isvehicle) {
            pbody.createFixture(fd).setUserData("foot");
        } else {
            pbody.createFixture(fd).setUserData("dfoot");
        }
        sshape.dispose();


        // Face sensor on the left at x -0.26 and, below it, the back sensor on the right at x
        // 0.26, both 0.64 tall and masked to 132 (bits 4 and 128), with no friction.
        PolygonShape fshape = new PolygonShape();
        fshape.setAsBox(0.03f, .32f, new Vector2(-0.26f, -.15f), 0);
        fd.shape = fshape;
        fd.isSensor = true;
        fd.filter.categoryBits = 2;
        fd.filter.maskBits = 132;
        fd.friction = 0.f;
        pbody.createFixture(fd).setUserData("face");
        fshape.dispose();


        PolygonShape bshape = new PolygonShape();
        bshape.setAsBox(0.03f, .32f, new Vector2(0.26f, -.15f), 0);
        fd.shape = bshape;
        fd.isSensor = true;
        fd.filter.categoryBits = 2;
        fd.filter.maskBits = 132;
        fd.friction = 0.f;
        pbody.createFixture(fd).setUserData("back");
        bshape.dispose();

        // The Player is built, stored and attached to the body in one step; it has to exist before
        // the rectangles below, which read its size and position.
        pbody.setUserData(player = new Player(pbody, 100, 200, this));

        // Forcing the mass to 1 after all fixtures are added makes an impulse equal the change in
        // velocity: the jump impulse of 7 gives an upward speed of 7 units per second, and the
        // spring's 13 gives 13.
        MassData data = pbody.getMassData();
        data.mass = 1;
        pbody.setMassData(data);
        // Initial sizes only; checkcoin replaces playerrect every update with an 80 by 70 px box,
        // and update resets playerdragonrect to 2 by 90 px.
        playerrect = new Rectangle(player.getPosition().x * B2DVars.PPM - player.getWidth() / 2, player.getPosition().y * B2DVars.PPM - player.getHeight() / 2, 0.52f, 0.54f);
        playerdragonrect = new Rectangle(player.getPosition().x * B2DVars.PPM - player.getWidth() / 2, player.getPosition().y * B2DVars.PPM - player.getHeight() / 2, 5, 5);
        layerlock = false;
    }

    /**
     * Reads the map size and prepares, without creating tile bodies yet, everything groundcreator
     * later spawns: shared chain templates for ground and one-way tiles, tile-centre positions
     * from five tile layers, and object data from the object layers.
     */
    private void createWalls() {
        MapProperties prop = tileMap.getProperties();
        // width is counted in tiles and tilewidth in pixels, so their product is the map width in
        // pixels; a 350-tile map of 64 px tiles is 22400 px wide.
        tileMapWidth = prop.get("width", Integer.class);
        tileSize = prop.get("tilewidth", Integer.class);
        secondloadtreshold = tileMapWidth * tileSize;
        groundposholder = new Array<BodyPosHolder>();
        treeposholder = new Array<BodyPosHolder>();
        onewayposholder = new Array<BodyPosHolder>();
        coinpos = new Array<Vector2>();
        boxpos = new Array<Vector2>();
        groundtileholder = new Array<TileHolder>();
        onewaytileholder = new Array<TileHolder>();
        treetileholder = new Array<TreeTileHolder>();
        // All five tile layers must exist in the map, because tilereader reads each layer's size
        // without a null check; object layers may be absent.
        glayer = (TiledMapTileLayer) tileMap.getLayers().get("ground");
        tlayer = (TiledMapTileLayer) tileMap.getLayers().get("trees");
        clayer = (TiledMapTileLayer) tileMap.getLayers().get("coinlayer");
        blayer = (TiledMapTileLayer) tileMap.getLayers().get("box");
        olayer = (TiledMapTileLayer) tileMap.getLayers().get("onewayplatform");
        // ts is a float, so the ts / 2 / PPM terms below use float division. For 64 px tiles each
        // half-width is 0.32 units.
        ts = glayer.getTileWidth();

        // Ground template: an open chain of four points running up the right side, across, and
        // down the left side, with both sides half a tile from the centre. With init's values,
        // worlds other than 5 put the top edge 16 px below the tile centre and the sides reach 64
        // px below it; world 5 puts the top 32 px above the centre with sides down to 16 px below.
        bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.StaticBody;
        cs = new ChainShape();
        Vector2[] chain = new Vector2[4];
        chain[3] = new Vector2(-ts / 2 / B2DVars.PPM, groundupperpoint / B2DVars.PPM);
        chain[2] = new Vector2(-ts / 2 / B2DVars.PPM, groundlowerpoint / B2DVars.PPM);
        chain[1] = new Vector2(ts / 2 / B2DVars.PPM, groundlowerpoint / B2DVars.PPM);
        chain[0] = new Vector2(ts / 2 / B2DVars.PPM, groundupperpoint / B2DVars.PPM);
        cs.createChain(chain);

        fd = new FixtureDef();
        fd.friction = 0.5f;
        fd.shape = cs;
        fd.filter.categoryBits = 4;

        // One-way template: the sides run from half a tile below centre up to the top edge, which
        // is the tile centre on land and the tile's upper edge in water. Its mask 130 (bits 2 and
        // 128) is the value UpdateOneWayPlatform switches.
        rcs = new ChainShape();
        Vector2[] chainext = new Vector2[4];
        chainext[3] = new Vector2(-ts / 2 / B2DVars.PPM, -ts / 2 / B2DVars.PPM);
        if (!iswater) {
            chainext[2] = new Vector2(-ts / 2 / B2DVars.PPM, 0);
            chainext[1] = new Vector2(ts / 2 / B2DVars.PPM, 0);
        } else {
            chainext[2] = new Vector2(-ts / 2 / B2DVars.PPM, ts / 2 / B2DVars.PPM);
            chainext[1] = new Vector2(ts / 2 / B2DVars.PPM, ts / 2 / B2DVars.PPM);
        }
        chainext[0] = new Vector2(ts / 2 / B2DVars.PPM, -ts / 2 / B2DVars.PPM);
        rcs.createChain(chainext);

        rockfd = new FixtureDef();
        rockfd.friction = 0.5f;
        rockfd.shape = rcs;
        rockfd.filter.categoryBits = 4;
        rockfd.filter.maskBits = 130;

        // Optional moving floor: a flat static edge at tile-top height that grounddestroyer moves
        // to the player's x every update.
        if (automaticbase) {
            abdef = new BodyDef();
            abdef.type = BodyDef.BodyType.StaticBody;
            acs = new ChainShape();
            Vector2[] achain = new Vector2[2];
            achain[0] = new Vector2(-ts / 2 / B2DVars.PPM, ts / 2 / B2DVars.PPM);
            achain[1] = new Vector2(ts / 2 / B2DVars.PPM, ts / 2 / B2DVars.PPM);
            acs.createChain(achain);

            afd = new FixtureDef();
            afd.friction = 0.0f;
            afd.shape = acs;
            afd.filter.categoryBits = 4;

            abdef.position.set(2, 0.5f);
            autogbody = world.createBody(abdef);
            autogbody.createFixture(afd).setUserData("block");

        }
        // Tile layer codes: 1 ground, 2 trees, 3 coins, 4 boxes, 5 one-way platforms. Only
        // positions are stored at this point.
        tilereader(glayer, 1);
        offset = 0;
        tilereader(tlayer, 2);
        tilereader(clayer, 3);
        tilereader(blayer, 4);
        tilereader(olayer, 5);
        // Object layer codes as ObjectReader handles them: 2 checkpoints and end point, 3 dragons
        // and power-ups, 4 moving bars, 5 flies and fish, 6 enemies, 1 springs, 7 direction signs,
        // 10 extras. No ellipse branch matches superground's code 8, but polylines in any of these
        // layers become static ground chains.
        ObjectReader(tileMap.getLayers().get("sepoint"), 2, 1);
        ObjectReader(tileMap.getLayers().get("powerup"), 3, 1);

        ObjectReader(tileMap.getLayers().get("mbar"), 4, 1);

        ObjectReader(tileMap.getLayers().get("fly"), 5, 1);
        ObjectReader(tileMap.getLayers().get("enemy"), 6, 1);

        ObjectReader(tileMap.getLayers().get("spring"), 1, 1);

        ObjectReader(tileMap.getLayers().get("direction"), 7, 1);

        ObjectReader(tileMap.getLayers().get("superground"), 8, 1);

        ObjectReader(tileMap.getLayers().get("extra"), 10, 1);

    }

    /**
     * Launches an enemy projectile: a bouncy dynamic circle of radius 0.15 placed 0.5 units to the
     * side given by direction and 1 unit above pos, which is in pixels. Mask 6 (bits 2 and 4)
     * limits collisions to the player and ground-category bodies. update advances the EnemyThrow
     * wrapper, applies hits and removes it when it is over.
     */
    public void Enemythrow(Vector2 pos, boolean direction) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.DynamicBody;

        CircleShape shape = new CircleShape();
        shape.setRadius(0.15f);

        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.restitution = .5f;
        fd.isSensor = false;
        bdef.fixedRotation = false;
        fd.friction = .7f;
        fd.density = 1;
        if (direction == true) {
            bdef.position.set(pos.x / B2DVars.PPM + 0.5f, pos.y / B2DVars.PPM + 1f);
        } else {
            bdef.position.set(pos.x / B2DVars.PPM - 0.5f, pos.y / B2DVars.PPM + 1f);
        }
        bdef.gravityScale = 1;
        fd.filter.categoryBits = 256;
        fd.filter.maskBits = 6;
        Body sl = world.createBody(bdef);
        sl.createFixture(fd).setUserData("enemythrow");
        shape.dispose();
        enemybullets.add(new EnemyThrow(pos, sl, direction, player));
    }

    /**
     * Player shot: a weightless sensor circle of radius 1 unit placed 0.7 units in front of the
     * player, with the side taken from GetFlip, masked to 388 (bits 4, 128 and 256). The Bullet is
     * stored on the body and in bullets, and update destroys it once its time is up or it is more
     * than 500 px right of the camera centre. Nothing happens before the world exists.
     */
    public void throwastone() {
        if (world != null) {
            BodyDef bdef = new BodyDef();
            bdef.type = BodyDef.BodyType.DynamicBody;
            CircleShape shape = new CircleShape();
            FixtureDef fd = new FixtureDef();

            fd.isSensor = true;
            bdef.gravityScale = 0;
            fd.filter.categoryBits = 256;

            fd.filter.maskBits = 388;
            // bulletsoundtime is restarted at 12 only after playerhandelloop has counted it down
            // to 0.
            if (bulletsoundtime <= 0) {
                bulletsoundtime = 12;
            }

            if (!player.GetFlip()) {
                bdef.position.set(player.getBody().getPosition().x + 0.7f, player.getBody().getPosition().y - .05f);
            } else {
                bdef.position.set(player.getBody().getPosition().x - 0.7f, player.getBody().getPosition().y - .05f);
            }
            shape.setRadius(1f);
            AudioManager.instance.play(Assets.instance.shoot);
            fd.shape = shape;
            Body sl = world.createBody(bdef);
            sl.createFixture(fd).setUserData("bullet");

            Bullet bullet = new Bullet(sl, player.GetFlip(), 1, this);
            sl.setUserData(bullet);
            bullets.add(bullet);
            shape.dispose();
        }
    }



    /**
     * Builds a boss projectile of radius 0.12 that collides only with category-2 fixtures (mask
     * 2), with no gravity or a fifth of normal gravity depending on withgravity.
     */
    public void bossthrow(boolean direction, Vector2 position, boolean withgravity) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.DynamicBody;

        CircleShape shape = new CircleShape();
        shape.setRadius(0.12f);

        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.restitution = .5f;
        fd.isSensor = false;
        bdef.fixedRotation = false;
        fd.friction = .7f;
        fd.density = 1;
        if (!withgravity) {
            bdef.gravityScale = 0;
        } else {
            bdef.gravityScale = 0.2f;
        }

        fd.filter.categoryBits = 256;
        fd.filter.maskBits = 2;
        Body sl = world.createBody(bdef);
        sl.createFixture(fd).setUserData("bossbullet");
        shape.dispose();

    }

    /**
     * On land the first press jumps and a second press in the air double-jumps; a third does
     * nothing until jumpcount is reset. Zeroing the vertical velocity before the impulse of 7
     * gives the same rise of 7 units per second whether the player was falling or already rising.
     * In water every press makes a bubble and, below y 14 units, a weaker stroke of 3.
     */
    private void playerJump() {
        if (!iswater) {
            if (jumpcount == 0) {
                player.jump();
                player.getBody().setLinearVelocity(player.getBody().getLinearVelocity().x, 0f);
                player.getBody().applyLinearImpulse(0, 7f, player.getBody().getLocalCenter().x, player.getBody().getLocalCenter().y, true);

                // World 2 uses a different jump sound.
                if (gameworld != 2) {
                    AudioManager.instance.play(Assets.instance.jump);
                } else {
                    AudioManager.instance.play(Assets.instance.girljump);
                }

                // jump_time 50 keeps the jump animation from being replaced by running or idle for
                // the next 50 update calls.
                jump_time = 50;
                jumpcount = 1;

            } else if (jumpcount == 1) {
                jump_time = 50;
                jumpcount = 2;
                player.doublejump();
                player.getBody().setLinearVelocity(player.getBody().getLinearVelocity().x, 0f);
                player.getBody().applyLinearImpulse(0, 7f, player.getBody().getLocalCenter().x, player.getBody().getLocalCenter().y, true);
                if (gameworld != 2) {
                    AudioManager.instance.play(Assets.instance.jump);
                } else {
                    AudioManager.instance.play(Assets.instance.girljump);
                }
            }

        } else {
            CreateBubbles(new Vector2(player.getBody().getPosition().x * B2DVars.PPM - 20, player.getBody().getPosition().y * B2DVars.PPM));
            if (player.getBody().getPosition().y < 14) {
                player.getBody().setLinearVelocity(player.getBody().getLinearVelocity().x, 0f);
                player.getBody().applyLinearImpulse(0, 3f, player.getBody().getLocalCenter().x, player.getBody().getLocalCenter().y, true);
                AudioManager.instance.play(Assets.instance.jump);
            }
        }

    }

    /**
     * Called every update on water levels: every 10th call adds a bubble at a random x from 400 px
     * behind to 1200 px ahead of the camera target, at y 64 px, then lets fishGenerator run.
     */
    public void BubbleMechineUpdate() {
        bubblemechineno++;
        if (bubblemechineno % 10 == 0) {
            CreateBubbles(new Vector2(MathUtils.random(camvecx.x - 400, camvecx.x + 1200), 64));
        }
        fishGenerator();
    }

    /**
     * Spawns a sea creature on every fishdensity-th call; with 45, that is one per 45 update
     * calls.
     */
    public void fishGenerator() {
        fishtimer++;
        if (fishtimer % fishdensity == 0) {
            CreateSeaCreatures();
        }
    }

    /**
     * Clears the death and knockback state and the contact listener's records, so the next death
     * is handled from the start again.
     */
    public void relive() {
        singleattack = false;
        cl.resetcontacts();
        deadlock = false;
        gameoverlock = false;
    }

    int currentstat;

    /**
     * Maps 1 to running, 2 to jump, 3 to double jump and 4 to dead, and records the code in
     * currentstat; any other value changes nothing.
     */
    public void playerstate(int setstate) {
        switch (setstate) {
            case 1:
                player.running();
                currentstat = 1;
                break;

            case 2:
                player.jump();
                currentstat = 2;
                break;

            case 3:
                player.doublejump();
                currentstat = 3;
                break;

            case 4:
                player.dead();
                currentstat = 4;
                break;
        }
    }

    /**
     * Per-frame player bookkeeping run from update: counts down the knockback timer, switches
     * moving-platform collision, picks the idle, running or swim animation and runs the sound
     * counters.
     */
    public void playerhandelloop() {
        if (timetoshoot > 0) {
            timetoshoot--;
        }
        // Moving platforms let the player pass through from below: while a platform's centre is
        // above the player body its mask goes from 2 to 32, and once it is more than 0.5 units
        // below the player it returns to 2. In the 0.5-unit band between, the mask keeps its last
        // value, so it does not flip back and forth while the player passes.
        for (int i = 0; i < movingplats.size; i++) {
            if (movingplats.get(i).getPosition().y / B2DVars.PPM > player.getBody().getPosition().y) {
                Filter filter = movingplats.get(i).getBody().getFixtureList().get(0).getFilterData();
                if (filter.maskBits == 2)
                    filter.maskBits = 32;
                movingplats.get(i).getBody().getFixtureList().get(0).setFilterData(filter);
            } else if (movingplats.get(i).getPosition().y / B2DVars.PPM < player.getBody().getPosition().y - 0.5f) {
                Filter filter = movingplats.get(i).getBody().getFixtureList().get(0).getFilterData();
                filter.maskBits = 2;
                movingplats.get(i).getBody().getFixtureList().get(0).setFilterData(filter);
            }
        }

        // Animations are chosen only after knockback and a jump's hold time have ended. On ground,
        // speed above 1 unit per second means running and below 1 means idle; on a moving bar the
        // body's speed includes the bar's own motion, so the held walk control decides instead.
        if (timetoshoot <= 0) {
            if (!cl.isplayeronbar()) {
                if (cl.playerCanJump() && Math.abs(player.getBody().getLinearVelocity().x) > 1 && !cl.isPlayerDead() && jump_time < 1) {
                    player.running();
                }
                if (cl.playerCanJump() && Math.abs(player.getBody().getLinearVelocity().x) < 1 && !cl.isPlayerDead() && jump_time < 1) {
                    player.idle();
                }
            } else {
                if ((WalkLpress || WalkRpress) && jump_time < 1) {
                    player.running();
                } else {
                    if (jump_time < 1) {
                        player.idle();
                    }
                }
            }

            if (iswater && !cl.playerCanJump() && !cl.isPlayerDead()) {
                player.swim();
            }
        }
        if (!gsm.ispaused()) {
            if (bulletsoundtime > 0) {
                bulletsoundtime--;
            }
        }
        // soundloop counts down while a girl player stands alive on ground and is re-armed to 25
        // on reaching 0 while sound is on and the game is not paused.
        if (isgirl) {
            if (!cl.isPlayerDead() && cl.playerCanJump()) {
                if (soundloop > 0) {
                    soundloop--;
                }
                if (soundloop == 0) {
                    if (GamePreferences.instance.sound) {
                        if (!gsm.ispaused()) {
                            soundloop = 25;
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from update while not paused. When singleattack, isnormalgp or isvehicle is set,
     * movement is left to the walk controls; otherwise the player is forced to run right at
     * velocity. The back key or the pause button opens the pause layer once and is cleared so it
     * does not reopen it next frame.
     */
    @Override
    public void handleInput() {
        if (singleattack || isnormalgp || isvehicle) {
        } else {
            player.getBody().setLinearVelocity(velocity, player.getBody().getLinearVelocity().y);
        }

        BBInput.isPressed(0);
        BBInput.isPressed(1);

        if (BBInput.back || pausebtn.isClicked()) {
            if (!gsm.ispaused()) {
                gsm.setLayerState(GameStateManager.PAUSE);
                pausebtn.reset();
                BBInput.back = false;
            }

        }

    }

    public void settouchcontrol(boolean ison) {
        enabeltouchcontrol = ison;
    }

    /**
     * Polls held touches and arrow keys each update and drives walking: it first works out whether
     * the player is stuck against a wall, then picks the shoot button art, then reads touch
     * pointers 0 and 1, and last the keyboard.
     */
    public void updatebuttons(float f) {
        // Off a face bar, being stuck needs an x speed within ±0.1 plus a held walk control plus a
        // wall contact on that side; on a face bar the speed test is dropped. A front contact sets
        // GOTSTUCKLEFT and clears the other flag, a back contact does the reverse.
        if (!cl.isfacebar()) {
            if ((player.getBody().getLinearVelocity().x < 0.1 && player.getBody().getLinearVelocity().x > -0.1) && (WalkLpress || WalkRpress) && cl.playerFrontTouchWall()) {
                GOTSTUCKLEFT = true;
                GOTSTUCKRIGHT = false;
            } else {
                GOTSTUCKLEFT = false;
            }
            if ((player.getBody().getLinearVelocity().x < 0.1 && player.getBody().getLinearVelocity().x > -0.1) && (WalkLpress || WalkRpress) && cl.playerBackTouchWall()) {
                GOTSTUCKRIGHT = true;
                GOTSTUCKLEFT = false;
            } else {
                GOTSTUCKRIGHT = false;
            }
        } else {
            if ((WalkLpress || WalkRpress) && cl.playerFrontTouchWall()) {
                GOTSTUCKLEFT = true;
                GOTSTUCKRIGHT = false;
            } else {
                GOTSTUCKLEFT = false;
            }
            if ((WalkLpress || WalkRpress) && cl.playerBackTouchWall()) {
                GOTSTUCKRIGHT = true;
                GOTSTUCKLEFT = false;
            } else {
                GOTSTUCKRIGHT = false;
            }
        }

        // Shoot button art follows the mode: dragon while riding, bubble while swimming in water,
        // otherwise the normal button.
        if (ondragon) {
            shootbtn = Assets.instance.dragonshoot;
        }
        if (iswater) {
            if (!cl.playerCanJump()) {
                shootbtn = Assets.instance.bubbleshoot;
            } else {
                shootbtn = Assets.instance.shootoff;
            }
        }
        if (!ondragon) {
            if (!iswater) {
                shootbtn = Assets.instance.shootoff;
            }
        }

        // With no finger down every walk state is released, so walking lasts only while a touch is
        // held.
        if (!Gdx.input.isTouched()) {
            leftbtnscale = 1.0f;
            rightbtnscale = 1.0f;
            WalkRpress = false;
            WalkLpress = false;
            movementbettonpressed = false;
            vehiclemovingmenttimer = 0;

        }

        if (!cl.isPlayerDead()) {
            // Pointers 0 and 1 are tested the same way so one finger can walk while another jumps.
            // Left is x 0 to 150 and right x 160 to 310 in HUD pixels, both with y 0 to 150; the
            // flip is set even when being stuck or knockback blocks the velocity write.
            if (Gdx.input.isTouched(0)) {
                vec.set(Gdx.input.getX(0), Gdx.input.getY(0), 0);
                hudCam.unproject(vec);
                if (vec.x > 0 && vec.x < 150 && vec.y > 0 && vec.y < 150) {
                    leftbtnscale = 0.95f;
                    WalkLpress = true;
                    WalkRpress = false;
                    rightbtnscale = 1.0f;
                    player.SetFlip(true);
                    if (!GOTSTUCKLEFT) {
                        if (timetoshoot <= 0) {
                            player.getBody().setLinearVelocity(-velocity, player.getBody().getLinearVelocity().y);
                        }
                    }
                } else if (vec.x > 160 && vec.x < 310 && vec.y > 0 && vec.y < 150) {
                    rightbtnscale = 0.95f;
                    leftbtnscale = 1.0f;
                    WalkRpress = true;
                    WalkLpress = false;
                    player.SetFlip(false);
                    if (!GOTSTUCKRIGHT) {
                        if (timetoshoot <= 0) {
                            player.getBody().setLinearVelocity(velocity, player.getBody().getLinearVelocity().y);
                        }
                    }
                }
            }
        }

        if (!cl.isPlayerDead()) {
            if (Gdx.input.isTouched(1)) {
                vec.set(Gdx.input.getX(1), Gdx.input.getY(1), 0);
                hudCam.unproject(vec);
                if (vec.x > 0 && vec.x < 150 && vec.y > 0 && vec.y < 150) {
                    leftbtnscale = 0.95f;
                    WalkLpress = true;
                    WalkRpress = false;
                    rightbtnscale = 1.0f;
                    player.SetFlip(true);
                    if (!GOTSTUCKLEFT) {
                        if (timetoshoot <= 0) {
                            player.getBody().setLinearVelocity(-velocity, player.getBody().getLinearVelocity().y);
                        }
                    }
                } else if (vec.x > 160 && vec.x < 310 && vec.y > 0 && vec.y < 150) {
                    rightbtnscale = 0.95f;
                    leftbtnscale = 1.0f;
                    WalkRpress = true;
                    WalkLpress = false;
                    player.SetFlip(false);
                    if (!GOTSTUCKRIGHT) {
                        if (timetoshoot <= 0) {
                            player.getBody().setLinearVelocity(velocity, player.getBody().getLinearVelocity().y);
                        }
                    }
                }
            }
        }

        // Arrow keys act like the touch zones; when both are held, RIGHT wins.
        if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
            if (!GOTSTUCKRIGHT) {
                if (timetoshoot <= 0) {
                    player.getBody().setLinearVelocity(velocity, player.getBody().getLinearVelocity().y);
                }
            }
            player.SetFlip(false);
            WalkRpress = true;
            WalkLpress = false;
        } else if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
            if (!GOTSTUCKLEFT) {
                if (timetoshoot <= 0) {
                    player.getBody().setLinearVelocity(-velocity, player.getBody().getLinearVelocity().y);
                }
            }
            player.SetFlip(true);
            WalkLpress = true;
            WalkRpress = false;
        }

    }

    /**
     * Jumps made since the last landing: playerJump allows a jump at 0 and a double jump at 1 and
     * does nothing at 2. Public so other code can reset it; this class only raises it.
     */
    public int jumpcount;
    /**
     * Smoothed camera target in pixels. init seeds it 200 px ahead of the player, render eases it
     * toward the player each frame, and CreateStopper and BubbleMechineUpdate place things
     * relative to its x.
     */
    Vector2 camvecx;
    /**
     * Tile width in pixels, taken from the ground layer in createWalls and used to convert between
     * tile indices and pixel centres.
     */
    float ts;

    /**
     * Main step. Until assets are loaded it only polls checkload. After that physics advances a
     * fixed 1/60 s per call with 6 velocity and 2 position iterations, skipped while paused, and
     * the rest of the call updates the player, spawns and removes world content, applies contact
     * results and checks the end conditions.
     */
    @Override
    public void update(float dt) {

        if (isassetsloaded) {
            if (!gsm.ispaused()) {
                world.step(1 / 60f, 6, 2);

            }
            player.update(dt);
            playerdragonrect.set((player.getPosition().x * B2DVars.PPM), player.getPosition().y * B2DVars.PPM - 50, 2, 90);
            playerhandelloop();
            if (jump_time > 0) {
                jump_time--;
            }
            // On boss levels the boss is created once the player's tile column, counted at 64 px
            // per tile, lies within 15 tiles of the map end, e.g. past column 335 of 350; it
            // appears 7 units ahead and 1 unit up.
            if (player.getBody().getPosition().x * B2DVars.PPM / 64f > tileMapWidth - 15) {
                if (boss == null) {

                    if (isboss)
                        CreateBoss(player.getPosition(), bossid);

                }
            }


            // When the player comes within 5 units to the left of the boss, a 900 px arena is
            // raised at the camera and the boss is told it has seen the player; the stopperbody
            // null check makes this happen once.
            if (boss != null) {
                if (boss != null && (player.getBody().getPosition().x + 5) > boss.getBody().getPosition().x && stopperbody == null) {
                    CreateStopper(900);
                    boss.sawplayer();
                }
            }

            // Above 500 px and rising faster than 3 units per second the player is airborne, so
            // any foot contacts the listener still counts are corrected.
            if (player.getBody().getPosition().y * B2DVars.PPM > 500) {
                if (player.getBody().getLinearVelocity().y > 3) {
                    if (cl.getnofootcontact() != 0) {
                        cl.correctfootcontact();
                    }
                }
            }
            // While not paused, spawning runs before removal and both run before input; checkcoin
            // runs both before and after them.
            if (!gsm.ispaused()) {
                pausebtn.update(dt);
                checkcoin();
                groundcreator();
                grounddestroyer();
                handleInput();
                checkcoin();

                if (iswater)
                    BubbleMechineUpdate();
                if (isnormalgp || isvehicle) {
                    if (enabeltouchcontrol)
                        updatebuttons(dt);
                }

                if (coinarray != null) {
                    for (int i = 0; i < coinarray.size; i++) {
                        coinarray.get(i).Update(dt);
                    }
                }

                // Land levels without a boss pass when the player's tile column exceeds the map
                // width minus 4, e.g. column 347 on a 350-tile map. Water levels pass 500 px
                // before the map's right end and nudge the player 3 units on. layerlock makes each
                // transition fire once.
                if (!iswater) {
                    if (!isboss) {
                        if (player.getBody().getPosition().x * B2DVars.PPM / 64f > tileMapWidth - 4 & !layerlock) {
                            layerlock = true;
                            gsm.setLayerState(GameStateManager.LEVEL_PASS);
                        }
                    }
                } else {
                    if (!isboss) {
                        if (player.getBody().getPosition().x * B2DVars.PPM > (tileSize * tileMapWidth) - 500 & !layerlock) {
                            layerlock = true;
                            player.getBody().setTransform(player.getBody().getPosition().x + 3, player.getBody().getPosition().y, 0);
                            gsm.setLayerState(GameStateManager.LEVEL_PASS);
                        }
                    }
                }


                // Boss levels pass when the boss is dead instead.
                if (boss != null && boss.isdead()) {
                    gsm.setLayerState(GameStateManager.LEVEL_PASS);
                }
            }
            // falllock makes the fall's sound and interstitial fire once.
            if (MathUtils.isEqual(player.getBody().getPosition().y, -1, 0.1f) && !falllock) {
                // isEqual with tolerance 0.1 matches y between -1.1 and -0.9 units, the moment a
                // fall passes that height.
                falllock = true;
                AudioManager.instance.stopMusic();
                AudioManager.instance.play(Assets.instance.gameover);
                getGame().actionResolver.showinterstitial();
            }

            // Below -15 units a fall ends the attempt: with lives left, one life is spent and a
            // new PLAY state starts with fromplayitself set and at least 101 loading-screen calls;
            // otherwise the game over layer opens.
            if (player.getBody().getPosition().y < -15 & !gameoverlock) {
                gameoverlock = true;
                if (playerlifes >= 1) {
                    minimumtimetoload = 100;
                    playerlifes--;

                    fromplayitself = true;
                    gsm.setState(GameStateManager.PLAY);
                } else {
                    gsm.setLayerState(GameStateManager.GAME_OVER);
                }
            }

            // A contact death freezes the player and waits until Player reports both isreached and
            // a finished death animation; only then does deadlock stop further checks and the same
            // restart or game-over choice as falling take place.
            if (cl.isPlayerDead()) {
                if (!deadlock) {
                    player.dead();
                    player.getBody().setLinearVelocity(0, 0);
                    if (player.isreached()) {
                        if (player.isanimationfinished()) {
                            deadlock = true;
                            if (playerlifes >= 1) {
                                minimumtimetoload = 100;
                                playerlifes--;
                                fromplayitself = true;
                                gsm.setState(GameStateManager.PLAY);
                            } else {
                                gsm.setLayerState(GameStateManager.GAME_OVER);
                            }
                        }
                    }
                }
            }

            // Bodies collected by the contact listener are matched to their wrappers by body
            // identity; each bullet that struck something gets hit(), and the array is emptied
            // once all are handled.
            Array<Body> bulletbodies = cl.getBulletBodies();
            for (int i = 0; i < bulletbodies.size; i++) {
                Body bdy = bulletbodies.get(i);
                for (int j = 0; j < bullets.size; j++) {
                    if (bullets.get(j).getBody().equals(bdy)) {
                        bullets.get(j).hit();
                    }
                }
            }
            bulletbodies.clear();

            // Bees struck by the player: Dead is told whether the player landed on it, and that
            // flag is reset in the listener once used.
            Array<Body> bodiz = cl.getFlyBodies();
            for (int i = 0; i < bodiz.size; i++) {
                Body bdy = bodiz.get(i);
                for (int j = 0; j < bees.size; j++) {
                    if (bees.get(j).getBody().equals(bdy)) {

                        bees.get(j).Dead(cl.playeronenemy());
                        if (cl.playeronenemy()) {
                            cl.resetonenemy();
                        }
                    }
                }
            }
            bodiz.clear();

            // Bullets expire on their own timer or once more than 500 px right of the camera
            // centre; the body is destroyed along with the wrapper.
            for (int i = 0; i < bullets.size; i++) {
                if (bullets.get(i).istime() || bullets.get(i).getX() > cam.position.x + 500) {
                    bullets.get(i).dispose();
                    world.destroyBody(bullets.get(i).getBody());
                    bullets.removeIndex(i);
                }
            }
            for (int i = 0; i < movingplats.size; i++) {
                if (movingplats.get(i) != null) {
                    movingplats.get(i).update(dt);
                }
            }

            for (int i = 0; i < checkpoints.size; i++) {
                if (checkpoints.get(i) != null) {
                    checkpoints.get(i).update(dt);
                }
            }

            for (int i = 0; i < bees.size; i++) {
                if (bees.get(i) != null) {
                    bees.get(i).update(dt);
                }
            }
            // Dead sea creatures lose their body here; grounddestroyer only marks them dead.
            for (int i = 0; i < seacreatures.size; i++) {
                if (seacreatures.get(i) != null) {
                    seacreatures.get(i).update(dt);
                }
                if (seacreatures.get(i).isdead()) {
                    world.destroyBody(seacreatures.get(i).getBody());
                    seacreatures.removeIndex(i);
                }
            }
            for (int i = 0; i < extras.size; i++) {
                if (extras.get(i) != null) {
                    extras.get(i).update(dt);
                }
            }

            for (int i = 0; i < dirholder.size; i++) {
                if (dirholder.get(i) != null) {
                    dirholder.get(i).update(dt);
                }
            }

            // Dragon holders whose time is over are disposed and dropped from the list.
            for (int i = 0; i < dragonholder.size; i++) {
                if (dragonholder.get(i) != null) {
                    dragonholder.get(i).update(dt);
                }
                if (dragonholder.get(i).isover()) {
                    dragonholder.get(i).dispose();
                    dragonholder.removeIndex(i);
                }
            }

            for (int i = 0; i < powholder.size; i++) {
                if (powholder.get(i) != null) {
                    powholder.get(i).update(dt);
                }
            }

            for (int i = 0; i < enemies.size; i++) {
                if (enemies.get(i) != null) {
                    enemies.get(i).update(dt);
                }
            }
            for (int i = 0; i < enemybullets.size; i++) {
                if (enemybullets.get(i) != null) {
                    enemybullets.get(i).update(dt);
                }
            }

            // The enemy projectile that hit the player is found by its body and told about the
            // hit, and the listener's record is cleared.
            if (cl.getkillerthrow() != null) {
                for (int i = 0; i < enemybullets.size; i++) {
                    if (enemybullets.get(i).getBody().equals(cl.getkillerthrow())) {
                        enemybullets.get(i).onhit();
                        cl.resetkillerthrow();
                    }
                }
            }
            // Finished bubbles are disposed; the others advance.
            for (int i = 0; i < bubbles.size; i++) {
                if (!bubbles.get(i).isover()) {
                    bubbles.get(i).update(dt);
                } else {
                    bubbles.get(i).dispose();
                    bubbles.removeIndex(i);
                }
            }
            for (int i = 0; i < enemybullets.size; i++) {
                if (enemybullets.get(i).isover()) {
                    world.destroyBody(enemybullets.get(i).getBody());
                    enemybullets.get(i).dispose();
                    enemybullets.removeIndex(i);
                }
            }

            if (onewaytileholder.size != 0) {
                UpdateOneWayPlatform();
            }

            if (boss != null && isboss) {
                boss.update(dt);
                if (boss.getHealth() < 0) {
                    boss.dead();
                }
            }


            // Spring bounce on the first frame of contact: the touched spring plays its animation,
            // vertical speed is zeroed and an impulse of 13 applied, which with mass 1 gives 13
            // units per second, almost twice a normal jump. doublejump is set, and onespring holds
            // until the contact ends.
            if (!cl.isPlayerDead() && cl.isonspring() && !onespring) {
                for (int i = 0; i < springs.size; i++) {
                    if (springs.get(i).getBody().equals(cl.getThatSpring())) {
                        springs.get(i).onspring();
                    }
                }
                player.getBody().setLinearVelocity(player.getBody().getLinearVelocity().x, 0f);
                player.getBody().applyLinearImpulse(0, 13f, player.getBody().getLocalCenter().x, player.getBody().getLocalCenter().y, true);
                player.springjump();
                jump_time = 50;
                onespring = true;
                doublejump = true;
            }
            if (!cl.isonspring()) {
                onespring = false;
            }


        } else {
            checkload();
        }
    }

    // One-way platforms stop colliding with the player while the player is below them
    private void UpdateOneWayPlatform() {
        // Mask 130 (bits 2 and 128) lets the player collide; while the tile's centre is above the
        // player body it becomes 128, and it returns to 130 once the tile is more than 0.5 units
        // below the player. Only an exact 130 is switched down, and in the band between the mask
        // keeps its value.
        for (int i = 0; i < onewaytileholder.size; i++) {
            if (onewaytileholder.get(i).getbody().getPosition().y > player.getBody().getPosition().y) {
                Filter filter = onewaytileholder.get(i).getbody().getFixtureList().get(0).getFilterData();
                if (filter.maskBits == 130) {
                    filter.maskBits = 128;
                }
                onewaytileholder.get(i).getbody().getFixtureList().get(0).setFilterData(filter);
            } else if (onewaytileholder.get(i).getbody().getPosition().y < player.getBody().getPosition().y - 0.5f) {
                Filter filter = onewaytileholder.get(i).getbody().getFixtureList().get(0).getFilterData();
                filter.maskBits = 130;
                onewaytileholder.get(i).getbody().getFixtureList().get(0).setFilterData(filter);
            }

        }
    }

    /**
     * Turns one object layer into spawn data: filterdata says what its ellipses mean, and mode 1
     * enables bars, flies, enemies and polylines. A missing layer is skipped. Ellipse centres for
     * springs, checkpoints, bars, flies, enemies and extras are stored in units, while dragons,
     * power-ups and direction signs keep pixels, matching how groundcreator tests each kind.
     */
    public void ObjectReader(MapLayer layer, int filterdata, int mode) {
        if (layer == null) {
            return;
        }

        for (MapObject obj : layer.getObjects()) {
            if (obj instanceof EllipseMapObject) {
                EllipseMapObject eobj = (EllipseMapObject) obj;
                float cx, cy;
                cx = eobj.getEllipse().x / B2DVars.PPM;
                cy = eobj.getEllipse().y / B2DVars.PPM;
                if (filterdata == 1) {
                    springposition.add(new Vector2(cx, cy));
                } else if (filterdata == 2) {
                    // Checkpoint ellipses are collected; an end ellipse overwrites finish, so the
                    // last one read wins.
                    if (eobj.getProperties().containsKey("checkpoint")) {
                        checkpointpos.add(new Vector2(cx, cy));
                    } else if (eobj.getProperties().containsKey("end")) {
                        finish.set(cx, cy);
                    }
                } else if (filterdata == 3) {
                    // A dragon property of right faces right; any other value faces left.
                    if (eobj.getProperties().containsKey("dragon")) {
                        boolean direction = false;
                        if (eobj.getProperties().get("dragon", String.class).equals("right")) {
                            direction = true;
                        }
                        dragonholder.add(new DragonHolder(new Vector2(eobj.getEllipse().x, eobj.getEllipse().y), direction, playerdragonrect, player, this, dragonmaxtime));
                    } else if (eobj.getProperties().containsKey("life")) {
                        // Power-up kinds passed on: life 2, heart 1, rock 3. The first matching
                        // key wins.
                        powholder.add(new PowerUpHolder(new Vector2(eobj.getEllipse().x, eobj.getEllipse().y), Play.playerrect, 2, this));
                    } else if (eobj.getProperties().containsKey("heart")) {
                        powholder.add(new PowerUpHolder(new Vector2(eobj.getEllipse().x, eobj.getEllipse().y), Play.playerrect, 1, this));
                    } else if (eobj.getProperties().containsKey("rock")) {
                        powholder.add(new PowerUpHolder(new Vector2(eobj.getEllipse().x, eobj.getEllipse().y), Play.playerrect, 3, this));
                    }


                } else if (filterdata == 4 && mode == 1) {
                    // Only the first key found among vdir, hdir, ddir, bdir and bani sets the
                    // bar's direction data; time and speed default to 0 when absent.
                    int hvdir = 0;
                    boolean mdir = false, mddir = false, mbdir = false;
                    int bbdir = 0;
                    boolean bani = false;
                    if (eobj.getProperties().containsKey("vdir")) {
                        hvdir = Integer.valueOf(String.valueOf(eobj.getProperties().get("vdir", Integer.class)));
                        mdir = true;
                    } else if (eobj.getProperties().containsKey("hdir")) {
                        hvdir = Integer.valueOf(String.valueOf(eobj.getProperties().get("hdir", Integer.class)));
                    } else if (eobj.getProperties().containsKey("ddir")) {
                        hvdir = Integer.valueOf(String.valueOf(eobj.getProperties().get("ddir", Integer.class)));
                        mddir = true;
                    } else if (eobj.getProperties().containsKey("bdir")) {
                        bbdir = Integer.valueOf(String.valueOf(eobj.getProperties().get("bdir", Integer.class)));
                        mbdir = true;
                    } else if (eobj.getProperties().containsKey("bani")) {
                        bani = true;
                    }
                    int duration = 0;
                    if (eobj.getProperties().containsKey("time")) {
                        duration = Integer.valueOf(String.valueOf(eobj.getProperties().get("time", Integer.class)));
                    }
                    int speed = 0;
                    if (eobj.getProperties().containsKey("speed")) {
                        speed = Integer.valueOf(String.valueOf(eobj.getProperties().get("speed", Integer.class)));
                    }
                    mbarposition.add(new MpvalueHolder(new Vector2(cx, cy), hvdir, speed, mdir, mddir, mbdir, bbdir, duration, bani));
                } else if (filterdata == 5 && mode == 1) {
                    // vdistbee and distfish give a vertical path and hdistbee a horizontal one,
                    // with the distance as value; speed and type default to 0.
                    int hvdistance = 0;
                    boolean isvertical = false;
                    if (eobj.getProperties().containsKey("vdistbee")) {
                        hvdistance = Integer.valueOf(String.valueOf(eobj.getProperties().get("vdistbee", Integer.class)));
                        isvertical = true;
                    } else if (eobj.getProperties().containsKey("hdistbee")) {
                        hvdistance = Integer.valueOf(String.valueOf(eobj.getProperties().get("hdistbee", Integer.class)));
                    } else if (eobj.getProperties().containsKey("distfish")) {
                        hvdistance = Integer.valueOf(String.valueOf(eobj.getProperties().get("distfish", Integer.class)));
                        isvertical = true;
                    }
                    int speed = 0;
                    if (eobj.getProperties().containsKey("speed")) {
                        speed = Integer.valueOf(String.valueOf(eobj.getProperties().get("speed", Integer.class)));
                    }

                    int type = 0;
                    if (eobj.getProperties().containsKey("type")) {
                        type = Integer.valueOf(String.valueOf(eobj.getProperties().get("type", Integer.class)));
                    }

                    flyholder.add(new FlyHolder(new Vector2(cx, cy), type, speed, hvdistance, isvertical));
                } else if (filterdata == 6 && mode == 1) {
                    // Enemy flags count only when their property reads exactly true; absent flags
                    // are false, and speed and type default to 0.
                    boolean jumpkill = false;
                    if (eobj.getProperties().containsKey("ejumpkill")) {
                        if (eobj.getProperties().get("ejumpkill", String.class).equals("true")) {
                            jumpkill = true;
                        }
                    }
                    int speed = 0;
                    if (eobj.getProperties().containsKey("espeed")) {
                        speed = Integer.valueOf(String.valueOf(eobj.getProperties().get("espeed", Integer.class)));
                    }
                    boolean isstand = false;
                    if (eobj.getProperties().containsKey("estanding")) {
                        if (eobj.getProperties().get("estanding", String.class).equals("true")) {
                            isstand = true;
                        }
                    }
                    int type = 0;
                    if (eobj.getProperties().containsKey("etype")) {
                        type = Integer.valueOf(String.valueOf(eobj.getProperties().get("etype", Integer.class)));
                    }
                    boolean canthrow = false;
                    if (eobj.getProperties().containsKey("ethrow")) {
                        if (eobj.getProperties().get("ethrow", String.class).equals("true")) {
                            canthrow = true;
                        }
                    }
                    boolean edgeturn = false;
                    if (eobj.getProperties().containsKey("eedgeturn")) {
                        if (eobj.getProperties().get("eedgeturn", String.class).equals("true")) {
                            edgeturn = true;
                        }
                    }
                    enemyholder.add(new EnemyHolder(new Vector2(cx, cy), type, speed, jumpkill, canthrow, isstand, edgeturn));
                } else if (filterdata == 7) {
                    boolean right = false;
                    boolean left = false;
                    boolean up = false;
                    boolean down = false;
                    // At most one direction flag ends up true, the one whose name equals the
                    // value; an unknown or missing value leaves all four false.
                    if (eobj.getProperties().containsKey("direction")) {
                        String dir = eobj.getProperties().get("direction", String.class);
                        right = dir.equals("right") ? true : false;
                        left = dir.equals("left") ? true : false;
                        up = dir.equals("up") ? true : false;
                        down = dir.equals("down") ? true : false;
                    }
                    dirholder.add(new DirectionHolder(new Vector2(eobj.getEllipse().x, eobj.getEllipse().y), right, left, up, down));
                } else if (filterdata == 10) {
                    boolean interactable = false;
                    if (eobj.getProperties().containsKey("interaction")) {
                        if (eobj.getProperties().get("interaction", String.class).equals("true")) {
                            interactable = true;
                        }
                    }

                    int id1 = 0;
                    if (eobj.getProperties().containsKey("id")) {
                        id1 = Integer.valueOf(String.valueOf(eobj.getProperties().get("id", Integer.class)));
                    }
                    // Extras are placed 0.64 units below the ellipse centre.
                    extraposholder.add(new ExtraPosHolder(new Vector2(cx, (float) (cy - 0.64)), interactable, id1));
                }
            } else if (obj instanceof PolylineMapObject) {
                // Polyline vertices are map pixels; each is converted to units and lowered by
                // objheightadjfactor pixels, e.g. 15 px in world 1, then joined into a static
                // chain labelled block and shifted right by offset.
                float[] verticies = ((PolylineMapObject) obj).getPolyline().getTransformedVertices();
                if (mode == 1) {
                    Vector2[] worldverticies = new Vector2[verticies.length / 2];
                    for (int i = 0; i < verticies.length / 2; i++) {
                        worldverticies[i] = new Vector2();
                        worldverticies[i].x = verticies[i * 2] / B2DVars.PPM;
                        worldverticies[i].y = verticies[i * 2 + 1] / B2DVars.PPM;
                        worldverticies[i].y = worldverticies[i].y - objheightadjfactor / B2DVars.PPM;


                    }
                    bdef.type = BodyDef.BodyType.StaticBody;
                    ChainShape cs = new ChainShape();
                    cs.createChain(worldverticies);
                    FixtureDef fd = new FixtureDef();
                    fd.shape = cs;
                    fd.isSensor = false;
                    fd.friction = 0.5f;
                    fd.filter.categoryBits = 4;
                    bdef.position.set(offset / B2DVars.PPM, 0);
                    Body body = world.createBody(bdef);
                    body.createFixture(fd).setUserData("block");
                    cs.dispose();
                }
            }
        }
    }

    /**
     * Walks every cell of a tile layer and records the pixel centre of each one holding a tile,
     * e.g. column 3, row 2 with 64 px tiles gives (224, 160). In libGDX tile layers row 0 is the
     * bottom row, matching Box2D's upward y. loadedlayer lets render start drawing tiles.
     */
    public void tilereader(TiledMapTileLayer layer, int filterdata) {
        for (int row = 0; row < layer.getHeight(); row++) {
            for (int col = 0; col < layer.getWidth(); col++) {
                cell1 = layer.getCell(col, row);
                if (cell1 == null) {
                    continue;
                }
                if (cell1.getTile() == null) {
                    continue;
                }

                if (filterdata == 1) {
                    groundposholder.add(new BodyPosHolder(new Vector2((col + 0.5f) * ts, (row + 0.5f) * ts), false));
                } else if (filterdata == 2) {
                    treeposholder.add(new BodyPosHolder(new Vector2((col + 0.5f) * ts, (row + 0.5f) * ts), false));
                } else if (filterdata == 3) {
                    // The total crystal count is pushed after each coin, so it ends at the number
                    // of coins in the layer.
                    coinpos.add(new Vector2((col + 0.5f) * ts, (row + 0.5f) * ts));
                    gsm.setTotalCrystals(coinpos.size);
                } else if (filterdata == 4) {
                    boxpos.add(new Vector2((col + 0.5f) * ts, (row + 0.5f) * ts));
                }

                if (filterdata == 5) {
                    onewayposholder.add(new BodyPosHolder(new Vector2((col + 0.5f) * ts, (row + 0.5f) * ts), false));
                }
            }
        }
        loadedlayer = true;
    }

    /**
     * Kinematic sensor circle of radius 0.3 in category 128, masked to 258 (bits 2 and 256), so
     * only the player and projectiles register. mphindex is its flyholder index, which
     * grounddestroyer uses to mark that entry inactive or dead.
     */
    public void CreateFly(Vector2 spawnpos, int hvdistance, int speed, boolean isvertical, int mphindex, int type) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.KinematicBody;

        CircleShape shape = new CircleShape();
        shape.setRadius(0.3f);

        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.isSensor = true;
        fd.filter.categoryBits = 128;
        fd.filter.maskBits = 258;
        bdef.position.set(spawnpos.x, spawnpos.y);

        Body flyb = world.createBody(bdef);
        flyb.createFixture(fd).setUserData("fly");
        Bee bee = new Bee(flyb, hvdistance, speed, isvertical, mphindex, type, player);
        flyb.setUserData(bee);
        bees.add(bee);
        shape.dispose();
    }

    /**
     * Dynamic 0.52-unit square in category 128 with mask 270 (bits 2, 4, 8 and 256) that never
     * sleeps. Type 20 is always labelled enemy; other types are labelled jkenemy when
     * jump-killable. index links the enemy back to its enemyholder entry.
     */
    public void CreateEnemy(Vector2 spawnpos, int type, int espeed, boolean isjumpkill, boolean isstanding, boolean canthrow, boolean edgeturn, int index) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.DynamicBody;
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.26f, 0.26f);
        bdef.allowSleep = false;
        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.isSensor = false;
        fd.friction = 0.1f;
        bdef.fixedRotation = false;
        fd.density = 1;
        fd.filter.categoryBits = 128;
        fd.filter.maskBits = 270;
        bdef.position.set(spawnpos.x, spawnpos.y);
        Body enebody = world.createBody(bdef);
        if (type != 20)
            if (isjumpkill) {
                enebody.createFixture(fd).setUserData("jkenemy");
            } else {
                enebody.createFixture(fd).setUserData("enemy");
            }
        else {
            enebody.createFixture(fd).setUserData("enemy");
        }
        Enemy enemy = new Enemy(enebody, 100, 200, player, type, espeed, isstanding, canthrow, edgeturn, index, this);
        enebody.setUserData(enemy);
        enemies.add(enemy);
        shape.dispose();
    }

    /**
     * Pushable dynamic box at a pixel position, in category 4 with mask 262 (bits 2, 4 and 256),
     * kept awake in vehicle mode.
     */
    public void CreateBox(Vector2 postion, int boxno, TextureRegion tregion) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.DynamicBody;
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.26f, 0.26f);
        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.isSensor = false;
        bdef.fixedRotation = false;
        if (isvehicle) {
            bdef.allowSleep = false;
        }
        fd.friction = 0.7f;
        fd.density = 1;
        fd.restitution = 0.2f;
        fd.filter.categoryBits = 4;
        fd.filter.maskBits = 262;
        bdef.position.set(postion.x / B2DVars.PPM, postion.y / B2DVars.PPM);
        Body boxbody = world.createBody(bdef);
        boxbody.createFixture(fd).setUserData("box");
        Box box = new Box(tregion, boxbody, 64, 64, 1);
        boxbody.setUserData(box);
        boxs.add(box);
        shape.dispose();
    }

    /**
     * Boss body: an enemy-like square placed 7 units right of and 1 unit above pos, labelled boss
     * and stored in the boss field that update and render check.
     */
    public void CreateBoss(Vector2 pos, int id) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.DynamicBody;
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.26f, 0.26f);
        bdef.allowSleep = false;
        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.isSensor = false;
        fd.friction = 0.1f;
        bdef.fixedRotation = false;
        fd.density = 1;
        fd.filter.categoryBits = 128;
        fd.filter.maskBits = 270;
        bdef.position.set(pos.x + 7, pos.y + 1);
        Body enebody = world.createBody(bdef);
        enebody.createFixture(fd).setUserData("boss");
        boss = new Boss(enebody, bossid * 110, bossid, player);
        enebody.setUserData(boss);
        shape.dispose();
    }

    public void CreateBubbles(Vector2 pos) {
        bubbles.add(new Bubble(pos));
    }

    /**
     * Kinematic sensor circle of radius 0.25 spawned 10 units ahead of the player at a random
     * height from 0.5 to 15 units, with a random value from 0.2 to 1 passed to the SeaCreature;
     * its mask 258 matches the flies'.
     */
    public void CreateSeaCreatures() {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.KinematicBody;

        CircleShape shape = new CircleShape();
        shape.setRadius(0.25f);

        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.isSensor = true;
        fd.filter.categoryBits = 128;
        fd.filter.maskBits = 258;
        bdef.position.set(player.getBody().getPosition().x + 10, MathUtils.random(0.5f, 15f));

        Body creaturebody = world.createBody(bdef);
        creaturebody.createFixture(fd).setUserData("seacreatures");
        SeaCreature creature = new SeaCreature(MathUtils.random(0.2f, 1f), creaturebody, player);
        creaturebody.setUserData(creature);
        seacreatures.add(creature);
        shape.dispose();
    }

    /**
     * Interactable extras also receive the player.
     */
    private void CreateExtraItems(Vector2 pos, boolean interactable, int id) {
        if (interactable) {
            extras.add(new ExtraItems(pos, id, player));
        } else {
            extras.add(new ExtraItems(pos, id));
        }
    }

    /**
     * Kinematic square spring in category 128, masked to 14 (bits 2, 4 and 8); update finds it by
     * body when the player lands on it.
     */
    public void CreateSpring(Vector2 spawnpos) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.KinematicBody;
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.26f, 0.26f);
        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.isSensor = false;
        fd.filter.categoryBits = 128;
        fd.filter.maskBits = 14;
        bdef.position.set(spawnpos.x, spawnpos.y);
        Body springbody = world.createBody(bdef);
        MassData data = springbody.getMassData();
        data.mass = 10;
        springbody.setMassData(data);
        springbody.createFixture(fd).setUserData("spring");
        Spring spring = new Spring(springbody);
        springbody.setUserData(spring);
        springs.add(spring);
        shape.dispose();
    }

    /**
     * Random heart drop at a position in units. Defeated enemies and bees drop one with chance 1
     * in levelid * 3 + 5, e.g. 1 in 5 on levelid 0 and 1 in 35 on levelid 10; sea creatures drop
     * one with chance 1 in 2.
     */
    public void CreateHeart(float x, float y, boolean isfish) {
        if (!isfish) {
            powerrand = (MathUtils.random(1, (levelid * 3) + 5));
            if (powerrand == 1) {
                powholder.add(new PowerUpHolder(new Vector2(x * B2DVars.PPM, y * B2DVars.PPM), Play.playerrect, 1, this));
            }
        } else {
            powerrand = (MathUtils.random(1, 2));
            if (powerrand == 1) {
                powholder.add(new PowerUpHolder(new Vector2(x * B2DVars.PPM, y * B2DVars.PPM), Play.playerrect, 1, this));
            }
        }
    }

    public void readerloop() {

    }

    /**
     * Spawns whatever has entered the window around the camera: 900 px either side in x and 500 px
     * above and below in y. Tile, bar, fly and enemy entries are flagged active when spawned and
     * grounddestroyer clears the flag once they leave, so they can come back; boxes, extras,
     * springs, checkpoints and coins are removed from their lists and spawn only once.
     */
    private void groundcreator() {
        for (int i = 0; i < groundposholder.size; i++) {

            if (!groundposholder.get(i).isActive()) {
                // With the camera at x 5000, tiles centred between 4100 and 5900 px qualify. The
                // body uses the shared ground templates, and the texture comes from the cell found
                // by dividing the centre by the tile width.
                if (cam.position.x - forwardspawn < (groundposholder.get(i).getpos().x + offset) & cam.position.x + forwardspawn > groundposholder.get(i).getpos().x + offset) {
                    if (groundposholder.get(i).getpos().y > cam.position.y - bottomspawn & groundposholder.get(i).getpos().y < cam.position.y + topspawn) {
                        bdef.position.set((groundposholder.get(i).getpos().x + offset) / B2DVars.PPM, (groundposholder.get(i).getpos().y) / B2DVars.PPM);
                        Body gbody = world.createBody(bdef);
                        gbody.createFixture(fd).setUserData("block");

                        cell1 = glayer.getCell((int) (groundposholder.get(i).getpos().x / ts), (int) (groundposholder.get(i).getpos().y / ts));
                        if (cell1 != null) {
                            boolean upper = false;
                            // Tiles whose texture region starts above y 200 in its texture are
                            // flagged upper.
                            if (cell1.getTile().getTextureRegion().getRegionY() < 200) {
                                upper = true;
                            }
                            groundtileholder.add(new TileHolder(cell1.getTile().getTextureRegion(), new Vector2(tileSize, tileSize), gbody, false, upper, i));
                        }
                        groundposholder.get(i).setacitve(true);
                    }
                }
            }
        }
        // Tree tiles are drawn only and get no body.
        for (int i = 0; i < treeposholder.size; i++) {

            if (!treeposholder.get(i).isActive()) {
                if (cam.position.x - forwardspawn < (treeposholder.get(i).getpos().x + offset) & cam.position.x + forwardspawn > treeposholder.get(i).getpos().x + offset) {
                    if (treeposholder.get(i).getpos().y > cam.position.y - bottomspawn & treeposholder.get(i).getpos().y < cam.position.y + topspawn) {
                        cell1 = tlayer.getCell((int) (treeposholder.get(i).getpos().x / ts), (int) (treeposholder.get(i).getpos().y / ts));
                        if (cell1 != null) {
                            treetileholder.add(new TreeTileHolder(cell1.getTile().getTextureRegion(), new Vector2(tileSize, tileSize), new Vector2(treeposholder.get(i).getpos().x + offset, treeposholder.get(i).getpos().y), i));
                        }
                        treeposholder.get(i).setacitve(true);
                    }
                }
            }
        }

        for (int i = 0; i < onewayposholder.size; i++) {

            if (!onewayposholder.get(i).isActive()) {
                if (cam.position.x - forwardspawn < (onewayposholder.get(i).getpos().x + offset) & cam.position.x + forwardspawn > onewayposholder.get(i).getpos().x + offset) {
                    if (onewayposholder.get(i).getpos().y > cam.position.y - bottomspawn & onewayposholder.get(i).getpos().y < cam.position.y + topspawn) {
                        bdef.position.set((onewayposholder.get(i).getpos().x + offset) / B2DVars.PPM, (onewayposholder.get(i).getpos().y) / B2DVars.PPM);
                        Body gbody = world.createBody(bdef);
                        gbody.createFixture(rockfd).setUserData("block");

                        cell1 = olayer.getCell((int) (onewayposholder.get(i).getpos().x / ts), (int) (onewayposholder.get(i).getpos().y / ts));
                        if (cell1 != null) {
                            boolean upper = false;
                            if (cell1.getTile().getTextureRegion().getRegionY() < 200) {
                                upper = true;
                            }
                            onewaytileholder.add(new TileHolder(cell1.getTile().getTextureRegion(), new Vector2(tileSize, tileSize), gbody, false, upper, i));
                        }
                        onewayposholder.get(i).setacitve(true);
                    }
                }
            }
        }

        // A box position with no cell in the box layer is dropped without creating a box.
        for (int i = 0; i < boxpos.size; i++) {

            if (cam.position.x - forwardspawn < (boxpos.get(i).x + offset) & cam.position.x + forwardspawn > boxpos.get(i).x + offset) {
                cell1 = blayer.getCell((int) (boxpos.get(i).x / ts), (int) (boxpos.get(i).y / ts));
                if (cell1 != null) {
                    CreateBox(new Vector2(boxpos.get(i).x + offset, boxpos.get(i).y), 2, cell1.getTile().getTextureRegion());
                }
                boxpos.removeIndex(i);
            }
        }

        // Moving bars use a wider, lopsided window: from 1800 px behind to 1350 px ahead of the
        // camera.
        for (int i = 0; i < mbarposition.size; i++) {
            if (!mbarposition.get(i).isActive()) {
                if (cam.position.x - forwardspawn * 2 < (mbarposition.get(i).getposition().x * B2DVars.PPM + offset) & cam.position.x + (forwardspawn * 1.5f) > mbarposition.get(i).getposition().x * B2DVars.PPM + offset) {
                    CreateupBar(new Vector2(mbarposition.get(i).getposition().x + offset, mbarposition.get(i).getposition().y), mbarposition.get(i).getspawn(), mbarposition.get(i).getspeed(), mbarposition.get(i).isup(), i, mbarposition.get(i).isweightdown(), mbarposition.get(i).isbreak(), mbarposition.get(i).getbreaktime(), mbarposition.get(i).getbreakwidth(), mbarposition.get(i).isanimation());
                    mbarposition.get(i).setacitve(true);
                }
            }
        }

        // Flies and enemies whose holder is marked dead never come back; enemies also have to be
        // inside the vertical window.
        for (int i = 0; i < flyholder.size; i++) {
            if (!flyholder.get(i).isActive() && flyholder.get(i).isalive()) {
                if (cam.position.x - forwardspawn < (flyholder.get(i).getposition().x * B2DVars.PPM + offset) & cam.position.x + forwardspawn > flyholder.get(i).getposition().x * B2DVars.PPM + offset) {
                    CreateFly(flyholder.get(i).getposition(), flyholder.get(i).getspawn(), flyholder.get(i).getspeed(), flyholder.get(i).isvertical(), i, flyholder.get(i).gettype());
                    flyholder.get(i).setacitve(true);
                }
            }
        }
        for (int i = 0; i < enemyholder.size; i++) {
            if (!enemyholder.get(i).isActive() && !enemyholder.get(i).getisdead()) {
                if (cam.position.x - forwardspawn < (enemyholder.get(i).getPosition().x * B2DVars.PPM + offset) & cam.position.x + forwardspawn > enemyholder.get(i).getPosition().x * B2DVars.PPM + offset) {
                    if (enemyholder.get(i).getPosition().y * B2DVars.PPM > cam.position.y - bottomspawn & enemyholder.get(i).getPosition().y * B2DVars.PPM < cam.position.y + topspawn) {
                        CreateEnemy(new Vector2(enemyholder.get(i).getPosition().x, enemyholder.get(i).getPosition().y), enemyholder.get(i).getType(), enemyholder.get(i).getSpeed(), enemyholder.get(i).isjumpkill(), enemyholder.get(i).isstanding(), enemyholder.get(i).isthrow(), enemyholder.get(i).isedgeturn(), i);
                        enemyholder.get(i).setacitve(true);
                    }
                }
            }
        }

        for (int i = 0; i < extraposholder.size; i++) {
            if (cam.position.x - forwardspawn < (extraposholder.get(i).getPosition().x * B2DVars.PPM + offset) & cam.position.x + forwardspawn > extraposholder.get(i).getPosition().x * B2DVars.PPM + offset) {
                if (extraposholder.get(i).getPosition().y * B2DVars.PPM > cam.position.y - bottomspawn & extraposholder.get(i).getPosition().y * B2DVars.PPM < cam.position.y + topspawn) {
                    CreateExtraItems(new Vector2(extraposholder.get(i).getPosition().x + (offset / B2DVars.PPM), extraposholder.get(i).getPosition().y), extraposholder.get(i).isIntractable(), extraposholder.get(i).GetId());
                    extraposholder.removeIndex(i);
                }
            }
        }

        for (int i = 0; i < springposition.size; i++) {
            if (cam.position.x - forwardspawn < (springposition.get(i).x * B2DVars.PPM + offset) & cam.position.x + forwardspawn > springposition.get(i).x * B2DVars.PPM + offset) {
                if (springposition.get(i).y * B2DVars.PPM > cam.position.y - bottomspawn & springposition.get(i).y * B2DVars.PPM < cam.position.y + topspawn) {
                    CreateSpring(new Vector2(springposition.get(i).x + (offset / B2DVars.PPM), springposition.get(i).y));
                    springposition.removeIndex(i);
                }
            }
        }

        // Direction signs, dragons and power-ups are not created here, only switched to showing;
        // their positions are pixels, so no PPM factor appears.
        for (int i = 0; i < dirholder.size; i++) {
            if (!dirholder.get(i).isshowing()) {
                if (cam.position.x - forwardspawn < (dirholder.get(i).getposition().x + offset) & cam.position.x + forwardspawn > dirholder.get(i).getposition().x + offset) {
                    if (dirholder.get(i).getposition().y > cam.position.y - bottomspawn & dirholder.get(i).getposition().y < cam.position.y + topspawn) {
                        dirholder.get(i).showdirection();
                    }
                }
            }
        }

        for (int i = 0; i < dragonholder.size; i++) {
            if (!dragonholder.get(i).isshowing()) {
                if (cam.position.x - forwardspawn < (dragonholder.get(i).getPosition().x + offset) & cam.position.x + forwardspawn > dragonholder.get(i).getPosition().x + offset) {
                    if (dragonholder.get(i).getPosition().y > cam.position.y - bottomspawn & dragonholder.get(i).getPosition().y < cam.position.y + topspawn) {
                        dragonholder.get(i).showdragon();
                    }
                }
            }
        }

        for (int i = 0; i < powholder.size; i++) {
            if (!powholder.get(i).isshowing()) {
                if (cam.position.x - forwardspawn < (powholder.get(i).getPosition().x + offset) & cam.position.x + forwardspawn > powholder.get(i).getPosition().x + offset) {
                    powholder.get(i).showpowerup();
                }
            }
        }

        for (int i = 0; i < checkpointpos.size; i++) {
            if (cam.position.x - forwardspawn < (checkpointpos.get(i).x * B2DVars.PPM + offset) & cam.position.x + forwardspawn > checkpointpos.get(i).x * B2DVars.PPM + offset) {
                CreateCheckpoints(new Vector2(checkpointpos.get(i).x, checkpointpos.get(i).y));
                checkpointpos.removeIndex(i);
            }
        }

        for (int i = 0; i < coinpos.size; i++) {
            if (cam.position.x - forwardspawn < (coinpos.get(i).x + offset) & cam.position.x + forwardspawn > coinpos.get(i).x + offset) {
                if (coinpos.get(i).y > cam.position.y - bottomspawn & coinpos.get(i).y < cam.position.y + topspawn) {
                    // Each coin gets a tile-sized pixel rectangle centred on its tile.
                    Rectangle temprect = new Rectangle(coinpos.get(i).x + offset - tileSize / 2, coinpos.get(i).y - tileSize / 2, tileSize, tileSize);
                    coinarray.add(new Coin(temprect, this));
                    coinpos.removeIndex(i);
                }
            }
        }
    }

    /**
     * Static sensor circle of radius 0.2 at a position in units that only category-2 fixtures, the
     * player's, can touch.
     */
    private void CreateCheckpoints(Vector2 vector2) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.StaticBody;

        CircleShape shape = new CircleShape();
        shape.setRadius(0.2f);

        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.isSensor = true;
        fd.filter.categoryBits = 4;
        fd.filter.maskBits = 2;
        bdef.position.set(vector2.x, vector2.y);

        Body checkpointbody = world.createBody(bdef);
        checkpointbody.createFixture(fd).setUserData("checkpoints");
        Checkpoints checkpoints = new Checkpoints(checkpointbody);
        checkpointbody.setUserData(checkpoints);
        this.checkpoints.add(checkpoints);
        shape.dispose();

    }

    /**
     * Builds a moving bar. Normal bars are kinematic; weight-down bars are dynamic but
     * gravity-free, dense (10) and strongly damped (5). The box is 1.56 units wide, or breakwidth
     * * 64 px for breakable bars. Mask 2 lets only the player collide, and playerhandelloop
     * switches that mask to 32 for passing through from below.
     */
    private void CreateupBar(Vector2 pos, int spawn, int speed, boolean up, int mphindex, boolean isweightdown, boolean isbreak, int breaktime, int breakwidth, boolean isimage) {
        BodyDef bdef = new BodyDef();
        if (!isweightdown) {
            bdef.type = BodyDef.BodyType.KinematicBody;
        } else {
            bdef.type = BodyDef.BodyType.DynamicBody;
        }
        PolygonShape shape = new PolygonShape();
        if (!isbreak) {
            shape.setAsBox(0.78f, 0.15f);
        } else {
            shape.setAsBox(breakwidth * 32 / B2DVars.PPM, 0.15f);
        }
        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.isSensor = false;
        bdef.fixedRotation = true;
        if (isweightdown) {
            fd.friction = 5f;
            fd.density = 10;
            bdef.linearDamping = 5;
            fd.restitution = 0;
            bdef.gravityScale = 0;
        } else {
            fd.friction = 5f;
            fd.density = 1;
            bdef.linearDamping = 0;
            fd.restitution = 0;
        }
        fd.filter.categoryBits = 4;
        fd.filter.maskBits = 2;
        bdef.position.set(pos.x, pos.y);
        Body bar = world.createBody(bdef);
        bar.createFixture(fd).setUserData("movingbar");

        MovingPlatform platform = new MovingPlatform(spawn, speed, player.getBody(), bar, 156, 52, up, mphindex, isweightdown, isbreak, breaktime, isimage);
        bar.setUserData(platform);
        movingplats.add(platform);
        shape.dispose();
    }

    /**
     * Applies the hit lists gathered by the contact listener and removes whatever has left the
     * camera window. Removal uses the same 900 px horizontally but doubles the vertical margins to
     * 1000 px, so a tile near the spawn edge is not destroyed and rebuilt on alternate frames.
     */
    private void grounddestroyer() {
        Array<Body> enemybody = cl.getEnemyBodies();
        Boolean inactive = false;
        // Each struck enemy's dead is told whether the player stomped it.
        for (int i = 0; i < enemybody.size; i++) {
            Body bdy = enemybody.get(i);
            for (int j = 0; j < enemies.size; j++) {
                if (enemies.get(j).getBody().equals(bdy)) {
                    enemies.get(j).dead(cl.playeronenemy());
                    if (cl.playeronenemy()) {
                        cl.resetonenemy();
                    }
                }
            }
        }
        enemybody.clear();
        // Each struck sea creature is marked dead and may drop a heart half a unit above it.
        Array<Body> fisbodies = cl.getFishBodies();
        for (int i = 0; i < fisbodies.size; i++) {
            Body bdy = fisbodies.get(i);
            for (int j = 0; j < seacreatures.size; j++) {
                if (seacreatures.get(j).getBody().equals(bdy)) {
                    seacreatures.get(j).dead();
                    CreateHeart(seacreatures.get(j).getBody().getPosition().x, seacreatures.get(j).getBody().getPosition().y + 0.5f, true);
                }
            }
        }
        fisbodies.clear();

        // Struck boxes are moved to x -1500 units, far behind the camera, where the box removal
        // below destroys them.
        Array<Body> boxbodies = cl.getBoxBodies();
        for (int i = 0; i < boxbodies.size; i++) {
            Body bdy = boxbodies.get(i);
            for (int j = 0; j < boxs.size; j++) {
                if (boxs.get(j).getBody().equals(bdy)) {
                    boxs.get(j).getBody().setTransform(-1500, 0, 0);
                }
            }
        }
        boxbodies.clear();

        for (int j = 0; j < boxs.size; j++) {
            if (boxs.get(j).isdestroyed()) {
                boxs.get(j).getBody().setTransform(-1.5f, 0, 0);
            }
        }

        // Enemy contact knocks the player back: unless the enemy is already dead, velocity is
        // zeroed and an impulse of 3 applied away from the enemy, and timetoshoot 30 blocks
        // walking for 30 updates. Type 20 enemies do not play their attack.
        if (cl.getkillerenemy() != null) {
            for (int j = 0; j < enemies.size; j++) {
                if (enemies.get(j).getBody().equals(cl.getkillerenemy())) {
                    if (enemies.get(j).isalive()) {
                        if (enemies.get(j).gettype() != 20) {
                            enemies.get(j).attack();
                        }
                        if (player.getBody().getPosition().x < enemies.get(j).getBody().getPosition().x) {
                            timetoshoot = 30;
                            player.getBody().setLinearVelocity(0, 0);
                            player.getBody().applyLinearImpulse(new Vector2(-3, 0), player.getBody().getWorldCenter(), true);
                        } else {
                            timetoshoot = 30;
                            player.getBody().setLinearVelocity(0, 0);
                            player.getBody().applyLinearImpulse(new Vector2(3, 0), player.getBody().getWorldCenter(), true);
                        }
                        cl.resetkiller();
                    }
                }
            }
        }

        // A killed enemy may drop a heart, is moved far away and has its holder marked dead so it
        // never respawns. One that fell below y 0 is moved away with dead false; the removal pass
        // then destroys it and clears its active flag, so it respawns when the camera returns.
        for (int i = 0; i < enemies.size; i++) {
            if (enemies.get(i).isdead()) {
                CreateHeart(enemies.get(i).getBody().getPosition().x, enemies.get(i).getBody().getPosition().y, false);
                enemies.get(i).getBody().setTransform(-15000, 0, 0);
                enemyholder.get(enemies.get(i).getindex()).setisDead(true);
            }

            if (enemies.get(i).getBody().getPosition().y < 0) {
                enemies.get(i).getBody().setTransform(-15000, 0, 0);
                enemyholder.get(enemies.get(i).getindex()).setisDead(false);
            }
        }

        // Dead bees may drop a heart, their holder is marked inactive and dead, and their body is
        // destroyed here.
        for (int i = 0; i < bees.size; i++) {
            if (bees.get(i).isdead()) {
                CreateHeart(bees.get(i).getBody().getPosition().x, bees.get(i).getBody().getPosition().y, false);
                bees.get(i).getBody().setTransform(-15000, 0, 0);
                flyholder.get(bees.get(i).getflyindex()).setacitve(inactive);
                flyholder.get(bees.get(i).getflyindex()).setdead();
                world.destroyBody(bees.get(i).getBody());
                bees.get(i).dispose();
                bees.removeIndex(i);
            }

        }

        // Tile bodies are destroyed and their position entries made inactive again, so
        // groundcreator can rebuild them when the camera returns.
        for (int i = 0; i < groundtileholder.size; i++) {
            if (cam.position.x - backwardspawn > groundtileholder.get(i).getposition().x || cam.position.x + forwardspawn < groundtileholder.get(i).getposition().x ||
                    groundtileholder.get(i).getposition().y < cam.position.y - bottomspawn * 2
                    || groundtileholder.get(i).getposition().y > cam.position.y + topspawn * 2) {
                if (groundtileholder.get(i).getbody() != null) {
                    groundposholder.get(groundtileholder.get(i).getPosIndex()).setacitve(inactive);
                }
                world.destroyBody(groundtileholder.get(i).getbody());
                groundtileholder.get(i).dispose();
                groundtileholder.removeIndex(i);
            }
        }

        for (int i = 0; i < treetileholder.size; i++) {
            if (cam.position.x - backwardspawn > treetileholder.get(i).getPosition().x || cam.position.x + forwardspawn < treetileholder.get(i).getPosition().x ||
                    treetileholder.get(i).getPosition().y < cam.position.y - bottomspawn * 2
                    || treetileholder.get(i).getPosition().y > cam.position.y + topspawn * 2) {
                treeposholder.get(treetileholder.get(i).getPosIndex()).setacitve(inactive);
                treetileholder.get(i).dispose();
                treetileholder.removeIndex(i);
            }
        }

        for (int i = 0; i < onewaytileholder.size; i++) {
            if (cam.position.x - backwardspawn > onewaytileholder.get(i).getposition().x || cam.position.x + forwardspawn < onewaytileholder.get(i).getposition().x ||
                    onewaytileholder.get(i).getposition().y < cam.position.y - bottomspawn * 2
                    || onewaytileholder.get(i).getposition().y > cam.position.y + topspawn * 2) {
                if (onewaytileholder.get(i).getbody() != null)
                    onewayposholder.get(onewaytileholder.get(i).getPosIndex()).setacitve(inactive);
                world.destroyBody(onewaytileholder.get(i).getbody());
                onewaytileholder.get(i).dispose();
                onewaytileholder.removeIndex(i);
            }
        }

        // Coins are removed only once they are 900 px behind the camera.
        for (int i = 0; i < coinarray.size; i++) {
            if (cam.position.x - backwardspawn > coinarray.get(i).getcoinX()) {
                coinarray.get(i).dispose();
                coinarray.removeIndex(i);
            }
        }

        // Moving bars use an 1800 px margin on either side, to match their wider spawn window.
        for (int i = 0; i < movingplats.size; i++) {
            if (cam.position.x - backwardspawn * 2 > movingplats.get(i).getPosition().x || cam.position.x + forwardspawn * 2 < movingplats.get(i).getPosition().x) {
                mbarposition.get(movingplats.get(i).getmphindex()).setacitve(inactive);
                world.destroyBody(movingplats.get(i).getBody());
                movingplats.get(i).dispose();
                movingplats.removeIndex(i);
            }
        }

        for (int i = 0; i < dirholder.size; i++) {
            if (cam.position.x - backwardspawn > dirholder.get(i).getposition().x || cam.position.x + forwardspawn < dirholder.get(i).getposition().x ||
                    dirholder.get(i).getposition().y < cam.position.y - bottomspawn * 2 || dirholder.get(i).getposition().y > cam.position.y + topspawn * 2) {
                dirholder.get(i).stopshowning();
            }
        }

        for (int i = 0; i < dragonholder.size; i++) {
            if (cam.position.x - backwardspawn > dragonholder.get(i).getPosition().x || cam.position.x + forwardspawn < dragonholder.get(i).getPosition().x ||
                    dragonholder.get(i).getPosition().y < cam.position.y - bottomspawn * 2 || dragonholder.get(i).getPosition().y > cam.position.y + topspawn * 2) {
                dragonholder.get(i).stopshowning();
            }
        }

        // Off-screen power-ups are hidden; on-screen ones that report isover are removed with the
        // heart sound.
        for (int i = 0; i < powholder.size; i++) {
            if (cam.position.x - backwardspawn > powholder.get(i).getPosition().x || cam.position.x + forwardspawn < powholder.get(i).getPosition().x ||
                    powholder.get(i).getPosition().y < cam.position.y - bottomspawn * 2 || powholder.get(i).getPosition().y > cam.position.y + topspawn * 2) {
                powholder.get(i).stopshowning();
            } else {
                if (powholder.get(i).isover()) {
                    powholder.get(i).dispose();
                    powholder.removeIndex(i);
                    AudioManager.instance.play(Assets.instance.heartsound);
                }
            }
        }

        for (int i = 0; i < bees.size; i++) {
            if (cam.position.x - backwardspawn * 2 > bees.get(i).getPosition().x || cam.position.x + forwardspawn * 2 < bees.get(i).getPosition().x) {
                flyholder.get(bees.get(i).getflyindex()).setacitve(inactive);
                world.destroyBody(bees.get(i).getBody());
                bees.get(i).dispose();
                bees.removeIndex(i);
            }
        }

        for (int i = 0; i < enemies.size; i++) {
            if (cam.position.x - backwardspawn > enemies.get(i).getPosition().x || cam.position.x + forwardspawn < enemies.get(i).getPosition().x ||
                    enemies.get(i).getPosition().y < cam.position.y - bottomspawn * 2 || enemies.get(i).getPosition().y > cam.position.y + topspawn * 2) {
                enemyholder.get(enemies.get(i).getindex()).setacitve(inactive);
                world.destroyBody(enemies.get(i).getBody());
                enemies.get(i).dispose();
                enemies.removeIndex(i);
            }
        }

        // Boxes are destroyed once 900 px behind the camera, which is also how the struck boxes
        // moved to -1500 disappear.
        for (int i = 0; i < boxs.size; i++) {
            if (cam.position.x - backwardspawn > boxs.get(i).getX()) {
                world.destroyBody(boxs.get(i).getBody());
                boxs.get(i).dispose();
                boxs.removeIndex(i);
            }
        }

        if (automaticbase) {
            autogbody.setTransform(player.getBody().getPosition().x, 0.5f, 0);
        }
    }

    /**
     * Removes one tile entry, destroying its body first when it has one.
     */
    public void DestroyTile(Array<TileHolder> arraybody, int index) {
        if (arraybody.get(index).getbody() != null)
            world.destroyBody(arraybody.get(index).getbody());
        arraybody.get(index).dispose();
        arraybody.removeIndex(index);
    }

    /**
     * Runs the pickup text animation and refreshes playerrect. A pending oneplus snaps the text to
     * the player and starts 100 update calls in which it rises 5 px per call, 500 px in all, and
     * its alpha drops by 0.001 per call, to 0.9. playerrect becomes an 80 by 70 px box starting 40
     * px left of and 35 px below the player.
     */
    private void checkcoin() {

        if (oneplus) {
            oneplusx = (int) (player.getBody().getPosition().x * B2DVars.PPM - player.getWidth() / 2);
            oneplusy = (int) (player.getBody().getPosition().y * B2DVars.PPM);
            onepluscounter = 100;
            oneplus = false;
            oneplusalpha = 1;
        }

        if (onepluscounter > 0) {
            onepluscounter--;
            oneplusy += 5;
            oneplusalpha -= 0.001f;
        }
        playerrect.set(player.getPosition().x * B2DVars.PPM - 40, player.getPosition().y * B2DVars.PPM - 35, 80, 70);
    }

    public BBContactListener getcontactlistner() {
        return cl;
    }

    public Player getPlayer() {
        return player;
    }

    public int getMaxlife() {
        return maxplayerlifes;
    }

    public Game getGame() {
        return gsm.game();
    }

    /**
     * Draws the loading view until assets are ready, otherwise the scene: parallax backgrounds
     * through hudCam, tiles and entities through the world camera, then the HUD and touch buttons
     * through hudCam again, and last the physics outlines when debug is on.
     */
    @Override
    public void render() {
        if (!isassetsloaded) {

            sb.begin();
            sb.draw(loadingscreen, 0, 0, Game.V_WIDTH, Game.V_HEIGHT);
            // First load shows progress, e.g. 0.456 becomes Loading 46 %; a restart shows the head
            // picture and the lives left.
            if (!fromplayitself) {
                loadingtext.setColor(1, 1, 1, oneplusalpha);
                loadingtext.draw(sb, "Loading " + String.valueOf(Math.round(Assets.instance.getassetmanager().getProgress() * 100)) + " %", 230, 260);
                loadingtext.setColor(1, 1, 1, 1);
            } else {
                loadingtext.setColor(1, 1, 1, oneplusalpha);

                loadingtext.setColor(1, 1, 1, 1);
                loadingtext.setColor(1, 1, 1, oneplusalpha);

                loadingtext.draw(sb, "x   " + String.valueOf(playerlifes), 370, 210);
                loadingtext.setColor(1, 1, 1, 1);
                sb.draw(head, 250, 120, 100, 121);
            }
            sb.end();
            return;
        }

        // The camera target leads the player by 200 px in the facing direction and covers the
        // fraction deltaTime * 2 of the remaining distance each frame, about 3.3 percent at 60
        // frames per second; y follows the player directly.
        if (!player.GetFlip()) {
            camvecx.lerp(new Vector2(player.getPosition().x * B2DVars.PPM + 200, player.getPosition().y * B2DVars.PPM), Gdx.graphics.getDeltaTime() * 2);
        } else {
            camvecx.lerp(new Vector2(player.getPosition().x * B2DVars.PPM - 200, player.getPosition().y * B2DVars.PPM), Gdx.graphics.getDeltaTime() * 2);
        }


        cam.setPosition(camvecx.x, player.getPosition().y * B2DVars.PPM);
        cam.update();
        camrect.set(cam.position.x - 400, cam.position.y - 240, Game.V_WIDTH, Game.V_HEIGHT);
        // Backgrounds draw in HUD space; each received the world camera in its constructor for
        // parallax.
        sb.setProjectionMatrix(hudCam.combined);
        for (int i = 0; i < backgrounds.length; i++) {
            backgrounds[i].render(sb);
        }
        sb.setProjectionMatrix(cam.combined);
        psb.setProjectionMatrix(cam.combined);


        sb.begin();
        // Tiles are drawn five per loop pass with a bounds check before each extra one, which
        // draws every tile once in list order.
        if (loadedlayer) {
            for (int i = 0; i < groundtileholder.size && i < groundtileholder.size; i += 5) {
                groundtileholder.get(i).render(sb);
                if (i + 1 < groundtileholder.size) {
                    groundtileholder.get(i + 1).render(sb);
                } else {
                    break;
                }
                if (i + 2 < groundtileholder.size) {
                    groundtileholder.get(i + 2).render(sb);
                } else {
                    break;
                }
                if (i + 3 < groundtileholder.size) {
                    groundtileholder.get(i + 3).render(sb);

                } else {
                    break;
                }
                if (i + 4 < groundtileholder.size) {
                    groundtileholder.get(i + 4).render(sb);
                } else {
                    break;
                }
            }

            for (int i = 0; i < treetileholder.size && i < treetileholder.size; i += 5) {
                treetileholder.get(i).render(sb);
                if (i + 1 < treetileholder.size) {
                    treetileholder.get(i + 1).render(sb);
                } else {
                    break;
                }
                if (i + 2 < treetileholder.size) {
                    treetileholder.get(i + 2).render(sb);
                } else {
                    break;
                }
                if (i + 3 < treetileholder.size) {
                    treetileholder.get(i + 3).render(sb);

                } else {
                    break;
                }
                if (i + 4 < treetileholder.size) {
                    treetileholder.get(i + 4).render(sb);
                } else {
                    break;
                }
            }



            for (int i = 0; i < onewaytileholder.size && i < onewaytileholder.size; i += 5) {
                onewaytileholder.get(i).render(sb);
                if (i + 1 < onewaytileholder.size) {
                    onewaytileholder.get(i + 1).render(sb);
                } else {
                    break;
                }
                if (i + 2 < onewaytileholder.size) {
                    onewaytileholder.get(i + 2).render(sb);
                } else {
                    break;
                }
                if (i + 3 < onewaytileholder.size) {
                    onewaytileholder.get(i + 3).render(sb);

                } else {
                    break;
                }
                if (i + 4 < onewaytileholder.size) {
                    onewaytileholder.get(i + 4).render(sb);
                } else {
                    break;
                }
            }
        }
        sb.end();

        // Extras, checkpoints and springs are drawn only within 900 px of the camera; the other
        // lists draw every entry.
        for (int i = 0; i < extras.size; i++) {
            if (extras.get(i) != null) {
                if (cam.position.x - backwardspawn < (extras.get(i).getposition().x * B2DVars.PPM) & cam.position.x + forwardspawn > extras.get(i).getposition().x * B2DVars.PPM) {
                    extras.get(i).render(psb);
                }
            }
        }


        for (int i = 0; i < bees.size; i++) {
            if (bees.get(i) != null) {
                bees.get(i).render(psb);
            }
        }

        for (int i = 0; i < movingplats.size; i++) {
            if (movingplats.get(i) != null) {
                movingplats.get(i).render(sb, psb);
            }
        }

        for (int i = 0; i < checkpoints.size; i++) {
            if (checkpoints.get(i) != null) {
                if (cam.position.x - backwardspawn < (checkpoints.get(i).getposition().x * B2DVars.PPM) & cam.position.x + forwardspawn > checkpoints.get(i).getposition().x * B2DVars.PPM) {
                    checkpoints.get(i).render(psb);
                }
            }
        }

        for (int i = 0; i < springs.size; i++) {
            if (springs.get(i) != null) {
                if (cam.position.x - backwardspawn < (springs.get(i).getposition().x * B2DVars.PPM) & cam.position.x + forwardspawn > springs.get(i).getposition().x * B2DVars.PPM) {
                    springs.get(i).render(sb);
                }
            }
        }

        for (int i = 0; i < enemybullets.size; i++) {
            if (enemybullets.get(i) != null) {
                enemybullets.get(i).render(psb);
            }
        }

        for (int i = 0; i < boxs.size; i++) {
            if (boxs.get(i) != null) {
                boxs.get(i).render(sb);
            }
        }

        for (int i = 0; i < dirholder.size; i++) {
            if (dirholder.get(i) != null) {
                dirholder.get(i).render(psb);
            }
        }

        for (int i = 0; i < dragonholder.size; i++) {
            if (dragonholder.get(i) != null) {
                dragonholder.get(i).render(psb);
            }
        }

        for (int i = 0; i < powholder.size; i++) {
            if (powholder.get(i) != null) {
                powholder.get(i).render(psb);
            }
        }

        for (int i = 0; i < seacreatures.size; i++) {
            if (seacreatures.get(i) != null) {
                seacreatures.get(i).render(psb);
            }
        }



        for (int i = 0; i < bullets.size; i++) {
            if (bullets.get(i) != null) {
                bullets.get(i).render(sb);
            }
        }

        for (int i = 0; i < bubbles.size; i++) {
            bubbles.get(i).render(sb);
        }


        sb.begin();
        for (int i = 0; i < coinarray.size && i < coinarray.size; i += 5) {
            coinarray.get(i).render(sb);
            if (i + 1 < coinarray.size) {
                coinarray.get(i + 1).render(sb);
            } else {
                break;
            }
            if (i + 2 < coinarray.size) {
                coinarray.get(i + 2).render(sb);
            } else {
                break;
            }
            if (i + 3 < coinarray.size) {
                coinarray.get(i + 3).render(sb);

            } else {
                break;
            }
            if (i + 4 < coinarray.size) {
                coinarray.get(i + 4).render(sb);
            } else {
                break;
            }

        }

        sb.end();
        if (!iswater) {
            sb.begin();
            sb.end();
        }


        player.render(psb);
        if (!iswater) {
            sb.begin();
            sb.end();
        }


        for (int i = 0; i < bullets.size; i++) {
            if (bullets.get(i) != null) {
                bullets.get(i).render(sb);
            }
        }

        for (int i = 0; i < enemies.size; i++) {
            if (enemies.get(i) != null) {
                enemies.get(i).render(psb);
            }
        }

        if (boss != null && isboss) {
            boss.render(psb);

        }
        if (boss != null) {
            sb.begin();
            // Boss health bar, 100 px wide at full health and clamped at 0, placed 40 px left of
            // and 50 px below the boss centre; a ratio of 0.5 draws 50 px.
            sb.draw(healthbar, boss.getBody().getPosition().x * B2DVars.PPM - 40, boss.getBody().getPosition().y * B2DVars.PPM - 50, Math.max((boss.getHealth() / boss.getMaxHeath()), 0) * 100, 5);
            sb.end();
        }
        // HUD drawing switches back to screen-fixed coordinates.
        sb.setProjectionMatrix(hudCam.combined);
        hud.render(sb);
        // top UI
        pausebtn.render(sb);
        sb.begin();
        // touch UI
        if (buttonsY < 50 && enabeltouchcontrol) {
            buttonsY += 10;
        }

        if (!enabeltouchcontrol) {
            if (buttonsY > -300) {
                buttonsY -= 10;
            }
        }

        // The arrows share one texture rotated 90 and -90 degrees about its centre; the shoot
        // button sits 70 px higher and shows only while rocks remain.
        if (buttonsY > -100) {
            sb.draw(arrowleft, 20, buttonsY - 50, 50, 50, 100, 100, leftbtnscale, leftbtnscale, 90);
            sb.draw(arrowright, 170, buttonsY - 50, 50, 50, 100, 100, rightbtnscale, rightbtnscale, -90);
            sb.draw(jumpbtn, 550, buttonsY - 50, 50, 50, 100, 100, jumpbtnscale, jumpbtnscale, 0);
            if (numberofrock > 0) {
                sb.draw(shootbtn, 700, buttonsY + 20, 50, 50, 100, 100, shootbtnscale, shootbtnscale, 0);
            }
        }

        // One 30 px heart per health point, placed 34 px apart from x 350.
        for (int i = 0; i < player.getHealth(); i++) {
            sb.draw(Assets.instance.heart, 350 + i * 34, 430, 30, 30);
        }

        if (player != null) {
            // With a dragon, its head icon and a time bar 70 px wide at full dragonmaxtime replace
            // the player head, e.g. 1000 of 2000 draws 35 px, and the lives count is hidden.
            if (player.getdragon() != null) {
                sb.draw(Assets.instance.dinohead, 20, 430, 30, 30);
                sb.draw(healthbar, 55, 430, Math.max((float) player.getdragon().getdragontime() / dragonmaxtime, 0) * 70, 5);
            } else {
                sb.draw(Assets.instance.head, 20, 430, 30, 30);
            }
        }

        sb.draw(Assets.instance.coin, 170, 430, 30, 35);

        // Counters are drawn at half opacity while paused.
        if (!gsm.ispaused()) {
            fontsmall.setColor(1, 1, 1, 1);
        } else {
            fontsmall.setColor(1, 1, 1, 0.5f);
        }

        if (player.getdragon() == null) {
            fontsmall.draw(sb, String.valueOf(playerlifes), 60, 460);
        }

        fontsmall.draw(sb, String.valueOf(coincount), 220, 460);
        fontsmall.setColor(1, 1, 1, 1);

        if (player != null) {
            if (player.getdragon() != null) {
                fontsmall.setColor(1, 1, 1, 0.5f);
                fontsmall.setColor(1, 1, 1, 1);
            }
        }

        sb.end();

        // Debug view: keys 2 and 3 change the zoom of both cameras by 0.05 with 0.1 as the floor,
        // and Box2D outlines are drawn through a camera in world units that shows 8 by 4.8.
        if (debug) {

            if (BBInput.isPressed(2)) {
                cam.zoom += 0.05f;
                b2dCam.zoom += 0.05f;
                if (cam.zoom < 0.1f) {
                    cam.zoom = 0.1f;
                    b2dCam.zoom = 0.1f;
                }
            }
            if (BBInput.isPressed(3)) {
                cam.zoom -= 0.05f;
                b2dCam.zoom -= 0.05f;
                if (cam.zoom < 0.1f) {
                    cam.zoom = 0.1f;
                    b2dCam.zoom = 0.1f;
                }
            }

            cam.update();
            b2dCam.setPosition(player.getPosition().x, player.getPosition().y);
            b2dCam.update();
            b2dRenderer.render(world, b2dCam.combined);
        }
    }

    /**
     * Saves coins, frees level resources and tears the world down. Bodies are not destroyed one by
     * one: disposing the Box2D world releases every body still in it, so the lists only need
     * clearing. A new BBInputProcessor is installed so input events stop reaching this state.
     */
    @Override
    public void dispose() {
        cointosave = coincount;
        prefs.coincount += cointosave;
        prefs.save();

        if (tileMap != null) {
            tileMap.dispose();
        }

        if (backgrounds != null) {
            for (int i = 0; i < backgrounds.length; i++) {
                if (backgrounds[i] != null) {
                    backgrounds[i] = null;
                }
            }
        }

        for (int i = 0; i < enemies.size; i++) {
            enemies.get(i).dispose();
        }
        for (int i = 0; i < bees.size; i++) {
            bees.get(i).dispose();
        }

        for (int i = 0; i < movingplats.size; i++) {
            movingplats.get(i).dispose();
        }
        for (int i = 0; i < onewaytileholder.size; i++) {
            onewaytileholder.get(i).dispose();
        }
        onewaytileholder.clear();
        onewayposholder.clear();

        for (int i = 0; i < bubbles.size; i++) {
            bubbles.get(i).dispose();
        }

        for (int i = 0; i < dirholder.size; i++) {
            dirholder.get(i).dispose();
        }

        for (int i = 0; i < dragonholder.size; i++) {
            dragonholder.get(i).dispose();
        }

        for (int i = 0; i < powholder.size; i++) {
            powholder.get(i).dispose();
        }

        for (int i = 0; i < seacreatures.size; i++) {
            seacreatures.get(i).dispose();
        }

        bubbles.clear();
        movingplats.clear();
        mbarposition.clear();
        flyholder.clear();

        bees.clear();
        bullets.clear();
        boxs.clear();
        groundtileholder.clear();
        treetileholder.clear();
        checkpoints.clear();
        springs.clear();
        groundposholder.clear();
        treeposholder.clear();
        enemyholder.clear();
        springposition.clear();
        extras.clear();
        enemybullets.clear();
        checkpointpos.clear();
        coinarray.clear();
        coinpos.clear();
        enemies.clear();
        dirholder.clear();

        this.backgrounds = null;

        dragonholder.clear();
        powholder.clear();
        seacreatures.clear();

        if (boss != null) {
            boss = null;
        }

        // When fromlevelfinish is set, the unload call is given levelid - 1 as its level id;
        // otherwise the current levelid.
        if (!fromlevelfinish)
            Assets.instance.UnloadGameAssets(gameworld, abslevel, levelid);
        else
            Assets.instance.UnloadGameAssets(gameworld, abslevel, levelid - 1);
        Assets.instance.unloadtilemap("levels/w" + gameworld + "/level" + abslevel + ".tmx");
        Gdx.input.setInputProcessor(new BBInputProcessor());


        player.dispose();
        if (world != null) {
            this.world.clearForces();
            this.world.dispose();
        }


        System.gc();

        // Set last, so isdisposed reads true only after every step above has run.
        isdisposed = true;
    }

    /**
     * Logs the world's body count and the size of each entity and position list.
     */
    public void debugloop() {
        Gdx.app.log(String.valueOf(world.getBodyCount()), "Total  bodies ");
        Gdx.app.log(String.valueOf(bullets.size), "Total  Bullets ");
        Gdx.app.log(String.valueOf(movingplats.size), "Total  movingplate");
        Gdx.app.log(String.valueOf(mbarposition.size), "Total  mbarpos");
        Gdx.app.log(String.valueOf(bees.size), "Total  bees");
        Gdx.app.log(String.valueOf(boxs.size), "Total  box");
        Gdx.app.log(String.valueOf(groundtileholder.size), "Total  groundtileholder");
        Gdx.app.log(String.valueOf(treetileholder.size), "Total  treetileholder");
        Gdx.app.log(String.valueOf(checkpoints.size), "Total  checkpoints");
        Gdx.app.log(String.valueOf(springs.size), "Total  springs");
        Gdx.app.log(String.valueOf(springposition.size), "Total  springposition");
        Gdx.app.log(String.valueOf(checkpointpos.size), "Total  checkpointpos");
        Gdx.app.log(String.valueOf(coinarray.size), "Total  coinarray");
        Gdx.app.log(String.valueOf(bubbles.size), "Total  bubbles");
        Gdx.app.log(String.valueOf(enemies.size), "Total  enemies");
        Gdx.app.log(String.valueOf(dragonholder.size), "Total  dragonholder");
        Gdx.app.log(String.valueOf(powholder.size), "Total  powholder");
        Gdx.app.log(String.valueOf(seacreatures.size), "Total  seacreatures");
        Gdx.app.log(String.valueOf(boxpos.size), "Total  boxpos");

    }

    public void CreateBoss(int levelid) {

    }

    public void intivehicles(int vehicleid) {
    }

}
