/*
 * Runs one collectible coin. On each Update the coin checks whether the player rectangle overlaps
 * its own. On the first overlap a tween flies the sprite 500 px left and 200 px up, and the coin
 * sound plays. Once no tweens are left running, the sprite is parked at (-100, 400) and the coin
 * counters go up exactly once. Every 50 counted coins add a heart to the player, and the per-life
 * count starts over.
 */
package com.lanbevio.game.extras;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.states.Play;

public class Coin {
	
	Rectangle coinrect;
	Sprite coinsprite;
	int easyfactor = 15;
	float speed = 0;
	
	float coinX, coinY;
	float coinwidth, coinheight;
	Animation coin;
	float elapsedTime;
	
	Rectangle tweenrect;
	Rectangle magnetrect;
	boolean hit = false;
	private TweenManager manager;
	private TweenManager toplayermanager;
	boolean tocounter;
	Play ply;
	boolean countstopper;
	
	public Coin(Rectangle rect,Play ply){
		this.ply=ply;
		coinrect = rect;

		coinsprite = new Sprite(Assets.instance.coin);
		coinsprite.setPosition(rect.x, rect.y);
		coinwidth = rect.width;
		coinheight = rect.height;
		coinX = rect.x;
		// The logical coin y sits 10 px above the rectangle, while the sprite itself starts
		// exactly at the rectangle.
		coinY = rect.y+10;
		// The Sprite accessor is registered statically for every Tween on Sprite objects, and this
		// runs again for each coin built.
		Tween.registerAccessor(Sprite.class, new SpriteTween());
		manager = new TweenManager();
		toplayermanager = new TweenManager();
		magnetrect = new Rectangle(Play.playerrect.x,Play.playerrect.y,Play.magneticpower.x,Play.magneticpower.y);
	}
	
	public void Update(float dt){
		elapsedTime += Gdx.graphics.getDeltaTime();
		magnetrect.set(Play.playerrect.x,Play.playerrect.y,Play.playerrect.width+Play.magneticpower.x,Play.playerrect.height+Play.magneticpower.y);
		
		if(hit){
			toplayermanager.update(1f);
		}
		
		if(tocounter){
			// Each call advances by a fixed 1 rather than by elapsed time, so the tween duration
			// of 50 means 50 Update calls.
			manager.update(1f);
		}

		float coinside;
		float playerside;
		if(coinX<Play.playerrect.x+Play.playerrect.width && coinX+coinwidth>Play.playerrect.x){
			coinside = coinX + 100;
			playerside = Play.playerrect.x;
		}
		else{
			coinside = coinX+coinwidth;
			playerside = Play.playerrect.x;
		}
		
		
		int i = coinside<playerside?-1:coinside==playerside?0:1;

		// tocounter makes sure the pickup tween and sound start only once, even though the player
		// keeps overlapping.
		if(Play.playerrect.overlaps(coinrect) && !tocounter){
			Tween.to(coinsprite, SpriteTween.POSITION, 50).target(coinsprite.getX()-500,coinsprite.getY()+200).ease(TweenEquations.easeNone)
			.start(manager);
			AudioManager.instance.play(Assets.instance.coinsound);
			tocounter=true;
		}
		if(tocounter && manager.getRunningTweensCount()==0 && toplayermanager.getRunningTweensCount()==0){
			coinsprite.setPosition(-100, 400);
			// The outer condition stays true on every later Update, so countstopper is what keeps
			// the counters from rising again.
			if(!countstopper){
				Play.coincount++;
				Play.totalcoincount++;
				// For example, a coincount of 49 becomes 50 here, which adds a heart and resets it
				// to 0, while totalcoincount keeps growing.
				if(Play.coincount==50){
					ply.getPlayer().addHeart();
					Play.coincount=0;
				}
				countstopper=true;
			}
			
		}
	}
	
	public float getcoinX(){
		return coinX;
	}
	
	public void setspeed(float speed){
		this.speed=speed;
	}
	
	
	public void render(SpriteBatch spb){
		// The coin is culled with a 30 px margin and always drawn at 50x60 px, whatever the size
		// of its rectangle.
		if(coinsprite.getX()+30>Play.camrect.x && coinsprite.getX()-30<=Play.camrect.x+Play.camrect.width
				&& coinsprite.getY()+30>Play.camrect.y && coinsprite.getY()-30<=Play.camrect.y+Play.camrect.height){
		spb.draw(Assets.instance.coin,coinsprite.getX(), coinsprite.getY(),50, 60);
		}
	}
	
	/**
	 * dispose kills any running tweens and drops all references.
	 */
	public void dispose(){
		if(coinsprite!=null)
			coinsprite = null;
		
		if(manager!=null)
			manager.killAll();
		manager = null;
		
		if(toplayermanager!=null)
			toplayermanager.killAll();
		toplayermanager = null;
		
		magnetrect = null;
		coinrect = null;
		hit=false;
		
	}
}
