/*
 * Draws a static texture tile centered on a fixed pixel position, culled against the camera
 * rectangle with a margin of one tile size. The position and size vectors are kept by reference,
 * so changing the caller's vectors moves or resizes the tile.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.states.Play;

public class TreeTileHolder {
	
	TextureRegion region;
	Vector2 tilepos;
	Vector2 tilesize;
	int posindex;
	
	public TreeTileHolder(TextureRegion region, Vector2 tilesize, Vector2 tilepos, int posindex){
		this.region=region;
		this.tilesize=tilesize;
		this.tilepos=tilepos;
		this.posindex =posindex;
	}
	
	public Vector2 getPosition(){
		return tilepos;
	}
	
	public int getPosIndex(){
		return posindex;
	}
	
	public void render(SpriteBatch spb){
		if(tilepos.x+tilesize.x>Play.camrect.x && tilepos.x-tilesize.x<=Play.camrect.x+Play.camrect.width
				&& tilepos.y+tilesize.y>Play.camrect.y && tilepos.y-tilesize.y<=Play.camrect.y+Play.camrect.height){
			// The position is the tile center, so half the size is subtracted to get the
			// lower-left corner.
			spb.draw(region, tilepos.x-tilesize.x/2, tilepos.y-tilesize.y/2, tilesize.x, tilesize.y);
		}
	}
	
	public void dispose(){
		region = null;
		tilepos = null;
		tilesize = null;
	}
}
