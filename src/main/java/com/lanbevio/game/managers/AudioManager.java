/*
 * Plays sounds and one looping music track as a singleton, gated by the sound and music flags and
 * volumes in GamePreferences. The shorter play(Sound) overloads fill in volume 1, pitch 1 and pan
 * 0.
 */
package com.lanbevio.game.managers;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class AudioManager {
	public static final AudioManager instance = new AudioManager();
	
	private Music playingMusic;
	
	private AudioManager () {}
	
	public void play (Sound sound) {
		play(sound, 1);
	}
	
	public void play (Sound sound, float volume) {
		play(sound, volume, 1);
	}
	
	public void play (Sound sound, float volume,
		float pitch) {
	play(sound, volume, pitch, 0);
	}

	public void play (Sound sound, float volume, 
				float pitch, float pan) {
		if (!GamePreferences.instance.sound) return;
			// The stored volume scales the caller's: volSound 0.5 with volume 0.8 plays at 0.4.
			sound.play(GamePreferences.instance.volSound * volume,pitch, pan);
	}

	public void play (Music music) {
		// A different track stops the one playing. The new one is stored even when music is off,
		// so onSettingsUpdated can start it once music is enabled.
		if (music != playingMusic) stopMusic();
		playingMusic = music;
		if (GamePreferences.instance.music) {
			music.setLooping(true);
			music.setVolume(GamePreferences.instance.volMusic);
			if (!music.isPlaying()) {
				music.play();
			}
		}
	}
	
	public void stopMusic () {
		if (playingMusic != null) playingMusic.stop();
	}
	
	public Music getPlayingMusic () {
		return playingMusic;
	}
	
	/**
	 * Call after changing audio preferences: the track takes the new volume, and is paused rather
	 * than stopped when music goes off, so it resumes where it was.
	 */
	public void onSettingsUpdated () {
		if (playingMusic == null) return;
		
		playingMusic.setVolume(GamePreferences.instance.volMusic);
		
		if (GamePreferences.instance.music) {
			if (!playingMusic.isPlaying()) {
				playingMusic.setLooping(true);
				playingMusic.play();
			}
		} else {
			playingMusic.pause();
		}
	}
	
}
