/*
 * Holds one shared set of game resources and moves them through a libGDX AssetManager in separate
 * queue, fetch and release phases. init stores a manager, registers this object for load errors
 * and queues the startup GUI files, and loaduptextures wraps them once they are loaded. For a
 * level, LoadGameAssets queues world-specific music, sounds and atlases, UseGameAssets fetches
 * them into public fields and builds Spine skeletons from JSON beside each atlas, and
 * UnloadGameAssets releases them, so all three must get the same world and level. The
 * world-select, shop, start-screen and tile-map methods follow the same queue, get and unload
 * pattern on whichever manager the field holds.
 */
package com.lanbevio.game.managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TideMapLoader;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.spine.SkeletonData;
import com.badlogic.gdx.math.MathUtils;
import com.esotericsoftware.spine.SkeletonJson;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;


/**
 * Keeps the game's loaded resources: atlases, skeletons, sounds, music,
 * fonts and atlas regions.
 */
public class Assets implements Disposable, AssetErrorListener {

    /**
     * Log tag passed to Gdx.app.error in error(), so load failures are reported under the fully
     * qualified name of this class.
     */
    public static final String TAG = Assets.class.getName();
    /**
     * Eagerly created single instance; with the constructor private, other code reaches every
     * field and method through Assets.instance. It starts with no manager, so init or loadStory
     * must put one in place before any other method here that touches assetManager.
     */
    public static final Assets instance = new Assets();
    /**
     * The manager in use right now. LoadGameAssets, loadStory and loadworldstartscreen each put a
     * new AssetManager here, so every get, load and unload call goes to whichever object was
     * assigned last, and assets held by an earlier manager are not reachable through this field
     * any more.
     */
    private AssetManager assetManager;
    /**
     * Filled by UseGameAssets from jump.ogg, then replaced by Swim.ogg for country 5;
     * UnloadGameAssets disposes whichever of the two it holds at that moment.
     */
    public Sound jump;
    public Sound hurt;
    public Sound heartsound;
    public Sound win;
    public Sound spring;
    public Sound shoot;
    public Sound enemydie;
    public Sound platformbreak;
    /**
     * Fetched from coin.wav by UseGameAssets and disposed at the end of UnloadGameAssets, after
     * its path has been unloaded, the same way as gameover and jump.
     */
    public Sound coinsound;
    public Sound gameover;
    public Sound girljump;
    /**
     * Filled by UseGameAssets from sounds/throw.mp3, which LoadGameAssets queues for every world.
     */
    public Sound bubbles;
    public Animation expA;

    /**
     * Set by loadmenumusic from music/menu.mp3 and disposed by unloadmenumusic; for world 8,
     * UseGameAssets fetches that same path into gamemusic as well.
     */
    public Music menumusic;
    /**
     * Set by UseGameAssets from the track its country maps to; for a country outside 1..8 no
     * branch matches, so the track from the previous call stays in place.
     */
    public Music gamemusic;
    /**
     * Captured from GamePreferences.instance while Assets.instance is constructed, so it holds
     * whatever that static field refers to at class-initialisation time.
     */
    GamePreferences prefs = GamePreferences.instance;

    /**
     * These regions come from three packs: exit, play, music, sound, story, more, fb, stop and the
     * game tiles from images/mainscreen.pack in loadworldstartscreen; the level icons and back
     * buttons from images/map.pack in UseWSAssets; upoff, the springs, shootoff and the other
     * gameplay regions from images/extras.pack in UseGameAssets. Every one of them starts as null
     * and changes only when its method runs.
     */
    public TextureAtlas.AtlasRegion exiton;
    public TextureAtlas.AtlasRegion exitoff;
    public TextureAtlas.AtlasRegion upoff;
    public TextureAtlas.AtlasRegion leveliconoff;
    public TextureAtlas.AtlasRegion levellockicon;
    public TextureAtlas.AtlasRegion leveliconon;
    public TextureAtlas.AtlasRegion musicoff;
    public TextureAtlas.AtlasRegion musicon;
    public TextureAtlas.AtlasRegion soundoff;
    public TextureAtlas.AtlasRegion soundon;
    /**
     * Taken from the extras region named woodenlog by UseGameAssets on every call, whatever the
     * country.
     */
    public TextureAtlas.AtlasRegion movingbar;
    public TextureAtlas.AtlasRegion playon;
    public TextureAtlas.AtlasRegion playoff;
    public TextureAtlas.AtlasRegion wback;
    public TextureAtlas.AtlasRegion wbackon;
    public TextureAtlas.AtlasRegion wbackoff;

    /**
     * Country 3 takes springon1 and springoff1 from the extras pack; every other country,
     * including values outside 1..8, takes springon and springoff.
     */
    public TextureAtlas.AtlasRegion springon;
    public TextureAtlas.AtlasRegion springoff;
    /**
     * Points at the same extras region, shootoff, that bubbleshoot points at.
     */
    public TextureAtlas.AtlasRegion shootoff;

    /**
     * Story and more buttons, read from mainscreen.pack by loadworldstartscreen under the names
     * storyon, storyoff, moreon and moreoff.
     */
    public TextureAtlas.AtlasRegion storyon;
    public TextureAtlas.AtlasRegion storyoff;
    public TextureAtlas.AtlasRegion moreon;
    public TextureAtlas.AtlasRegion moreoff;

    /**
     * heart, head, dinohead, healthbar (region hbar), deninner and denouter are looked up in
     * images/extras.pack by UseGameAssets on every call, with no country test around them.
     */
    public TextureAtlas.AtlasRegion heart;

    public TextureAtlas.AtlasRegion head;

    public TextureAtlas.AtlasRegion healthbar;

    /**
     * The start-screen background. unloadsstartscreen disposes the page texture behind it and then
     * sets the field back to null, and that null is what stops a later call from disposing the
     * same texture a second time.
     */
    public TextureAtlas.AtlasRegion startbackground;

    /**
     * Game tiles read from mainscreen.pack in loadworldstartscreen under region names that differ
     * from the field names, such as bunny for firstgame, caveman for thirdgame and zombie for
     * tenthgame.
     */
    public TextureAtlas.AtlasRegion firstgame;
    public TextureAtlas.AtlasRegion secondgame;
    public TextureAtlas.AtlasRegion thirdgame;
    public TextureAtlas.AtlasRegion fourthgame;
    public TextureAtlas.AtlasRegion fifthgame;
    public TextureAtlas.AtlasRegion sixthgame;
    public TextureAtlas.AtlasRegion seventhgame;
    public TextureAtlas.AtlasRegion eightgame;
    public TextureAtlas.AtlasRegion ninethgame;
    public TextureAtlas.AtlasRegion tenthgame;

    /**
     * Map regions map1 and map2 from images/map.pack, assigned by UseWSAssets.
     */
    public TextureAtlas.AtlasRegion wSmap1;
    public TextureAtlas.AtlasRegion wSmap2;

    /**
     * worldskytop, worldbackground and worldmidground are replaced by UseGameAssets from the
     * current world pack for countries 1..8, using the region names skytop, background and
     * midground in every pack.
     */
    public TextureAtlas.AtlasRegion worldskytop;
    public TextureAtlas.AtlasRegion worldtwohill;
    public TextureAtlas.AtlasRegion worldtwosky;
    public TextureAtlas.AtlasRegion worldbackground;
    public TextureAtlas.AtlasRegion worldmidground;
    /**
     * fboff and fbon come from mainscreen.pack; downloadbtn is the region playnowred and closebtn
     * the region close in the same pack.
     */
    public TextureAtlas.AtlasRegion fboff;
    public TextureAtlas.AtlasRegion fbon;
    public TextureAtlas.AtlasRegion downloadbtn;
    public TextureAtlas.AtlasRegion closebtn;
    public TextureAtlas.AtlasRegion storyback;

    /**
     * Star regions from images/map.pack, read by UseWSAssets under the names levelonestar,
     * leveltwostar and levelthreestar.
     */
    public TextureAtlas.AtlasRegion maponestar;
    public TextureAtlas.AtlasRegion maptwostar;
    public TextureAtlas.AtlasRegion mapthreestar;

    /**
     * deninner and denouter are read from the extras pack under their own names by UseGameAssets.
     */
    public TextureAtlas.AtlasRegion denouter;
    public TextureAtlas.AtlasRegion deninner;

    public TextureAtlas.AtlasRegion dinohead;

    /**
     * Extras region shootfireoff, assigned by UseGameAssets.
     */
    public TextureAtlas.AtlasRegion dragonshoot;

    /**
     * Set by UseGameAssets to coin, coin1 or coin2, picked at random on each call, or to coin3 for
     * country 5; stop on the next line comes from mainscreen.pack instead.
     */
    public TextureAtlas.AtlasRegion coin;
    public TextureAtlas.AtlasRegion stop;

    /**
     * bbullet and bbullethit are looked up in images/bbullet.pack by UseGameAssets; they are typed
     * as plain TextureRegion, which AtlasRegion extends, so the findRegion results fit directly.
     */
    public TextureRegion bbullet;
    public TextureRegion bbullethit;
    /**
     * bubble is the extras region of that name; bubbleshoot is the shootoff region.
     */
    public TextureAtlas.AtlasRegion bubble;
    public TextureAtlas.AtlasRegion bubbleshoot;

    /**
     * Holds sounds fetched from the manager passed in. loaduptextures builds it with the manager
     * current at that moment, once init has queued click.ogg and loading has finished; the Sound
     * object stays owned by that manager, which disposes it.
     */
    public class AssetSounds {
        public final Sound click;

        public AssetSounds(AssetManager am) {
            // AssetManager.get with a type throws when the path is not loaded yet, so building
            // this holder before the queue from init has been processed fails at this line.
            click = am.get("sounds/click.ogg", Sound.class);
        }
    }

    /**
     * Three fonts read from the same images/font.fnt that differ only in draw scale. They are
     * created straight from the file, not through the manager, which is why dispose() releases
     * each one itself.
     */
    public class AssetFonts {
        public final BitmapFont defaultSmall;
        public final BitmapFont defaultNormal;
        public final BitmapFont defaultBig;

        public AssetFonts () {
            // Each constructor call reads the file and makes its own font and texture, so scaling
            // one below does not affect the other two; false asks for glyphs that are not flipped,
            // which suits a y-up camera.
            defaultSmall = new BitmapFont(Gdx.files.internal("images/font.fnt"), false);
            defaultNormal = new BitmapFont(Gdx.files.internal("images/font.fnt"), false);
            defaultBig = new BitmapFont(Gdx.files.internal("images/font.fnt"), false);

            // Scale multiplies glyph size when drawing: a glyph 20 pixels tall in the file is
            // drawn 16 pixels tall at 0.8, 20 at 1.0 and 24 at 1.2.
            defaultSmall.getData().setScale(0.8f);
            defaultNormal.getData().setScale(1.0f);
            defaultBig.getData().setScale(1.2f);

            // Linear filtering for both minification and magnification smooths the glyph texture
            // when the scales above, or the camera, shrink or stretch it.
            defaultSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            defaultNormal.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            defaultBig.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }
    /**
     * gui, fonts and sounds stay null until loaduptextures runs; dispose() dereferences fonts, so
     * it needs loaduptextures to have run before it.
     */
    public AssetGui gui;
    public AssetFonts fonts;
    public AssetSounds sounds;
    public TextureAtlas.AtlasRegion[] exp = new TextureAtlas.AtlasRegion[11];
    /**
     * Package-private atlas fields. Most are given an empty new TextureAtlas() when their file is
     * queued, then replaced by the instance AssetManager.get returns once loaded; the unload and
     * dispose methods dispose whatever the field holds at that point.
     */
    TextureAtlas Watlas;
    TextureAtlas W2atlas;
    /**
     * Holds images/mainscreen.pack after loadworldstartscreen; unloadsstartscreen disposes it when
     * it is non-null.
     */
    TextureAtlas Scatlas;
    TextureAtlas Catlas;
    TextureAtlas Diratlas;
    TextureAtlas CheckPatlas;
    /**
     * Set by the shop methods in turn: an empty atlas when shop.pack is queued, the loaded
     * shop.pack when it is fetched, and disposed on release.
     */
    TextureAtlas ShopAtlas;
    /**
     * Filled for level 7 only; LoadGameAssets ends by giving it an empty atlas, and UseGameAssets
     * assigns the loaded boss atlas afterwards.
     */
    TextureAtlas Bossatlas;
    TextureAtlas Powerupatlas;
    /**
     * Last map stored by getloadedtilemap; loadtilemap returns this field as it stands, which is
     * null before the first getloadedtilemap call.
     */
    TiledMap tiledmap;
    TideMapLoader Tileloader;
    /**
     * Holds images/barani.atlas, queued for every world; UseGameAssets builds anibarskeletondata
     * from it.
     */
    TextureAtlas anibaratlas;
    /**
     * c1atlas to c40atlas hold the per-world atlases at images/wN/eK.atlas, where K matches the
     * number in the field name. Each world queues a different subset, so which of these hold a
     * loaded atlas depends on the last world passed to LoadGameAssets.
     */
    TextureAtlas c1atlas;
    TextureAtlas c2atlas;
    TextureAtlas c3atlas;
    TextureAtlas c4atlas;
    TextureAtlas c5atlas;
    TextureAtlas c6atlas;
    TextureAtlas c7atlas;
    TextureAtlas c8atlas;
    TextureAtlas c9atlas;
    TextureAtlas c10atlas;
    TextureAtlas c11atlas;
    TextureAtlas c12atlas;
    TextureAtlas c13atlas;
    TextureAtlas c14atlas;
    TextureAtlas c15atlas;
    TextureAtlas c16atlas;
    TextureAtlas c17atlas;
    TextureAtlas c18atlas;
    TextureAtlas c19atlas;
    TextureAtlas c20atlas;
    TextureAtlas c21atlas;
    TextureAtlas c22atlas;
    TextureAtlas c23atlas;
    TextureAtlas c24atlas;
    TextureAtlas c30atlas;
    TextureAtlas c40atlas;
    /**
     * Public atlas for images/bbullet.pack, the source of bbullet and bbullethit.
     */
    public TextureAtlas bbatlas;
    /**
     * Spine skeleton data built by UseGameAssets. Unlike the atlases, these are parsed from JSON
     * files opened directly, so the manager does not track them and unloading an atlas leaves the
     * SkeletonData object in its field.
     */
    public SkeletonData Bossskeletondata;
    public SkeletonData CheckPskeletondata;
    public SkeletonData Powerupskeletondata;
    public SkeletonData Dirskeletondata;
    /**
     * Written by both UseGameAssets (hero or girl at scale .07) and UseWSAssets (hero at 0.05);
     * whichever ran last decides the scale a reader of this field gets.
     */
    public SkeletonData playerSkeletonData;
    public SkeletonData anibarskeletondata;
    /**
     * Holds hero.atlas, or girl.atlas for world 2; UnloadGameAssets unloads the path and disposes
     * this field, while DisposeWSAssets only unloads the path.
     */
    TextureAtlas playeratlas;

    TextureAtlas storyPlayeratlas;
    public SkeletonData storyPlayerSkData;

    TextureAtlas storyEnemyatlas;
    public SkeletonData storyEnemySkData;

    public SkeletonData storyGirlSkData;

    /**
     * Filled per country by UseGameAssets. A country that has no branch step for an index, such as
     * c23 and c24 outside countries 1 and 2, leaves that field holding the data an earlier country
     * stored.
     */
    public SkeletonData c1skeletondata;
    public SkeletonData c2skeletondata;
    public SkeletonData c3skeletondata;
    public SkeletonData c4skeletondata;
    public SkeletonData c5skeletondata;
    public SkeletonData c6skeletondata;
    public SkeletonData c7skeletondata;
    public SkeletonData c8skeletondata;
    public SkeletonData c9skeletondata;
    public SkeletonData c10skeletondata;
    public SkeletonData c11skeletondata;
    public SkeletonData c12skeletondata;
    public SkeletonData c13skeletondata;
    public SkeletonData c14skeletondata;
    public SkeletonData c15skeletondata;
    public SkeletonData c16skeletondata;
    public SkeletonData c17skeletondata;
    public SkeletonData c18skeletondata;
    public SkeletonData c19skeletondata;
    public SkeletonData c20skeletondata;
    public SkeletonData c21skeletondata;
    public SkeletonData c22skeletondata;
    public SkeletonData c23skeletondata;
    public SkeletonData c24skeletondata;
    public SkeletonData c30skeletondata;
    public SkeletonData c40skeletondata;

    /**
     * World number last passed to LoadGameAssets, starting at 1. LoadGameAssets branches on this
     * field after assigning it; UseGameAssets and UnloadGameAssets test their own parameters
     * instead.
     */
    public int currentworld = 1;

    public SkeletonData s1skeletondata;
    public SkeletonData s2skeletondata;
    public SkeletonData s3skeletondata;
    public SkeletonData s4skeletondata;
    public SkeletonData s5skeletondata;
    public SkeletonData s6skeletondata;
    TextureAtlas s1atlas;
    TextureAtlas s2atlas;
    TextureAtlas s3atlas;
    TextureAtlas s4atlas;
    TextureAtlas s5atlas;
    TextureAtlas s6atlas;
    TextureAtlas dragonatlas;

    /**
     * Built for every country by UseGameAssets at scale .28 from images/breakable.atlas and
     * breakable.json.
     */
    public SkeletonData breakableskeletondata;
    TextureAtlas breakableatlas;
    TextureAtlas bombatlas;
    public SkeletonData bombskeletondata;


    /**
     * Idle bird skeletons. Several countries build two or more of these from the same idlebird1
     * files at different scales, which gives separate SkeletonData objects that draw on one atlas.
     */
    public SkeletonData ibird1skeletondata;
    TextureAtlas ibird1atlas;
    public SkeletonData ibird2skeletondata;
    TextureAtlas ibird2atlas;
    public SkeletonData ibird3skeletondata;
    TextureAtlas ibird3atlas;
    public SkeletonData ibird4skeletondata;
    TextureAtlas ibird4atlas;
    public SkeletonData ibird5skeletondata;
    TextureAtlas ibird5atlas;

    /**
     * Built for every country from images/dragon.atlas and dragon.json at scale .07.
     */
    public SkeletonData dragonskeletondata;

    public SkeletonData splashskeletondata;
    TextureAtlas splashatlas;

    /**
     * Tree skeletons; country 8 is the only one that fills t9 to t16, and countries 3, 6 and 8 are
     * the ones that fill t7.
     */
    public SkeletonData t1skeletondata;
    public SkeletonData t2skeletondata;
    public SkeletonData t3skeletondata;
    public SkeletonData t4skeletondata;
    public SkeletonData t5skeletondata;
    public SkeletonData t6skeletondata;
    public SkeletonData t7skeletondata;
    public SkeletonData t8skeletondata;
    public SkeletonData t9skeletondata;
    public SkeletonData t10skeletondata;
    public SkeletonData t11skeletondata;
    public SkeletonData t12skeletondata;
    public SkeletonData t13skeletondata;
    public SkeletonData t14skeletondata;
    public SkeletonData t15skeletondata;
    public SkeletonData t16skeletondata;
    TextureAtlas t1atlas;
    TextureAtlas t2atlas;
    TextureAtlas t3atlas;
    TextureAtlas t4atlas;
    TextureAtlas t5atlas;
    TextureAtlas t6atlas;
    TextureAtlas t7atlas;
    TextureAtlas t8atlas;
    TextureAtlas t9atlas;
    TextureAtlas t10atlas;
    TextureAtlas t11atlas;
    TextureAtlas t12atlas;
    TextureAtlas t13atlas;
    TextureAtlas t14atlas;
    TextureAtlas t15atlas;
    TextureAtlas t16atlas;

    public TextureAtlas expatlas;
    /**
     * images/extras.pack, queued for every world; the coin, spring, heart and most other gameplay
     * regions are looked up in it.
     */
    TextureAtlas extraAtlas;
    /**
     * images/map.pack for the world-select methods.
     */
    TextureAtlas wSAtlas;

    /**
     * Private so that Assets.instance is the only instance.
     */
    private Assets() {}




