/*
 * Pairs a Box2D body with a frame countdown; update() runs once per frame, lowering the timer and
 * raising isover on the update where it reaches 1.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.physics.box2d.Body;

public class EnemyNearAttack {
	
	Body Attackbody;
	float timer;
	boolean isover;
	
   public EnemyNearAttack(float timer,Body Attackbody) {
		
	   this.timer=timer;
	   this.Attackbody=Attackbody;
	   isover=false;
	   
	}
   
   public void update () {
	   if(timer>0) {
		   timer--;
	   }
	   if(timer==1) {
		   isover=true;
		   
	   }
	   
   }
   
   public boolean isover() {
	   return isover;
   }
   
   public Body getBody() {
	   return Attackbody;
	   
   }

}
