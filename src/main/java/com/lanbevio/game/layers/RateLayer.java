/*
 * Slides down a rate-the-game prompt with yes and no buttons. Yes saves the rated flag to
 * GamePreferences at once and remembers the choice. Either button then slides the panel up. On
 * arrival the layer is cleared, and only after a yes the rate action is called through the game's
 * action resolver.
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

public class RateLayer extends GameState {
	boolean goup;
	private float layerex= 200;
	private float layerey= 480;
	private TextureRegion background;
	boolean rated=false;
	BitmapFont warningfont;
	private GameButton nobtn;
	private GameButton yesbtn;
	public RateLayer(GameStateManager gsm) {
		super(gsm);
		background= Assets.instance.gui.layerbackgroundregion;
		warningfont=Assets.instance.fonts.defaultSmall;
		yesbtn=new GameButton(Assets.instance.gui.yesbuttonregionoff, Assets.instance.gui.yesbuttonregionon, background.getRegionWidth()/2, background.getRegionHeight()/2-25, 70, 70,hudCam);
		nobtn=new GameButton(Assets.instance.gui.nobuttonregionoff, Assets.instance.gui.nobuttonregionon, background.getRegionWidth()/2, background.getRegionHeight()/2-25, 70, 70,hudCam);
		hudCam.setToOrtho(false,Game.V_WIDTH,Game.V_HEIGHT);
	}
	
	@Override
	public void update(float dt) {
		handleInput();
		// Descends from 480 in steps of 15 to rest at 135; going back, 23 steps land exactly on
		// 480, where the close-down runs once.
		if(!goup && layerey > 140){
			layerey-= 15;
		}
		if(goup && layerey <= 480){
			layerey += 15;
			if(layerey==480){
				gsm.setLayerState(GameStateManager.NULL);
				if (rated)
				game.actionResolver.rategame();
			}
		}
		yesbtn.update(dt);
		if(yesbtn.isClicked()){
			// The preference is saved at click time, so the flag is stored before the panel has
			// finished leaving and before the rate action runs.
			GamePreferences.instance.rated=true;
			GamePreferences.instance.save();
			rated=true;
			goup=true;
			yesbtn.reset();
		}
		yesbtn.setPosition(layerex+290, layerey+70);
		nobtn.update(dt);
		if(nobtn.isClicked()){
					goup=true;
					nobtn.reset();
				}
		// The no button only starts the slide up, so rated stays false and no rate action follows.
		nobtn.setPosition(layerex+100, layerey+70);
	}
	
	public void handleInput(){

	}
	@Override
	public void render() {
		sb.setProjectionMatrix(hudCam.combined);
		sb.begin();
		sb.draw(background,layerex+20,layerey,350,170);
		warningfont.setColor(1, 1,1, 1);
		warningfont.draw(sb,"Please Rate ",layerex+107, layerey+160);
		warningfont.setColor(1, 1, 1, 1);
		sb.end();
		yesbtn.render(sb);
		nobtn.render(sb);
	}
	@Override
	public void dispose() {

	}

}