	/**
	 * Queues, but does not load, every file the chosen world and level need, on a fresh manager.
	 * Nothing becomes available until the caller drives the queue, with update or finishLoading,
	 * before calling UseGameAssets. The fresh manager is not registered with setErrorListener
	 * here; init is the only method that does that. levelid is not read.
	 */
	public void LoadGameAssets(int worldno,int level,int levelid){
				
		// The previous manager is released with whatever it still holds. A new manager starts with
		// an empty queue, so nothing queued by a previous call carries over to this one.
		assetManager.dispose();
		assetManager = new AssetManager();;
	
		
		// Stored before any queueing because the blocks below test currentworld rather than
		// worldno.
		this.currentworld=worldno;
		
		// Picks the track by world; the same world-to-path choice is written out again in
		// UseGameAssets and UnloadGameAssets, so changing a track means changing all three places.
		// A value outside 1..8 falls to default and queues no music.
		switch(worldno){
		
		case 1:	
			
			assetManager.load("music/jungle.mp3", Music.class);
			
			break;
			
		case 2:	
			
			assetManager.load("music/jungle.mp3", Music.class);
			
			break;
		case 3:	
			
			assetManager.load("music/jungle.mp3", Music.class);
			
			break;
		case 4:	

			assetManager.load("music/desert.mp3", Music.class);
			break;
		case 5:	

			assetManager.load("music/water.mp3", Music.class);
			break;	
			
		case 6:	

			assetManager.load("music/desert.mp3", Music.class);
			break;
			
		case 7:	

			assetManager.load("music/desert.mp3", Music.class);
			break;	
		
		case 8:	

			// World 8 queues the same menu.mp3 path that loadmenumusic uses for the start screen.
			assetManager.load("music/menu.mp3", Music.class);
		
			break;
		
		default:
			
			break;
			
		}	
		

		// Sounds queued for every world; UseGameAssets fetches each of them without a world test,
		// so dropping one here makes that get throw.
		assetManager.load("sounds/shoot.wav", Sound.class);
		assetManager.load("sounds/coin.wav", Sound.class);
		assetManager.load("sounds/gameover.ogg", Sound.class);
		assetManager.load("sounds/jump.ogg", Sound.class);
		assetManager.load("sounds/girljump.mp3", Sound.class);
		assetManager.load("sounds/jumper.wav", Sound.class);
		assetManager.load("sounds/PlatformBreaks.ogg", Sound.class);
		
		// Swim.ogg is queued for world 5 only, which matches UseGameAssets, where it is read for
		// country 5 only, to replace jump.
		if(currentworld==5){
		assetManager.load("sounds/Swim.ogg", Sound.class);
		}
		// throw.mp3 is the file UseGameAssets stores in the bubbles field.
		assetManager.load("sounds/throw.mp3", Sound.class);
		
		assetManager.load("sounds/win.ogg", Sound.class);
		
		assetManager.load("sounds/enemydie.ogg", Sound.class);
		assetManager.load("sounds/hurt.ogg", Sound.class);
		assetManager.load("sounds/heart.ogg", Sound.class);
		
		// The empty atlas is a placeholder in the field until UseGameAssets replaces it with the
		// loaded pack; the same pattern repeats for every atlas queued below.
		extraAtlas=new TextureAtlas();
		assetManager.load("images/extras.pack", TextureAtlas.class);
		
		
		// World 2 queues girl.atlas and every other world value, including ones outside 1..8,
		// queues hero.atlas; UseGameAssets makes the same split on its country argument.
		if(currentworld!=2){
		playeratlas=new TextureAtlas();
		assetManager.load("images/hero.atlas", TextureAtlas.class);		
		}else{
			
			playeratlas=new TextureAtlas();
			assetManager.load("images/girl.atlas", TextureAtlas.class);	
		}
		
		// bbullet.pack, bomb.atlas and barani.atlas are queued for every world, since
		// UseGameAssets reads all three without a country test.
		bbatlas=new TextureAtlas();
		assetManager.load("images/bbullet.pack", TextureAtlas.class);	
		
		bombatlas=new TextureAtlas();
		assetManager.load("images/bomb.atlas", TextureAtlas.class);	
		
		anibaratlas =new TextureAtlas();
		assetManager.load("images/barani.atlas", TextureAtlas.class);		

		// World 1 queues six tree atlases, two idle bird atlases, e1 through e24, e30 and e40,
		// plus the boss atlas when the level is 7.
		if(currentworld==1){
						
			
			t1atlas=new TextureAtlas();
			assetManager.load("images/w1/tree1.atlas", TextureAtlas.class);
			
			t2atlas=new TextureAtlas();
			assetManager.load("images/w1/tree2.atlas", TextureAtlas.class);
			
			t3atlas=new TextureAtlas();
			assetManager.load("images/w1/tree3.atlas", TextureAtlas.class);
			
			t4atlas=new TextureAtlas();
			assetManager.load("images/w1/tree4.atlas", TextureAtlas.class);
			
			t5atlas=new TextureAtlas();
			assetManager.load("images/w1/tree5.atlas", TextureAtlas.class);
			
			t6atlas=new TextureAtlas();
			assetManager.load("images/w1/tree6.atlas", TextureAtlas.class);
			
			// Only idlebird1 and idlebird2 are queued for world 1; UseGameAssets builds four bird
			// skeletons from these two files.
			ibird1atlas=new TextureAtlas();
			assetManager.load("images/w1/idlebird1.atlas", TextureAtlas.class);
			
			ibird2atlas=new TextureAtlas();
			assetManager.load("images/w1/idlebird2.atlas", TextureAtlas.class);
			
			
			//objects
			c1atlas=new TextureAtlas();
			// Each e-numbered atlas here has a same-named .json that UseGameAssets reads straight
			// from internal files; only the .atlas goes through the manager.
			assetManager.load("images/w1/e1.atlas", TextureAtlas.class);
			c2atlas=new TextureAtlas();
			assetManager.load("images/w1/e2.atlas", TextureAtlas.class);
			c3atlas=new TextureAtlas();
			assetManager.load("images/w1/e3.atlas", TextureAtlas.class);
			c4atlas=new TextureAtlas();
			assetManager.load("images/w1/e4.atlas", TextureAtlas.class);
			c5atlas=new TextureAtlas();
			assetManager.load("images/w1/e5.atlas", TextureAtlas.class);
			c6atlas=new TextureAtlas();
			assetManager.load("images/w1/e6.atlas", TextureAtlas.class);
			c7atlas=new TextureAtlas();
			assetManager.load("images/w1/e7.atlas", TextureAtlas.class);
			c8atlas=new TextureAtlas();
			assetManager.load("images/w1/e8.atlas", TextureAtlas.class);
			c9atlas=new TextureAtlas();
			assetManager.load("images/w1/e9.atlas", TextureAtlas.class);
			//objects
			c10atlas=new TextureAtlas();
			assetManager.load("images/w1/e10.atlas", TextureAtlas.class);
			c11atlas=new TextureAtlas();
			assetManager.load("images/w1/e11.atlas", TextureAtlas.class);
			c12atlas=new TextureAtlas();
			assetManager.load("images/w1/e12.atlas", TextureAtlas.class);
			c13atlas=new TextureAtlas();
			assetManager.load("images/w1/e13.atlas", TextureAtlas.class);
			c14atlas=new TextureAtlas();
			assetManager.load("images/w1/e14.atlas", TextureAtlas.class);
			c15atlas=new TextureAtlas();
			assetManager.load("images/w1/e15.atlas", TextureAtlas.class);	
			c16atlas=new TextureAtlas();
			assetManager.load("images/w1/e16.atlas", TextureAtlas.class);
			c17atlas=new TextureAtlas();
			assetManager.load("images/w1/e17.atlas", TextureAtlas.class);
			c18atlas=new TextureAtlas();
			assetManager.load("images/w1/e18.atlas", TextureAtlas.class);
			c19atlas=new TextureAtlas();
			assetManager.load("images/w1/e19.atlas", TextureAtlas.class);
			c20atlas=new TextureAtlas();
			assetManager.load("images/w1/e20.atlas", TextureAtlas.class);
			
			c21atlas=new TextureAtlas();
			assetManager.load("images/w1/e21.atlas", TextureAtlas.class);
			c22atlas=new TextureAtlas();
			assetManager.load("images/w1/e22.atlas", TextureAtlas.class);
			c23atlas=new TextureAtlas();
			assetManager.load("images/w1/e23.atlas", TextureAtlas.class);
			c24atlas=new TextureAtlas();
			assetManager.load("images/w1/e24.atlas", TextureAtlas.class);
			
			// e30 and e40 sit outside the consecutive run above; their fields are c30atlas and
			// c40atlas.
			c30atlas=new TextureAtlas();
			assetManager.load("images/w1/e30.atlas", TextureAtlas.class);
			c40atlas=new TextureAtlas();
			assetManager.load("images/w1/e40.atlas", TextureAtlas.class);
			
			// Level 7 is the only level that queues a boss; UseGameAssets and UnloadGameAssets
			// repeat the same test on their level argument, so all three need the same level
			// value.
			if(level==7){
				Bossatlas=new TextureAtlas();
			assetManager.load("images/w1/boss1.atlas", TextureAtlas.class);
			}
		
		}
		// World 2 fills five bird fields from four distinct idlebird paths, then queues two trees,
		// e1 through e24, e30, e40, and boss2 for level 7.
		if(currentworld==2){
			
			ibird1atlas=new TextureAtlas();
			assetManager.load("images/w2/idlebird1.atlas", TextureAtlas.class);			
			
			ibird2atlas=new TextureAtlas();
			assetManager.load("images/w2/idlebird2.atlas", TextureAtlas.class);
			
			ibird3atlas=new TextureAtlas();
			assetManager.load("images/w2/idlebird2.atlas", TextureAtlas.class);
			
			ibird4atlas=new TextureAtlas();
			assetManager.load("images/w2/idlebird4.atlas", TextureAtlas.class);
			
			ibird5atlas=new TextureAtlas();
			assetManager.load("images/w2/idlebird5.atlas", TextureAtlas.class);		
			
			
			// World 2 queues only tree1 and tree2, so t3atlas and above keep whatever an earlier
			// call left in them.
			t1atlas=new TextureAtlas();
			assetManager.load("images/w2/tree1.atlas", TextureAtlas.class);

			t2atlas=new TextureAtlas();
			assetManager.load("images/w2/tree2.atlas", TextureAtlas.class);
			
			//objects
			c1atlas=new TextureAtlas();
			assetManager.load("images/w2/e1.atlas", TextureAtlas.class);
			c2atlas=new TextureAtlas();
			assetManager.load("images/w2/e2.atlas", TextureAtlas.class);
			c3atlas=new TextureAtlas();
			assetManager.load("images/w2/e3.atlas", TextureAtlas.class);
			c4atlas=new TextureAtlas();
			assetManager.load("images/w2/e4.atlas", TextureAtlas.class);
			c5atlas=new TextureAtlas();
			assetManager.load("images/w2/e5.atlas", TextureAtlas.class);
			c6atlas=new TextureAtlas();
			assetManager.load("images/w2/e6.atlas", TextureAtlas.class);
			c7atlas=new TextureAtlas();
			assetManager.load("images/w2/e7.atlas", TextureAtlas.class);
			c8atlas=new TextureAtlas();
			assetManager.load("images/w2/e8.atlas", TextureAtlas.class);
			c9atlas=new TextureAtlas();
			assetManager.load("images/w2/e9.atlas", TextureAtlas.class);
			//objects
			c10atlas=new TextureAtlas();
			assetManager.load("images/w2/e10.atlas", TextureAtlas.class);
			c11atlas=new TextureAtlas();
			assetManager.load("images/w2/e11.atlas", TextureAtlas.class);
			c12atlas=new TextureAtlas();
			assetManager.load("images/w2/e12.atlas", TextureAtlas.class);
			c13atlas=new TextureAtlas();
			assetManager.load("images/w2/e13.atlas", TextureAtlas.class);
			c14atlas=new TextureAtlas();
			assetManager.load("images/w2/e14.atlas", TextureAtlas.class);
			c15atlas=new TextureAtlas();
			assetManager.load("images/w2/e15.atlas", TextureAtlas.class);	
			c16atlas=new TextureAtlas();
			assetManager.load("images/w2/e16.atlas", TextureAtlas.class);
			c17atlas=new TextureAtlas();
			assetManager.load("images/w2/e17.atlas", TextureAtlas.class);
			c18atlas=new TextureAtlas();
			assetManager.load("images/w2/e18.atlas", TextureAtlas.class);
			c19atlas=new TextureAtlas();
			assetManager.load("images/w2/e19.atlas", TextureAtlas.class);
			c20atlas=new TextureAtlas();
			assetManager.load("images/w2/e20.atlas", TextureAtlas.class);
			
			c21atlas=new TextureAtlas();
			assetManager.load("images/w2/e21.atlas", TextureAtlas.class);
			c22atlas=new TextureAtlas();
			assetManager.load("images/w2/e22.atlas", TextureAtlas.class);
			c23atlas=new TextureAtlas();
			assetManager.load("images/w2/e23.atlas", TextureAtlas.class);
			c24atlas=new TextureAtlas();
			assetManager.load("images/w2/e24.atlas", TextureAtlas.class);

			
			c30atlas=new TextureAtlas();
			assetManager.load("images/w2/e30.atlas", TextureAtlas.class);
			
			c40atlas=new TextureAtlas();
			assetManager.load("images/w2/e40.atlas", TextureAtlas.class);
			
			
			if(level==7){
				Bossatlas=new TextureAtlas();
			assetManager.load("images/w2/boss2.atlas", TextureAtlas.class);
			}

			
		}		
		
		// World 3 queues idlebird1 to idlebird3, eight trees, e1 through e22, e30, e40, and boss3
		// for level 7; idlebird1.atlas is queued twice, for ibird1atlas and for ibird4atlas.
		if(currentworld==3){
			
			ibird1atlas=new TextureAtlas();
			assetManager.load("images/w3/idlebird1.atlas", TextureAtlas.class);			
			
			ibird2atlas=new TextureAtlas();
			assetManager.load("images/w3/idlebird2.atlas", TextureAtlas.class);
			
			ibird3atlas=new TextureAtlas();
			assetManager.load("images/w3/idlebird3.atlas", TextureAtlas.class);
			
			ibird4atlas=new TextureAtlas();
			assetManager.load("images/w3/idlebird1.atlas", TextureAtlas.class);
			
			
			t1atlas=new TextureAtlas();
			assetManager.load("images/w3/tree1.atlas", TextureAtlas.class);

			t2atlas=new TextureAtlas();
			assetManager.load("images/w3/tree2.atlas", TextureAtlas.class);
			
			t3atlas=new TextureAtlas();
			assetManager.load("images/w3/tree3.atlas", TextureAtlas.class);
			
			t4atlas=new TextureAtlas();
			assetManager.load("images/w3/tree4.atlas", TextureAtlas.class);
			
			t5atlas=new TextureAtlas();
			assetManager.load("images/w3/tree5.atlas", TextureAtlas.class);

			t6atlas=new TextureAtlas();
			assetManager.load("images/w3/tree6.atlas", TextureAtlas.class);
			
			t7atlas=new TextureAtlas();
			// tree7 and tree8 are queued here and in world 8; world 6 reaches tree7 only.
			assetManager.load("images/w3/tree7.atlas", TextureAtlas.class);

			t8atlas=new TextureAtlas();
			assetManager.load("images/w3/tree8.atlas", TextureAtlas.class);

			
			c1atlas=new TextureAtlas();
			assetManager.load("images/w3/e1.atlas", TextureAtlas.class);
			c2atlas=new TextureAtlas();
			assetManager.load("images/w3/e2.atlas", TextureAtlas.class);
			c3atlas=new TextureAtlas();
			assetManager.load("images/w3/e3.atlas", TextureAtlas.class);
			c4atlas=new TextureAtlas();
			assetManager.load("images/w3/e4.atlas", TextureAtlas.class);
			c5atlas=new TextureAtlas();
			assetManager.load("images/w3/e5.atlas", TextureAtlas.class);
			c6atlas=new TextureAtlas();
			assetManager.load("images/w3/e6.atlas", TextureAtlas.class);
			c7atlas=new TextureAtlas();
			assetManager.load("images/w3/e7.atlas", TextureAtlas.class);
			c8atlas=new TextureAtlas();
			assetManager.load("images/w3/e8.atlas", TextureAtlas.class);
			c9atlas=new TextureAtlas();
			assetManager.load("images/w3/e9.atlas", TextureAtlas.class);
			//objects
			c10atlas=new TextureAtlas();
			assetManager.load("images/w3/e10.atlas", TextureAtlas.class);
			c11atlas=new TextureAtlas();
			assetManager.load("images/w3/e11.atlas", TextureAtlas.class);
			c12atlas=new TextureAtlas();
			assetManager.load("images/w3/e12.atlas", TextureAtlas.class);
			c13atlas=new TextureAtlas();
			assetManager.load("images/w3/e13.atlas", TextureAtlas.class);
			c14atlas=new TextureAtlas();
			assetManager.load("images/w3/e14.atlas", TextureAtlas.class);
			c15atlas=new TextureAtlas();
			assetManager.load("images/w3/e15.atlas", TextureAtlas.class);	
			c16atlas=new TextureAtlas();
			assetManager.load("images/w3/e16.atlas", TextureAtlas.class);
			c17atlas=new TextureAtlas();
			assetManager.load("images/w3/e17.atlas", TextureAtlas.class);
			c18atlas=new TextureAtlas();
			assetManager.load("images/w3/e18.atlas", TextureAtlas.class);
			c19atlas=new TextureAtlas();
			assetManager.load("images/w3/e19.atlas", TextureAtlas.class);
			c20atlas=new TextureAtlas();
			assetManager.load("images/w3/e20.atlas", TextureAtlas.class);
			
			c21atlas=new TextureAtlas();
			assetManager.load("images/w3/e21.atlas", TextureAtlas.class);
			c22atlas=new TextureAtlas();
			assetManager.load("images/w3/e22.atlas", TextureAtlas.class);
			
			c30atlas=new TextureAtlas();
			assetManager.load("images/w3/e30.atlas", TextureAtlas.class);
			c40atlas=new TextureAtlas();
			assetManager.load("images/w3/e40.atlas", TextureAtlas.class);
			
			
			if(level==7){
				Bossatlas=new TextureAtlas();
			assetManager.load("images/w3/boss3.atlas", TextureAtlas.class);
			}	

			
		}	
		
		// World 4 queues idlebird1.atlas four times, once per bird field, then six trees, e1
		// through e19, e30, e40, and boss4 for level 7.
		if(currentworld==4){
			
			ibird1atlas=new TextureAtlas();
			assetManager.load("images/w4/idlebird1.atlas", TextureAtlas.class);			
			
			ibird2atlas=new TextureAtlas();
			assetManager.load("images/w4/idlebird1.atlas", TextureAtlas.class);
			
			ibird3atlas=new TextureAtlas();
			assetManager.load("images/w4/idlebird1.atlas", TextureAtlas.class);
			
			ibird4atlas=new TextureAtlas();
			assetManager.load("images/w4/idlebird1.atlas", TextureAtlas.class);
			
			t1atlas=new TextureAtlas();
			assetManager.load("images/w4/tree1.atlas", TextureAtlas.class);

			t2atlas=new TextureAtlas();
			assetManager.load("images/w4/tree2.atlas", TextureAtlas.class);
			
			t3atlas=new TextureAtlas();
			assetManager.load("images/w4/tree3.atlas", TextureAtlas.class);
			
			t4atlas=new TextureAtlas();
			assetManager.load("images/w4/tree4.atlas", TextureAtlas.class);
			
			t5atlas=new TextureAtlas();
			assetManager.load("images/w4/tree5.atlas", TextureAtlas.class);

			t6atlas=new TextureAtlas();
			assetManager.load("images/w4/tree6.atlas", TextureAtlas.class);
			
			c1atlas=new TextureAtlas();
			assetManager.load("images/w4/e1.atlas", TextureAtlas.class);
			c2atlas=new TextureAtlas();
			assetManager.load("images/w4/e2.atlas", TextureAtlas.class);
			c3atlas=new TextureAtlas();
			assetManager.load("images/w4/e3.atlas", TextureAtlas.class);
			c4atlas=new TextureAtlas();
			assetManager.load("images/w4/e4.atlas", TextureAtlas.class);
			c5atlas=new TextureAtlas();
			assetManager.load("images/w4/e5.atlas", TextureAtlas.class);
			c6atlas=new TextureAtlas();
			assetManager.load("images/w4/e6.atlas", TextureAtlas.class);
			c7atlas=new TextureAtlas();
			assetManager.load("images/w4/e7.atlas", TextureAtlas.class);
			c8atlas=new TextureAtlas();
			assetManager.load("images/w4/e8.atlas", TextureAtlas.class);
			c9atlas=new TextureAtlas();
			assetManager.load("images/w4/e9.atlas", TextureAtlas.class);
			//objects
			c10atlas=new TextureAtlas();
			assetManager.load("images/w4/e10.atlas", TextureAtlas.class);
			c11atlas=new TextureAtlas();
			assetManager.load("images/w4/e11.atlas", TextureAtlas.class);
			c12atlas=new TextureAtlas();
			assetManager.load("images/w4/e12.atlas", TextureAtlas.class);
			c13atlas=new TextureAtlas();
			assetManager.load("images/w4/e13.atlas", TextureAtlas.class);
			c14atlas=new TextureAtlas();
			assetManager.load("images/w4/e14.atlas", TextureAtlas.class);
			c15atlas=new TextureAtlas();
			assetManager.load("images/w4/e15.atlas", TextureAtlas.class);	
			c16atlas=new TextureAtlas();
			assetManager.load("images/w4/e16.atlas", TextureAtlas.class);
			c17atlas=new TextureAtlas();
			assetManager.load("images/w4/e17.atlas", TextureAtlas.class);
			c18atlas=new TextureAtlas();
			assetManager.load("images/w4/e18.atlas", TextureAtlas.class);
			c19atlas=new TextureAtlas();
			assetManager.load("images/w4/e19.atlas", TextureAtlas.class);
			
			c30atlas=new TextureAtlas();
			assetManager.load("images/w4/e30.atlas", TextureAtlas.class);
			c40atlas=new TextureAtlas();
			assetManager.load("images/w4/e40.atlas", TextureAtlas.class);
			
			if(level==7){
				Bossatlas=new TextureAtlas();
			assetManager.load("images/w4/boss4.atlas", TextureAtlas.class);
			}			

			
		}	
		
		
		// World 5 queues four bird fields from idlebird1, six trees, e1 through e20 and e30, with
		// no e40 and no boss at any level.
		if(currentworld==5){
			
			ibird1atlas=new TextureAtlas();
			assetManager.load("images/w5/idlebird1.atlas", TextureAtlas.class);			
			
			ibird2atlas=new TextureAtlas();
			assetManager.load("images/w5/idlebird1.atlas", TextureAtlas.class);
			
			ibird3atlas=new TextureAtlas();
			assetManager.load("images/w5/idlebird1.atlas", TextureAtlas.class);
			
			ibird4atlas=new TextureAtlas();
			assetManager.load("images/w5/idlebird1.atlas", TextureAtlas.class);
			
			t1atlas=new TextureAtlas();
			assetManager.load("images/w5/tree1.atlas", TextureAtlas.class);

			t2atlas=new TextureAtlas();
			assetManager.load("images/w5/tree2.atlas", TextureAtlas.class);
			
			t3atlas=new TextureAtlas();
			assetManager.load("images/w5/tree3.atlas", TextureAtlas.class);
			
			t4atlas=new TextureAtlas();
			assetManager.load("images/w5/tree4.atlas", TextureAtlas.class);
			
			t5atlas=new TextureAtlas();
			assetManager.load("images/w5/tree5.atlas", TextureAtlas.class);

			t6atlas=new TextureAtlas();
			assetManager.load("images/w5/tree6.atlas", TextureAtlas.class);
			
			c1atlas=new TextureAtlas();
			assetManager.load("images/w5/e1.atlas", TextureAtlas.class);
			c2atlas=new TextureAtlas();
			assetManager.load("images/w5/e2.atlas", TextureAtlas.class);
			c3atlas=new TextureAtlas();
			assetManager.load("images/w5/e3.atlas", TextureAtlas.class);
			c4atlas=new TextureAtlas();
			assetManager.load("images/w5/e4.atlas", TextureAtlas.class);
			c5atlas=new TextureAtlas();
			assetManager.load("images/w5/e5.atlas", TextureAtlas.class);
			c6atlas=new TextureAtlas();
			assetManager.load("images/w5/e6.atlas", TextureAtlas.class);
			c7atlas=new TextureAtlas();
			assetManager.load("images/w5/e7.atlas", TextureAtlas.class);
			c8atlas=new TextureAtlas();
			assetManager.load("images/w5/e8.atlas", TextureAtlas.class);
			c9atlas=new TextureAtlas();
			assetManager.load("images/w5/e9.atlas", TextureAtlas.class);
			//objects
			c10atlas=new TextureAtlas();
			assetManager.load("images/w5/e10.atlas", TextureAtlas.class);
			c11atlas=new TextureAtlas();
			assetManager.load("images/w5/e11.atlas", TextureAtlas.class);
			c12atlas=new TextureAtlas();
			assetManager.load("images/w5/e12.atlas", TextureAtlas.class);
			c13atlas=new TextureAtlas();
			assetManager.load("images/w5/e13.atlas", TextureAtlas.class);
			c14atlas=new TextureAtlas();
			assetManager.load("images/w5/e14.atlas", TextureAtlas.class);
			c15atlas=new TextureAtlas();
			assetManager.load("images/w5/e15.atlas", TextureAtlas.class);	
			c16atlas=new TextureAtlas();
			assetManager.load("images/w5/e16.atlas", TextureAtlas.class);
			c17atlas=new TextureAtlas();
			assetManager.load("images/w5/e17.atlas", TextureAtlas.class);
			c18atlas=new TextureAtlas();
			assetManager.load("images/w5/e18.atlas", TextureAtlas.class);
			c19atlas=new TextureAtlas();
			assetManager.load("images/w5/e19.atlas", TextureAtlas.class);
			c20atlas=new TextureAtlas();
			assetManager.load("images/w5/e20.atlas", TextureAtlas.class);
			
			c30atlas=new TextureAtlas();
			assetManager.load("images/w5/e30.atlas", TextureAtlas.class);

			
		}	
			
		// World 6 queues four bird fields from idlebird1, seven trees, e1 through e19, e30, and
		// boss6 for level 7, with no e40.
		if(currentworld==6){
			
			ibird1atlas=new TextureAtlas();
			assetManager.load("images/w6/idlebird1.atlas", TextureAtlas.class);			
			
			ibird2atlas=new TextureAtlas();
			assetManager.load("images/w6/idlebird1.atlas", TextureAtlas.class);
			
			ibird3atlas=new TextureAtlas();
			assetManager.load("images/w6/idlebird1.atlas", TextureAtlas.class);
			
			ibird4atlas=new TextureAtlas();
			assetManager.load("images/w6/idlebird1.atlas", TextureAtlas.class);
			
			t1atlas=new TextureAtlas();
			assetManager.load("images/w6/tree1.atlas", TextureAtlas.class);

			t2atlas=new TextureAtlas();
			assetManager.load("images/w6/tree2.atlas", TextureAtlas.class);
			
			t3atlas=new TextureAtlas();
			assetManager.load("images/w6/tree3.atlas", TextureAtlas.class);
			
			t4atlas=new TextureAtlas();
			assetManager.load("images/w6/tree4.atlas", TextureAtlas.class);
			
			t5atlas=new TextureAtlas();
			assetManager.load("images/w6/tree5.atlas", TextureAtlas.class);

			t6atlas=new TextureAtlas();
			assetManager.load("images/w6/tree6.atlas", TextureAtlas.class);
			
			t7atlas=new TextureAtlas();
			assetManager.load("images/w6/tree7.atlas", TextureAtlas.class);
			
			c1atlas=new TextureAtlas();
			assetManager.load("images/w6/e1.atlas", TextureAtlas.class);
			c2atlas=new TextureAtlas();
			assetManager.load("images/w6/e2.atlas", TextureAtlas.class);
			c3atlas=new TextureAtlas();
			assetManager.load("images/w6/e3.atlas", TextureAtlas.class);
			c4atlas=new TextureAtlas();
			assetManager.load("images/w6/e4.atlas", TextureAtlas.class);
			c5atlas=new TextureAtlas();
			assetManager.load("images/w6/e5.atlas", TextureAtlas.class);
			c6atlas=new TextureAtlas();
			assetManager.load("images/w6/e6.atlas", TextureAtlas.class);
			c7atlas=new TextureAtlas();
			assetManager.load("images/w6/e7.atlas", TextureAtlas.class);
			c8atlas=new TextureAtlas();
			assetManager.load("images/w6/e8.atlas", TextureAtlas.class);
			c9atlas=new TextureAtlas();
			assetManager.load("images/w6/e9.atlas", TextureAtlas.class);
			//objects
			c10atlas=new TextureAtlas();
			assetManager.load("images/w6/e10.atlas", TextureAtlas.class);
			c11atlas=new TextureAtlas();
			assetManager.load("images/w6/e11.atlas", TextureAtlas.class);
			c12atlas=new TextureAtlas();
			assetManager.load("images/w6/e12.atlas", TextureAtlas.class);
			c13atlas=new TextureAtlas();
			assetManager.load("images/w6/e13.atlas", TextureAtlas.class);
			c14atlas=new TextureAtlas();
			assetManager.load("images/w6/e14.atlas", TextureAtlas.class);
			c15atlas=new TextureAtlas();
			assetManager.load("images/w6/e15.atlas", TextureAtlas.class);	
			c16atlas=new TextureAtlas();
			assetManager.load("images/w6/e16.atlas", TextureAtlas.class);
			c17atlas=new TextureAtlas();
			assetManager.load("images/w6/e17.atlas", TextureAtlas.class);
			c18atlas=new TextureAtlas();
			assetManager.load("images/w6/e18.atlas", TextureAtlas.class);
			c19atlas=new TextureAtlas();
			assetManager.load("images/w6/e19.atlas", TextureAtlas.class);
			
			c30atlas=new TextureAtlas();
			assetManager.load("images/w6/e30.atlas", TextureAtlas.class);
			
			
			if(level==7){
				Bossatlas=new TextureAtlas();
			assetManager.load("images/w6/boss6.atlas", TextureAtlas.class);
			}

			
		}	

		// World 7 queues four bird fields from idlebird1, six trees, e1 through e22, e30, and
		// boss7 for level 7.
		if(currentworld==7){
			
			ibird1atlas=new TextureAtlas();
			assetManager.load("images/w7/idlebird1.atlas", TextureAtlas.class);			
			
			ibird2atlas=new TextureAtlas();
			assetManager.load("images/w7/idlebird1.atlas", TextureAtlas.class);
			
			ibird3atlas=new TextureAtlas();
			assetManager.load("images/w7/idlebird1.atlas", TextureAtlas.class);
			
			ibird4atlas=new TextureAtlas();
			assetManager.load("images/w7/idlebird1.atlas", TextureAtlas.class);
			
			t1atlas=new TextureAtlas();
			assetManager.load("images/w7/tree1.atlas", TextureAtlas.class);

			t2atlas=new TextureAtlas();
			assetManager.load("images/w7/tree2.atlas", TextureAtlas.class);
			
			t3atlas=new TextureAtlas();
			assetManager.load("images/w7/tree3.atlas", TextureAtlas.class);
			
			t4atlas=new TextureAtlas();
			assetManager.load("images/w7/tree4.atlas", TextureAtlas.class);
			
			t5atlas=new TextureAtlas();
			assetManager.load("images/w7/tree5.atlas", TextureAtlas.class);

			t6atlas=new TextureAtlas();
			assetManager.load("images/w7/tree6.atlas", TextureAtlas.class);
			
			c1atlas=new TextureAtlas();
			assetManager.load("images/w7/e1.atlas", TextureAtlas.class);
			c2atlas=new TextureAtlas();
			assetManager.load("images/w7/e2.atlas", TextureAtlas.class);
			c3atlas=new TextureAtlas();
			assetManager.load("images/w7/e3.atlas", TextureAtlas.class);
			c4atlas=new TextureAtlas();
			assetManager.load("images/w7/e4.atlas", TextureAtlas.class);
			c5atlas=new TextureAtlas();
			assetManager.load("images/w7/e5.atlas", TextureAtlas.class);
			c6atlas=new TextureAtlas();
			assetManager.load("images/w7/e6.atlas", TextureAtlas.class);
			c7atlas=new TextureAtlas();
			assetManager.load("images/w7/e7.atlas", TextureAtlas.class);
			c8atlas=new TextureAtlas();
			assetManager.load("images/w7/e8.atlas", TextureAtlas.class);
			c9atlas=new TextureAtlas();
			assetManager.load("images/w7/e9.atlas", TextureAtlas.class);
			//objects
			c10atlas=new TextureAtlas();
			assetManager.load("images/w7/e10.atlas", TextureAtlas.class);
			c11atlas=new TextureAtlas();
			assetManager.load("images/w7/e11.atlas", TextureAtlas.class);
			c12atlas=new TextureAtlas();
			assetManager.load("images/w7/e12.atlas", TextureAtlas.class);
			c13atlas=new TextureAtlas();
			assetManager.load("images/w7/e13.atlas", TextureAtlas.class);
			c14atlas=new TextureAtlas();
			assetManager.load("images/w7/e14.atlas", TextureAtlas.class);
			c15atlas=new TextureAtlas();
			assetManager.load("images/w7/e15.atlas", TextureAtlas.class);	
			c16atlas=new TextureAtlas();
			assetManager.load("images/w7/e16.atlas", TextureAtlas.class);
			c17atlas=new TextureAtlas();
			assetManager.load("images/w7/e17.atlas", TextureAtlas.class);
			c18atlas=new TextureAtlas();
			assetManager.load("images/w7/e18.atlas", TextureAtlas.class);
			c19atlas=new TextureAtlas();
			assetManager.load("images/w7/e19.atlas", TextureAtlas.class);
			c20atlas=new TextureAtlas();
			assetManager.load("images/w7/e20.atlas", TextureAtlas.class);
			c21atlas=new TextureAtlas();
			assetManager.load("images/w7/e21.atlas", TextureAtlas.class);
			c22atlas=new TextureAtlas();
			assetManager.load("images/w7/e22.atlas", TextureAtlas.class);
			
			
			c30atlas=new TextureAtlas();
			assetManager.load("images/w7/e30.atlas", TextureAtlas.class);
			
			if(level==7){
				Bossatlas=new TextureAtlas();
			assetManager.load("images/w7/boss7.atlas", TextureAtlas.class);
			}

			
		}	

		// World 8 queues four bird fields from idlebird1, sixteen trees, e1 through e18, e30, and
		// boss8 for level 7.
		if(currentworld==8){
			
			ibird1atlas=new TextureAtlas();
			assetManager.load("images/w8/idlebird1.atlas", TextureAtlas.class);			
			
			ibird2atlas=new TextureAtlas();
			assetManager.load("images/w8/idlebird1.atlas", TextureAtlas.class);
			
			ibird3atlas=new TextureAtlas();
			assetManager.load("images/w8/idlebird1.atlas", TextureAtlas.class);
			
			ibird4atlas=new TextureAtlas();
			assetManager.load("images/w8/idlebird1.atlas", TextureAtlas.class);
			
			t1atlas=new TextureAtlas();
			assetManager.load("images/w8/tree1.atlas", TextureAtlas.class);

			t2atlas=new TextureAtlas();
			assetManager.load("images/w8/tree2.atlas", TextureAtlas.class);
			
			t3atlas=new TextureAtlas();
			assetManager.load("images/w8/tree3.atlas", TextureAtlas.class);
			
			t4atlas=new TextureAtlas();
			assetManager.load("images/w8/tree4.atlas", TextureAtlas.class);
			
			t5atlas=new TextureAtlas();
			assetManager.load("images/w8/tree5.atlas", TextureAtlas.class);

			t6atlas=new TextureAtlas();
			assetManager.load("images/w8/tree6.atlas", TextureAtlas.class);
			
			t7atlas=new TextureAtlas();
			assetManager.load("images/w8/tree7.atlas", TextureAtlas.class);

			t8atlas=new TextureAtlas();
			assetManager.load("images/w8/tree8.atlas", TextureAtlas.class);

			// tree9 through tree16 are queued for world 8 alone, matching the sixteen tree
			// skeletons UseGameAssets builds for country 8.
			t9atlas=new TextureAtlas();
			assetManager.load("images/w8/tree9.atlas", TextureAtlas.class);
			
			t10atlas=new TextureAtlas();
			assetManager.load("images/w8/tree10.atlas", TextureAtlas.class);
			
			t11atlas=new TextureAtlas();
			assetManager.load("images/w8/tree11.atlas", TextureAtlas.class);
			
			t12atlas=new TextureAtlas();
			assetManager.load("images/w8/tree12.atlas", TextureAtlas.class);

			t13atlas=new TextureAtlas();
			assetManager.load("images/w8/tree13.atlas", TextureAtlas.class);
			
			t14atlas=new TextureAtlas();
			assetManager.load("images/w8/tree14.atlas", TextureAtlas.class);
			
			t15atlas=new TextureAtlas();
			assetManager.load("images/w8/tree15.atlas", TextureAtlas.class);

			t16atlas=new TextureAtlas();
			assetManager.load("images/w8/tree16.atlas", TextureAtlas.class);
			
			c1atlas=new TextureAtlas();
			assetManager.load("images/w8/e1.atlas", TextureAtlas.class);
			c2atlas=new TextureAtlas();
			assetManager.load("images/w8/e2.atlas", TextureAtlas.class);
			c3atlas=new TextureAtlas();
			assetManager.load("images/w8/e3.atlas", TextureAtlas.class);
			c4atlas=new TextureAtlas();
			assetManager.load("images/w8/e4.atlas", TextureAtlas.class);
			c5atlas=new TextureAtlas();
			assetManager.load("images/w8/e5.atlas", TextureAtlas.class);
			c6atlas=new TextureAtlas();
			assetManager.load("images/w8/e6.atlas", TextureAtlas.class);
			c7atlas=new TextureAtlas();
			assetManager.load("images/w8/e7.atlas", TextureAtlas.class);
			c8atlas=new TextureAtlas();
			assetManager.load("images/w8/e8.atlas", TextureAtlas.class);
			c9atlas=new TextureAtlas();
			assetManager.load("images/w8/e9.atlas", TextureAtlas.class);
			//objects
			c10atlas=new TextureAtlas();
			assetManager.load("images/w8/e10.atlas", TextureAtlas.class);
			c11atlas=new TextureAtlas();
			assetManager.load("images/w8/e11.atlas", TextureAtlas.class);
			c12atlas=new TextureAtlas();
			assetManager.load("images/w8/e12.atlas", TextureAtlas.class);
			c13atlas=new TextureAtlas();
			assetManager.load("images/w8/e13.atlas", TextureAtlas.class);
			c14atlas=new TextureAtlas();
			assetManager.load("images/w8/e14.atlas", TextureAtlas.class);
			c15atlas=new TextureAtlas();
			assetManager.load("images/w8/e15.atlas", TextureAtlas.class);	
			c16atlas=new TextureAtlas();
			assetManager.load("images/w8/e16.atlas", TextureAtlas.class);
			c17atlas=new TextureAtlas();
			assetManager.load("images/w8/e17.atlas", TextureAtlas.class);
			c18atlas=new TextureAtlas();
			assetManager.load("images/w8/e18.atlas", TextureAtlas.class);
			
			c30atlas=new TextureAtlas();
			assetManager.load("images/w8/e30.atlas", TextureAtlas.class);
			
			if(level==7){
				Bossatlas=new TextureAtlas();
			assetManager.load("images/w8/boss8.atlas", TextureAtlas.class);
			}

			
		}	
		
		// These five are queued for every world number, after the world blocks, so they are
		// present even for a world outside 1 to 8.
		breakableatlas=new TextureAtlas();
		assetManager.load("images/breakable.atlas", TextureAtlas.class);	
		
		CheckPatlas=new TextureAtlas();
		assetManager.load("images/checkpoint.atlas", TextureAtlas.class);
		
		Powerupatlas=new TextureAtlas();
		assetManager.load("images/powerup.atlas", TextureAtlas.class);
		
		Diratlas=new TextureAtlas();
		assetManager.load("images/direction.atlas", TextureAtlas.class);
		
		dragonatlas=new TextureAtlas();
		assetManager.load("images/dragon.atlas", TextureAtlas.class);
		
		// Bossatlas gets a new empty atlas here for every world, after any level-7 branch above
		// set it. The boss file stays queued by its path, and UseGameAssets fetches it by that
		// path, so this reset does not drop the boss from the queue.
		Bossatlas=new TextureAtlas();
		
		// The world pack supplies the background, midground and skytop regions; a world outside
		// 1..8 queues none, and UseGameAssets then leaves those regions unchanged.
		if(currentworld==1){
			
			Watlas=new TextureAtlas();
			assetManager.load("images/worldone.pack", TextureAtlas.class);
		
		}else if(currentworld==2){
			Watlas=new TextureAtlas();
			assetManager.load("images/worldtwo.pack", TextureAtlas.class);
			
		}else if(currentworld==3){
			Watlas=new TextureAtlas();
			assetManager.load("images/worldthree.pack", TextureAtlas.class);
			
		}else if(currentworld==4){
			Watlas=new TextureAtlas();
			assetManager.load("images/worldfour.pack", TextureAtlas.class);
			
		}else if(currentworld==5){
			Watlas=new TextureAtlas();
			assetManager.load("images/worldfive.pack", TextureAtlas.class);
			
		}else if(currentworld==6){
			Watlas=new TextureAtlas();
			assetManager.load("images/worldsix.pack", TextureAtlas.class);
			
		}else if(currentworld==7){
			Watlas=new TextureAtlas();
			assetManager.load("images/worldseven.pack", TextureAtlas.class);
			
		}else if(currentworld==8){
			Watlas=new TextureAtlas();
			assetManager.load("images/worldeight.pack", TextureAtlas.class);
			
		}
		
		
	}


























