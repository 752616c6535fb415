package com.lanbevio.game.entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class RubeBodyHolder {
    Body rubebody ;
	Vector2 position ;
	/**
	 * Pairs a Box2D body with a position, type and id, and logs them at construction.
	 */
	int type;
	int id;
	
	public RubeBodyHolder(Body rubebody, Vector2 position, int type, int id){
		
		this.rubebody = rubebody;
		this.position = position;
		this.type = type;
		this.id = id;
		
		
		
		Gdx.app.log(rubebody + "  body " + type +"  type ", id +"  id ");
		// The cast requires the body's user data to be an Enemy or null; any other type throws
		// ClassCastException.
		Enemy userData = (Enemy) rubebody.getUserData();
	}
	
	public int GetId(){
		return id;
	}
	
	public Body GetBody(){
		return rubebody;
	}
	
	
}
