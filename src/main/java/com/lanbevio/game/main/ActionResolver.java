/*
 * Declares the platform callbacks the shared game code calls: sign-in, item purchase, interstitial
 * ads, rating and other-game links, a social link, and score, leaderboard and achievement
 * requests.
 */
package com.lanbevio.game.main;

public interface ActionResolver {
    public boolean getSignedInGPGS();
    public void loginGPGS();
	public void onitempurchase();
	public void loadads();
	public boolean isloaded();
	public void showloadedinterstitial();
	public void showinterstitial();
	public void rategame();
	public void moregame(int id);
	public void facebook();
	
	public void submitScoreGPGS(int score);
	public void unlockAchievementGPGS(String achievementId);
	public void getLeaderboardGPGS();
	public void getAchievementsGPGS();
	public void showAchievementsScreenGPGS();
	public void showLeaderboardScreenGPGS(String message);
}