    /**
     * Points the public fields at the assets for one country, level and level id. Country values 1
     * to 8 have their own branches. Any other value still fills the shared sounds, props, player,
     * bomb, bar, breakable, checkpoint, powerup and direction assets, but leaves music, enemies,
     * trees, birds, boss and background as they were. Level 7 is the only level that adds a boss.
     * thelevelid is not read here: country 2 alone picks the girl skeleton. The method fills fields
     * and does not reset them, so anything a branch skips keeps its value from the previous call.
     */
    public void UseGameAssets(int thecountry, int thelevel, int thelevelid) {

        // Separate if statements rather than a chain, but the values are exclusive so at most one
        // assignment runs. Each get needs the path LoadGameAssets queued for the same world
        // number, and get throws when that path is not loaded.
        if (thecountry == 1)
        gamemusic = assetManager.get("music/jungle.mp3", Music.class);

        if (thecountry == 2)
        gamemusic = assetManager.get("music/jungle.mp3", Music.class);

        if (thecountry == 3)
        gamemusic = assetManager.get("music/jungle.mp3", Music.class);

        if (thecountry == 4)
        gamemusic = assetManager.get("music/desert.mp3", Music.class);

        if (thecountry == 5)
        gamemusic = assetManager.get("music/water.mp3", Music.class);

        if (thecountry == 6)
        gamemusic = assetManager.get("music/desert.mp3", Music.class);

        if (thecountry == 7)
        gamemusic = assetManager.get("music/desert.mp3", Music.class);

        if (thecountry == 8)
        gamemusic = assetManager.get("music/menu.mp3", Music.class);

        // From here on every sound is read regardless of country, so all of them must have been
        // queued and loaded.
        win = assetManager.get("sounds/win.ogg", Sound.class);

        coinsound = assetManager.get("sounds/coin.wav", Sound.class);
        jump = assetManager.get("sounds/jump.ogg", Sound.class);
        // girljump is read for every country, not only for country 2, which uses the girl
        // skeleton.
        girljump = assetManager.get("sounds/girljump.mp3", Sound.class);
        spring = assetManager.get("sounds/jumper.wav", Sound.class);
        platformbreak = assetManager.get("sounds/PlatformBreaks.ogg", Sound.class);

        // Country 5 overwrites jump with the swim sound, so code that plays jump plays Swim.ogg in
        // that country.
        if (thecountry == 5)
        {
            jump = assetManager.get("sounds/Swim.ogg", Sound.class);
        }

        // The throw sound goes into bubbles; shoot is read from shoot.wav a few lines below.
        bubbles = assetManager.get("sounds/throw.mp3", Sound.class);
        gameover = assetManager.get("sounds/gameover.ogg", Sound.class);
        enemydie = assetManager.get("sounds/enemydie.ogg", Sound.class);
        hurt = assetManager.get("sounds/hurt.ogg", Sound.class);
        shoot = assetManager.get("sounds/shoot.wav", Sound.class);
        heartsound = assetManager.get("sounds/heart.ogg", Sound.class);

        // The untyped get returns the asset stored under that path and casts it to the field type;
        // it throws when the pack is not loaded.
        extraAtlas = assetManager.get("images/extras.pack");

        // MathUtils.random(int, int) includes both bounds, so thenumber is 1, 2 or 3. For example,
        // 2 selects coin1; country 5 then replaces any choice with coin3 below.
        int thenumber = MathUtils.random(1, 3);

        if (thenumber == 1)
        coin = extraAtlas.findRegion("coin");
        else if (thenumber == 2)
        coin = extraAtlas.findRegion("coin1");
        else if (thenumber == 3)
        coin = extraAtlas.findRegion("coin2");


        else coin = extraAtlas.findRegion("coin");

        // Placed after the random pick so that country 5 gets coin3 whatever number was drawn.
        if (thecountry == 5) {
            coin = extraAtlas.findRegion("coin3");
        }

        // upoff, bubbleshoot, dragonshoot and shootoff are read for every country; only the
        // springs and the coin depend on it.
        upoff = extraAtlas.findRegion("upoff");
        // bubbleshoot and shootoff both look up shootoff, and findRegion returns the first region
        // with that name, so the two fields hold the same region object.
        bubbleshoot = extraAtlas.findRegion("shootoff");
        dragonshoot = extraAtlas.findRegion("shootfireoff");

        shootoff = extraAtlas.findRegion("shootoff");

        if (thecountry != 3) {
            springon = extraAtlas.findRegion("springon");
            springoff = extraAtlas.findRegion("springoff");
        }
        else
        {
            springon = extraAtlas.findRegion("springon1");
            springoff = extraAtlas.findRegion("springoff1");
        }


        bubble = extraAtlas.findRegion("bubble");
        heart = extraAtlas.findRegion("heart");
        head = extraAtlas.findRegion("head");
        dinohead = extraAtlas.findRegion("dinohead");

        // The moving bar is the region named woodenlog and the health bar the one named hbar.
        movingbar = extraAtlas.findRegion("woodenlog");
        healthbar = extraAtlas.findRegion("hbar");

        deninner = extraAtlas.findRegion("deninner");
        denouter = extraAtlas.findRegion("denouter");

    /*
	player
	 */


        if (thecountry != 2) {

            // The player atlas is fetched before SkeletonJson is built, because the reader
            // resolves every attachment name in the JSON against the atlas it was given.
            playeratlas = assetManager.get("images/hero.atlas");

            SkeletonJson json = new SkeletonJson(playeratlas);
            // setScale multiplies positions and sizes as they are read: a bone 100 units from its
            // parent in hero.json ends up 7 world units away.
            json.setScale(.07f); // world units
            // The JSON is opened with Gdx.files.internal, not through the manager, so it is parsed
            // again on each call and is never tracked or unloaded by the manager.
            this.playerSkeletonData = json.readSkeletonData(Gdx.files.internal("images/hero.json"));
        } else {
            // For country 2 both the atlas and the JSON switch to girl, keeping the same .07 scale
            // as the hero.
            playeratlas = assetManager.get("images/girl.atlas");

            SkeletonJson json = new SkeletonJson(playeratlas);
            json.setScale(.07f); // world units
            this.playerSkeletonData = json.readSkeletonData(Gdx.files.internal("images/girl.json"));
        }

        // bbullet.pack holds the bbullet and bbullethit regions read on the next lines.
        bbatlas = assetManager.get("images/bbullet.pack");

        bbullet = bbatlas.findRegion("bbullet");
        bbullethit = bbatlas.findRegion("bbullethit");

    /*
	bomb
	 */

        bombatlas = assetManager.get("images/bomb.atlas");

        // At scale .1 a 100-unit length in bomb.json becomes 10 world units.
        SkeletonJson json1 = new SkeletonJson(bombatlas);
        json1.setScale(.1f); // world units
        this.bombskeletondata = json1.readSkeletonData(Gdx.files.internal("images/bomb.json"));



    /*
	barani
	 */

        anibaratlas = assetManager.get("images/barani.atlas");

        // Scale .07 matches the player skeleton, so a 100-unit bone comes out as 7 units in both.
        SkeletonJson json2 = new SkeletonJson(anibaratlas);
        json2.setScale(.07f); // world units
        this.anibarskeletondata = json2.readSkeletonData(Gdx.files.internal("images/barani.json"));

        /*
		trees, birds, enemies
	     */

        if (thecountry == 1) {


            // Country 1 branch: six trees, four idle birds, e1 through e24, e30 and e40, and the
            // boss for level 7. Each asset follows the same three steps: get the atlas by path,
            // make a SkeletonJson over it with its own scale, then read the matching .json.
            t1atlas = assetManager.get("images/w1/tree1.atlas");

            SkeletonJson json3 = new SkeletonJson(t1atlas);
            // Scale .3 turns a 100-unit height in tree1.json into 30 world units; each tree below
            // has its own factor.
            json3.setScale(.3f);

            this.t1skeletondata = json3.readSkeletonData(Gdx.files.internal("images/w1/tree1.json"));


            t2atlas = assetManager.get("images/w1/tree2.atlas");

            SkeletonJson json4 = new SkeletonJson(t2atlas);
            json4.setScale(.27f);

            this.t2skeletondata = json4.readSkeletonData(Gdx.files.internal("images/w1/tree2.json"));


            t3atlas = assetManager.get("images/w1/tree3.atlas");

            SkeletonJson json5 = new SkeletonJson(t3atlas);
            json5.setScale(.17f);

            this.t3skeletondata = json5.readSkeletonData(Gdx.files.internal("images/w1/tree3.json"));


            t4atlas = assetManager.get("images/w1/tree4.atlas");

            SkeletonJson json6 = new SkeletonJson(t4atlas);
            json6.setScale(.2f);

            this.t4skeletondata = json6.readSkeletonData(Gdx.files.internal("images/w1/tree4.json"));

            t5atlas = assetManager.get("images/w1/tree5.atlas");

            SkeletonJson json7 = new SkeletonJson(t5atlas);
            json7.setScale(.15f);

            this.t5skeletondata = json7.readSkeletonData(Gdx.files.internal("images/w1/tree5.json"));


            t6atlas = assetManager.get("images/w1/tree6.atlas");

            SkeletonJson json8 = new SkeletonJson(t6atlas);
            json8.setScale(.18f);

            this.t6skeletondata = json8.readSkeletonData(Gdx.files.internal("images/w1/tree6.json"));


            // ibird1, ibird3 and ibird4 are all read from idlebird1.atlas and idlebird1.json, at
            // .1, .25 and .23; a 100-unit bone therefore becomes 10, 25 and 23 world units, giving
            // three sizes of the same bird.
            ibird1atlas = assetManager.get("images/w1/idlebird1.atlas");

            SkeletonJson json15 = new SkeletonJson(ibird1atlas);
            json15.setScale(.1f);

            this.ibird1skeletondata = json15.readSkeletonData(Gdx.files.internal("images/w1/idlebird1.json"));

            ibird2atlas = assetManager.get("images/w1/idlebird2.atlas");

            SkeletonJson json16 = new SkeletonJson(ibird2atlas);
            json16.setScale(.15f);

            this.ibird2skeletondata = json16.readSkeletonData(Gdx.files.internal("images/w1/idlebird2.json"));

            ibird3atlas = assetManager.get("images/w1/idlebird1.atlas");

            SkeletonJson json115 = new SkeletonJson(ibird3atlas);
            json115.setScale(.25f);

            this.ibird3skeletondata = json115.readSkeletonData(Gdx.files.internal("images/w1/idlebird1.json"));

            ibird4atlas = assetManager.get("images/w1/idlebird1.atlas");

            SkeletonJson json116 = new SkeletonJson(ibird4atlas);
            json116.setScale(.23f);

            this.ibird4skeletondata = json116.readSkeletonData(Gdx.files.internal("images/w1/idlebird1.json"));


            // e1 to e4 share scale .06, so 100 units in any of their JSON files become 6 world
            // units.
            c1atlas = assetManager.get("images/w1/e1.atlas");

            SkeletonJson json17 = new SkeletonJson(c1atlas);
            json17.setScale(.06f);

            this.c1skeletondata = json17.readSkeletonData(Gdx.files.internal("images/w1/e1.json"));

            c2atlas = assetManager.get("images/w1/e2.atlas");

            SkeletonJson json18 = new SkeletonJson(c2atlas);
            json18.setScale(.06f);

            this.c2skeletondata = json18.readSkeletonData(Gdx.files.internal("images/w1/e2.json"));

            c3atlas = assetManager.get("images/w1/e3.atlas");

            SkeletonJson json19 = new SkeletonJson(c3atlas);
            json19.setScale(.06f);

            this.c3skeletondata = json19.readSkeletonData(Gdx.files.internal("images/w1/e3.json"));

            c4atlas = assetManager.get("images/w1/e4.atlas");

            SkeletonJson json20 = new SkeletonJson(c4atlas);
            json20.setScale(.06f);

            this.c4skeletondata = json20.readSkeletonData(Gdx.files.internal("images/w1/e4.json"));


            c5atlas = assetManager.get("images/w1/e5.atlas");

            SkeletonJson json21 = new SkeletonJson(c5atlas);
            json21.setScale(.13f);

            this.c5skeletondata = json21.readSkeletonData(Gdx.files.internal("images/w1/e5.json"));


            c6atlas = assetManager.get("images/w1/e6.atlas");

            SkeletonJson json22 = new SkeletonJson(c6atlas);
            json22.setScale(.08f);

            this.c6skeletondata = json22.readSkeletonData(Gdx.files.internal("images/w1/e6.json"));

            c7atlas = assetManager.get("images/w1/e7.atlas");

            SkeletonJson json23 = new SkeletonJson(c7atlas);
            json23.setScale(.4f);

            this.c7skeletondata = json23.readSkeletonData(Gdx.files.internal("images/w1/e7.json"));


            c8atlas = assetManager.get("images/w1/e8.atlas");

            SkeletonJson json24 = new SkeletonJson(c8atlas);
            json24.setScale(.2f);

            this.c8skeletondata = json24.readSkeletonData(Gdx.files.internal("images/w1/e8.json"));


            c9atlas = assetManager.get("images/w1/e9.atlas");

            SkeletonJson json25 = new SkeletonJson(c9atlas);
            json25.setScale(.09f);

            this.c9skeletondata = json25.readSkeletonData(Gdx.files.internal("images/w1/e9.json"));

            c10atlas = assetManager.get("images/w1/e10.atlas");

            SkeletonJson json251 = new SkeletonJson(c10atlas);
            json251.setScale(.17f);

            this.c10skeletondata = json251.readSkeletonData(Gdx.files.internal("images/w1/e10.json"));


            c11atlas = assetManager.get("images/w1/e11.atlas");

            SkeletonJson json252 = new SkeletonJson(c11atlas);
            json252.setScale(.12f);

            this.c11skeletondata = json252.readSkeletonData(Gdx.files.internal("images/w1/e11.json"));

            c12atlas = assetManager.get("images/w1/e12.atlas");

            SkeletonJson json253 = new SkeletonJson(c12atlas);
            json253.setScale(.4f);

            this.c12skeletondata = json253.readSkeletonData(Gdx.files.internal("images/w1/e12.json"));

            c13atlas = assetManager.get("images/w1/e13.atlas");

            SkeletonJson json254 = new SkeletonJson(c13atlas);
            json254.setScale(.05f);

            this.c13skeletondata = json254.readSkeletonData(Gdx.files.internal("images/w1/e13.json"));


            c14atlas = assetManager.get("images/w1/e14.atlas");

            SkeletonJson json255 = new SkeletonJson(c14atlas);
            json255.setScale(.16f);

            this.c14skeletondata = json255.readSkeletonData(Gdx.files.internal("images/w1/e14.json"));

            c15atlas = assetManager.get("images/w1/e15.atlas");

            SkeletonJson json256 = new SkeletonJson(c15atlas);
            json256.setScale(.18f);

            this.c15skeletondata = json256.readSkeletonData(Gdx.files.internal("images/w1/e15.json"));


            c16atlas = assetManager.get("images/w1/e16.atlas");

            SkeletonJson json257 = new SkeletonJson(c16atlas);
            json257.setScale(.05f);

            this.c16skeletondata = json257.readSkeletonData(Gdx.files.internal("images/w1/e16.json"));

            c17atlas = assetManager.get("images/w1/e17.atlas");

            SkeletonJson json258 = new SkeletonJson(c17atlas);
            json258.setScale(.25f);

            this.c17skeletondata = json258.readSkeletonData(Gdx.files.internal("images/w1/e17.json"));

            c18atlas = assetManager.get("images/w1/e18.atlas");

            SkeletonJson json259 = new SkeletonJson(c18atlas);
            json259.setScale(.2f);

            this.c18skeletondata = json259.readSkeletonData(Gdx.files.internal("images/w1/e18.json"));


            c19atlas = assetManager.get("images/w1/e19.atlas");

            SkeletonJson json2510 = new SkeletonJson(c19atlas);
            json2510.setScale(.08f);

            this.c19skeletondata = json2510.readSkeletonData(Gdx.files.internal("images/w1/e19.json"));

            c20atlas = assetManager.get("images/w1/e20.atlas");

            SkeletonJson json2511 = new SkeletonJson(c20atlas);
            json2511.setScale(.13f);

            this.c20skeletondata = json2511.readSkeletonData(Gdx.files.internal("images/w1/e20.json"));

            c21atlas = assetManager.get("images/w1/e21.atlas");

            SkeletonJson json2512 = new SkeletonJson(c21atlas);
            json2512.setScale(.15f);

            this.c21skeletondata = json2512.readSkeletonData(Gdx.files.internal("images/w1/e21.json"));

            c22atlas = assetManager.get("images/w1/e22.atlas");

            SkeletonJson json2513 = new SkeletonJson(c22atlas);
            json2513.setScale(.15f);

            this.c22skeletondata = json2513.readSkeletonData(Gdx.files.internal("images/w1/e22.json"));

            c23atlas = assetManager.get("images/w1/e23.atlas");

            SkeletonJson json2514 = new SkeletonJson(c23atlas);
            json2514.setScale(.07f);

            this.c23skeletondata = json2514.readSkeletonData(Gdx.files.internal("images/w1/e23.json"));

            c24atlas = assetManager.get("images/w1/e24.atlas");

            SkeletonJson json2515 = new SkeletonJson(c24atlas);
            json2515.setScale(.07f);

            this.c24skeletondata = json2515.readSkeletonData(Gdx.files.internal("images/w1/e24.json"));

            // e30 uses .35 and e40 uses .17, so the same 100 file units give 35 and 17 world
            // units.
            c30atlas = assetManager.get("images/w1/e30.atlas");

            SkeletonJson json26 = new SkeletonJson(c30atlas);
            json26.setScale(.35f);

            this.c30skeletondata = json26.readSkeletonData(Gdx.files.internal("images/w1/e30.json"));

            c40atlas = assetManager.get("images/w1/e40.atlas");

            SkeletonJson json2516 = new SkeletonJson(c40atlas);
            json2516.setScale(.17f);

            this.c40skeletondata = json2516.readSkeletonData(Gdx.files.internal("images/w1/e40.json"));


            // Only level 7 builds a boss; on any other level Bossskeletondata keeps whatever an
            // earlier call stored, which may belong to another country.
            if (thelevel == 7) {
                Bossatlas = assetManager.get("images/w1/boss1.atlas");

                SkeletonJson json27 = new SkeletonJson(Bossatlas);
                json27.setScale(.25f); // world units
                this.Bossskeletondata = json27.readSkeletonData(Gdx.files.internal("images/w1/boss1.json"));
            }

        } else if (thecountry == 2) {

            // Country 2 branch: five idle birds, two trees, e1 through e24, e30, e40, and boss2
            // for level 7.
            ibird1atlas = assetManager.get("images/w2/idlebird1.atlas");

            SkeletonJson json15 = new SkeletonJson(ibird1atlas);
            json15.setScale(.42f);

            this.ibird1skeletondata = json15.readSkeletonData(Gdx.files.internal("images/w2/idlebird1.json"));

            ibird2atlas = assetManager.get("images/w2/idlebird2.atlas");

            SkeletonJson json16 = new SkeletonJson(ibird2atlas);
            json16.setScale(.15f);

            this.ibird2skeletondata = json16.readSkeletonData(Gdx.files.internal("images/w2/idlebird2.json"));

            // ibird3 reads the same idlebird1 files as ibird1 at the same .42 scale, yet it gets a
            // separate SkeletonData parsed a second time.
            ibird3atlas = assetManager.get("images/w2/idlebird1.atlas");

            SkeletonJson json115 = new SkeletonJson(ibird3atlas);
            json115.setScale(.42f);

            this.ibird3skeletondata = json115.readSkeletonData(Gdx.files.internal("images/w2/idlebird1.json"));

            ibird4atlas = assetManager.get("images/w2/idlebird4.atlas");

            SkeletonJson json117 = new SkeletonJson(ibird4atlas);
            json117.setScale(.23f);

            this.ibird4skeletondata = json117.readSkeletonData(Gdx.files.internal("images/w2/idlebird4.json"));

            ibird5atlas = assetManager.get("images/w2/idlebird5.atlas");

            SkeletonJson json118 = new SkeletonJson(ibird5atlas);
            json118.setScale(.21f);

            this.ibird5skeletondata = json118.readSkeletonData(Gdx.files.internal("images/w2/idlebird5.json"));



            // Country 2 builds t1 and t2 only; the other tree fields keep their earlier data.
            t1atlas = assetManager.get("images/w2/tree1.atlas");

            SkeletonJson json3 = new SkeletonJson(t1atlas);
            json3.setScale(.2f);

            this.t1skeletondata = json3.readSkeletonData(Gdx.files.internal("images/w2/tree1.json"));

            t2atlas = assetManager.get("images/w2/tree2.atlas");

            SkeletonJson json4 = new SkeletonJson(t2atlas);
            json4.setScale(.18f);

            this.t2skeletondata = json4.readSkeletonData(Gdx.files.internal("images/w2/tree2.json"));


            c1atlas = assetManager.get("images/w2/e1.atlas");

            SkeletonJson json17 = new SkeletonJson(c1atlas);
            json17.setScale(.14f);

            this.c1skeletondata = json17.readSkeletonData(Gdx.files.internal("images/w2/e1.json"));

            c2atlas = assetManager.get("images/w2/e2.atlas");

            SkeletonJson json18 = new SkeletonJson(c2atlas);
            json18.setScale(.14f);

            this.c2skeletondata = json18.readSkeletonData(Gdx.files.internal("images/w2/e2.json"));

            c3atlas = assetManager.get("images/w2/e3.atlas");

            SkeletonJson json19 = new SkeletonJson(c3atlas);
            json19.setScale(.14f);

            this.c3skeletondata = json19.readSkeletonData(Gdx.files.internal("images/w2/e3.json"));

            c4atlas = assetManager.get("images/w2/e4.atlas");

            SkeletonJson json20 = new SkeletonJson(c4atlas);
            json20.setScale(.14f);

            this.c4skeletondata = json20.readSkeletonData(Gdx.files.internal("images/w2/e4.json"));

            c5atlas = assetManager.get("images/w2/e5.atlas");

            SkeletonJson json251 = new SkeletonJson(c5atlas);
            json251.setScale(.14f);

            this.c5skeletondata = json251.readSkeletonData(Gdx.files.internal("images/w2/e5.json"));

            c6atlas = assetManager.get("images/w2/e6.atlas");

            SkeletonJson json252 = new SkeletonJson(c6atlas);
            json252.setScale(.14f);

            this.c6skeletondata = json252.readSkeletonData(Gdx.files.internal("images/w2/e6.json"));

            c7atlas = assetManager.get("images/w2/e7.atlas");

            SkeletonJson json253 = new SkeletonJson(c7atlas);
            json253.setScale(.14f);

            this.c7skeletondata = json253.readSkeletonData(Gdx.files.internal("images/w2/e7.json"));


            c8atlas = assetManager.get("images/w2/e8.atlas");

            SkeletonJson json254 = new SkeletonJson(c8atlas);
            json254.setScale(.42f);

            this.c8skeletondata = json254.readSkeletonData(Gdx.files.internal("images/w2/e8.json"));

            c9atlas = assetManager.get("images/w2/e9.atlas");

            SkeletonJson json255 = new SkeletonJson(c9atlas);
            json255.setScale(.4f);

            this.c9skeletondata = json255.readSkeletonData(Gdx.files.internal("images/w2/e9.json"));


            c10atlas = assetManager.get("images/w2/e10.atlas");

            SkeletonJson json256 = new SkeletonJson(c10atlas);
            json256.setScale(.09f);

            this.c10skeletondata = json256.readSkeletonData(Gdx.files.internal("images/w2/e10.json"));

            c11atlas = assetManager.get("images/w2/e11.atlas");

            SkeletonJson json257 = new SkeletonJson(c11atlas);
            json257.setScale(.25f);

            this.c11skeletondata = json257.readSkeletonData(Gdx.files.internal("images/w2/e11.json"));

            c12atlas = assetManager.get("images/w2/e12.atlas");

            SkeletonJson json258 = new SkeletonJson(c12atlas);
            json258.setScale(.1f);

            this.c12skeletondata = json258.readSkeletonData(Gdx.files.internal("images/w2/e12.json"));

            c13atlas = assetManager.get("images/w2/e13.atlas");

            SkeletonJson json259 = new SkeletonJson(c13atlas);
            json259.setScale(.15f);

            this.c13skeletondata = json259.readSkeletonData(Gdx.files.internal("images/w2/e13.json"));


            c14atlas = assetManager.get("images/w2/e14.atlas");

            SkeletonJson json2510 = new SkeletonJson(c14atlas);
            json2510.setScale(.07f);

            this.c14skeletondata = json2510.readSkeletonData(Gdx.files.internal("images/w2/e14.json"));

            c15atlas = assetManager.get("images/w2/e15.atlas");

            SkeletonJson json2511 = new SkeletonJson(c15atlas);
            json2511.setScale(.2f);

            this.c15skeletondata = json2511.readSkeletonData(Gdx.files.internal("images/w2/e15.json"));


            c16atlas = assetManager.get("images/w2/e16.atlas");

            SkeletonJson json2512 = new SkeletonJson(c16atlas);
            json2512.setScale(.15f);

            this.c16skeletondata = json2512.readSkeletonData(Gdx.files.internal("images/w2/e16.json"));

            c17atlas = assetManager.get("images/w2/e17.atlas");

            SkeletonJson json2514 = new SkeletonJson(c17atlas);
            json2514.setScale(.11f);

            this.c17skeletondata = json2514.readSkeletonData(Gdx.files.internal("images/w2/e17.json"));

            c18atlas = assetManager.get("images/w2/e18.atlas");

            SkeletonJson json2515 = new SkeletonJson(c18atlas);
            json2515.setScale(.11f);

            this.c18skeletondata = json2515.readSkeletonData(Gdx.files.internal("images/w2/e18.json"));


            c19atlas = assetManager.get("images/w2/e19.atlas");

            SkeletonJson json2518 = new SkeletonJson(c19atlas);
            json2518.setScale(.05f);

            this.c19skeletondata = json2518.readSkeletonData(Gdx.files.internal("images/w2/e19.json"));

            c20atlas = assetManager.get("images/w2/e20.atlas");

            SkeletonJson json2520 = new SkeletonJson(c20atlas);
            json2520.setScale(.08f);

            this.c20skeletondata = json2520.readSkeletonData(Gdx.files.internal("images/w2/e20.json"));

            c21atlas = assetManager.get("images/w2/e21.atlas");

            SkeletonJson json2522 = new SkeletonJson(c21atlas);
            json2522.setScale(.17f);

            this.c21skeletondata = json2522.readSkeletonData(Gdx.files.internal("images/w2/e21.json"));

            c22atlas = assetManager.get("images/w2/e22.atlas");

            SkeletonJson json2523 = new SkeletonJson(c22atlas);
            json2523.setScale(.1f);

            this.c22skeletondata = json2523.readSkeletonData(Gdx.files.internal("images/w2/e22.json"));

            c23atlas = assetManager.get("images/w2/e23.atlas");

            SkeletonJson json2524 = new SkeletonJson(c23atlas);
            json2524.setScale(.1f);

            this.c23skeletondata = json2524.readSkeletonData(Gdx.files.internal("images/w2/e23.json"));

            c24atlas = assetManager.get("images/w2/e24.atlas");

            SkeletonJson json2525 = new SkeletonJson(c24atlas);
            json2525.setScale(.1f);

            this.c24skeletondata = json2525.readSkeletonData(Gdx.files.internal("images/w2/e24.json"));

            c30atlas = assetManager.get("images/w2/e30.atlas");

            SkeletonJson json26 = new SkeletonJson(c30atlas);
            json26.setScale(.17f);

            this.c30skeletondata = json26.readSkeletonData(Gdx.files.internal("images/w2/e30.json"));

            c40atlas = assetManager.get("images/w2/e40.atlas");

            SkeletonJson json2519 = new SkeletonJson(c40atlas);
            json2519.setScale(.12f);

            this.c40skeletondata = json2519.readSkeletonData(Gdx.files.internal("images/w2/e40.json"));


            // boss2 uses scale .12 against .25 for boss1: a 100-unit boss bone is 12 world units
            // here and 25 in country 1.
            if (thelevel == 7) {
                Bossatlas = assetManager.get("images/w2/boss2.atlas");

                SkeletonJson json27 = new SkeletonJson(Bossatlas);
                json27.setScale(.12f); // world units
                this.Bossskeletondata = json27.readSkeletonData(Gdx.files.internal("images/w2/boss2.json"));
            }



        } else if (thecountry == 3) {

            // Country 3 branch: four idle birds, eight trees, e1 through e22, e30, e40, and boss3
            // for level 7.
            ibird1atlas = assetManager.get("images/w3/idlebird1.atlas");

            SkeletonJson json15 = new SkeletonJson(ibird1atlas);
            json15.setScale(.08f);

            this.ibird1skeletondata = json15.readSkeletonData(Gdx.files.internal("images/w3/idlebird1.json"));

            ibird2atlas = assetManager.get("images/w3/idlebird2.atlas");

            SkeletonJson json16 = new SkeletonJson(ibird2atlas);
            json16.setScale(.22f);

            this.ibird2skeletondata = json16.readSkeletonData(Gdx.files.internal("images/w3/idlebird2.json"));



            // Country 3 is the only branch that reads idlebird3 files; ibird4 goes back to
            // idlebird1 at .23.
            ibird3atlas = assetManager.get("images/w3/idlebird3.atlas");

            SkeletonJson json115 = new SkeletonJson(ibird3atlas);
            json115.setScale(.08f);

            this.ibird3skeletondata = json115.readSkeletonData(Gdx.files.internal("images/w3/idlebird3.json"));


            ibird4atlas = assetManager.get("images/w3/idlebird1.atlas");

            SkeletonJson json1151 = new SkeletonJson(ibird4atlas);
            json1151.setScale(.23f);

            this.ibird4skeletondata = json1151.readSkeletonData(Gdx.files.internal("images/w3/idlebird1.json"));

            t1atlas = assetManager.get("images/w3/tree1.atlas");

            SkeletonJson json3 = new SkeletonJson(t1atlas);
            json3.setScale(.45f);

            this.t1skeletondata = json3.readSkeletonData(Gdx.files.internal("images/w3/tree1.json"));

            t2atlas = assetManager.get("images/w3/tree2.atlas");

            SkeletonJson json4 = new SkeletonJson(t2atlas);
            json4.setScale(.22f);

            this.t2skeletondata = json4.readSkeletonData(Gdx.files.internal("images/w3/tree2.json"));

            t3atlas = assetManager.get("images/w3/tree3.atlas");

            SkeletonJson json5 = new SkeletonJson(t3atlas);
            json5.setScale(.3f);

            this.t3skeletondata = json5.readSkeletonData(Gdx.files.internal("images/w3/tree3.json"));


            t4atlas = assetManager.get("images/w3/tree4.atlas");

            SkeletonJson json6 = new SkeletonJson(t4atlas);
            json6.setScale(.4f);

            this.t4skeletondata = json6.readSkeletonData(Gdx.files.internal("images/w3/tree4.json"));

            t5atlas = assetManager.get("images/w3/tree5.atlas");

            SkeletonJson json7 = new SkeletonJson(t5atlas);
            json7.setScale(.4f);

            this.t5skeletondata = json7.readSkeletonData(Gdx.files.internal("images/w3/tree5.json"));

            t6atlas = assetManager.get("images/w3/tree6.atlas");

            SkeletonJson json8 = new SkeletonJson(t6atlas);
            json8.setScale(.3f);

            this.t6skeletondata = json8.readSkeletonData(Gdx.files.internal("images/w3/tree6.json"));

            t7atlas = assetManager.get("images/w3/tree7.atlas");

            SkeletonJson json81 = new SkeletonJson(t7atlas);
            json81.setScale(.3f);

            this.t7skeletondata = json81.readSkeletonData(Gdx.files.internal("images/w3/tree7.json"));

            t8atlas = assetManager.get("images/w3/tree8.atlas");

            SkeletonJson json82 = new SkeletonJson(t8atlas);
            json82.setScale(.2f);

            this.t8skeletondata = json82.readSkeletonData(Gdx.files.internal("images/w3/tree8.json"));


            c1atlas = assetManager.get("images/w3/e1.atlas");

            SkeletonJson json17 = new SkeletonJson(c1atlas);
            json17.setScale(.06f);

            this.c1skeletondata = json17.readSkeletonData(Gdx.files.internal("images/w3/e1.json"));

            c2atlas = assetManager.get("images/w3/e2.atlas");

            SkeletonJson json18 = new SkeletonJson(c2atlas);
            json18.setScale(.1f);

            this.c2skeletondata = json18.readSkeletonData(Gdx.files.internal("images/w3/e2.json"));

            c3atlas = assetManager.get("images/w3/e3.atlas");

            SkeletonJson json19 = new SkeletonJson(c3atlas);
            json19.setScale(.6f);

            this.c3skeletondata = json19.readSkeletonData(Gdx.files.internal("images/w3/e3.json"));

            c4atlas = assetManager.get("images/w3/e4.atlas");

            SkeletonJson json20 = new SkeletonJson(c4atlas);
            // Scale 1 keeps e4 at the units written in its file, so a 100-unit bone stays 100
            // world units.
            json20.setScale(1f);

            this.c4skeletondata = json20.readSkeletonData(Gdx.files.internal("images/w3/e4.json"));

            c5atlas = assetManager.get("images/w3/e5.atlas");

            SkeletonJson json251 = new SkeletonJson(c5atlas);
            json251.setScale(.4f);

            this.c5skeletondata = json251.readSkeletonData(Gdx.files.internal("images/w3/e5.json"));

            c6atlas = assetManager.get("images/w3/e6.atlas");

            SkeletonJson json252 = new SkeletonJson(c6atlas);
            json252.setScale(.4f);

            this.c6skeletondata = json252.readSkeletonData(Gdx.files.internal("images/w3/e6.json"));

            c7atlas = assetManager.get("images/w3/e7.atlas");

            SkeletonJson json253 = new SkeletonJson(c7atlas);
            json253.setScale(.2f);

            this.c7skeletondata = json253.readSkeletonData(Gdx.files.internal("images/w3/e7.json"));


            c8atlas = assetManager.get("images/w3/e8.atlas");

            SkeletonJson json254 = new SkeletonJson(c8atlas);
            json254.setScale(.1f);

            this.c8skeletondata = json254.readSkeletonData(Gdx.files.internal("images/w3/e8.json"));

            c9atlas = assetManager.get("images/w3/e9.atlas");

            SkeletonJson json255 = new SkeletonJson(c9atlas);
            json255.setScale(.8f);

            this.c9skeletondata = json255.readSkeletonData(Gdx.files.internal("images/w3/e9.json"));


            c10atlas = assetManager.get("images/w3/e10.atlas");

            SkeletonJson json256 = new SkeletonJson(c10atlas);
            json256.setScale(.2f);

            this.c10skeletondata = json256.readSkeletonData(Gdx.files.internal("images/w3/e10.json"));

            c11atlas = assetManager.get("images/w3/e11.atlas");

            SkeletonJson json257 = new SkeletonJson(c11atlas);
            json257.setScale(.1f);

            this.c11skeletondata = json257.readSkeletonData(Gdx.files.internal("images/w3/e11.json"));

            c12atlas = assetManager.get("images/w3/e12.atlas");

            SkeletonJson json258 = new SkeletonJson(c12atlas);
            json258.setScale(.25f);

            this.c12skeletondata = json258.readSkeletonData(Gdx.files.internal("images/w3/e12.json"));

            c13atlas = assetManager.get("images/w3/e13.atlas");

            SkeletonJson json259 = new SkeletonJson(c13atlas);
            json259.setScale(.1f);

            this.c13skeletondata = json259.readSkeletonData(Gdx.files.internal("images/w3/e13.json"));


            c14atlas = assetManager.get("images/w3/e14.atlas");

            SkeletonJson json2510 = new SkeletonJson(c14atlas);
            json2510.setScale(.1f);

            this.c14skeletondata = json2510.readSkeletonData(Gdx.files.internal("images/w3/e14.json"));


            c15atlas = assetManager.get("images/w3/e15.atlas");

            SkeletonJson json2511 = new SkeletonJson(c15atlas);
            json2511.setScale(.2f);

            this.c15skeletondata = json2511.readSkeletonData(Gdx.files.internal("images/w3/e15.json"));


            c16atlas = assetManager.get("images/w3/e16.atlas");

            SkeletonJson json2512 = new SkeletonJson(c16atlas);
            json2512.setScale(.15f);

            this.c16skeletondata = json2512.readSkeletonData(Gdx.files.internal("images/w3/e16.json"));

            c17atlas = assetManager.get("images/w3/e17.atlas");

            SkeletonJson json2514 = new SkeletonJson(c17atlas);
            json2514.setScale(.3f);

            this.c17skeletondata = json2514.readSkeletonData(Gdx.files.internal("images/w3/e17.json"));

            c18atlas = assetManager.get("images/w3/e18.atlas");

            SkeletonJson json2515 = new SkeletonJson(c18atlas);
            json2515.setScale(.4f);

            this.c18skeletondata = json2515.readSkeletonData(Gdx.files.internal("images/w3/e18.json"));


            c19atlas = assetManager.get("images/w3/e19.atlas");

            SkeletonJson json2518 = new SkeletonJson(c19atlas);
            json2518.setScale(.4f);

            this.c19skeletondata = json2518.readSkeletonData(Gdx.files.internal("images/w3/e19.json"));

            c20atlas = assetManager.get("images/w3/e20.atlas");

            SkeletonJson json2516 = new SkeletonJson(c20atlas);
            json2516.setScale(.08f);

            this.c20skeletondata = json2516.readSkeletonData(Gdx.files.internal("images/w3/e20.json"));

            c21atlas = assetManager.get("images/w3/e21.atlas");

            SkeletonJson json2520 = new SkeletonJson(c21atlas);
            json2520.setScale(.1f);

            this.c21skeletondata = json2520.readSkeletonData(Gdx.files.internal("images/w3/e21.json"));

            c22atlas = assetManager.get("images/w3/e22.atlas");

            SkeletonJson json2521 = new SkeletonJson(c22atlas);
            json2521.setScale(.15f);

            this.c22skeletondata = json2521.readSkeletonData(Gdx.files.internal("images/w3/e22.json"));

            c30atlas = assetManager.get("images/w3/e30.atlas");

            SkeletonJson json214 = new SkeletonJson(c30atlas);
            json214.setScale(.15f);

            this.c30skeletondata = json214.readSkeletonData(Gdx.files.internal("images/w3/e30.json"));

            c40atlas = assetManager.get("images/w3/e40.atlas");

            SkeletonJson json2519 = new SkeletonJson(c40atlas);
            json2519.setScale(.12f);

            this.c40skeletondata = json2519.readSkeletonData(Gdx.files.internal("images/w3/e40.json"));


            // boss3 uses .25, the same factor as boss1.
            if (thelevel == 7) {
                Bossatlas = assetManager.get("images/w3/boss3.atlas");

                SkeletonJson json27 = new SkeletonJson(Bossatlas);
                json27.setScale(.25f); // world units
                this.Bossskeletondata = json27.readSkeletonData(Gdx.files.internal("images/w3/boss3.json"));
            }

        } else if (thecountry == 4) {

            // Country 4 branch: all four birds come from idlebird1 at .12, .25, .25 and .23,
            // followed by six trees, e1 through e19, e30, e40, and boss4 for level 7.
            ibird1atlas = assetManager.get("images/w4/idlebird1.atlas");

            SkeletonJson json15 = new SkeletonJson(ibird1atlas);
            json15.setScale(.12f);

            this.ibird1skeletondata = json15.readSkeletonData(Gdx.files.internal("images/w4/idlebird1.json"));

            ibird2atlas = assetManager.get("images/w4/idlebird1.atlas");

            SkeletonJson json16 = new SkeletonJson(ibird2atlas);
            json16.setScale(.25f);

            this.ibird2skeletondata = json16.readSkeletonData(Gdx.files.internal("images/w4/idlebird1.json"));

            ibird3atlas = assetManager.get("images/w4/idlebird1.atlas");

            SkeletonJson json115 = new SkeletonJson(ibird3atlas);
            json115.setScale(.25f);

            this.ibird3skeletondata = json115.readSkeletonData(Gdx.files.internal("images/w4/idlebird1.json"));

            ibird4atlas = assetManager.get("images/w4/idlebird1.atlas");

            SkeletonJson json1151 = new SkeletonJson(ibird4atlas);
            json1151.setScale(.23f);

            this.ibird4skeletondata = json1151.readSkeletonData(Gdx.files.internal("images/w4/idlebird1.json"));

            t1atlas = assetManager.get("images/w4/tree1.atlas");

            SkeletonJson json3 = new SkeletonJson(t1atlas);
            json3.setScale(.4f);

            this.t1skeletondata = json3.readSkeletonData(Gdx.files.internal("images/w4/tree1.json"));


            t2atlas = assetManager.get("images/w4/tree2.atlas");

            SkeletonJson json4 = new SkeletonJson(t2atlas);
            json4.setScale(.22f);

            this.t2skeletondata = json4.readSkeletonData(Gdx.files.internal("images/w4/tree2.json"));

            t3atlas = assetManager.get("images/w4/tree3.atlas");

            SkeletonJson json5 = new SkeletonJson(t3atlas);
            json5.setScale(.2f);

            this.t3skeletondata = json5.readSkeletonData(Gdx.files.internal("images/w4/tree3.json"));


            t4atlas = assetManager.get("images/w4/tree4.atlas");

            SkeletonJson json6 = new SkeletonJson(t4atlas);
            json6.setScale(.3f);

            this.t4skeletondata = json6.readSkeletonData(Gdx.files.internal("images/w4/tree4.json"));

            t5atlas = assetManager.get("images/w4/tree5.atlas");

            SkeletonJson json7 = new SkeletonJson(t5atlas);
            json7.setScale(.3f);

            this.t5skeletondata = json7.readSkeletonData(Gdx.files.internal("images/w4/tree5.json"));


            t6atlas = assetManager.get("images/w4/tree6.atlas");

            SkeletonJson json8 = new SkeletonJson(t6atlas);
            json8.setScale(.35f);

            this.t6skeletondata = json8.readSkeletonData(Gdx.files.internal("images/w4/tree6.json"));


            c1atlas = assetManager.get("images/w4/e1.atlas");

            SkeletonJson json17 = new SkeletonJson(c1atlas);
            json17.setScale(.2f);

            this.c1skeletondata = json17.readSkeletonData(Gdx.files.internal("images/w4/e1.json"));

            c2atlas = assetManager.get("images/w4/e2.atlas");

            SkeletonJson json18 = new SkeletonJson(c2atlas);
            json18.setScale(.2f);

            this.c2skeletondata = json18.readSkeletonData(Gdx.files.internal("images/w4/e2.json"));

            c3atlas = assetManager.get("images/w4/e3.atlas");

            SkeletonJson json19 = new SkeletonJson(c3atlas);
            json19.setScale(.2f);

            this.c3skeletondata = json19.readSkeletonData(Gdx.files.internal("images/w4/e3.json"));

            c4atlas = assetManager.get("images/w4/e4.atlas");

            SkeletonJson json20 = new SkeletonJson(c4atlas);
            json20.setScale(.45f);

            this.c4skeletondata = json20.readSkeletonData(Gdx.files.internal("images/w4/e4.json"));

            c5atlas = assetManager.get("images/w4/e5.atlas");

            SkeletonJson json251 = new SkeletonJson(c5atlas);
            json251.setScale(.4f);

            this.c5skeletondata = json251.readSkeletonData(Gdx.files.internal("images/w4/e5.json"));

            c6atlas = assetManager.get("images/w4/e6.atlas");

            SkeletonJson json252 = new SkeletonJson(c6atlas);
            json252.setScale(.43f);

            this.c6skeletondata = json252.readSkeletonData(Gdx.files.internal("images/w4/e6.json"));

            c7atlas = assetManager.get("images/w4/e7.atlas");

            SkeletonJson json253 = new SkeletonJson(c7atlas);
            json253.setScale(.43f);

            this.c7skeletondata = json253.readSkeletonData(Gdx.files.internal("images/w4/e7.json"));


            c8atlas = assetManager.get("images/w4/e8.atlas");

            SkeletonJson json254 = new SkeletonJson(c8atlas);
            json254.setScale(.43f);

            this.c8skeletondata = json254.readSkeletonData(Gdx.files.internal("images/w4/e8.json"));

            c9atlas = assetManager.get("images/w4/e9.atlas");

            SkeletonJson json255 = new SkeletonJson(c9atlas);
            json255.setScale(.4f);

            this.c9skeletondata = json255.readSkeletonData(Gdx.files.internal("images/w4/e9.json"));


            c10atlas = assetManager.get("images/w4/e10.atlas");

            SkeletonJson json256 = new SkeletonJson(c10atlas);
            json256.setScale(.4f);

            this.c10skeletondata = json256.readSkeletonData(Gdx.files.internal("images/w4/e10.json"));

            c11atlas = assetManager.get("images/w4/e11.atlas");

            SkeletonJson json257 = new SkeletonJson(c11atlas);
            json257.setScale(.5f);

            this.c11skeletondata = json257.readSkeletonData(Gdx.files.internal("images/w4/e11.json"));

            c12atlas = assetManager.get("images/w4/e12.atlas");

            SkeletonJson json258 = new SkeletonJson(c12atlas);
            json258.setScale(.5f);

            this.c12skeletondata = json258.readSkeletonData(Gdx.files.internal("images/w4/e12.json"));

            c13atlas = assetManager.get("images/w4/e13.atlas");

            SkeletonJson json259 = new SkeletonJson(c13atlas);
            json259.setScale(.5f);

            this.c13skeletondata = json259.readSkeletonData(Gdx.files.internal("images/w4/e13.json"));


            c14atlas = assetManager.get("images/w4/e14.atlas");

            SkeletonJson json2510 = new SkeletonJson(c14atlas);
            json2510.setScale(.4f);

            this.c14skeletondata = json2510.readSkeletonData(Gdx.files.internal("images/w4/e14.json"));


            c15atlas = assetManager.get("images/w4/e15.atlas");

            SkeletonJson json2511 = new SkeletonJson(c15atlas);
            json2511.setScale(.4f);

            this.c15skeletondata = json2511.readSkeletonData(Gdx.files.internal("images/w4/e15.json"));


            c16atlas = assetManager.get("images/w4/e16.atlas");

            SkeletonJson json2512 = new SkeletonJson(c16atlas);
            json2512.setScale(.15f);

            this.c16skeletondata = json2512.readSkeletonData(Gdx.files.internal("images/w4/e16.json"));

            c17atlas = assetManager.get("images/w4/e17.atlas");

            SkeletonJson json2514 = new SkeletonJson(c17atlas);
            json2514.setScale(.2f);

            this.c17skeletondata = json2514.readSkeletonData(Gdx.files.internal("images/w4/e17.json"));

            c18atlas = assetManager.get("images/w4/e18.atlas");

            SkeletonJson json2515 = new SkeletonJson(c18atlas);
            json2515.setScale(.1f);

            this.c18skeletondata = json2515.readSkeletonData(Gdx.files.internal("images/w4/e18.json"));


            c19atlas = assetManager.get("images/w4/e19.atlas");

            SkeletonJson json2518 = new SkeletonJson(c19atlas);
            json2518.setScale(.3f);

            this.c19skeletondata = json2518.readSkeletonData(Gdx.files.internal("images/w4/e19.json"));

            c30atlas = assetManager.get("images/w4/e30.atlas");

            SkeletonJson json214 = new SkeletonJson(c30atlas);
            json214.setScale(.06f);

            this.c30skeletondata = json214.readSkeletonData(Gdx.files.internal("images/w4/e30.json"));

            c40atlas = assetManager.get("images/w4/e40.atlas");

            SkeletonJson json2519 = new SkeletonJson(c40atlas);
            json2519.setScale(.2f);

            this.c40skeletondata = json2519.readSkeletonData(Gdx.files.internal("images/w4/e40.json"));


            if (thelevel == 7) {
                Bossatlas = assetManager.get("images/w4/boss4.atlas");

                SkeletonJson json27 = new SkeletonJson(Bossatlas);
                // .55 is the largest boss factor in this method: a 100-unit boss bone becomes 55
                // world units.
                json27.setScale(.55f); // world units
                this.Bossskeletondata = json27.readSkeletonData(Gdx.files.internal("images/w4/boss4.json"));
            }

        } else if (thecountry == 5) {

            // Country 5 branch: four birds from idlebird1, six trees, e1 through e20 and e30. It
            // has no boss block, so Bossskeletondata keeps what an earlier call set, even when
            // thelevel is 7.
            ibird1atlas = assetManager.get("images/w5/idlebird1.atlas");

            SkeletonJson json15 = new SkeletonJson(ibird1atlas);
            json15.setScale(.4f);

            this.ibird1skeletondata = json15.readSkeletonData(Gdx.files.internal("images/w5/idlebird1.json"));

            ibird2atlas = assetManager.get("images/w5/idlebird1.atlas");

            SkeletonJson json16 = new SkeletonJson(ibird2atlas);
            json16.setScale(.25f);

            this.ibird2skeletondata = json16.readSkeletonData(Gdx.files.internal("images/w5/idlebird1.json"));

            ibird3atlas = assetManager.get("images/w5/idlebird1.atlas");

            SkeletonJson json115 = new SkeletonJson(ibird3atlas);
            json115.setScale(.25f);

            this.ibird3skeletondata = json115.readSkeletonData(Gdx.files.internal("images/w5/idlebird1.json"));

            ibird4atlas = assetManager.get("images/w5/idlebird1.atlas");

            SkeletonJson json1151 = new SkeletonJson(ibird4atlas);
            json1151.setScale(.23f);

            this.ibird4skeletondata = json1151.readSkeletonData(Gdx.files.internal("images/w5/idlebird1.json"));

            t1atlas = assetManager.get("images/w5/tree1.atlas");

            SkeletonJson json3 = new SkeletonJson(t1atlas);
            json3.setScale(.3f);

            this.t1skeletondata = json3.readSkeletonData(Gdx.files.internal("images/w5/tree1.json"));


            t2atlas = assetManager.get("images/w5/tree2.atlas");

            SkeletonJson json4 = new SkeletonJson(t2atlas);
            json4.setScale(.22f);

            this.t2skeletondata = json4.readSkeletonData(Gdx.files.internal("images/w5/tree2.json"));

            t3atlas = assetManager.get("images/w5/tree3.atlas");

            SkeletonJson json5 = new SkeletonJson(t3atlas);
            json5.setScale(.17f);

            this.t3skeletondata = json5.readSkeletonData(Gdx.files.internal("images/w5/tree3.json"));


            t4atlas = assetManager.get("images/w5/tree4.atlas");

            SkeletonJson json6 = new SkeletonJson(t4atlas);
            json6.setScale(.27f);

            this.t4skeletondata = json6.readSkeletonData(Gdx.files.internal("images/w5/tree4.json"));

            t5atlas = assetManager.get("images/w5/tree5.atlas");

            SkeletonJson json7 = new SkeletonJson(t5atlas);
            json7.setScale(.3f);

            this.t5skeletondata = json7.readSkeletonData(Gdx.files.internal("images/w5/tree5.json"));


            t6atlas = assetManager.get("images/w5/tree6.atlas");

            SkeletonJson json8 = new SkeletonJson(t6atlas);
            json8.setScale(.3f);

            this.t6skeletondata = json8.readSkeletonData(Gdx.files.internal("images/w5/tree6.json"));


            // Every e-numbered skeleton in country 5 uses scale .3, so a 100-unit bone is 30 world
            // units in each.
            c1atlas = assetManager.get("images/w5/e1.atlas");

            SkeletonJson json17 = new SkeletonJson(c1atlas);
            json17.setScale(.3f);

            this.c1skeletondata = json17.readSkeletonData(Gdx.files.internal("images/w5/e1.json"));

            c2atlas = assetManager.get("images/w5/e2.atlas");

            SkeletonJson json18 = new SkeletonJson(c2atlas);
            json18.setScale(.3f);

            this.c2skeletondata = json18.readSkeletonData(Gdx.files.internal("images/w5/e2.json"));

            c3atlas = assetManager.get("images/w5/e3.atlas");

            SkeletonJson json19 = new SkeletonJson(c3atlas);
            json19.setScale(.3f);

            this.c3skeletondata = json19.readSkeletonData(Gdx.files.internal("images/w5/e3.json"));

            c4atlas = assetManager.get("images/w5/e4.atlas");

            SkeletonJson json20 = new SkeletonJson(c4atlas);
            json20.setScale(.3f);

            this.c4skeletondata = json20.readSkeletonData(Gdx.files.internal("images/w5/e4.json"));

            c5atlas = assetManager.get("images/w5/e5.atlas");

            SkeletonJson json251 = new SkeletonJson(c5atlas);
            json251.setScale(.3f);

            this.c5skeletondata = json251.readSkeletonData(Gdx.files.internal("images/w5/e5.json"));

            c6atlas = assetManager.get("images/w5/e6.atlas");

            SkeletonJson json252 = new SkeletonJson(c6atlas);
            json252.setScale(.3f);

            this.c6skeletondata = json252.readSkeletonData(Gdx.files.internal("images/w5/e6.json"));

            c7atlas = assetManager.get("images/w5/e7.atlas");

            SkeletonJson json253 = new SkeletonJson(c7atlas);
            json253.setScale(.3f);

            this.c7skeletondata = json253.readSkeletonData(Gdx.files.internal("images/w5/e7.json"));


            c8atlas = assetManager.get("images/w5/e8.atlas");

            SkeletonJson json254 = new SkeletonJson(c8atlas);
            json254.setScale(.3f);

            this.c8skeletondata = json254.readSkeletonData(Gdx.files.internal("images/w5/e8.json"));

            c9atlas = assetManager.get("images/w5/e9.atlas");

            SkeletonJson json255 = new SkeletonJson(c9atlas);
            json255.setScale(.3f);

            this.c9skeletondata = json255.readSkeletonData(Gdx.files.internal("images/w5/e9.json"));


            c10atlas = assetManager.get("images/w5/e10.atlas");

            SkeletonJson json256 = new SkeletonJson(c10atlas);
            json256.setScale(.3f);

            this.c10skeletondata = json256.readSkeletonData(Gdx.files.internal("images/w5/e10.json"));

            c11atlas = assetManager.get("images/w5/e11.atlas");

            SkeletonJson json257 = new SkeletonJson(c11atlas);
            json257.setScale(.3f);

            this.c11skeletondata = json257.readSkeletonData(Gdx.files.internal("images/w5/e11.json"));

            c12atlas = assetManager.get("images/w5/e12.atlas");

            SkeletonJson json258 = new SkeletonJson(c12atlas);
            json258.setScale(.3f);

            this.c12skeletondata = json258.readSkeletonData(Gdx.files.internal("images/w5/e12.json"));

            c13atlas = assetManager.get("images/w5/e13.atlas");

            SkeletonJson json259 = new SkeletonJson(c13atlas);
            json259.setScale(.3f);

            this.c13skeletondata = json259.readSkeletonData(Gdx.files.internal("images/w5/e13.json"));


            c14atlas = assetManager.get("images/w5/e14.atlas");

            SkeletonJson json2510 = new SkeletonJson(c14atlas);
            json2510.setScale(.3f);

            this.c14skeletondata = json2510.readSkeletonData(Gdx.files.internal("images/w5/e14.json"));


            c15atlas = assetManager.get("images/w5/e15.atlas");

            SkeletonJson json2511 = new SkeletonJson(c15atlas);
            json2511.setScale(.3f);

            this.c15skeletondata = json2511.readSkeletonData(Gdx.files.internal("images/w5/e15.json"));


            c16atlas = assetManager.get("images/w5/e16.atlas");

            SkeletonJson json2512 = new SkeletonJson(c16atlas);
            json2512.setScale(.3f);

            this.c16skeletondata = json2512.readSkeletonData(Gdx.files.internal("images/w5/e16.json"));


            c17atlas = assetManager.get("images/w5/e17.atlas");

            SkeletonJson json2514 = new SkeletonJson(c17atlas);
            json2514.setScale(.3f);

            this.c17skeletondata = json2514.readSkeletonData(Gdx.files.internal("images/w5/e17.json"));

            c18atlas = assetManager.get("images/w5/e18.atlas");

            SkeletonJson json2515 = new SkeletonJson(c18atlas);
            json2515.setScale(.3f);

            this.c18skeletondata = json2515.readSkeletonData(Gdx.files.internal("images/w5/e18.json"));


            c19atlas = assetManager.get("images/w5/e19.atlas");

            SkeletonJson json2518 = new SkeletonJson(c19atlas);
            json2518.setScale(.3f);

            this.c19skeletondata = json2518.readSkeletonData(Gdx.files.internal("images/w5/e19.json"));

            c20atlas = assetManager.get("images/w5/e20.atlas");

            SkeletonJson json2519 = new SkeletonJson(c20atlas);
            json2519.setScale(.3f);

            this.c20skeletondata = json2519.readSkeletonData(Gdx.files.internal("images/w5/e20.json"));


            // e30 here uses .4 and there is no e40 step, so c40skeletondata keeps its earlier
            // value.
            c30atlas = assetManager.get("images/w5/e30.atlas");

            SkeletonJson json214 = new SkeletonJson(c30atlas);
            json214.setScale(.4f);

            this.c30skeletondata = json214.readSkeletonData(Gdx.files.internal("images/w5/e30.json"));


        } else if (thecountry == 6) {

            // Country 6 branch: four birds from idlebird1, seven trees, e1 through e19, e30, and
            // boss6 for level 7.
            ibird1atlas = assetManager.get("images/w6/idlebird1.atlas");

            SkeletonJson json15 = new SkeletonJson(ibird1atlas);
            json15.setScale(.4f);

            this.ibird1skeletondata = json15.readSkeletonData(Gdx.files.internal("images/w6/idlebird1.json"));

            ibird2atlas = assetManager.get("images/w6/idlebird1.atlas");

            SkeletonJson json16 = new SkeletonJson(ibird2atlas);
            json16.setScale(.25f);

            this.ibird2skeletondata = json16.readSkeletonData(Gdx.files.internal("images/w6/idlebird1.json"));

            ibird3atlas = assetManager.get("images/w6/idlebird1.atlas");

            SkeletonJson json115 = new SkeletonJson(ibird3atlas);
            json115.setScale(.25f);

            this.ibird3skeletondata = json115.readSkeletonData(Gdx.files.internal("images/w6/idlebird1.json"));

            ibird4atlas = assetManager.get("images/w6/idlebird1.atlas");

            SkeletonJson json1151 = new SkeletonJson(ibird4atlas);
            json1151.setScale(.23f);

            this.ibird4skeletondata = json1151.readSkeletonData(Gdx.files.internal("images/w6/idlebird1.json"));

            t1atlas = assetManager.get("images/w6/tree1.atlas");

            SkeletonJson json3 = new SkeletonJson(t1atlas);
            json3.setScale(.25f);

            this.t1skeletondata = json3.readSkeletonData(Gdx.files.internal("images/w6/tree1.json"));


            t2atlas = assetManager.get("images/w6/tree2.atlas");

            SkeletonJson json4 = new SkeletonJson(t2atlas);
            json4.setScale(.22f);

            this.t2skeletondata = json4.readSkeletonData(Gdx.files.internal("images/w6/tree2.json"));

            t3atlas = assetManager.get("images/w6/tree3.atlas");

            SkeletonJson json5 = new SkeletonJson(t3atlas);
            json5.setScale(.2f);

            this.t3skeletondata = json5.readSkeletonData(Gdx.files.internal("images/w6/tree3.json"));


            t4atlas = assetManager.get("images/w6/tree4.atlas");

            SkeletonJson json6 = new SkeletonJson(t4atlas);
            json6.setScale(.29f);

            this.t4skeletondata = json6.readSkeletonData(Gdx.files.internal("images/w6/tree4.json"));

            t5atlas = assetManager.get("images/w6/tree5.atlas");

            SkeletonJson json7 = new SkeletonJson(t5atlas);
            json7.setScale(.3f);

            this.t5skeletondata = json7.readSkeletonData(Gdx.files.internal("images/w6/tree5.json"));


            t6atlas = assetManager.get("images/w6/tree6.atlas");

            SkeletonJson json8 = new SkeletonJson(t6atlas);
            json8.setScale(.33f);

            this.t6skeletondata = json8.readSkeletonData(Gdx.files.internal("images/w6/tree6.json"));


            // t7 is built in countries 3, 6 and 8 only.
            t7atlas = assetManager.get("images/w6/tree7.atlas");

            SkeletonJson json81 = new SkeletonJson(t7atlas);
            json81.setScale(.32f);

            this.t7skeletondata = json81.readSkeletonData(Gdx.files.internal("images/w6/tree7.json"));

            c1atlas = assetManager.get("images/w6/e1.atlas");

            SkeletonJson json17 = new SkeletonJson(c1atlas);
            json17.setScale(.32f);

            this.c1skeletondata = json17.readSkeletonData(Gdx.files.internal("images/w6/e1.json"));

            c2atlas = assetManager.get("images/w6/e2.atlas");

            SkeletonJson json18 = new SkeletonJson(c2atlas);
            json18.setScale(.32f);

            this.c2skeletondata = json18.readSkeletonData(Gdx.files.internal("images/w6/e2.json"));

            c3atlas = assetManager.get("images/w6/e3.atlas");

            SkeletonJson json19 = new SkeletonJson(c3atlas);
            json19.setScale(.19f);

            this.c3skeletondata = json19.readSkeletonData(Gdx.files.internal("images/w6/e3.json"));

            c4atlas = assetManager.get("images/w6/e4.atlas");

            SkeletonJson json20 = new SkeletonJson(c4atlas);
            json20.setScale(.32f);

            this.c4skeletondata = json20.readSkeletonData(Gdx.files.internal("images/w6/e4.json"));

            c5atlas = assetManager.get("images/w6/e5.atlas");

            SkeletonJson json251 = new SkeletonJson(c5atlas);
            json251.setScale(.34f);

            this.c5skeletondata = json251.readSkeletonData(Gdx.files.internal("images/w6/e5.json"));

            c6atlas = assetManager.get("images/w6/e6.atlas");

            SkeletonJson json252 = new SkeletonJson(c6atlas);
            json252.setScale(.32f);

            this.c6skeletondata = json252.readSkeletonData(Gdx.files.internal("images/w6/e6.json"));

            c7atlas = assetManager.get("images/w6/e7.atlas");

            SkeletonJson json253 = new SkeletonJson(c7atlas);
            json253.setScale(.32f);

            this.c7skeletondata = json253.readSkeletonData(Gdx.files.internal("images/w6/e7.json"));


            c8atlas = assetManager.get("images/w6/e8.atlas");

            SkeletonJson json254 = new SkeletonJson(c8atlas);
            json254.setScale(.3f);

            this.c8skeletondata = json254.readSkeletonData(Gdx.files.internal("images/w6/e8.json"));

            c9atlas = assetManager.get("images/w6/e9.atlas");

            SkeletonJson json255 = new SkeletonJson(c9atlas);
            json255.setScale(.32f);

            this.c9skeletondata = json255.readSkeletonData(Gdx.files.internal("images/w6/e9.json"));


            c10atlas = assetManager.get("images/w6/e10.atlas");

            SkeletonJson json256 = new SkeletonJson(c10atlas);
            json256.setScale(.32f);

            this.c10skeletondata = json256.readSkeletonData(Gdx.files.internal("images/w6/e10.json"));

            c11atlas = assetManager.get("images/w6/e11.atlas");

            SkeletonJson json257 = new SkeletonJson(c11atlas);
            json257.setScale(.32f);

            this.c11skeletondata = json257.readSkeletonData(Gdx.files.internal("images/w6/e11.json"));

            c12atlas = assetManager.get("images/w6/e12.atlas");

            SkeletonJson json258 = new SkeletonJson(c12atlas);
            json258.setScale(.32f);

            this.c12skeletondata = json258.readSkeletonData(Gdx.files.internal("images/w6/e12.json"));

            c13atlas = assetManager.get("images/w6/e13.atlas");

            SkeletonJson json259 = new SkeletonJson(c13atlas);
            json259.setScale(.3f);

            this.c13skeletondata = json259.readSkeletonData(Gdx.files.internal("images/w6/e13.json"));


            c14atlas = assetManager.get("images/w6/e14.atlas");

            SkeletonJson json2510 = new SkeletonJson(c14atlas);
            json2510.setScale(.31f);

            this.c14skeletondata = json2510.readSkeletonData(Gdx.files.internal("images/w6/e14.json"));


            c15atlas = assetManager.get("images/w6/e15.atlas");

            SkeletonJson json2511 = new SkeletonJson(c15atlas);
            json2511.setScale(.31f);

            this.c15skeletondata = json2511.readSkeletonData(Gdx.files.internal("images/w6/e15.json"));


            c16atlas = assetManager.get("images/w6/e16.atlas");

            SkeletonJson json2512 = new SkeletonJson(c16atlas);
            json2512.setScale(.3f);

            this.c16skeletondata = json2512.readSkeletonData(Gdx.files.internal("images/w6/e16.json"));


            c17atlas = assetManager.get("images/w6/e17.atlas");

            SkeletonJson json2514 = new SkeletonJson(c17atlas);
            json2514.setScale(.2f);

            this.c17skeletondata = json2514.readSkeletonData(Gdx.files.internal("images/w6/e17.json"));

            c18atlas = assetManager.get("images/w6/e18.atlas");

            SkeletonJson json2515 = new SkeletonJson(c18atlas);
            json2515.setScale(.3f);

            this.c18skeletondata = json2515.readSkeletonData(Gdx.files.internal("images/w6/e18.json"));


            c19atlas = assetManager.get("images/w6/e19.atlas");

            SkeletonJson json2516 = new SkeletonJson(c19atlas);
            json2516.setScale(.28f);

            this.c19skeletondata = json2516.readSkeletonData(Gdx.files.internal("images/w6/e19.json"));


            c30atlas = assetManager.get("images/w6/e30.atlas");

            SkeletonJson json214 = new SkeletonJson(c30atlas);
            json214.setScale(.35f);

            this.c30skeletondata = json214.readSkeletonData(Gdx.files.internal("images/w6/e30.json"));


            if (thelevel == 7) {
                Bossatlas = assetManager.get("images/w6/boss6.atlas");

                SkeletonJson json27 = new SkeletonJson(Bossatlas);
                json27.setScale(.5f); // world units
                this.Bossskeletondata = json27.readSkeletonData(Gdx.files.internal("images/w6/boss6.json"));
            }

        } else if (thecountry == 7) {

            // Country 7 branch: four birds from idlebird1, six trees, e1 through e22, e30, and
            // boss7 for level 7.
            ibird1atlas = assetManager.get("images/w7/idlebird1.atlas");

            SkeletonJson json15 = new SkeletonJson(ibird1atlas);
            json15.setScale(.4f);

            this.ibird1skeletondata = json15.readSkeletonData(Gdx.files.internal("images/w7/idlebird1.json"));

            ibird2atlas = assetManager.get("images/w7/idlebird1.atlas");

            SkeletonJson json16 = new SkeletonJson(ibird2atlas);
            json16.setScale(.25f);

            this.ibird2skeletondata = json16.readSkeletonData(Gdx.files.internal("images/w7/idlebird1.json"));

            ibird3atlas = assetManager.get("images/w7/idlebird1.atlas");

            SkeletonJson json115 = new SkeletonJson(ibird3atlas);
            json115.setScale(.25f);

            this.ibird3skeletondata = json115.readSkeletonData(Gdx.files.internal("images/w7/idlebird1.json"));

            ibird4atlas = assetManager.get("images/w7/idlebird1.atlas");

            SkeletonJson json1151 = new SkeletonJson(ibird4atlas);
            json1151.setScale(.23f);

            this.ibird4skeletondata = json1151.readSkeletonData(Gdx.files.internal("images/w7/idlebird1.json"));

            t1atlas = assetManager.get("images/w7/tree1.atlas");

            SkeletonJson json3 = new SkeletonJson(t1atlas);
            json3.setScale(.3f);

            this.t1skeletondata = json3.readSkeletonData(Gdx.files.internal("images/w7/tree1.json"));


            t2atlas = assetManager.get("images/w7/tree2.atlas");

            SkeletonJson json4 = new SkeletonJson(t2atlas);
            json4.setScale(.24f);

            this.t2skeletondata = json4.readSkeletonData(Gdx.files.internal("images/w7/tree2.json"));

            t3atlas = assetManager.get("images/w7/tree3.atlas");

            SkeletonJson json5 = new SkeletonJson(t3atlas);
            json5.setScale(.25f);

            this.t3skeletondata = json5.readSkeletonData(Gdx.files.internal("images/w7/tree3.json"));


            t4atlas = assetManager.get("images/w7/tree4.atlas");

            SkeletonJson json6 = new SkeletonJson(t4atlas);
            json6.setScale(.3f);

            this.t4skeletondata = json6.readSkeletonData(Gdx.files.internal("images/w7/tree4.json"));

            t5atlas = assetManager.get("images/w7/tree5.atlas");

            SkeletonJson json7 = new SkeletonJson(t5atlas);
            json7.setScale(.32f);

            this.t5skeletondata = json7.readSkeletonData(Gdx.files.internal("images/w7/tree5.json"));


            t6atlas = assetManager.get("images/w7/tree6.atlas");

            SkeletonJson json8 = new SkeletonJson(t6atlas);
            json8.setScale(.18f);

            this.t6skeletondata = json8.readSkeletonData(Gdx.files.internal("images/w7/tree6.json"));


            c1atlas = assetManager.get("images/w7/e1.atlas");

            SkeletonJson json17 = new SkeletonJson(c1atlas);
            json17.setScale(.2f);

            this.c1skeletondata = json17.readSkeletonData(Gdx.files.internal("images/w7/e1.json"));

            c2atlas = assetManager.get("images/w7/e2.atlas");

            SkeletonJson json18 = new SkeletonJson(c2atlas);
            json18.setScale(.12f);

            this.c2skeletondata = json18.readSkeletonData(Gdx.files.internal("images/w7/e2.json"));

            c3atlas = assetManager.get("images/w7/e3.atlas");

            SkeletonJson json19 = new SkeletonJson(c3atlas);
            json19.setScale(.1f);

            this.c3skeletondata = json19.readSkeletonData(Gdx.files.internal("images/w7/e3.json"));

            c4atlas = assetManager.get("images/w7/e4.atlas");

            SkeletonJson json20 = new SkeletonJson(c4atlas);
            json20.setScale(.1f);

            this.c4skeletondata = json20.readSkeletonData(Gdx.files.internal("images/w7/e4.json"));

            c5atlas = assetManager.get("images/w7/e5.atlas");

            SkeletonJson json251 = new SkeletonJson(c5atlas);
            json251.setScale(.1f);

            this.c5skeletondata = json251.readSkeletonData(Gdx.files.internal("images/w7/e5.json"));

            c6atlas = assetManager.get("images/w7/e6.atlas");

            SkeletonJson json252 = new SkeletonJson(c6atlas);
            json252.setScale(.1f);

            this.c6skeletondata = json252.readSkeletonData(Gdx.files.internal("images/w7/e6.json"));

            c7atlas = assetManager.get("images/w7/e7.atlas");

            SkeletonJson json253 = new SkeletonJson(c7atlas);
            json253.setScale(.07f);

            this.c7skeletondata = json253.readSkeletonData(Gdx.files.internal("images/w7/e7.json"));


            c8atlas = assetManager.get("images/w7/e8.atlas");

            SkeletonJson json254 = new SkeletonJson(c8atlas);
            json254.setScale(.18f);

            this.c8skeletondata = json254.readSkeletonData(Gdx.files.internal("images/w7/e8.json"));

            c9atlas = assetManager.get("images/w7/e9.atlas");

            SkeletonJson json255 = new SkeletonJson(c9atlas);
            json255.setScale(.2f);

            this.c9skeletondata = json255.readSkeletonData(Gdx.files.internal("images/w7/e9.json"));


            c10atlas = assetManager.get("images/w7/e10.atlas");

            SkeletonJson json256 = new SkeletonJson(c10atlas);
            json256.setScale(.2f);

            this.c10skeletondata = json256.readSkeletonData(Gdx.files.internal("images/w7/e10.json"));

            c11atlas = assetManager.get("images/w7/e11.atlas");

            SkeletonJson json257 = new SkeletonJson(c11atlas);
            json257.setScale(.08f);

            this.c11skeletondata = json257.readSkeletonData(Gdx.files.internal("images/w7/e11.json"));

            c12atlas = assetManager.get("images/w7/e12.atlas");

            SkeletonJson json258 = new SkeletonJson(c12atlas);
            json258.setScale(.15f);

            this.c12skeletondata = json258.readSkeletonData(Gdx.files.internal("images/w7/e12.json"));

            c13atlas = assetManager.get("images/w7/e13.atlas");

            SkeletonJson json259 = new SkeletonJson(c13atlas);
            json259.setScale(.1f);

            this.c13skeletondata = json259.readSkeletonData(Gdx.files.internal("images/w7/e13.json"));


            c14atlas = assetManager.get("images/w7/e14.atlas");

            SkeletonJson json2510 = new SkeletonJson(c14atlas);
            json2510.setScale(.28f);

            this.c14skeletondata = json2510.readSkeletonData(Gdx.files.internal("images/w7/e14.json"));


            c15atlas = assetManager.get("images/w7/e15.atlas");

            SkeletonJson json2511 = new SkeletonJson(c15atlas);
            json2511.setScale(.08f);

            this.c15skeletondata = json2511.readSkeletonData(Gdx.files.internal("images/w7/e15.json"));


            c16atlas = assetManager.get("images/w7/e16.atlas");

            SkeletonJson json2512 = new SkeletonJson(c16atlas);
            json2512.setScale(.1f);

            this.c16skeletondata = json2512.readSkeletonData(Gdx.files.internal("images/w7/e16.json"));


            c17atlas = assetManager.get("images/w7/e17.atlas");

            SkeletonJson json2514 = new SkeletonJson(c17atlas);
            json2514.setScale(.2f);

            this.c17skeletondata = json2514.readSkeletonData(Gdx.files.internal("images/w7/e17.json"));

            c18atlas = assetManager.get("images/w7/e18.atlas");

            SkeletonJson json2515 = new SkeletonJson(c18atlas);
            json2515.setScale(.2f);

            this.c18skeletondata = json2515.readSkeletonData(Gdx.files.internal("images/w7/e18.json"));


            c19atlas = assetManager.get("images/w7/e19.atlas");

            SkeletonJson json2516 = new SkeletonJson(c19atlas);
            json2516.setScale(.2f);

            this.c19skeletondata = json2516.readSkeletonData(Gdx.files.internal("images/w7/e19.json"));

            c20atlas = assetManager.get("images/w7/e20.atlas");

            SkeletonJson json2517 = new SkeletonJson(c20atlas);
            json2517.setScale(.2f);

            this.c20skeletondata = json2517.readSkeletonData(Gdx.files.internal("images/w7/e20.json"));

            c21atlas = assetManager.get("images/w7/e21.atlas");

            SkeletonJson json2518 = new SkeletonJson(c21atlas);
            // .04, used for e21 and e22 here, is the smallest factor in this method: 100 file
            // units become 4 world units.
            json2518.setScale(.04f);

            this.c21skeletondata = json2518.readSkeletonData(Gdx.files.internal("images/w7/e21.json"));


            c22atlas = assetManager.get("images/w7/e22.atlas");

            SkeletonJson json2519 = new SkeletonJson(c22atlas);
            json2519.setScale(.04f);

            this.c22skeletondata = json2519.readSkeletonData(Gdx.files.internal("images/w7/e22.json"));

            c30atlas = assetManager.get("images/w7/e30.atlas");

            SkeletonJson json214 = new SkeletonJson(c30atlas);
            json214.setScale(.14f);

            this.c30skeletondata = json214.readSkeletonData(Gdx.files.internal("images/w7/e30.json"));

            // boss7 uses .5, the same factor as boss6.
            if (thelevel == 7) {
                Bossatlas = assetManager.get("images/w7/boss7.atlas");

                SkeletonJson json27 = new SkeletonJson(Bossatlas);
                json27.setScale(.5f); // world units
                this.Bossskeletondata = json27.readSkeletonData(Gdx.files.internal("images/w7/boss7.json"));
            }


        } else if (thecountry == 8) {


            // Country 8 branch: four birds from idlebird1, sixteen trees, e1 through e18, e30, and
            // boss8 for level 7.
            ibird1atlas = assetManager.get("images/w8/idlebird1.atlas");

            SkeletonJson json15 = new SkeletonJson(ibird1atlas);
            json15.setScale(.4f);

            this.ibird1skeletondata = json15.readSkeletonData(Gdx.files.internal("images/w8/idlebird1.json"));

            ibird2atlas = assetManager.get("images/w8/idlebird1.atlas");

            SkeletonJson json16 = new SkeletonJson(ibird2atlas);
            json16.setScale(.25f);

            this.ibird2skeletondata = json16.readSkeletonData(Gdx.files.internal("images/w8/idlebird1.json"));

            ibird3atlas = assetManager.get("images/w8/idlebird1.atlas");

            SkeletonJson json115 = new SkeletonJson(ibird3atlas);
            json115.setScale(.25f);

            this.ibird3skeletondata = json115.readSkeletonData(Gdx.files.internal("images/w8/idlebird1.json"));

            ibird4atlas = assetManager.get("images/w8/idlebird1.atlas");

            SkeletonJson json1151 = new SkeletonJson(ibird4atlas);
            json1151.setScale(.23f);

            this.ibird4skeletondata = json1151.readSkeletonData(Gdx.files.internal("images/w8/idlebird1.json"));

            t1atlas = assetManager.get("images/w8/tree1.atlas");

            SkeletonJson json3 = new SkeletonJson(t1atlas);
            // All sixteen trees in country 8 use .7, so each 100-unit tree bone becomes 70 world
            // units.
            json3.setScale(.7f);

            this.t1skeletondata = json3.readSkeletonData(Gdx.files.internal("images/w8/tree1.json"));


            t2atlas = assetManager.get("images/w8/tree2.atlas");

            SkeletonJson json4 = new SkeletonJson(t2atlas);
            json4.setScale(.7f);

            this.t2skeletondata = json4.readSkeletonData(Gdx.files.internal("images/w8/tree2.json"));

            t3atlas = assetManager.get("images/w8/tree3.atlas");

            SkeletonJson json5 = new SkeletonJson(t3atlas);
            json5.setScale(.7f);

            this.t3skeletondata = json5.readSkeletonData(Gdx.files.internal("images/w8/tree3.json"));


            t4atlas = assetManager.get("images/w8/tree4.atlas");

            SkeletonJson json6 = new SkeletonJson(t4atlas);
            json6.setScale(.7f);

            this.t4skeletondata = json6.readSkeletonData(Gdx.files.internal("images/w8/tree4.json"));

            t5atlas = assetManager.get("images/w8/tree5.atlas");

            SkeletonJson json7 = new SkeletonJson(t5atlas);
            json7.setScale(.7f);

            this.t5skeletondata = json7.readSkeletonData(Gdx.files.internal("images/w8/tree5.json"));


            t6atlas = assetManager.get("images/w8/tree6.atlas");

            SkeletonJson json8 = new SkeletonJson(t6atlas);
            json8.setScale(.7f);

            this.t6skeletondata = json8.readSkeletonData(Gdx.files.internal("images/w8/tree6.json"));


            t7atlas = assetManager.get("images/w8/tree7.atlas");

            SkeletonJson json81 = new SkeletonJson(t7atlas);
            json81.setScale(.7f);

            this.t7skeletondata = json81.readSkeletonData(Gdx.files.internal("images/w8/tree7.json"));

            t8atlas = assetManager.get("images/w8/tree8.atlas");

            SkeletonJson json82 = new SkeletonJson(t8atlas);
            json82.setScale(.7f);

            this.t8skeletondata = json82.readSkeletonData(Gdx.files.internal("images/w8/tree8.json"));

            t9atlas = assetManager.get("images/w8/tree9.atlas");

            SkeletonJson json83 = new SkeletonJson(t9atlas);
            json83.setScale(.7f);

            this.t9skeletondata = json83.readSkeletonData(Gdx.files.internal("images/w8/tree9.json"));

            t10atlas = assetManager.get("images/w8/tree10.atlas");

            SkeletonJson json84 = new SkeletonJson(t10atlas);
            json84.setScale(.7f);

            this.t10skeletondata = json84.readSkeletonData(Gdx.files.internal("images/w8/tree10.json"));

            t11atlas = assetManager.get("images/w8/tree11.atlas");

            SkeletonJson json85 = new SkeletonJson(t11atlas);
            json85.setScale(.7f);

            this.t11skeletondata = json85.readSkeletonData(Gdx.files.internal("images/w8/tree11.json"));

            t12atlas = assetManager.get("images/w8/tree12.atlas");

            SkeletonJson json86 = new SkeletonJson(t12atlas);
            json86.setScale(.7f);

            this.t12skeletondata = json86.readSkeletonData(Gdx.files.internal("images/w8/tree12.json"));

            t13atlas = assetManager.get("images/w8/tree13.atlas");

            SkeletonJson json87 = new SkeletonJson(t13atlas);
            json87.setScale(.7f);

            this.t13skeletondata = json87.readSkeletonData(Gdx.files.internal("images/w8/tree13.json"));

            t14atlas = assetManager.get("images/w8/tree14.atlas");

            SkeletonJson json88 = new SkeletonJson(t14atlas);
            json88.setScale(.7f);

            this.t14skeletondata = json88.readSkeletonData(Gdx.files.internal("images/w8/tree14.json"));

            t15atlas = assetManager.get("images/w8/tree15.atlas");

            SkeletonJson json89 = new SkeletonJson(t15atlas);
            json89.setScale(.7f);

            this.t15skeletondata = json89.readSkeletonData(Gdx.files.internal("images/w8/tree15.json"));

            t16atlas = assetManager.get("images/w8/tree16.atlas");

            SkeletonJson json810 = new SkeletonJson(t16atlas);
            json810.setScale(.7f);

            this.t16skeletondata = json810.readSkeletonData(Gdx.files.internal("images/w8/tree16.json"));


            c1atlas = assetManager.get("images/w8/e1.atlas");

            SkeletonJson json17 = new SkeletonJson(c1atlas);
            // e1 uses .18 while e2 to e4 use .7, so the same 100 file units give 18 and 70 world
            // units.
            json17.setScale(.18f);

            this.c1skeletondata = json17.readSkeletonData(Gdx.files.internal("images/w8/e1.json"));

            c2atlas = assetManager.get("images/w8/e2.atlas");

            SkeletonJson json18 = new SkeletonJson(c2atlas);
            json18.setScale(.7f);

            this.c2skeletondata = json18.readSkeletonData(Gdx.files.internal("images/w8/e2.json"));

            c3atlas = assetManager.get("images/w8/e3.atlas");

            SkeletonJson json19 = new SkeletonJson(c3atlas);
            json19.setScale(.7f);

            this.c3skeletondata = json19.readSkeletonData(Gdx.files.internal("images/w8/e3.json"));

            c4atlas = assetManager.get("images/w8/e4.atlas");

            SkeletonJson json20 = new SkeletonJson(c4atlas);
            json20.setScale(.7f);

            this.c4skeletondata = json20.readSkeletonData(Gdx.files.internal("images/w8/e4.json"));

            c5atlas = assetManager.get("images/w8/e5.atlas");

            SkeletonJson json251 = new SkeletonJson(c5atlas);
            json251.setScale(.1f);

            this.c5skeletondata = json251.readSkeletonData(Gdx.files.internal("images/w8/e5.json"));

            c6atlas = assetManager.get("images/w8/e6.atlas");

            SkeletonJson json252 = new SkeletonJson(c6atlas);
            json252.setScale(.2f);

            this.c6skeletondata = json252.readSkeletonData(Gdx.files.internal("images/w8/e6.json"));

            c7atlas = assetManager.get("images/w8/e7.atlas");

            SkeletonJson json253 = new SkeletonJson(c7atlas);
            json253.setScale(.1f);

            this.c7skeletondata = json253.readSkeletonData(Gdx.files.internal("images/w8/e7.json"));


            c8atlas = assetManager.get("images/w8/e8.atlas");

            SkeletonJson json254 = new SkeletonJson(c8atlas);
            json254.setScale(.1f);

            this.c8skeletondata = json254.readSkeletonData(Gdx.files.internal("images/w8/e8.json"));

            c9atlas = assetManager.get("images/w8/e9.atlas");

            SkeletonJson json255 = new SkeletonJson(c9atlas);
            json255.setScale(.05f);

            this.c9skeletondata = json255.readSkeletonData(Gdx.files.internal("images/w8/e9.json"));


            c10atlas = assetManager.get("images/w8/e10.atlas");

            SkeletonJson json256 = new SkeletonJson(c10atlas);
            json256.setScale(.05f);

            this.c10skeletondata = json256.readSkeletonData(Gdx.files.internal("images/w8/e10.json"));

            c11atlas = assetManager.get("images/w8/e11.atlas");

            SkeletonJson json257 = new SkeletonJson(c11atlas);
            json257.setScale(.1f);

            this.c11skeletondata = json257.readSkeletonData(Gdx.files.internal("images/w8/e11.json"));

            c12atlas = assetManager.get("images/w8/e12.atlas");

            SkeletonJson json258 = new SkeletonJson(c12atlas);
            json258.setScale(.1f);

            this.c12skeletondata = json258.readSkeletonData(Gdx.files.internal("images/w8/e12.json"));

            c13atlas = assetManager.get("images/w8/e13.atlas");

            SkeletonJson json259 = new SkeletonJson(c13atlas);
            json259.setScale(.12f);

            this.c13skeletondata = json259.readSkeletonData(Gdx.files.internal("images/w8/e13.json"));


            c14atlas = assetManager.get("images/w8/e14.atlas");

            SkeletonJson json2510 = new SkeletonJson(c14atlas);
            json2510.setScale(.1f);

            this.c14skeletondata = json2510.readSkeletonData(Gdx.files.internal("images/w8/e14.json"));


            c15atlas = assetManager.get("images/w8/e15.atlas");

            SkeletonJson json2511 = new SkeletonJson(c15atlas);
            json2511.setScale(.15f);

            this.c15skeletondata = json2511.readSkeletonData(Gdx.files.internal("images/w8/e15.json"));


            c16atlas = assetManager.get("images/w8/e16.atlas");

            SkeletonJson json2512 = new SkeletonJson(c16atlas);
            json2512.setScale(.35f);

            this.c16skeletondata = json2512.readSkeletonData(Gdx.files.internal("images/w8/e16.json"));


            c17atlas = assetManager.get("images/w8/e17.atlas");

            SkeletonJson json2514 = new SkeletonJson(c17atlas);
            json2514.setScale(.1f);

            this.c17skeletondata = json2514.readSkeletonData(Gdx.files.internal("images/w8/e17.json"));

            c18atlas = assetManager.get("images/w8/e18.atlas");

            SkeletonJson json2515 = new SkeletonJson(c18atlas);
            json2515.setScale(.08f);

            this.c18skeletondata = json2515.readSkeletonData(Gdx.files.internal("images/w8/e18.json"));

            c30atlas = assetManager.get("images/w8/e30.atlas");

            SkeletonJson json214 = new SkeletonJson(c30atlas);
            json214.setScale(.35f);

            this.c30skeletondata = json214.readSkeletonData(Gdx.files.internal("images/w8/e30.json"));

            // boss8 uses .45, so a 100-unit bone becomes 45 world units.
            if (thelevel == 7) {
                Bossatlas = assetManager.get("images/w8/boss8.atlas");

                SkeletonJson json27 = new SkeletonJson(Bossatlas);
                json27.setScale(.45f); // world units
                this.Bossskeletondata = json27.readSkeletonData(Gdx.files.internal("images/w8/boss8.json"));
            }
        }

        // These five skeletons are loaded for every country, after the country branch, so their
        // files have to be queued whatever the country is.
        breakableatlas = assetManager.get("images/breakable.atlas");

        // At .28 a 100-unit bone in breakable.json becomes 28 world units.
        SkeletonJson json9 = new SkeletonJson(breakableatlas);
        json9.setScale(.28F);

        this.breakableskeletondata = json9.readSkeletonData(Gdx.files.internal("images/breakable.json"));

        CheckPatlas = assetManager.get("images/checkpoint.atlas");

        SkeletonJson json28 = new SkeletonJson(CheckPatlas);
        // checkpoint and direction share .15 and powerup uses .2, so 100 file units become 15 and
        // 20 world units.
        json28.setScale(.15F);

        this.CheckPskeletondata = json28.readSkeletonData(Gdx.files.internal("images/checkpoint.json"));

        Powerupatlas = assetManager.get("images/powerup.atlas");

        SkeletonJson json29 = new SkeletonJson(Powerupatlas);
        json29.setScale(.2F);

        this.Powerupskeletondata = json29.readSkeletonData(Gdx.files.internal("images/powerup.json"));

        Diratlas = assetManager.get("images/direction.atlas");

        SkeletonJson json30 = new SkeletonJson(Diratlas);
        json30.setScale(.15F);

        this.Dirskeletondata = json30.readSkeletonData(Gdx.files.internal("images/direction.json"));

        dragonatlas = assetManager.get("images/dragon.atlas");

        SkeletonJson json31 = new SkeletonJson(dragonatlas);
        json31.setScale(.07F);

        this.dragonskeletondata = json31.readSkeletonData(Gdx.files.internal("images/dragon.json"));


        // world background

        if (thecountry == 1) {
            // Each pack is read with the same three region names; findRegion returns null for a
            // name the pack lacks, and that null only shows up later where the region is drawn.
            Watlas = assetManager.get("images/worldone.pack");

            worldbackground = Watlas.findRegion("background");
            worldmidground = Watlas.findRegion("midground");
            worldskytop = Watlas.findRegion("skytop");
        } else if (thecountry == 2) {
            Watlas = assetManager.get("images/worldtwo.pack");

            worldbackground = Watlas.findRegion("background");
            worldmidground = Watlas.findRegion("midground");
            worldskytop = Watlas.findRegion("skytop");
        } else if (thecountry == 3) {
            Watlas = assetManager.get("images/worldthree.pack");

            worldbackground = Watlas.findRegion("background");
            worldmidground = Watlas.findRegion("midground");
            worldskytop = Watlas.findRegion("skytop");
        } else if (thecountry == 4) {
            Watlas = assetManager.get("images/worldfour.pack");

            worldbackground = Watlas.findRegion("background");
            worldmidground = Watlas.findRegion("midground");
            worldskytop = Watlas.findRegion("skytop");
        } else if (thecountry == 5) {
            Watlas = assetManager.get("images/worldfive.pack");

            worldbackground = Watlas.findRegion("background");
            worldmidground = Watlas.findRegion("midground");
            worldskytop = Watlas.findRegion("skytop");
        } else if (thecountry == 6) {
            Watlas = assetManager.get("images/worldsix.pack");

            worldbackground = Watlas.findRegion("background");
            worldmidground = Watlas.findRegion("midground");
            worldskytop = Watlas.findRegion("skytop");
        } else if (thecountry == 7) {
            Watlas = assetManager.get("images/worldseven.pack");

            worldbackground = Watlas.findRegion("background");
            worldmidground = Watlas.findRegion("midground");
            worldskytop = Watlas.findRegion("skytop");
        } else if (thecountry == 8) {
            Watlas = assetManager.get("images/worldeight.pack");

            worldbackground = Watlas.findRegion("background");
            worldmidground = Watlas.findRegion("midground");
            worldskytop = Watlas.findRegion("skytop");
        }


    }

	
	

 	


