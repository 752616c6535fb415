/*
 * Mirrors one libGDX Preferences store in public fields shared by the whole game. load() reads
 * every key with a default, callers change the fields, then save() writes all of them back and
 * flushes.
 */
package com.lanbevio.game.managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;

public class GamePreferences {
	public static final String TAG = GamePreferences.class.getName();

	/**
	 * Created when the class is first used, and the constructor reads Gdx.app, so first use must
	 * come after the libGDX application has started.
	 */
	public static final GamePreferences instance = new GamePreferences();

	public boolean sound;
	public boolean music;
	public boolean rated;
	public float volSound;
	public float volMusic;
	
	public int gunpower = 1;
	public int tyrepower = 1;
	public int enginepower = 1;
	public int fuelpower = 1;
	public int armourpower = 1;
	
	public int coincount;
public int lastplayedlevel;
	public int nextleveltoplay;
	public int notime;

	/**
	 * Star counts per level; null until load() runs, so load() must come before save().
	 */
	public int levelstars [];
	
	public int maxlevel;
	private Preferences prefs;

	private GamePreferences() {
		prefs = Gdx.app.getPreferences("stemjungleboy.prefs");
		
	}

	public void load() {
		levelstars = new int[56];
		sound = prefs.getBoolean("sound", true);
		music = prefs.getBoolean("music", true);
		rated = prefs.getBoolean("rated", false);
		// Stored volumes are clamped to 0..1, so a stored 1.3 reads as 1.0.
		volSound = MathUtils.clamp(prefs.getFloat("volSound", 0.5f), 0.0f, 1.0f);
		volMusic = MathUtils.clamp(prefs.getFloat("volMusic", 0.5f), 0.0f,1.0f);
		nextleveltoplay =prefs.getInteger("nextleveltoplay", 0);
		// The key "lastplayed" differs from the field name; save() must keep writing the same key.
		lastplayedlevel = prefs.getInteger("lastplayed", 0);
		
		notime = prefs.getInteger("notime", 0);
		maxlevel =  prefs.getInteger("maxlvl", 0);
		enginepower = prefs.getInteger("enginepow", 1);
		tyrepower = prefs.getInteger("tyrepow", 1);
		
		gunpower = prefs.getInteger("gunpow", 1);
		fuelpower = prefs.getInteger("fuelpow", 1);
		
		armourpower = prefs.getInteger("armourpow", 1);
		coincount = prefs.getInteger("coin",0);
		
		for(int i=0;i<levelstars.length;i++){
			// Missing keys read 0, so a fresh store has no stars on any of the 56 levels, keys
			// level0 to level55.
			levelstars[i] = prefs.getInteger("level"+ i,0);
		}
	}

	public void save() {
		prefs.putBoolean("sound", sound);
		prefs.putBoolean("music", music);
		prefs.putFloat("volSound", volSound);
		prefs.putFloat("volMusic", volMusic);
		prefs.putInteger("notime", notime);
		prefs.putInteger("maxlvl", maxlevel);
		prefs.putInteger("coin", coincount);
		
		prefs.putBoolean("rated", rated);
		
		
		prefs.putInteger("fuelpow", fuelpower);
		prefs.putInteger("tyrepow", tyrepower);
		prefs.putInteger("enginepow", enginepower);
		prefs.putInteger("gunpow", gunpower);
		prefs.putInteger("armourpow", armourpower);
		
		prefs.putInteger("lastplayed", lastplayedlevel);
		prefs.putInteger("nextleveltoplay", nextleveltoplay);
		for(int i=0;i<levelstars.length;i++){
			prefs.putInteger("level"+ i,levelstars[i]);
		}
		prefs.flush();
	}
}
