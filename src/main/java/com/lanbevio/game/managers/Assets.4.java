package com.lanbevio.game.managers;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

/**
 * Owns the AssetManager and keeps direct references to atlases and sounds taken from it. The same
 * TextureAtlas fields are reused for every level, so what they hold depends on which level was
 * loaded.
 */
public class Assets implements Disposable, AssetErrorListener {
	
	
	private AssetManager assetManager;
	public  TextureAtlas bbatlas;
    TextureAtlas ibird1atlas, ibird2atlas, ibird4atlas, ibird5atlas;
    /**
     * Tree atlas slots are filled in order, so treeN pairs with tN. Only level 8 uses all sixteen.
     */
    TextureAtlas t1atlas, t2atlas, t3atlas, t4atlas, t5atlas, t6atlas, t7atlas, t8atlas, t9atlas, t10atlas, t11atlas, t12atlas, t13atlas, t14atlas, t15atlas, t16atlas;
    /**
     * c30atlas and c40atlas pair with the e30 and e40 enemy atlases of the current level.
     */
    TextureAtlas anibaratlas, Watlas, playeratlas, Powerupatlas, Diratlas, extraAtlas, Bossatlas, c30atlas, c40atlas;
    TextureAtlas bombatlas;

 	
 	/**
 	 * These sounds are disposed at the end of every UnloadGameAssets call, whatever the level.
 	 */
 	public Sound coinsound, jump, gameover;	


