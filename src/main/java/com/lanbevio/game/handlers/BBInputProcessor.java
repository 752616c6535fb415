/*
 * Copies libGDX pointer, scroll and key events into static fields of BBInput, and
 * GameButton.update polls those fields instead of receiving events. Z, X, PLUS and MINUS map to
 * key slots 0 to 3 on both press and release, and Escape or Back drives the separate back flag.
 * Every handler returns true, marking the event as consumed.
 */
package com.lanbevio.game.handlers;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;

public class BBInputProcessor extends InputAdapter {

	public boolean mouseMoved(int x, int y) {
		BBInput.x = x;
		BBInput.y = y;
		return true;
	}
	
	/**
	 * Only the vertical amount is kept; amountX is dropped.
	 */
	public boolean scrolled(float amountX, float amount) {
		BBInput.scrollamount = amount;
		return true;
	}
	
	/**
	 * A drag keeps the pressed state set as touchDown does, so a held press stays down while
	 * moving.
	 */
	public boolean touchDragged(int x, int y, int pointer) {
		BBInput.x = x;
		BBInput.y = y;
		BBInput.down = true;
		BBInput.up = false;
		return true;
	}
	
	public boolean touchDown(int x, int y, int pointer, int button) {
		BBInput.x = x;
		BBInput.y = y;
		BBInput.down = true;
		BBInput.up = false;
		return true;
	}
	
	public boolean touchUp(int x, int y, int pointer, int button) {
		BBInput.x = x;
		BBInput.y = y;
		BBInput.down = false;
		BBInput.up = true;
		return true;
	}
	
	public boolean keyDown(int k) {
		if(k == Keys.Z) {
			BBInput.setKey(0, true);
		}
		if(k == Keys.X) {
			BBInput.setKey(1, true);
		}
		if(k == Keys.PLUS) {
			BBInput.setKey(2, true);
		}
		if(k == Keys.MINUS) {
			BBInput.setKey(3, true);
		}
		if (k == Keys.ESCAPE || k == Keys.BACK) {
			BBInput.back = true;
		}
		return true;
		
	}
	public boolean keyUp(int k) {
		if (k == Keys.Z) {
			BBInput.setKey(0, false);
		}
		if (k == Keys.X) {
			BBInput.setKey(1, false);
		}
		if (k == Keys.ESCAPE || k == Keys.BACK) {
			BBInput.back = false;
		}
		if (k == Keys.PLUS) {
			BBInput.setKey(2, false);
			
		}
		
		if (k == Keys.MINUS) {
			BBInput.setKey(3, false);
			
		}
		return true;
		
	}	
	
}
