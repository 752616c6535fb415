package com.lanbevio.game.desktop;

import com.badlogic.gdx.Gdx;
import com.lanbevio.game.main.ActionResolver;

/**
 * Stand-in for the platform services behind ActionResolver (sign-in, ads, leaderboards,
 * achievements, rating, store and social links), which are not rebuilt on the desktop. Each call
 * is only logged: nobody is signed in, no ad is ever loaded and a purchase never completes.
 */
public class StubActionResolver implements ActionResolver {

	private static final String TAG = "ActionResolver";

	private void log(String call) {
		Gdx.app.log(TAG, call);
	}

	public boolean getSignedInGPGS() {
		log("getSignedInGPGS() -> false");
		return false;
	}

	public void loginGPGS() {
		log("loginGPGS()");
	}

	public void onitempurchase() {
		log("onitempurchase(): not completed");
	}

	public void loadads() {
		log("loadads()");
	}

	public boolean isloaded() {
		log("isloaded() -> false");
		return false;
	}

	public void showloadedinterstitial() {
		log("showloadedinterstitial(): no ad loaded");
	}

	public void showinterstitial() {
		log("showinterstitial(): no ad loaded");
	}

	public void rategame() {
		log("rategame()");
	}

	public void moregame(int id) {
		log("moregame(" + id + ")");
	}

	public void facebook() {
		log("facebook()");
	}

	public void submitScoreGPGS(int score) {
		log("submitScoreGPGS(" + score + ")");
	}

	public void unlockAchievementGPGS(String achievementId) {
		log("unlockAchievementGPGS(" + achievementId + ")");
	}

	public void getLeaderboardGPGS() {
		log("getLeaderboardGPGS()");
	}

	public void getAchievementsGPGS() {
		log("getAchievementsGPGS()");
	}

	public void showAchievementsScreenGPGS() {
		log("showAchievementsScreenGPGS()");
	}

	public void showLeaderboardScreenGPGS(String message) {
		log("showLeaderboardScreenGPGS(" + message + ")");
	}
}
