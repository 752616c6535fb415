/*
 * Draws one texture region as a horizontal row of copies that moves with its own velocity and
 * shifts against the camera by a parallax factor. update advances the stored position, and render
 * turns it into camera-relative coordinates, wraps x by proxyimgwidth and lays the copies across
 * the view. render calls begin and end on the batch itself, so the batch must not be drawing when
 * it is called.
 */
package com.lanbevio.game.handlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.main.Game;

public class Background {

	private TextureRegion image;
	private float x;
	private float y;
	private float dx;
	private float dy;

	private OrthographicCamera gameCam;

	private float scaleX;
	private float scaleY;

	private int numDrawX, numDrawY;
	boolean ishigh;
	
	private float imgwidth;
	private float imgheight;
	float proxyimgwidth;	// defaults to the region width unless set via setproxy
	int offsetheight= 650;

	public Background(TextureRegion image, OrthographicCamera gameCam,
			float scaleX, float scaleY, float imgwidth, float imgheight, boolean ishigh) {
		this.image = image;
		this.gameCam = gameCam;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		// One copy more than fits the view covers the partial tile left when the row is shifted; a
		// 320-wide view and a 100-wide region give 320 / 100 + 1 = 4 copies.
		numDrawX = Game.V_WIDTH / image.getRegionWidth() + 1;
		numDrawY = 1;
		this.ishigh=ishigh;
		this.imgwidth=imgwidth;
		this.imgheight=imgheight;
		proxyimgwidth=image.getRegionWidth();
	}

	public void setposition(float x, float y) {
		this.x = x;
		this.y = y;
	}
	
	public void setproxy(float w){
		proxyimgwidth=w;
	}
	
	public void setVector(float dx, float dy) {
		this.dx = dx;
		this.dy = dy;
	}

	public void update(float dt) {
		x += dx * scaleX * dt;
		y += dy * scaleY * dt;
	}
	
	float offset1=0;
	float heightoffset,offset2=650f;
	public void render(SpriteBatch sb) {  
		offset1=650f;
		offset2=500f;
		sb.begin();
		int colOffset = 0;
		int rowOffset = 0;
		
		if(!ishigh){
			float newX = (x + gameCam.viewportWidth / 2 - gameCam.position.x)
					* scaleX;
			// Java's % keeps the sign, so a newX of -250 with a 200 proxy width becomes -50; a
			// positive result moves the first copy one region width left through colOffset so no
			// gap opens at the left edge.
			newX = newX % proxyimgwidth;

			float newY = (y + gameCam.viewportHeight / 2 - gameCam.position.y)
					* scaleY;
			
			if (newX > 0)
				colOffset = -1;
			if (newY > 0)
				rowOffset = -1;

			for (int row = 0; row < numDrawY; row++) {
				for (int col = 0; col < numDrawX; col++) {
					sb.draw(image, newX + (col + colOffset)
							* image.getRegionWidth(), newY + (row + rowOffset)
							* image.getRegionHeight(), imgwidth +2, imgheight);
				}
			}

		}
		else{
			float newX = (x + gameCam.viewportWidth / 2 - gameCam.position.x)
					* scaleX;
			newX = newX % proxyimgwidth;

			float newY = (y + gameCam.viewportHeight / 2 - gameCam.position.y)
					* scaleY;
			
			if (newX > 0)
				colOffset = -1;
			if (newY > 0)
				rowOffset = -1;

			for (int row = 0; row < numDrawY; row++) {
				for (int col = 0; col < numDrawX; col++) {
					// The high variant is raised by offset1 (650) and drawn 10 units wider instead
					// of 2.
					sb.draw(image, newX + (col + colOffset)
							* image.getRegionWidth(), newY + (row + rowOffset)
							* image.getRegionHeight()+offset1, imgwidth +10, imgheight);
				}
			}

		}

		

		sb.end();

	}

	public void dispose() {
		// Disposes the whole backing texture, so every other region on that texture becomes
		// unusable too.
		image.getTexture().dispose();
		Gdx.app.log("disposed", "background");
	}

}
