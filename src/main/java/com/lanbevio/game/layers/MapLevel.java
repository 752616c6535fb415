/*
 * Shows a sliding level-start panel with the level number, a three-slot star rating read from
 * saved preferences, a play button and a back button. The constructor loads GamePreferences and
 * fixes the star count once. Each update slides the panel down, polls both buttons, and after a
 * press slides the panel back up. The chosen action runs only when the panel reaches its top
 * position. Both buttons are repositioned every frame from layerex/layerey, so they move with the
 * panel.
 */
package com.lanbevio.game.layers;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.handlers.GameButton;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.GamePreferences;
import com.lanbevio.game.states.GameState;
import com.lanbevio.game.states.Play;

public class MapLevel extends GameState {

	/**
	 * goup and btnid together record a pending action: goup reverses the slide, and btnid (1 play,
	 * 2 back) selects what happens when the slide finishes.
	 */
	boolean goup;
	int btnid;
	GamePreferences prefs;
	int crystals=12;
	private float layerex= 150;
	private float layerey= 480;
	int maxlevel;
	String goodtext="Good Job!";
	boolean world2unlocked;
	boolean isloaded=false;
	/**
	 * Computed once when the object is built, so the shown number is Play.levelid at that time
	 * plus one; levelid 4 shows "Level 5".
	 */
	int absvalue=Play.levelid+1;
	private TextureRegion background;
	BitmapFont crystalfont;
	BitmapFont greatfont;
	int stars=0;
	GameStateManager gsm;
	private GameButton playbtn;
	private GameButton backbtn;
	public MapLevel(GameStateManager gsm) {
		super(gsm);
		this.gsm=gsm;
		loadgameprefs();
		background= Assets.instance.gui.layerbackgroundregion;
		crystalfont= Assets.instance.fonts.defaultNormal;
		greatfont= Assets.instance.fonts.defaultBig;
		playbtn=new GameButton(Assets.instance.gui.resumebuttonregionoff, Assets.instance.gui.resumebuttonregionon, background.getRegionWidth()/2, background.getRegionHeight()/2-25, 120, 120,hudCam);
		backbtn=new GameButton(Assets.instance.gui.nobuttonregionoff, Assets.instance.gui.nobuttonregionon, background.getRegionWidth()/2, background.getRegionHeight()/2-25, 40, 40,hudCam);
		// Only stored values 0 to 3 change stars; any other value leaves it at its initial 0, and
		// the panel shows three empty slots.
		if(Integer.valueOf(prefs.levelstars[Play.levelid])==0){
			stars=0;
		}
		if(Integer.valueOf(prefs.levelstars[Play.levelid])==1){
			stars=1;
		}
		if(Integer.valueOf(prefs.levelstars[Play.levelid])==2){
			stars=2;
		}
		if(Integer.valueOf(prefs.levelstars[Play.levelid])==3){
			stars=3;
		}
		hudCam.setToOrtho(false,Game.V_WIDTH,Game.V_HEIGHT);
		isloaded=true;
	}
	@Override
	public void update(float dt) {
		handleInput();
		// Sliding down from 480 in steps of 15 stops at 75, the first value not above 80.
		if(!goup && layerey > 80){
			layerey-= 15;
		}
		if(goup && layerey <= 480){
			layerey += 15;
			// Going back up from 75, 27 steps of 15 land exactly on 480, so this test matches once
			// at the top and the action runs then.
			if(layerey==480){
				switch(btnid){
				default:
					break;
				case 1:
					// Levels up to 55 restart play with three lives at the fixed start position.
					// Higher level ids reset the same values but go to the menu with the story
					// layer shown.
					if(Play.levelid<=55){
						Play.startposition.set(2, 3.2f);
						Play.playerlifes=3;
						Play.fromplayitself = false;
						Play.isdisposed=true;
						gsm.setState(GameStateManager.PLAY);
						gsm.setLayerState(GameStateManager.NULL);
						}
					else if(Play.levelid>55){
						Play.startposition.set(2, 3.2f);
						Play.playerlifes=3;
						Play.fromplayitself = false;
						Play.isdisposed=true;
						gsm.setState(GameStateManager.MENU);
						gsm.setLayerState(GameStateManager.STORY);
						}
					break;
				case 2:
					goup=true;
					gsm.setLayerState(GameStateManager.NULL);
					break;
				}
			}
		}
		playbtn.update(dt);
	// A click only starts the upward slide; the state change waits for the switch above, when the
	// panel reaches 480.
	if(playbtn.isClicked()){
				goup=true;
				btnid=1;
			}
	playbtn.setPosition(layerex+260,layerey+110);
	backbtn.update(dt);
		if(backbtn.isClicked()){
					goup=true;
					btnid=2;
				}
	backbtn.setPosition(layerex+430,layerey+260);
	}

	
	public void handleInput(){

	}
	@Override
	public void render() {
		sb.setProjectionMatrix(hudCam.combined);
		sb.begin();
		sb.draw(background,layerex+75,layerey+50,350,250);
		// Each star count fills that many slots with the star texture (left, then the larger
		// centre, then right) and the rest with the empty-star texture.
		if(stars==0){
			sb.draw(Assets.instance.gui.nostar,layerex+150,layerey+150,50,50);
			sb.draw(Assets.instance.gui.nostar,layerex+220,layerey+170,70,70);
			sb.draw(Assets.instance.gui.nostar,layerex+310,layerey+150,50,50);
		}
		if(stars==1){
			sb.draw(Assets.instance.gui.star,layerex+150,layerey+150,50,50);
			sb.draw(Assets.instance.gui.nostar,layerex+220,layerey+170,70,70);
			sb.draw(Assets.instance.gui.nostar,layerex+310,layerey+150,50,50);
		}
		if(stars==2){
			sb.draw(Assets.instance.gui.star,layerex+220,layerey+170,70,70);
			sb.draw(Assets.instance.gui.star,layerex+150,layerey+150,50,50);
			sb.draw(Assets.instance.gui.nostar,layerex+310,layerey+150,50,50);
		}
		if(stars==3){
			sb.draw(Assets.instance.gui.star,layerex+310,layerey+150,50,50);
			sb.draw(Assets.instance.gui.star,layerex+150,layerey+150,50,50);
			sb.draw(Assets.instance.gui.star,layerex+220,layerey+170,70,70);
		}
		crystalfont.setColor(1f, 1f, 1f, 1f);
		crystalfont.draw(sb,"Level "+String.valueOf(absvalue),layerex+190,layerey+280);
		sb.end();
		playbtn.render(sb);
		backbtn.render(sb);
	}
	@Override
	public void dispose() {
		background=null;
	}
	public void loadgameprefs(){
		prefs = GamePreferences.instance;
		prefs.load();
	}

}
