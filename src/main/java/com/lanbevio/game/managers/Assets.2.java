package com.lanbevio.game.managers;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

/**
 * Queues the music, sounds and texture atlases one world needs into a libGDX AssetManager. Nothing
 * is read from disk here. AssetManager.load only adds to a queue, and a file can be fetched from
 * the manager only once update() has returned true or finishLoading() has run.
 */
public class Assets implements Disposable, AssetErrorListener {

	/**
	 * This is the only atlas field reachable outside the package; the rest are package-private.
	 */
	public TextureAtlas bbatlas;
	/**
	 * Each cNatlas is set just before images/wN/eN.atlas with the same number is queued, so c30
	 * and c40 go with e30 and e40. How many of these fields a call reaches depends on the world:
	 * worlds 1 and 2 reach c24 and c40, while world 8 stops at c18 plus c30.
	 */
	TextureAtlas Watlas,c1atlas,c2atlas,c3atlas, c4atlas ,c5atlas , c6atlas ,c7atlas , c8atlas ,c9atlas,c10atlas,c11atlas,c12atlas,c13atlas,c14atlas,c15atlas,c16atlas,c17atlas,c18atlas,c19atlas,c20atlas,c21atlas,c22atlas,c23atlas,c24atlas,c30atlas,c40atlas;
	/**
	 * Each tNatlas is set alongside treeN.atlas. World 2 reaches only t2. Worlds 1, 4, 5 and 7
	 * stop at t6, world 6 at t7 and world 3 at t8. Only world 8 reaches t16.
	 */
	TextureAtlas t1atlas,t2atlas,t3atlas, t4atlas ,t5atlas,t6atlas,t7atlas,t8atlas,t9atlas,t10atlas,t11atlas,t12atlas,t13atlas,t14atlas,t15atlas,t16atlas;
	TextureAtlas breakableatlas,playeratlas, extraAtlas,anibaratlas,CheckPatlas,Diratlas,Powerupatlas,Bossatlas,bombatlas;
	/**
	 * Only world 2 sets ibird5atlas. Worlds 3 to 8 set ibird1 to ibird4, and world 1 sets only
	 * ibird1 and ibird2.
	 */
	TextureAtlas ibird1atlas,ibird2atlas,ibird3atlas,ibird4atlas,ibird5atlas;

