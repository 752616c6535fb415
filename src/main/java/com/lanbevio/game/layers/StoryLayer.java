/*
 * Shows a full-screen story image that slides down from above, with a close button near the right
 * edge. Past level 19 it instead loads the ending image, resets the last played level to 0 and
 * saves. It owns that texture, and dispose frees it. Closing by button or back key slides the
 * image up to 600, where btnid picks what follows.
 */
package com.lanbevio.game.layers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.lanbevio.game.handlers.BBInput;
import com.lanbevio.game.handlers.GameButton;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.GamePreferences;
import com.lanbevio.game.states.GameState;
import com.lanbevio.game.states.Play;

public class StoryLayer extends GameState {
	boolean goup;
	private float layerey= 480;
	int maxunlocked;
	int btnid=0;
	boolean isloaded=false;
	GamePreferences prefs = GamePreferences.instance;
	private TextureRegion background;
	private GameButton closebtn;
	Vector3 vec;
	Texture theend;
	public StoryLayer(GameStateManager gsm) {
		super(gsm);
		loadgameprefs();
		// prefs were just reloaded, so the save writes the loaded values with only lastplayedlevel
		// changed.
		if(Play.levelid>19){
			theend = new Texture(Gdx.files.internal("images/end.jpg"));
			theend.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
			background=new TextureRegion(theend,0,0,Game.V_WIDTH,Game.V_HEIGHT);
			prefs.lastplayedlevel = 0;
			prefs.save();
			}
		else
			background=Assets.instance.storyback;
		vec = new Vector3();
		closebtn=new GameButton(Assets.instance.gui.yesbuttonregionoff, Assets.instance.gui.yesbuttonregionon, -100, -100, 70, 70,hudCam);
		hudCam.setToOrtho(false,Game.V_WIDTH,Game.V_HEIGHT);
		isloaded=true;
	}
	
	public void handleInput(){
		if(closebtn.isClicked() || BBInput.back){
			goup=true;
			btnid=2;
			closebtn.reset();
		}
	}
	@Override
	public void update(float dt) {
		handleInput();
		// From 480, 32 steps of 15 bring the image to exactly 0, covering the screen.
		if(!goup && layerey > 0){
			layerey-= 15;
		}
		if(goup && layerey <= 600){
			layerey += 15;
			}
		// This test sits outside the slide block; going up from 0, 40 steps reach exactly 600, and
		// the next frame moves past it, so the switch runs once.
		if(layerey==600){
			switch(btnid){
			case 1:
				gsm.setState(GameStateManager.PLAY);
				gsm.setLayerState(GameStateManager.NULL);
				break;
			case 2:
				// With current state 1 the layer just closes; with 2 it also switches to the menu;
				// any other value leaves the layer in place.
				if(gsm.getcurrentstat()==1){
					gsm.setLayerState(GameStateManager.NULL);
					}else if(gsm.getcurrentstat()==2){
					gsm.setLayerState(GameStateManager.NULL);
					gsm.setState(GameStateManager.MENU);
					}
					break;
			}
			
		}
	closebtn.update(dt);
	closebtn.setPosition(735,layerey+50);
	}

	@Override
	public void render() {
		sb.setProjectionMatrix(hudCam.combined);
		sb.begin();
		sb.draw(background,0,layerey,Game.V_WIDTH,Game.V_HEIGHT);
		sb.end();
		closebtn.render(sb);
	}
	public void loadgameprefs(){
		prefs = GamePreferences.instance;
		prefs.load();
	}

	@Override
	public void dispose() {
		background=null;
		if(theend!=null)
		theend.dispose();
	}

}
