/*
 * Draws one texture tile centered on a Box2D body, converting meters to pixels with PPM. A tile is
 * skipped when it lies more than one tile size outside the camera rectangle. A horizontal flip is
 * made by drawing with a negative width. DestroyIt hides the tile for good without removing its
 * body, and dispose drops the region, body and size references.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.states.Play;

public class TileHolder {
	
	TextureRegion region;
	Vector2 tilesize;
	Body tilebody;
	boolean flipX=false;
	boolean flipY=false;
	int fliphorizontal;
	boolean isdistruct;
	
	Animation dAnimation;
	float elapsedTime;
	int posindex;
	public TileHolder(TextureRegion region,Vector2 tilesize,Body tilebody,boolean flipX,boolean flipY, int posindex){
		// The constructor copies the size vector, so later changes to the caller's vector do not
		// resize this tile.
		this.tilesize=new Vector2(tilesize);
		this.tilebody=tilebody;
		this.region=region;
		this.flipX =flipX;
		this.flipY =flipY;
		// fliphorizontal is a sign of +1 or -1 that multiplies both the x offset and the width in
		// render.
		if(!flipX)
			fliphorizontal = 1;
		else
			fliphorizontal = -1;
		this.posindex =posindex;
	}
	
	public TextureRegion getregion(){
		return region;
	}
	
	public Body getbody(){
		return tilebody;
	}
	
	public void setposition(Vector2 pos){
		// Pixel coordinates are divided by PPM to get meters, and the body angle is reset to 0.
		tilebody.setTransform(pos.x/B2DVars.PPM, pos.y/B2DVars.PPM, 0);
	}
	
	public Vector2 getposition(){
		return new Vector2(tilebody.getPosition().x*B2DVars.PPM,tilebody.getPosition().y*B2DVars.PPM);
	}
	
	public void render(SpriteBatch spb){
		
		
        if(!isdistruct){
			// The margin is a full tile size rather than half, so tiles just past the camera edge
			// are still drawn.
			if(tilebody.getPosition().x*B2DVars.PPM+tilesize.x>Play.camrect.x && tilebody.getPosition().x*B2DVars.PPM-tilesize.x<=Play.camrect.x+Play.camrect.width
					&& tilebody.getPosition().y*B2DVars.PPM+tilesize.y>Play.camrect.y && tilebody.getPosition().y*B2DVars.PPM-tilesize.y<=Play.camrect.y+Play.camrect.height){
				// For a center of 100 px and a width of 64, an unflipped tile is drawn at x 68
				// with width 64. A flipped tile is drawn at x 132 with width -64, which covers the
				// same span mirrored.
				spb.draw(region, tilebody.getPosition().x*B2DVars.PPM-fliphorizontal*tilesize.x/2, tilebody.getPosition().y*B2DVars.PPM-tilesize.y/2, fliphorizontal*tilesize.x, tilesize.y);
			}
        }
	}
	
	public boolean getFlipX(){
		return flipX;
	}
	
	public boolean getFlipY(){
		return flipY;
	}
	
	public int getPosIndex(){
		return posindex;
	}
	
	public void DestroyIt(){
		// This only marks the tile as hidden, and only when it still has a body.
		if(tilebody!=null){
			isdistruct=true;
		}
	}

	public void dispose(){
		region = null;
		tilebody = null;
		tilesize = null;
	}
}