	/**
	 * Replaced by a new manager on every LoadGameAssets call, so it only ever holds the queue of
	 * the latest world.
	 */
	private AssetManager assetManager;
	/**
	 * Stays 1 until the first LoadGameAssets call. After that it is the last worldno passed in,
	 * even one outside 1 to 8.
	 */
	public int currentworld=1;
	/**
	 * Queues every asset for world worldno at the given level. Worlds 1 to 8 each have an
	 * images/wN folder and a world pack. A number outside that range still queues the shared
	 * sounds and atlases, but no music, no world pack and nothing per world. Level 7 also queues
	 * that world's boss atlas, except in world 5. Fields the chosen world does not assign keep
	 * whatever an earlier call left in them, or stay null.
	 */
	public void LoadGameAssets(int worldno,int level,int difficulty){
				
		// A new manager starts with an empty queue, so nothing queued by a previous call carries
		// over to this one.
		assetManager = new AssetManager();;
	
		
		// Stored before any queueing starts because every branch below tests currentworld, not the
		// parameter.
		this.currentworld=worldno;
		
		// Worlds 1 to 3 share the jungle track and worlds 4, 6 and 7 the desert track. World 5
		// gets the water track and world 8 the menu track.
		switch(worldno){
		
		case 1:	
			
			// Queued as Music so the track is streamed while it plays instead of being decoded
			// into memory as a whole, as a Sound would be.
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

			assetManager.load("music/menu.mp3", Music.class);
		
			break;
		
		// No track is queued for any other world number, so the manager holds no Music for it.
		default:
			
			break;
			
		}	
		

		// Sound clips are decoded fully into memory so they can start without delay and overlap
		// each other. The loader takes the wav, ogg and mp3 files mixed here alike.
		assetManager.load("sounds/shoot.wav", Sound.class);
		assetManager.load("sounds/coin.wav", Sound.class);
		assetManager.load("sounds/gameover.ogg", Sound.class);
		assetManager.load("sounds/jump.ogg", Sound.class);
		assetManager.load("sounds/girljump.mp3", Sound.class);
		assetManager.load("sounds/jumper.wav", Sound.class);
		assetManager.load("sounds/PlatformBreaks.ogg", Sound.class);
		
		// The swim sound is queued only for world 5, the same world that gets the water track. In
		// every other world the manager has no entry for this path.
		if(currentworld==5){
		assetManager.load("sounds/Swim.ogg", Sound.class);
		}
		assetManager.load("sounds/throw.mp3", Sound.class);
		
		assetManager.load("sounds/win.ogg", Sound.class);
		
		assetManager.load("sounds/enemydie.ogg", Sound.class);
		assetManager.load("sounds/hurt.ogg", Sound.class);
		assetManager.load("sounds/heart.ogg", Sound.class);
		
		// These fields get an empty atlas here, not the file queued on the next line. The queued
		// atlas is kept inside assetManager under its path. The same pattern repeats for every
		// atlas field below.
		extraAtlas=new TextureAtlas();
		// The TextureAtlas loader is picked by type, so .pack and .atlas files are both read as
		// atlas description files.
		assetManager.load("images/extras.pack", TextureAtlas.class);
		
		
		// World 2 swaps the hero sprites for the girl sprites, and both go through the same
		// playeratlas field. Fetching the player atlas from the manager therefore needs the path
		// that matches the current world.
		if(currentworld!=2){
		playeratlas=new TextureAtlas();
		assetManager.load("images/hero.atlas", TextureAtlas.class);		
		}else{
			
			playeratlas=new TextureAtlas();
			assetManager.load("images/girl.atlas", TextureAtlas.class);	
		}
		
		bbatlas=new TextureAtlas();
		assetManager.load("images/bbullet.pack", TextureAtlas.class);	
		
		bombatlas=new TextureAtlas();
		assetManager.load("images/bomb.atlas", TextureAtlas.class);	
		
		anibaratlas =new TextureAtlas();
		assetManager.load("images/barani.atlas", TextureAtlas.class);		

		// The world blocks are separate ifs rather than else-ifs. Because currentworld holds one
		// value, at most one of them runs.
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
			
			ibird1atlas=new TextureAtlas();
			assetManager.load("images/w1/idlebird1.atlas", TextureAtlas.class);
			
			ibird2atlas=new TextureAtlas();
			assetManager.load("images/w1/idlebird2.atlas", TextureAtlas.class);
			
			
			//objects
			c1atlas=new TextureAtlas();
			// World 1 queues e1 to e24 plus e30 and e40.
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
			
			c30atlas=new TextureAtlas();
			assetManager.load("images/w1/e30.atlas", TextureAtlas.class);
			c40atlas=new TextureAtlas();
			assetManager.load("images/w1/e40.atlas", TextureAtlas.class);
			
			// Only level 7 queues a boss atlas. On every other level the manager holds none.
			if(level==7){
				Bossatlas=new TextureAtlas();
			assetManager.load("images/w1/boss1.atlas", TextureAtlas.class);
			}
		
		}
		if(currentworld==2){
			
			ibird1atlas=new TextureAtlas();
			// World 2 is the only world that fills all five idle bird slots.
			assetManager.load("images/w2/idlebird1.atlas", TextureAtlas.class);			
			
			ibird2atlas=new TextureAtlas();
			assetManager.load("images/w2/idlebird2.atlas", TextureAtlas.class);
			
			ibird3atlas=new TextureAtlas();
			// This queues images/w2/idlebird2.atlas a second time, the file already queued just
			// above. The manager loads it once and counts the second request as another reference,
			// so it needs two unload calls before it is disposed.
			assetManager.load("images/w2/idlebird2.atlas", TextureAtlas.class);
			
			ibird4atlas=new TextureAtlas();
			assetManager.load("images/w2/idlebird4.atlas", TextureAtlas.class);
			
			ibird5atlas=new TextureAtlas();
			assetManager.load("images/w2/idlebird5.atlas", TextureAtlas.class);		
			
			
			t1atlas=new TextureAtlas();
			assetManager.load("images/w2/tree1.atlas", TextureAtlas.class);

			t2atlas=new TextureAtlas();
			assetManager.load("images/w2/tree2.atlas", TextureAtlas.class);
			
			//objects
			c1atlas=new TextureAtlas();
			// World 2 queues the same range of object atlases as world 1, e1 to e24 plus e30 and
			// e40.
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
		
		if(currentworld==3){
			
			ibird1atlas=new TextureAtlas();
			assetManager.load("images/w3/idlebird1.atlas", TextureAtlas.class);			
			
			ibird2atlas=new TextureAtlas();
			assetManager.load("images/w3/idlebird2.atlas", TextureAtlas.class);
			
			ibird3atlas=new TextureAtlas();
			assetManager.load("images/w3/idlebird3.atlas", TextureAtlas.class);
			
			ibird4atlas=new TextureAtlas();
			// ibird4atlas comes with images/w3/idlebird1.atlas again, which gives that file a
			// second reference in the manager.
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
			assetManager.load("images/w3/tree7.atlas", TextureAtlas.class);

			t8atlas=new TextureAtlas();
			assetManager.load("images/w3/tree8.atlas", TextureAtlas.class);

			
			// World 3 stops the numbered objects at e22, then queues e30 and e40. c23atlas and
			// c24atlas keep values from earlier calls.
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
		
		if(currentworld==4){
			
			// In worlds 4 to 8 all four idle bird slots queue the same idlebird1 file. It ends up
			// with four references in the manager and needs as many unloads before it is disposed.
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
			
			// World 4 queues e1 to e19, e30 and e40.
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
		
		
		// World 5 has no boss block, so level 7 queues no boss atlas here. Its objects go up to
		// e20 plus e30.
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
			
			// World 6 queues e1 to e19 and e30.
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
			
			// World 7 queues e1 to e22 and e30.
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

		if(currentworld==8){
			
			ibird1atlas=new TextureAtlas();
			assetManager.load("images/w8/idlebird1.atlas", TextureAtlas.class);			
			
			ibird2atlas=new TextureAtlas();
			assetManager.load("images/w8/idlebird1.atlas", TextureAtlas.class);
			
			ibird3atlas=new TextureAtlas();
			assetManager.load("images/w8/idlebird1.atlas", TextureAtlas.class);
			
			ibird4atlas=new TextureAtlas();
			assetManager.load("images/w8/idlebird1.atlas", TextureAtlas.class);
			
			// World 8 is the only world with sixteen tree atlases.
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
			
			// World 8 queues e1 to e18 and e30.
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
		
		// These four are queued for every world number, after the world blocks, so they are
		// present even for a world outside 1 to 8.
		breakableatlas=new TextureAtlas();
		assetManager.load("images/breakable.atlas", TextureAtlas.class);	
		
		CheckPatlas=new TextureAtlas();
		assetManager.load("images/checkpoint.atlas", TextureAtlas.class);
		
		Powerupatlas=new TextureAtlas();
		assetManager.load("images/powerup.atlas", TextureAtlas.class);
		
		Diratlas=new TextureAtlas();
		assetManager.load("images/direction.atlas", TextureAtlas.class);
		
		// This runs after the world blocks, so Bossatlas holds an empty atlas after every call,
		// level 7 included. The boss file itself lives only in the manager.
		Bossatlas=new TextureAtlas();
		
		// Only worlds 1 to 8 queue a world pack. For any other number Watlas keeps its previous
		// value.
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

}