	/**
	 * Releases what was loaded for one world and stage. The world is expected in 1..8. Every path
	 * named for that world must still be loaded, because libGDX AssetManager.unload throws for a
	 * path it does not hold. Every atlas field disposed here must be non-null, or a
	 * NullPointerException is thrown. A world outside 1..8 still unloads the shared sounds, the
	 * shared atlases and hero.atlas, but no music, enemy, tree or world pack.
	 */
	public void UnloadGameAssets(int worldno, int stage, int levelid) {
		// Music by world: worlds 1 to 3 share jungle, worlds 4, 6 and 7 share desert, world 5 uses
		// water and world 8 uses menu.
		if(worldno == 1) {
			// libGDX unload takes a path and drops one reference, disposing the asset once no
			// references remain. The tests are independent ifs, and at most one matches.
			assetManager.unload("music/jungle.mp3");	
		} 
		if(worldno == 2) {
			assetManager.unload("music/jungle.mp3");
		} 
		if(worldno == 3) {
			assetManager.unload("music/jungle.mp3");
		} 
		if(worldno == 4) {
			assetManager.unload("music/desert.mp3");
		}
		if(worldno == 5) {
			assetManager.unload("music/water.mp3");
		}
		if(worldno == 6) {
			assetManager.unload("music/desert.mp3");
		}
		if(worldno == 7) {
			assetManager.unload("music/desert.mp3");
		}
		if(worldno == 8) {
			assetManager.unload("music/menu.mp3");
		}
		// Shared effects and atlases are unloaded on every call, regardless of world.
		assetManager.unload("images/extras.pack");
		assetManager.unload("sounds/shoot.wav");		
		assetManager.unload("sounds/coin.wav");		
		assetManager.unload("sounds/gameover.ogg");
		assetManager.unload("sounds/girljump.mp3");
		assetManager.unload("sounds/jump.ogg");
		assetManager.unload("sounds/jumper.wav");
		assetManager.unload("sounds/PlatformBreaks.ogg");
		// The swim sound is only unloaded for world 5, the same world that unloads the water
		// track.
		if(worldno == 5) {
			assetManager.unload("sounds/Swim.ogg");
		}

		// These sounds are unloaded by path only; of the shared sounds, only coinsound, gameover
		// and jump are also disposed, at the end of this method.
		assetManager.unload("sounds/throw.mp3");
		assetManager.unload("sounds/win.ogg");
		assetManager.unload("sounds/enemydie.ogg");
		assetManager.unload("sounds/hurt.ogg");
		assetManager.unload("sounds/heart.ogg");
		// bomb.atlas and barani.atlas are unloaded by path, then the field objects are disposed;
		// the fields hold the atlases UseGameAssets fetched, or the empty placeholders from
		// LoadGameAssets if UseGameAssets never ran.
		assetManager.unload("images/bomb.atlas");
		bombatlas.dispose();
		assetManager.unload("images/barani.atlas");
		anibaratlas.dispose();

		if (worldno == 1) {
			// Enemy atlases are numbered from 1 and the loop bound is exclusive. Here e1 through
			// e23 are released. The other worlds stop earlier: 3 and 7 at e21, 4 and 6 at e18, 5
			// at e19 and 8 at e17.
			for (int i = 1; i< 24; i++){
				// Builds each path from the counter: i = 5 gives images/w1/e5.atlas.
				String s = "images/w1/e" + i + ".atlas";
				assetManager.unload(s);					
			}
			// Each tree is unloaded by path and its field disposed right after, so the field must
			// hold an atlas for every tree this world queued.
			assetManager.unload("images/w1/tree1.atlas");
			t1atlas.dispose();
			assetManager.unload("images/w1/tree2.atlas");
			t2atlas.dispose();
			assetManager.unload("images/w1/tree3.atlas");
			t3atlas.dispose();
			assetManager.unload("images/w1/tree4.atlas");
			t4atlas.dispose();
			assetManager.unload("images/w1/tree5.atlas");
			t5atlas.dispose();
			assetManager.unload("images/w1/tree6.atlas");
			t6atlas.dispose();
			// Only the two bird paths world 1 queued are released here.
			assetManager.unload("images/w1/idlebird1.atlas"); ibird1atlas.dispose();
			assetManager.unload("images/w1/idlebird2.atlas"); ibird2atlas.dispose();
			assetManager.unload("images/w1/e30.atlas"); c30atlas.dispose();	
			assetManager.unload("images/w1/e40.atlas"); c40atlas.dispose();		
			// stage must equal the level given to LoadGameAssets for this world, since the boss
			// path is present in the manager only when that level was 7.
			if (stage == 7) {
				assetManager.unload("images/w1/boss1.atlas");
				Bossatlas.dispose();
			}

			
		}
		if (worldno == 2) {
			for (int i = 1; i< 24; i++){
				String s = "images/w2/e" + i + ".atlas";
				assetManager.unload(s);					
			}
			assetManager.unload("images/w2/tree1.atlas");
			t1atlas.dispose();
			assetManager.unload("images/w2/tree2.atlas");
			t2atlas.dispose();
			// World 2 releases birds 1, 2, 4 and 5 together with their fields, after its two
			// trees.
			assetManager.unload("images/w2/idlebird1.atlas"); ibird1atlas.dispose();
			assetManager.unload("images/w2/idlebird2.atlas"); ibird2atlas.dispose();
			assetManager.unload("images/w2/idlebird4.atlas"); ibird4atlas.dispose();
			assetManager.unload("images/w2/idlebird5.atlas"); ibird5atlas.dispose();
			assetManager.unload("images/w2/e30.atlas"); c30atlas.dispose();	
			assetManager.unload("images/w2/e40.atlas"); c40atlas.dispose();	
			if (stage == 7) {
				assetManager.unload("images/w2/boss2.atlas");
				Bossatlas.dispose();
			}

		}
		// World 3 releases eight trees, birds 1 to 3, e30 and e40, plus boss3 on stage 7.
		if (worldno == 3) {
			for (int i = 1; i< 22; i++){
				String s = "images/w3/e" + i + ".atlas";
				assetManager.unload(s);					
			}
			assetManager.unload("images/w3/tree1.atlas");
			t1atlas.dispose();
			assetManager.unload("images/w3/tree2.atlas");
			t2atlas.dispose();
			assetManager.unload("images/w3/tree3.atlas");
			t3atlas.dispose();
			assetManager.unload("images/w3/tree4.atlas");
			t4atlas.dispose();
			assetManager.unload("images/w3/tree5.atlas");
			t5atlas.dispose();
			assetManager.unload("images/w3/tree6.atlas");
			t6atlas.dispose();
			assetManager.unload("images/w3/tree7.atlas");
			t7atlas.dispose();
			assetManager.unload("images/w3/tree8.atlas");
			t8atlas.dispose();
			assetManager.unload("images/w3/idlebird1.atlas"); ibird1atlas.dispose();
			assetManager.unload("images/w3/idlebird2.atlas"); ibird2atlas.dispose();
			assetManager.unload("images/w3/idlebird3.atlas"); ibird3atlas.dispose();
			assetManager.unload("images/w3/e30.atlas"); c30atlas.dispose();	
			assetManager.unload("images/w3/e40.atlas"); c40atlas.dispose();	
			if (stage == 7) {
				assetManager.unload("images/w3/boss3.atlas");
				Bossatlas.dispose();
			}
			
		}
		// World 4 releases six trees before its single bird atlas.
		if (worldno == 4) {
			for (int i = 1; i< 19; i++){
				String s = "images/w4/e" + i + ".atlas";
				assetManager.unload(s);	
			}
			assetManager.unload("images/w4/tree1.atlas");
			t1atlas.dispose();
			assetManager.unload("images/w4/tree2.atlas");
			t2atlas.dispose();
			assetManager.unload("images/w4/tree3.atlas");
			t3atlas.dispose();
			assetManager.unload("images/w4/tree4.atlas");
			t4atlas.dispose();
			assetManager.unload("images/w4/tree5.atlas");
			t5atlas.dispose();
			assetManager.unload("images/w4/tree6.atlas");
			t6atlas.dispose();
			// From world 4 on, only one idle bird atlas and e30 are released, with no e40.
			assetManager.unload("images/w4/idlebird1.atlas"); ibird1atlas.dispose();
			assetManager.unload("images/w4/e30.atlas"); c30atlas.dispose();	
			if (stage == 7) {
				assetManager.unload("images/w4/boss4.atlas");
				Bossatlas.dispose();
			}

			
		}
		// World 5 has no stage test because LoadGameAssets queues no boss for it.
		if (worldno == 5) {
			for (int i = 1; i< 20; i++){
				String s = "images/w5/e" + i + ".atlas";
				assetManager.unload(s);					
			}
			assetManager.unload("images/w5/tree1.atlas");
			t1atlas.dispose();
			assetManager.unload("images/w5/tree2.atlas");
			t2atlas.dispose();
			assetManager.unload("images/w5/tree3.atlas");
			t3atlas.dispose();
			assetManager.unload("images/w5/tree4.atlas");
			t4atlas.dispose();
			assetManager.unload("images/w5/tree5.atlas");
			t5atlas.dispose();
			assetManager.unload("images/w5/tree6.atlas");
			t6atlas.dispose();
			assetManager.unload("images/w5/idlebird1.atlas"); ibird1atlas.dispose();
			assetManager.unload("images/w5/e30.atlas"); c30atlas.dispose();	
			
		}
		// World 6 releases seven trees, one bird atlas, e30 and boss6 on stage 7.
		if (worldno == 6) {
			for (int i = 1; i< 19; i++){
				String s = "images/w6/e" + i + ".atlas";
				assetManager.unload(s);					
			}
			assetManager.unload("images/w6/tree1.atlas");
			t1atlas.dispose();
			assetManager.unload("images/w6/tree2.atlas");
			t2atlas.dispose();
			assetManager.unload("images/w6/tree3.atlas");
			t3atlas.dispose();
			assetManager.unload("images/w6/tree4.atlas");
			t4atlas.dispose();
			assetManager.unload("images/w6/tree5.atlas");
			t5atlas.dispose();
			assetManager.unload("images/w6/tree6.atlas");
			t6atlas.dispose();
			assetManager.unload("images/w6/tree7.atlas");
			t7atlas.dispose();
			assetManager.unload("images/w6/idlebird1.atlas"); ibird1atlas.dispose();
			assetManager.unload("images/w6/e30.atlas"); c30atlas.dispose();	
			if (stage == 7) {
				assetManager.unload("images/w6/boss6.atlas");
				Bossatlas.dispose();
			}
		}
		// World 7 releases six trees, one bird atlas, e30 and boss7 on stage 7.
		if (worldno == 7) {
			for (int i = 1; i< 22; i++){
				String s = "images/w7/e" + i + ".atlas";
				assetManager.unload(s);					
			}
			assetManager.unload("images/w7/tree1.atlas");
			t1atlas.dispose();
			assetManager.unload("images/w7/tree2.atlas");
			t2atlas.dispose();
			assetManager.unload("images/w7/tree3.atlas");
			t3atlas.dispose();
			assetManager.unload("images/w7/tree4.atlas");
			t4atlas.dispose();
			assetManager.unload("images/w7/tree5.atlas");
			t5atlas.dispose();
			assetManager.unload("images/w7/tree6.atlas");
			t6atlas.dispose();
			assetManager.unload("images/w7/idlebird1.atlas"); ibird1atlas.dispose();
			assetManager.unload("images/w7/e30.atlas"); c30atlas.dispose();	
			if (stage == 7) {
				assetManager.unload("images/w7/boss7.atlas");
				Bossatlas.dispose();
			}
		}
		// World 8 releases all sixteen tree atlases and disposes each matching field.
		if (worldno == 8) {
			for (int i = 1; i< 18; i++){
				String s = "images/w8/e" + i + ".atlas";
				assetManager.unload(s);					
			}
			assetManager.unload("images/w8/tree1.atlas");
			t1atlas.dispose();
			assetManager.unload("images/w8/tree2.atlas");
			t2atlas.dispose();
			assetManager.unload("images/w8/tree3.atlas");
			t3atlas.dispose();
			assetManager.unload("images/w8/tree4.atlas");
			t4atlas.dispose();
			assetManager.unload("images/w8/tree5.atlas");
			t5atlas.dispose();
			assetManager.unload("images/w8/tree6.atlas");
			t6atlas.dispose();
			assetManager.unload("images/w8/tree7.atlas");
			t7atlas.dispose();
			assetManager.unload("images/w8/tree8.atlas");
			t8atlas.dispose();
			assetManager.unload("images/w8/tree9.atlas");
			t9atlas.dispose();
			assetManager.unload("images/w8/tree10.atlas");
			t10atlas.dispose();	
			assetManager.unload("images/w8/tree11.atlas");
			t11atlas.dispose();	
			assetManager.unload("images/w8/tree12.atlas");
			t12atlas.dispose();	
			assetManager.unload("images/w8/tree13.atlas");
			t13atlas.dispose();	
			assetManager.unload("images/w8/tree14.atlas");
			t14atlas.dispose();	
			assetManager.unload("images/w8/tree15.atlas");
			t15atlas.dispose();	
			assetManager.unload("images/w8/tree16.atlas");
			t16atlas.dispose();	
			assetManager.unload("images/w8/idlebird1.atlas"); ibird1atlas.dispose();
			assetManager.unload("images/w8/e30.atlas"); c30atlas.dispose();	
			if (stage == 7) {
				assetManager.unload("images/w8/boss8.atlas");
				Bossatlas.dispose();
			}
			
		}
		
		// The shared skeleton atlases queued for every world are unloaded whatever worldno is.
		assetManager.unload("images/checkpoint.atlas");
		assetManager.unload("images/breakable.atlas");
		assetManager.unload("images/powerup.atlas");
		assetManager.unload("images/direction.atlas");
		assetManager.unload("images/dragon.atlas");
		// These Sound objects were fetched by UseGameAssets; jump holds Swim.ogg for world 5,
		// since UseGameAssets replaced it there.
		coinsound.dispose();
		gameover.dispose();
		jump.dispose();
		// The powerup, direction, dragon and extras field objects are disposed after their paths
		// were unloaded above.
		Powerupatlas.dispose();
		Diratlas.dispose();
		dragonatlas.dispose();
		extraAtlas.dispose();
		// World 2 releases girl.atlas. Every other world value releases hero.atlas, including
		// values outside 1..8.
		if (worldno != 2) {
			assetManager.unload("images/hero.atlas");				
		} else {
			assetManager.unload("images/girl.atlas");				
		}
		// bbullet.pack and the player atlas are released for every world.
		assetManager.unload("images/bbullet.pack");
		playeratlas.dispose();
		bbatlas.dispose();
		// The world pack name follows the world number, and Watlas is disposed together with it.
		// For a world outside 1..8, neither is touched.
		if (worldno == 1) { assetManager.unload("images/worldone.pack");	Watlas.dispose();
		} else if (worldno == 2) {assetManager.unload("images/worldtwo.pack");	Watlas.dispose();
		} else if (worldno == 3) {assetManager.unload("images/worldthree.pack");	Watlas.dispose();
		} else if (worldno == 4) {assetManager.unload("images/worldfour.pack");	Watlas.dispose();
		} else if (worldno == 5) {assetManager.unload("images/worldfive.pack");	Watlas.dispose();
		} else if (worldno == 6) {assetManager.unload("images/worldsix.pack");	Watlas.dispose();
		} else if (worldno == 7) {assetManager.unload("images/worldseven.pack");	Watlas.dispose();
		} else if (worldno == 8) {assetManager.unload("images/worldeight.pack");	Watlas.dispose();
		}

		
	}
	
	



	
	

