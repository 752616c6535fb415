/*
 * Draws a spring pad at its Box2D body and switches to a pressed image for a short time after
 * onspring is called. onspring sets the counter to 50 and plays a sound. Each render call counts
 * it down and shows the "on" image while it stays above zero, so the pressed image lasts 49 render
 * calls.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.states.Play;

public class Spring extends B2DSprite {

	TextureRegion spring;
	int springcounter;
	
	public Spring(Body body) {
		super(body);
		// width and height are inherited from B2DSprite and set the drawn size in pixels.
		width = 80;
		height = 90;
	}
	
	public void onspring(){
		springcounter = 50;
		AudioManager.instance.play(Assets.instance.spring);
	}
	
	public Vector2 getposition(){
		return body.getPosition();
	}
	
	@Override
	public void render(SpriteBatch spb) {
		
		if(springcounter>0){
			springcounter--;
		}

		if(springcounter>0){
			spring = Assets.instance.springon;
		}
		else{
			spring = Assets.instance.springoff;
		}
		
		
		spb.begin();
		
		// In game world 3 the image sits 15 px (90/6) below the body center instead of 18 px
		// (90/5).
		if(Play.gameworld!=3)
			spb.draw(spring, body.getPosition().x*B2DVars.PPM-width/2,(int) (body.getPosition().y*B2DVars.PPM - height/5), width, height);
		else
			spb.draw(spring, body.getPosition().x*B2DVars.PPM-width/2,(int) (body.getPosition().y*B2DVars.PPM - height/6), width, height);
		
		spb.end();
	}
	
	
}
