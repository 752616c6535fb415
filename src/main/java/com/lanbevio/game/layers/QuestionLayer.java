/*
 * A yes/no confirmation box that is not a game state. Its owner supplies the camera and calls
 * update and render each frame. The owner then polls isanswerready and getanswer, and uses
 * getbuttonid to tell which question was asked. In coinless mode only a yes button exists; it acts
 * as an acknowledgement and leaves posans false. Either button slides the box back up, and the
 * answer is reported ready only when the box reaches its top position.
 */
package com.lanbevio.game.layers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.handlers.GameButton;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;

public class QuestionLayer {
	private float layerex= 200;
	private float layerey= 480;
	String question;
	boolean coinless;
	BitmapFont text;
	BitmapFont warningfont;
	boolean goup;
	public boolean posans;
	public boolean gotans;
	private TextureRegion background;
	int btnid;
	private GameButton nobtn;
	private GameButton yesbtn;
	/**
	 * The constructor resets the caller's camera to the fixed virtual size; btnid is only stored
	 * here and returned by getbuttonid.
	 */
	public QuestionLayer(String question,OrthographicCamera cam, int btnid,boolean coinless) {
		this.question=question;
		background= Assets.instance.gui.layerbackgroundregion;
		this.coinless=coinless;
		text=Assets.instance.fonts.defaultSmall;
		warningfont=Assets.instance.fonts.defaultSmall;
		yesbtn=new GameButton(Assets.instance.gui.yesbuttonregionoff, Assets.instance.gui.yesbuttonregionon, -background.getRegionWidth()/2, -background.getRegionHeight()/2-25, 70, 70,cam);
		// In coinless mode nobtn is never created, so every later use of it is guarded by the
		// same test.
		if(coinless==false)
		nobtn=new GameButton(Assets.instance.gui.nobuttonregionoff, Assets.instance.gui.nobuttonregionon, -background.getRegionWidth()/2, -background.getRegionHeight()/2-25, 70, 70,cam);
		this.btnid=btnid;
		cam.setToOrtho(false,Game.V_WIDTH,Game.V_HEIGHT);
	}
	
	public void update(float dt) {
		// Sliding down from 480 by 15 stops at 135, the first value not above 140; going up, 23
		// steps return exactly to 480, where gotans is set.
		if(!goup && layerey > 140){
			layerey-= 15;
		}
		if(goup && layerey <= 480){
			layerey += 15;
			if(layerey==480){
			gotans=true;
			}
		}
		yesbtn.update(dt);
		if(yesbtn.isClicked()){
			// gotans is cleared on a click, so the box only reports an answer once it has slid
			// fully back to 480.
			gotans=false;
			if(coinless==false)
			posans=true;
			goup=true;
			yesbtn.reset();
		}
		if(coinless==false)
		yesbtn.setPosition(layerex+275, layerey+70);
		else
		yesbtn.setPosition(layerex+320, layerey+50);
		if(coinless==false)
		nobtn.update(dt);
		if(coinless==false)
		if(nobtn.isClicked()){
			gotans=false;
			posans=false;
					goup=true;
					nobtn.reset();
				}
		if(coinless==false)
		nobtn.setPosition(layerex+125, layerey+70);
	}
	public boolean getanswer(){
		return posans;
	}
	public boolean isanswerready(){
		return gotans;
	}
	public int getbuttonid(){
		return btnid;
	}
	/**
	 * Draws with whatever projection the caller has set on sb; in coinless mode the heading and
	 * question shift to the warning layout.
	 */
	public void render(SpriteBatch sb) {
		sb.begin();
		sb.draw(background,layerex,layerey,400,200);
		warningfont.setColor(1, 1,1, 1);
		if(coinless==false){
		text.draw(sb,"Are you sure",layerex+105,layerey+190);
		warningfont.draw(sb,question,layerex+70,layerey+150);
		}
		else{
		text.draw(sb,"Warning !!!",layerex+105,layerey+190);	
		warningfont.draw(sb,question,layerex+40,layerey+150);
		}
		warningfont.setColor(1, 1, 1, 1);
		sb.end();
		yesbtn.render(sb);
		if(coinless==false)
		nobtn.render(sb);
	}
	public void dispose() {
		background=null;
		warningfont=null;
		yesbtn.dispose();
		if(coinless==false)
		nobtn.dispose();
	}

}