	/**
	 * Replaces the manager with a new, empty one and does not register this class as its error
	 * listener.
	 */
	public void loadStory() {

		assetManager = new AssetManager();

	}
	/**
	 * Queues the world-select pack and hero.atlas; UseWSAssets works only after the caller has let
	 * the manager finish loading both.
	 */
	public void  LoadWSAssets(){
		wSAtlas = new TextureAtlas();
		assetManager.load("images/map.pack", TextureAtlas.class);
		assetManager.load("images/hero.atlas", TextureAtlas.class);
		
	}
	
	public void useStory(){
		
		
	}
	
	
	
	/**
	 * Reads the world-select regions from map.pack and rebuilds playerSkeletonData from hero.atlas
	 * at scale 0.05, so a 100-unit bone becomes 5 world units here against 7 in UseGameAssets.
	 */
	public void  UseWSAssets(){
		
		wSAtlas = assetManager.get("images/map.pack");
	//map	
		wSmap1 = wSAtlas.findRegion("map1");
		wSmap2 = wSAtlas.findRegion("map2");
		//backbtn
		wbackoff = wSAtlas.findRegion("backoff");
		wbackon = wSAtlas.findRegion("backon");
		//worldstartstar
		maponestar =wSAtlas.findRegion("levelonestar");
		maptwostar =wSAtlas.findRegion("leveltwostar");
		mapthreestar =wSAtlas.findRegion("levelthreestar");
		//levelicon
		leveliconoff=wSAtlas.findRegion("offlevel");
		leveliconon=wSAtlas.findRegion("onlevel");
		levellockicon=wSAtlas.findRegion("lockofflevel");
		playeratlas = assetManager.get("images/hero.atlas");
		SkeletonJson json = new SkeletonJson(playeratlas);
		json.setScale(0.05f);
		playerSkeletonData =json.readSkeletonData(Gdx.files.internal("images/hero.json"));
	}
	/**
	 * Releases both paths queued by LoadWSAssets and disposes wSAtlas after unloading it.
	 */
	public void  DisposeWSAssets(){
		assetManager.unload("images/map.pack");
		assetManager.unload("images/hero.atlas");
		wSAtlas.dispose();
	}
	
	
	/**
	 * Queues shop.pack; UseShopAssets needs it loaded first.
	 */
	public void  LoadShopAssets(){
		ShopAtlas = new TextureAtlas();
		assetManager.load("images/shop.pack", TextureAtlas.class);
		
	}
	/**
	 * Stores the atlas only; no regions are read from it here.
	 */
	public void  UseShopAssets(){
		ShopAtlas = assetManager.get("images/shop.pack");
	
	}
	/**
	 * Unloads by path, then disposes the field, which holds the atlas from LoadShopAssets or
	 * UseShopAssets.
	 */
	public void  DisposeShopAssets(){
		assetManager.unload("images/shop.pack");
		ShopAtlas.dispose();
	}
	
	
	
