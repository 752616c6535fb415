/*
 * Shows a popup panel with three randomly chosen game buttons and a close button. The panel slides
 * down into view, and any press slides it back up before the chosen action runs. Each update first
 * reads clicks, which set goup and btnid. It then moves layerey 15 units and acts once layerey
 * reaches 600. Finally it repositions every button relative to layerey, and render draws the panel
 * at matching offsets.
 */
package com.lanbevio.game.states;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.lanbevio.game.handlers.BBInput;
import com.lanbevio.game.handlers.GameButton;
import com.lanbevio.game.handlers.GameStateManager;
import com.lanbevio.game.main.Game;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.GamePreferences;

public class MoreGames extends GameState{

	
	
	/**
	 * Vertical offset of the whole layer. It starts at 480, comes to rest at 120, and when leaving
	 * climbs past 600, where the pending action fires.
	 */
	private float layerey=480;
   private TextureRegion background;
   private GameButton closebtn;
   private GameButton gameone;
   private GameButton gametwo;
   private GameButton gamethree;
   /**
    * Pending action: 0 for none, 2 for close or back, 3 to 5 for the three game slots. It is acted
    * on only when layerey equals 600.
    */
   int btnid=0;
   boolean isloaded=false;
   int maxunlocked;
   boolean goup;
   int firstgameid,secondgameid,thirdgameid;
   BitmapFont text;
	Vector3 vec;
	
	public MoreGames(GameStateManager gsm) {
		super(gsm);
		// MathUtils.random(int, int) includes both bounds, so the slots draw from 1–2, 3–6 and
		// 7–10 and never share an id. Each switch maps its id to that game's texture.
		firstgameid=MathUtils.random(1, 2);
		 secondgameid=MathUtils.random(3, 6);
		 thirdgameid=MathUtils.random(7, 10);
		text=Assets.instance.fonts.defaultNormal;
		 switch (firstgameid) {
		case 1:
			gameone=new GameButton(Assets.instance.firstgame, -100, -100, 150,150, hudCam);

			break;
		case 2:
			gameone=new GameButton(Assets.instance.secondgame, -100, -100, 150,150, hudCam);

			break;
		default:
			gameone=new GameButton(Assets.instance.firstgame, -100, -100, 150,150, hudCam);

			break;
		}
		 switch (secondgameid) {
			case 3:
				gametwo=new GameButton(Assets.instance.thirdgame, 100, -100, 150,150, hudCam);

				break;
			case 4:
				gametwo=new GameButton(Assets.instance.fourthgame, 100, -100, 150,150, hudCam);

				break;
			case 5:
				gametwo=new GameButton(Assets.instance.fifthgame, 100, -100, 150,150, hudCam);

				break;
			case 6:
				gametwo=new GameButton(Assets.instance.sixthgame, 100, -100, 150,150, hudCam);

				break;

			default:
				gametwo=new GameButton(Assets.instance.fifthgame, 100, -100, 150,150, hudCam);

				break;
			}
		 switch (thirdgameid) {
			case 7:
				gamethree=new GameButton(Assets.instance.seventhgame, 100, -100, 150,150, hudCam);

				break;
			case 8:
				gamethree=new GameButton(Assets.instance.eightgame, 100, -100, 150,150, hudCam);

				break;
			case 9:
				gamethree=new GameButton(Assets.instance.ninethgame, 100, -100, 150,150, hudCam);

				break;
			case 10:
				gamethree=new GameButton(Assets.instance.tenthgame, 100, -100, 150,150, hudCam);

				break;

			default:
				gamethree=new GameButton(Assets.instance.fifthgame, 100, -100, 150,150, hudCam);

				break;
			}
		 background=Assets.instance.gui.layerbackgroundregion;
		
		closebtn=new GameButton(Assets.instance.gui.nobuttonregionoff,Assets.instance.gui.nobuttonregionon, -100, -100, 50, 50, hudCam);
		hudCam.setToOrtho(false, Game.V_WIDTH, Game.V_HEIGHT);
		isloaded=true;
	}

	@Override
	public void handleInput() {
		// The back key counts as a close and is cleared so it does not fire again next frame. If
		// several buttons report a click in one frame, the last check sets btnid.
		if (closebtn.isClicked()||BBInput.back) {
			goup=true;
			btnid=2;
			BBInput.back = false;
			closebtn.reset();
		}
		if (gameone.isClicked()) {
			goup=true;
			btnid=3;
			gameone.reset();
		}
		if (gametwo.isClicked()) {
			goup=true;
			btnid=4;
			gametwo.reset();
		}
		if (gamethree.isClicked()) {
			goup=true;
			btnid=5;
			gamethree.reset();
		}

	}

	@Override
	public void update(float dt) {
		handleInput();
		// slide the layer down into view, or back up once a button was pressed
		if (!goup) {
			if (layerey>120){
				layerey-=15;
				
			}
		}
		if (goup) {
			if (layerey<=600){
				layerey+=15;
				
			}
		}
		// Float equality holds because layerey is always 480 plus or minus a multiple of 15. For
		// example, 120 + 32 × 15 = 600 exactly. The next update moves it to 615 and it stops
		// there, so each action runs on a single frame.
		if (layerey==600&&btnid==1) {
			gsm.setState(GameStateManager.PLAY);
			gsm.setLayerState(GameStateManager.NULL);
		}else if(layerey==600&&btnid==2){
			// With current state 1, closing only removes the layer; with 2, it also returns to the
			// menu.
			if (gsm.getcurrentstat()==1) {
				gsm.setLayerState(GameStateManager.NULL);
			}else if (gsm.getcurrentstat()==2) {
				gsm.setLayerState(GameStateManager.NULL);
				gsm.setState(GameStateManager.MENU);
			}
			
		}else if(layerey==600&&btnid==3){
			game.actionResolver.moregame(firstgameid);

			gsm.setLayerState(GameStateManager.NULL);
			gsm.setState(GameStateManager.MENU);
		}
		else if(layerey==600&&btnid==4){
			game.actionResolver.moregame(secondgameid);

			gsm.setLayerState(GameStateManager.NULL);
			gsm.setState(GameStateManager.MENU);
		}
		else if(layerey==600&&btnid==5){
			game.actionResolver.moregame(thirdgameid);

			gsm.setLayerState(GameStateManager.NULL);
			gsm.setState(GameStateManager.MENU);
		}
		
		closebtn.update(dt);
		// Buttons move with the layer. At rest (layerey 120), close sits at 670, 340 and the game
		// buttons at y 210, 165 units apart.
		closebtn.setPosition(670, layerey+220);
		 
		gameone.update(dt);
		gameone.setPosition(230, layerey+90);
		gametwo.update(dt);
		gametwo.setPosition(395, layerey+90);
		gamethree.update(dt);
		gamethree.setPosition(560, layerey+90);

	}

	@Override
	public void render() {
		sb.setProjectionMatrix(hudCam.combined);
		sb.begin();
			sb.draw(background, 120, layerey-50, 550, 320);
			text.setColor(1,1,1,1);
			text.draw(sb, "More Games", 300,layerey+240);
			text.setColor(1,1,1,1);
		sb.end();
		
		closebtn.render(sb);
		gameone.render(sb);
		gametwo.render(sb);
		gamethree.render(sb);
		

	}
	public void loadgameprefs() {
		GamePreferences.instance.load();
	}
	

	

	@Override
	public void dispose() {
		background=null;
		gameone.dispose();
		gametwo.dispose();

		gamethree.dispose();


	}

}
