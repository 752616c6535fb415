package com.lanbevio.game.managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

public class Assets implements Disposable, AssetErrorListener {

	public AssetFonts fonts;
	private AssetManager assetManager;
	public AssetGui gui;
	public AssetSounds sounds;

	public TextureAtlas.AtlasRegion startbackground;
	public TextureAtlas.AtlasRegion musicon;
	public TextureAtlas.AtlasRegion musicoff;
	public TextureAtlas.AtlasRegion soundoff;
	public TextureAtlas.AtlasRegion soundon;
	public TextureAtlas.AtlasRegion playoff;
	public TextureAtlas.AtlasRegion playon;
	public TextureAtlas.AtlasRegion stop;
	public TextureAtlas.AtlasRegion exitoff;
	public TextureAtlas.AtlasRegion exiton;
	public TextureAtlas.AtlasRegion fboff;
	public TextureAtlas.AtlasRegion fbon;
	public TextureAtlas.AtlasRegion wbackoff;
	public TextureAtlas.AtlasRegion wbackon;
	public TextureAtlas.AtlasRegion eightgame;
	public TextureAtlas.AtlasRegion fifthgame;
	public TextureAtlas.AtlasRegion fourthgame;
	public TextureAtlas.AtlasRegion secondgame;
	public TextureAtlas.AtlasRegion firstgame;
	public TextureAtlas.AtlasRegion thirdgame;
	public TextureAtlas.AtlasRegion ninethgame;
	public TextureAtlas.AtlasRegion seventhgame;
	public TextureAtlas.AtlasRegion sixthgame;
	public TextureAtlas.AtlasRegion tenthgame;
	public TextureAtlas.AtlasRegion downloadbtn;
	public TextureAtlas.AtlasRegion wSmap1;
	public TextureAtlas.AtlasRegion wSmap2;
	public TextureAtlas.AtlasRegion maponestar;
	public TextureAtlas.AtlasRegion maptwostar;
	public TextureAtlas.AtlasRegion mapthreestar;
	public TextureAtlas.AtlasRegion leveliconoff;
	public TextureAtlas.AtlasRegion leveliconon;
	public TextureAtlas.AtlasRegion levellockicon;
	public TextureAtlas.AtlasRegion closebtn;
	public TextureAtlas.AtlasRegion moreoff;
	public TextureAtlas.AtlasRegion moreon;
	public TextureAtlas.AtlasRegion storyoff;
	public TextureAtlas.AtlasRegion storyon;
	public Music menumusic;
	TextureAtlas Scatlas;
	TextureAtlas wSAtlas;
	TextureAtlas ShopAtlas;
	TiledMap tiledmap;
	TextureAtlas playeratlas;
	public SkeletonData playerSkeletonData;
	
	

	public void loadStory() {

		assetManager = new AssetManager();

	}
	/**
	 * Only queues both files. UseWSAssets needs them fully loaded.
	 */
	public void  LoadWSAssets(){
		wSAtlas = new TextureAtlas();
		assetManager.load("images/map.pack", TextureAtlas.class);
		assetManager.load("images/hero.atlas", TextureAtlas.class);
		
	}
	