	public void UnloadStory() {

	}
	/**
	 * Sets up the start screen synchronously: clears any previous start-screen assets and menu
	 * music, loads the menu music, switches to a new manager, blocks on finishLoading until
	 * mainscreen.pack is ready, then reads every start-screen region.
	 */
	public void loadworldstartscreen() {
		// Runs against the manager held before this call, so that manager must exist; it is where
		// the previous mainscreen.pack and menu music were loaded.
		unloadsstartscreen();
		// The menu music is loaded through that same earlier manager, before the reassignment on
		// the next line.
		loadmenumusic();
		// The new manager holds only what is loaded after this line and gets no error listener
		// here.
		assetManager = new AssetManager();
		Scatlas = new TextureAtlas();
		assetManager.load("images/mainscreen.pack", TextureAtlas.class);
		// finishLoading blocks the calling thread until the queue is empty, so the get on the next
		// line finds the pack unless it failed to load.
		assetManager.finishLoading();
		Scatlas = assetManager.get("images/mainscreen.pack");
		// background
		startbackground = Scatlas.findRegion("startscreen");
		// soundandmusic
		musicon = Scatlas.findRegion("musicon");
		musicoff = Scatlas.findRegion("musicoff");
		soundoff = Scatlas.findRegion("soundoff");
		soundon = Scatlas.findRegion("soundon");
		//play
		playoff = Scatlas.findRegion("playoff");
		playon = Scatlas.findRegion("playon");
		stop = Scatlas.findRegion("stop");
		//exitbtn
		exitoff = Scatlas.findRegion("exitoff");
		exiton = Scatlas.findRegion("exiton");
		//fb
		fboff = Scatlas.findRegion("fboff");
		fbon = Scatlas.findRegion("fbon");
		///more
		moreoff = Scatlas.findRegion("moreoff");
		moreon = Scatlas.findRegion("moreon");
		//story
		storyoff = Scatlas.findRegion("storyoff");
		storyon = Scatlas.findRegion("storyon");
		//game
		firstgame = Scatlas.findRegion("bunny");
		secondgame = Scatlas.findRegion("bunny2");
		thirdgame = Scatlas.findRegion("caveman");
		fourthgame = Scatlas.findRegion("crocodile");
		fifthgame = Scatlas.findRegion("crocodileadventure");
		sixthgame = Scatlas.findRegion("monkey");
		seventhgame = Scatlas.findRegion("monkeyrun2");
		eightgame = Scatlas.findRegion("turtleadventure");
		ninethgame = Scatlas.findRegion("za2");
		tenthgame = Scatlas.findRegion("zombie");
		downloadbtn = Scatlas.findRegion("playnowred");
		closebtn =  Scatlas.findRegion("close");
		
	}
	/**
	 * Queues and loads menu.mp3 in one blocking step, then stores it in menumusic.
	 */
	public void loadmenumusic(){
		assetManager.load("music/menu.mp3", Music.class);
		assetManager.finishLoading();
		menumusic = assetManager.get("music/menu.mp3",Music.class);
	}
	/**
	 * The containsAsset check makes this do nothing when the current manager never loaded
	 * menu.mp3, so unloadsstartscreen can call it on first entry.
	 */
	public void unloadmenumusic(){
		if (assetManager.containsAsset("music/menu.mp3")){

			assetManager.unload("music/menu.mp3");

			menumusic.dispose();
	}
	}
	/**
	 * Registers a TMX loader that resolves names as internal files and queues the map. The queue
	 * is not processed here, so the value returned is the tiledmap field as it stands: null before
	 * any getloadedtilemap call, or the map fetched last time.
	 */
	public TiledMap loadtilemap(String tileMapName) {
		assetManager.setLoader(TiledMap.class, new TmxMapLoader(new InternalFileHandleResolver()));
		assetManager.load(tileMapName, TiledMap.class);

		return tiledmap;
	}
	/**
	 * Fetches the map once the caller has let the manager finish loading, and keeps it in
	 * tiledmap.
	 */
	public TiledMap getloadedtilemap(String tileMapName) {
		tiledmap= assetManager.get(tileMapName);

		return tiledmap;
	}
	/**
	 * Releases the map by name; tiledmap still refers to the map object afterwards.
	 */
	public void unloadtilemap(String tileMapName){
		assetManager.unload(tileMapName);


	}
	/**
	 * Each step is guarded so this can run before any start screen was loaded: the pack is
	 * unloaded only if present, the background texture only if the region exists, and Scatlas only
	 * if it was ever set.
	 */
	public void unloadsstartscreen() {

		if (assetManager.containsAsset("images/mainscreen.pack")){

			assetManager.unload("images/mainscreen.pack");
		}
		if(startbackground!= null){
			// Disposes the page texture behind the background region; other regions from
			// mainscreen.pack on that page share it.
			startbackground.getTexture().dispose();
			startbackground =null;
		}
		unloadmenumusic();

		if(Scatlas != null)
			Scatlas.dispose();

	}

