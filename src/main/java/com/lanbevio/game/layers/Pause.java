/*
 * Slides a pause panel down with resume, restart and menu buttons; the back key is a fourth way
 * out. A press only sets goup and btnid. The panel then slides up, and on reaching 750 the switch
 * closes the layer; for menu or restart it also changes the underlying state. Buttons are
 * repositioned every frame from layerex/layerey, so they travel with the panel.
 */
package com.lanbevio.game.layers;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.handlers.BBInput;
import com.lanbevio.game.handlers.GameButton;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.states.GameState;

public class Pause extends GameState {
	boolean goup;
	private float layerex= 200;
	private float layerey= 480;
	int btnid=0;
	BitmapFont text;
	private TextureRegion background;
	private GameButton resumebtn;
	private GameButton menubtn;
	private GameButton restartbtn;
	public Pause(GameStateManager gsm) {
		super(gsm);
		text=Assets.instance.fonts.defaultNormal;
		background= Assets.instance.gui.layerbackgroundregion;
		resumebtn=new GameButton(Assets.instance.gui.resumebuttonregionoff, Assets.instance.gui.resumebuttonregionon, background.getRegionWidth()/2, background.getRegionHeight()/2-25, 100, 100,hudCam);
		menubtn=new GameButton(Assets.instance.gui.menubuttonregionoff, Assets.instance.gui.menubuttonregionon, background.getRegionWidth()/2, background.getRegionHeight()/2-25, 70, 70,hudCam);
		restartbtn=new GameButton(Assets.instance.gui.restartbuttonregionoff, Assets.instance.gui.restartbuttonregionon, background.getRegionWidth()/2, background.getRegionHeight()/2-25, 70, 70,hudCam);
		hudCam.setToOrtho(false,Game.V_WIDTH,Game.V_HEIGHT);
	}
	
	@Override
	public void update(float dt) {
		handleInput();
		// From 480 in steps of 15 the panel stops at exactly 120, which the back-key test below
		// relies on.
		if(!goup && layerey > 120){
			layerey-= 15;
		}
		if(goup && layerey < 750){
			layerey += 15;
			// 120 plus 42 steps of 15 is exactly 750; after that the outer test is false, so the
			// switch runs a single time.
			if(layerey==750){
				switch(btnid){
				// btnid 4, set by the back key, lands here and, like resume, only closes the
				// layer.
				default:
					gsm.setLayerState(GameStateManager.NULL);
					break;
				case 1:
					gsm.setLayerState(GameStateManager.NULL);
					break;
				case 2:
					gsm.setState(GameStateManager.MENU);
					gsm.setLayerState(GameStateManager.NULL);
					break;
				case 3:
					gsm.setState(GameStateManager.PLAY);
					gsm.setLayerState(GameStateManager.NULL);
					break;
				}
			}
		}
		resumebtn.update(dt);
		if(resumebtn.isClicked()){
			goup=true;
			btnid=1;
		}
		resumebtn.setPosition(layerex+190, layerey+170);
		menubtn.update(dt);
		if(menubtn.isClicked()){
			goup=true;

			btnid=2;
		}
		menubtn.setPosition(layerex+120, layerey+60);
		restartbtn.update(dt);
		if(restartbtn.isClicked()){
			goup=true;
			btnid=3;
		}
		restartbtn.setPosition(layerex+255, layerey+60);
		// The back key counts only once the panel has settled at 120, not while it is still
		// sliding in.
		if(BBInput.back && layerey == 120){
			goup = true;
			btnid=4;
		}
		
	}
	
	public void handleInput(){

	}
	@Override
	public void render() {
		sb.setProjectionMatrix(hudCam.combined);
		sb.begin();
		sb.draw(background,layerex+60,layerey,250,300);
		text.draw(sb,"Paused",layerex+120,layerey+270);
		sb.end();
		resumebtn.render(sb);
		restartbtn.render(sb);
		menubtn.render(sb);
	}
	@Override
	public void dispose() {
		background=null;

	}

}
