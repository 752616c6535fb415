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

/**
 * Keeps the game's loaded resources: atlases, skeletons, sounds, music,
 * fonts and atlas regions.
 */
public class Assets implements Disposable, AssetErrorListener {

    public static final String TAG = Assets.class.getName();
    /**
     * This is created eagerly when the class is first touched. The private constructor makes it
     * the only instance, so every caller shares the same fields.
     */
    public static final Assets instance = new Assets();
    private AssetManager assetManager;
    public Sound jump;
    public Sound hurt;
    public Sound heartsound;
    public Sound win;
    public Sound spring;
    public Sound shoot;
    public Sound enemydie;
    public Sound platformbreak;
    public Sound coinsound;
    public Sound gameover;
    public Sound girljump;
    public Sound bubbles;
    public Animation expA;

    public Music menumusic;
    public Music gamemusic;
    /**
     * This is read once, when the shared instance is constructed during class initialization. If
     * GamePreferences.instance is later replaced, this field keeps the old reference.
     */
    GamePreferences prefs = GamePreferences.instance;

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
    public TextureAtlas.AtlasRegion movingbar;
    public TextureAtlas.AtlasRegion playon;
    public TextureAtlas.AtlasRegion playoff;
    public TextureAtlas.AtlasRegion wback;
    public TextureAtlas.AtlasRegion wbackon;
    public TextureAtlas.AtlasRegion wbackoff;

    public TextureAtlas.AtlasRegion springon;
    public TextureAtlas.AtlasRegion springoff;
    public TextureAtlas.AtlasRegion shootoff;

    public TextureAtlas.AtlasRegion storyon;
    public TextureAtlas.AtlasRegion storyoff;
    public TextureAtlas.AtlasRegion moreon;
    public TextureAtlas.AtlasRegion moreoff;

    public TextureAtlas.AtlasRegion heart;

    public TextureAtlas.AtlasRegion head;

    public TextureAtlas.AtlasRegion healthbar;

    public TextureAtlas.AtlasRegion startbackground;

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

    public TextureAtlas.AtlasRegion wSmap1;
    public TextureAtlas.AtlasRegion wSmap2;

    public TextureAtlas.AtlasRegion worldskytop;
    public TextureAtlas.AtlasRegion worldtwohill;
    public TextureAtlas.AtlasRegion worldtwosky;
    public TextureAtlas.AtlasRegion worldbackground;
    public TextureAtlas.AtlasRegion worldmidground;
    public TextureAtlas.AtlasRegion fboff;
    public TextureAtlas.AtlasRegion fbon;
    public TextureAtlas.AtlasRegion downloadbtn;
    public TextureAtlas.AtlasRegion closebtn;
    public TextureAtlas.AtlasRegion storyback;

    public TextureAtlas.AtlasRegion maponestar;
    public TextureAtlas.AtlasRegion maptwostar;
    public TextureAtlas.AtlasRegion mapthreestar;

    public TextureAtlas.AtlasRegion denouter;
    public TextureAtlas.AtlasRegion deninner;

    public TextureAtlas.AtlasRegion dinohead;

    public TextureAtlas.AtlasRegion dragonshoot;

    public TextureAtlas.AtlasRegion coin;
    public TextureAtlas.AtlasRegion stop;

    public TextureRegion bbullet;
    public TextureRegion bbullethit;
    public TextureAtlas.AtlasRegion bubble;
    public TextureAtlas.AtlasRegion bubbleshoot;

    /**
     * This is an inner class, so it can only be built through an Assets instance.
     */
    public class AssetSounds {
        public final Sound click;

        /**
         * The click sound must be queued and fully loaded first. AssetManager.get throws for a
         * path that is not loaded, so building this too early fails.
         */
        public AssetSounds(AssetManager am) {
            click = am.get("sounds/click.ogg", Sound.class);
        }
    }

    /**
     * Three fonts are built from the same file so that each has its own font data and can keep its
     * own scale. Scale lives in the font data, so setting 0.8 on one leaves the others unchanged.
     * The cost is that each instance loads its own copy of the glyph texture. These fonts are
     * created directly, not through the AssetManager, so whoever owns them must dispose all three.
     */
    public class AssetFonts {
        public final BitmapFont defaultSmall;
        public final BitmapFont defaultNormal;
        public final BitmapFont defaultBig;

        public AssetFonts () {
            defaultSmall = new BitmapFont(Gdx.files.internal("images/font.fnt"), false);
            defaultNormal = new BitmapFont(Gdx.files.internal("images/font.fnt"), false);
            defaultBig = new BitmapFont(Gdx.files.internal("images/font.fnt"), false);

            // Scale multiplies the glyph metrics. A line height of 20 becomes 16 for the small
            // font and 24 for the big one. The normal font stays at 1.0 so it matches the size in
            // the file.
            defaultSmall.getData().setScale(0.8f);
            defaultNormal.getData().setScale(1.0f);
            defaultBig.getData().setScale(1.2f);

            // Glyphs drawn at 0.8 or 1.2 are resampled, so Linear filtering blends texels instead
            // of showing blocky steps. Each font has its own texture, so the filter must be set on
            // all three.
            defaultSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            defaultNormal.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            defaultBig.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }
    public AssetGui gui;
    public AssetFonts fonts;
    public AssetSounds sounds;
    /**
     * The array holds 11 slots, indexed 0 to 10, and all start null. Writing index 11 or beyond
     * throws ArrayIndexOutOfBoundsException.
     */
    public TextureAtlas.AtlasRegion[] exp = new TextureAtlas.AtlasRegion[11];
    TextureAtlas Watlas;
    TextureAtlas W2atlas;
    TextureAtlas Scatlas;
    TextureAtlas Catlas;
    TextureAtlas Diratlas;
    TextureAtlas CheckPatlas;
    TextureAtlas ShopAtlas;
    TextureAtlas Bossatlas;
    TextureAtlas Powerupatlas;
    TiledMap tiledmap;
    TideMapLoader Tileloader;
    TextureAtlas anibaratlas;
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
    public TextureAtlas bbatlas;
    public SkeletonData Bossskeletondata;
    public SkeletonData CheckPskeletondata;
    public SkeletonData Powerupskeletondata;
    public SkeletonData Dirskeletondata;
    public SkeletonData playerSkeletonData;
    public SkeletonData anibarskeletondata;
    TextureAtlas playeratlas;

    TextureAtlas storyPlayeratlas;
    public SkeletonData storyPlayerSkData;

    TextureAtlas storyEnemyatlas;
    public SkeletonData storyEnemySkData;

    public SkeletonData storyGirlSkData;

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
     * This starts at 1 and is public and mutable. Since there is one shared instance, any writer
     * changes the value seen by every reader.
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

    public SkeletonData breakableskeletondata;
    TextureAtlas breakableatlas;
    TextureAtlas bombatlas;
    public SkeletonData bombskeletondata;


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

    public SkeletonData dragonskeletondata;

    public SkeletonData splashskeletondata;
    TextureAtlas splashatlas;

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
    TextureAtlas extraAtlas;
    TextureAtlas wSAtlas;

    /**
     * The constructor does no loading, so every resource field stays null until it is assigned
     * elsewhere. Reading a field before loading gives null, not a placeholder.
     */
    private Assets() {}

}
