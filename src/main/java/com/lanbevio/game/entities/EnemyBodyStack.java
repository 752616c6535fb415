/*
 * Pools one Box2D enemy body: bodies are parked inactive, getEnemybody hands the body out, and
 * StackItUp parks it again with user data cleared.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.physics.box2d.Body;

public class EnemyBodyStack {

	private Body enemybody;
	private boolean isavailable;
	public int stackid = 0;

	public EnemyBodyStack(Body enemybody, int stackid) {
		this.enemybody = enemybody;
		this.enemybody.setTransform(0, 0, 0);
		this.enemybody.setActive(false);
		isavailable = true;
		this.stackid = stackid;

	}

	public void StackItUp() {

		enemybody.setTransform(1, 1, 0);
		enemybody.setActive(false);
		isavailable = true;
		enemybody.setUserData(null);

	}

	public int GetStackId() {

		return stackid;
	}

	/**
	 * Reading the body claims it, so check isIsavailable first.
	 */
	public Body getEnemybody() {
		isavailable = false;
		return enemybody;
	}

	public boolean isIsavailable() {
		return isavailable;
	}

}