	/**
	 * Releases what was loaded for one level and stage. The level is expected in 1..8. Every path
	 * named for that level must still be loaded, because libGDX AssetManager.unload throws for a
	 * path it does not hold. Every atlas field disposed here must be non-null, or a
	 * NullPointerException is thrown. A level outside 1..8 still unloads the shared sounds, the
	 * shared atlases and hero.atlas, but no music, enemy, tree or world pack.
	 */
	public void UnloadGameAssets(int level, int stage, int normal) {
		// Music by level: levels 1 to 3 share jungle, levels 4, 6 and 7 share desert, level 5 uses
		// water and level 8 uses menu.
		if(level == 1) {
			assetManager.unload("music/jungle.mp3");	
		} 
		if(level == 2) {
			assetManager.unload("music/jungle.mp3");
		} 
		if(level == 3) {
			assetManager.unload("music/jungle.mp3");
		} 
		if(level == 4) {
			assetManager.unload("music/desert.mp3");
		}
		if(level == 5) {
			assetManager.unload("music/water.mp3");
		}
		if(level == 6) {
			assetManager.unload("music/desert.mp3");
		}
		if(level == 7) {
			assetManager.unload("music/desert.mp3");
		}
		if(level == 8) {
			assetManager.unload("music/menu.mp3");
		}
		// Shared effects and atlases are unloaded on every call, regardless of level.
		assetManager.unload("images/extras.pack");
		assetManager.unload("sounds/shoot.wav");		
		assetManager.unload("sounds/coin.wav");		
		assetManager.unload("sounds/gameover.ogg");
		assetManager.unload("sounds/girljump.mp3");
		assetManager.unload("sounds/jump.ogg");
		assetManager.unload("sounds/jumper.wav");
		assetManager.unload("sounds/PlatformBreaks.ogg");
		// The swim sound is only unloaded for level 5, the same level that unloads the water
		// track.
		if(level == 5) {
			assetManager.unload("sounds/Swim.ogg");
		}

		assetManager.unload("sounds/throw.mp3");
		assetManager.unload("sounds/win.ogg");
		assetManager.unload("sounds/enemydie.ogg");
		assetManager.unload("sounds/hurt.ogg");
		assetManager.unload("sounds/heart.ogg");
		assetManager.unload("images/bomb.atlas");
		bombatlas.dispose();
		assetManager.unload("images/barani.atlas");
		anibaratlas.dispose();

		if (level == 1) {
			// Enemy atlases are numbered from 1 and the loop bound is exclusive. Here e1 through
			// e23 are released. The other levels stop earlier: 3 and 7 at e21, 4 and 6 at e18, 5
			// at e19 and 8 at e17.
			for (int i = 1; i< 24; i++){
				String s = "images/w1/e" + i + ".atlas";
				assetManager.unload(s);					
			}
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
			assetManager.unload("images/w1/idlebird1.atlas"); ibird1atlas.dispose();
			assetManager.unload("images/w1/idlebird2.atlas"); ibird1atlas.dispose();
			// e30 and e40 fall outside the numbered range, so they are released by name.
			assetManager.unload("images/w1/e30.atlas"); c30atlas.dispose();	
			assetManager.unload("images/w1/e40.atlas"); c40atlas.dispose();		
			// The boss atlas is released only when the stage is 7.
			if (stage == 7) {
				assetManager.unload("images/w1/boss1.atlas");
				Bossatlas.dispose();
			}

			
		}
		if (level == 2) {
			for (int i = 1; i< 24; i++){
				String s = "images/w2/e" + i + ".atlas";
				assetManager.unload(s);					
			}
			assetManager.unload("images/w2/tree1.atlas");
			t1atlas.dispose();
			assetManager.unload("images/w2/tree2.atlas");
			t2atlas.dispose();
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
		if (level == 3) {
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
			assetManager.unload("images/w3/idlebird2.atlas"); ibird1atlas.dispose();
			assetManager.unload("images/w3/idlebird3.atlas"); ibird1atlas.dispose();
			assetManager.unload("images/w3/e30.atlas"); c30atlas.dispose();	
			assetManager.unload("images/w3/e40.atlas"); c40atlas.dispose();	
			if (stage == 7) {
				assetManager.unload("images/w3/boss3.atlas");
				Bossatlas.dispose();
			}
			
		}
		if (level == 4) {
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
			// From level 4 on, only one idle bird atlas and e30 are released, with no e40.
			assetManager.unload("images/w4/idlebird1.atlas"); ibird1atlas.dispose();
			assetManager.unload("images/w4/e30.atlas"); c30atlas.dispose();	
			if (stage == 7) {
				assetManager.unload("images/w4/boss4.atlas");
				Bossatlas.dispose();
			}

			
		}
		if (level == 5) {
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
		if (level == 6) {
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
		if (level == 7) {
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
		if (level == 8) {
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
		
		assetManager.unload("images/checkpoint.atlas");
		assetManager.unload("images/breakable.atlas");
		assetManager.unload("images/powerup.atlas");
		assetManager.unload("images/direction.atlas");
		coinsound.dispose();
		gameover.dispose();
		jump.dispose();
		Powerupatlas.dispose();
		Diratlas.dispose();
		extraAtlas.dispose();
		// Level 2 releases girl.atlas. Every other level value releases hero.atlas, including
		// values outside 1..8.
		if (level != 2) {
			assetManager.unload("images/hero.atlas");				
		} else {
			assetManager.unload("images/girl.atlas");				
		}
		assetManager.unload("images/bbullet.pack");
		playeratlas.dispose();
		bbatlas.dispose();
		// The world pack name follows the level number, and Watlas is disposed together with it.
		// For a level outside 1..8, neither is touched.
		if (level == 1) { assetManager.unload("images/worldone.pack");	Watlas.dispose();
		} else if (level == 2) {assetManager.unload("images/worldtwo.pack");	Watlas.dispose();
		} else if (level == 3) {assetManager.unload("images/worldthree.pack");	Watlas.dispose();
		} else if (level == 4) {assetManager.unload("images/worldfour.pack");	Watlas.dispose();
		} else if (level == 5) {assetManager.unload("images/worldfive.pack");	Watlas.dispose();
		} else if (level == 6) {assetManager.unload("images/worldsix.pack");	Watlas.dispose();
		} else if (level == 7) {assetManager.unload("images/worldseven.pack");	Watlas.dispose();
		} else if (level == 8) {assetManager.unload("images/worldeight.pack");	Watlas.dispose();
		}

		
	}
	
	
}