	/**
	 * Returns the manager currently in the field; after LoadGameAssets, loadStory or
	 * loadworldstartscreen a caller needs to ask again, because an older reference no longer
	 * matches this field, and the one LoadGameAssets replaced has been disposed.
	 */
	public AssetManager getassetmanager() {
		return assetManager;
	}
	/**
	 * Builds the GUI, font and click-sound holders. gui.pack and click.ogg must already be loaded,
	 * which needs init and then a finished load on that manager; fonts are read from disk here.
	 */
	public void loaduptextures() {
		TextureAtlas atlas = assetManager.get("images/gui.pack");
		gui = new AssetGui(atlas);
		fonts = new AssetFonts();

		sounds = new AssetSounds(assetManager);
	}
	
	/**
	 * Takes the manager from the caller, registers this object for load errors and queues the
	 * three startup files. Nothing is loaded yet; loaduptextures depends on the caller finishing
	 * the queue.
	 */
	public void init(AssetManager assetManager) {
		this.assetManager = assetManager;
		assetManager.setErrorListener(this);
		assetManager.load("images/gui.pack", TextureAtlas.class);
		assetManager.load("images/items.pack", TextureAtlas.class);
		assetManager.load("sounds/click.ogg", Sound.class);
		
	}
	/**
	 * Disposes the manager along with every asset it still holds, then the three fonts, which were
	 * never in the manager. fonts is set only by loaduptextures.
	 */
	@Override
	public void dispose() {

		assetManager.dispose();
		fonts.defaultSmall.dispose();
		fonts.defaultNormal.dispose();
		fonts.defaultBig.dispose();
	}
	/**
	 * Because this manager has an error listener, load failures come here instead of being thrown.
	 * They are logged; the failed asset is never made available, so a later get for it fails.
	 */
	@Override
	public void error(AssetDescriptor asset, Throwable throwable) {
		// The logged message names the failing file, and the throwable is passed on so its stack
		// trace is logged too.
		Gdx.app.error(TAG, "Couldn't load asset '" + asset.fileName + "'", throwable);
	}
	/**
	 * Regions of images/gui.pack, looked up once when loaduptextures builds this holder; the
	 * fields are final, so a reloaded pack needs a new AssetGui.
	 */
	public class AssetGui {
		public final TextureAtlas.AtlasRegion layerbackgroundregion;
		public final TextureAtlas.AtlasRegion layertitle;
		public final TextureAtlas.AtlasRegion pausebuttonregionoff;
		public final TextureAtlas.AtlasRegion pausebuttonregionon;
		public final TextureAtlas.AtlasRegion progressbarbase;
		public final TextureAtlas.AtlasRegion progressbar;
		public final TextureAtlas.AtlasRegion resumebuttonregionoff;
		public final TextureAtlas.AtlasRegion restartbuttonregionoff;
		public final TextureAtlas.AtlasRegion menubuttonregionoff;
		public final TextureAtlas.AtlasRegion resumebuttonregionon;
		public final TextureAtlas.AtlasRegion restartbuttonregionon;
		public final TextureAtlas.AtlasRegion menubuttonregionon;
		public final TextureAtlas.AtlasRegion yesbuttonregionon;
		public final TextureAtlas.AtlasRegion yesbuttonregionoff;
		public final TextureAtlas.AtlasRegion nobuttonregionon;
		public final TextureAtlas.AtlasRegion nobuttonregionoff;
		public final TextureAtlas.AtlasRegion star;
		public final TextureAtlas.AtlasRegion nostar;
		/**
		 * Region names in the pack differ from the field names, for example layerbase for
		 * layerbackgroundregion and base for progressbarbase; findRegion returns null for a name
		 * the pack lacks.
		 */
		public AssetGui(TextureAtlas atlas) {
			layerbackgroundregion = atlas.findRegion("layerbase");
			layertitle = atlas.findRegion("layertop");
			pausebuttonregionoff  = atlas.findRegion("pausebuttonoff");
			pausebuttonregionon = atlas.findRegion("pausebuttonon");
			progressbarbase = atlas.findRegion("base");
			progressbar = atlas.findRegion("bar");
			resumebuttonregionoff = atlas.findRegion("resumeoff");
			restartbuttonregionoff = atlas.findRegion("restartoff");
			menubuttonregionoff = atlas.findRegion("mainmenuoff");
			resumebuttonregionon = atlas.findRegion("resumeon");
			restartbuttonregionon = atlas.findRegion("restarton");
			menubuttonregionon = atlas.findRegion("mainmenuon");
			yesbuttonregionon = atlas.findRegion("yeson");
			yesbuttonregionoff = atlas.findRegion("yesoff");
			nobuttonregionon = atlas.findRegion("noon");
			nobuttonregionoff = atlas.findRegion("nooff");
			star = atlas.findRegion("star");
			nostar = atlas.findRegion("nostar");
		
		}

	}
	
}