	public void useStory(){
		
		
	}
	
	
	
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
		// Skeleton units are scaled to world units, so a bone 100 units long becomes 5 units long.
		json.setScale(0.05f);
		// Depends on UseWSAssets having fetched hero.atlas first, because the skeleton's
		// attachments are looked up in that atlas.
		playerSkeletonData =json.readSkeletonData(Gdx.files.internal("images/hero.json"));
	}
	public void  DisposeWSAssets(){
		assetManager.unload("images/map.pack");
		assetManager.unload("images/hero.atlas");
		wSAtlas.dispose();
	}
	
	
	/**
	 * Only queues the atlas. UseShopAssets needs it fully loaded.
	 */
	public void  LoadShopAssets(){
		ShopAtlas = new TextureAtlas();
		assetManager.load("images/shop.pack", TextureAtlas.class);
		
	}
	public void  UseShopAssets(){
		ShopAtlas = assetManager.get("images/shop.pack");
	
	}
	public void  DisposeShopAssets(){
		assetManager.unload("images/shop.pack");
		ShopAtlas.dispose();
	}
	
	
	
	public void UnloadStory() {

	}
	/**
	 * Releases the previous start screen and music before loading again.
	 */
	public void loadworldstartscreen() {
		unloadsstartscreen();
		loadmenumusic();
		assetManager = new AssetManager();
		Scatlas = new TextureAtlas();
		assetManager.load("images/mainscreen.pack", TextureAtlas.class);
		// Blocks until the atlas is ready, so the regions can be looked up right after.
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
	 * Loads synchronously, so menumusic is ready to play on return.
	 */
	public void loadmenumusic(){
		assetManager.load("music/menu.mp3", Music.class);
		assetManager.finishLoading();
		menumusic = assetManager.get("music/menu.mp3",Music.class);
	}
	public void unloadmenumusic(){
		// The guard lets this run even when the music was never loaded.
		if (assetManager.containsAsset("music/menu.mp3")){

			assetManager.unload("music/menu.mp3");

			menumusic.dispose();
	}
	}
	/**
	 * Only registers the TMX loader for internal files and queues the map. The map is ready
	 * through getloadedtilemap only once the manager has finished loading it.
	 */
	public TiledMap loadtilemap(String tileMapName) {
		assetManager.setLoader(TiledMap.class, new TmxMapLoader(new InternalFileHandleResolver()));
		assetManager.load(tileMapName, TiledMap.class);

		return tiledmap;
	}
	public TiledMap getloadedtilemap(String tileMapName) {
		tiledmap= assetManager.get(tileMapName);

		return tiledmap;
	}
	/**
	 * The manager disposes the map when nothing else holds a reference to it.
	 */
	public void unloadtilemap(String tileMapName){
		assetManager.unload(tileMapName);


	}
	public void unloadsstartscreen() {

		// Each step is guarded, so this runs on first use when nothing has been loaded yet.
		if (assetManager.containsAsset("images/mainscreen.pack")){

			assetManager.unload("images/mainscreen.pack");
		}
		if(startbackground!= null){
			startbackground.getTexture().dispose();
			startbackground =null;
		}
		unloadmenumusic();

		if(Scatlas != null)
			Scatlas.dispose();

	}

	public AssetManager getassetmanager() {
		return assetManager;
	}
	/**
	 * Call only after the assets queued in init have finished loading.
	 */
	public void loaduptextures() {
		TextureAtlas atlas = assetManager.get("images/gui.pack");
		gui = new AssetGui(atlas);
		fonts = new AssetFonts();

		sounds = new AssetSounds(assetManager);
	}
	
	/**
	 * Only queues the GUI atlas, item atlas and click sound. The manager must finish loading them
	 * before loaduptextures runs, because get fails on anything not yet loaded.
	 */
	public void init(AssetManager assetManager) {
		this.assetManager = assetManager;
		assetManager.setErrorListener(this);
		assetManager.load("images/gui.pack", TextureAtlas.class);
		assetManager.load("images/items.pack", TextureAtlas.class);
		assetManager.load("sounds/click.ogg", Sound.class);
		
	}
	/**
	 * The manager disposes everything it loaded. The fonts are built outside it, so they are
	 * disposed by hand, and fonts must already exist from loaduptextures.
	 */
	@Override
	public void dispose() {

		assetManager.dispose();
		fonts.defaultSmall.dispose();
		fonts.defaultNormal.dispose();
		fonts.defaultBig.dispose();
	}
	/**
	 * Because this manager has an error listener, load failures come here instead of being thrown,
	 * and nothing is done with them; the failed asset is never made available, so a later get for
	 * it fails.
	 */
	@Override
	public void error(AssetDescriptor asset, Throwable throwable) {
	}
	/**
	 * Regions from gui.pack. findRegion gives null for a name missing from the atlas, so a renamed
	 * region leaves its field null. The regions share the atlas textures and own nothing to
	 * dispose.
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
	/**
	 * Holds the click sound queued in init. The sound must be loaded before this is built.
	 */
	public class AssetSounds {
		public final Sound click;
		public AssetSounds ( AssetManager manager) {
			click = manager.get("sounds/click.ogg", Sound.class);
			
		}
	}

	/**
	 * The same font file is loaded three times so that each copy keeps its own scale. A glyph 20
	 * pixels high draws at 16, 20 and 24.
	 */
	public class AssetFonts {
		public final BitmapFont defaultSmall;
		public final BitmapFont defaultNormal;
		public final BitmapFont defaultBig;
		public AssetFonts() {
			defaultSmall = new  BitmapFont(Gdx.files.internal("images/font.fnt"),false);
			defaultNormal = new  BitmapFont(Gdx.files.internal("images/font.fnt"),false);
			defaultBig = new  BitmapFont(Gdx.files.internal("images/font.fnt"),false);

			defaultSmall.getData().setScale(0.8f);
			defaultNormal.getData().setScale(1.f);
			defaultBig.getData().setScale(1.2f);
			// Linear filtering smooths glyphs that are drawn scaled away from their native size.
			defaultSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			defaultNormal.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			defaultBig.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}

	}
	
}
