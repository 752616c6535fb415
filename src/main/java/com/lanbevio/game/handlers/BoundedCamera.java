/*
 * An orthographic camera whose setPosition clamps the centre so the visible area stays within the
 * x and y bounds.
 */
package com.lanbevio.game.handlers;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class BoundedCamera extends OrthographicCamera {
	
	private float xmin, xmax;
	private float ymin, ymax;

	public BoundedCamera() {
		this(0, 0, 0, 0);

	}
	
	public BoundedCamera(float xmin, float xmax, float ymin, float ymax) {
		setBounds(xmin, xmax, ymin, ymax);
	}
	
	public void setBounds(float xmin, float xmax, float ymin, float ymax) {
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
	}

	public void setPosition(float x, float y) {
		setPosition(x, y, 0);
	}


	public void setPosition(float x, float y, float z) {
		position.set(x, y, z);
		fixBounds();
	}

	/**
	 * The centre is limited to min plus half the viewport and max minus half the viewport; with
	 * bounds 0 to 1000 and a 320-wide viewport, x stays in 160 to 840. The max check runs last, so
	 * it wins when the bounds are narrower than the viewport.
	 */
	private void fixBounds() {
		if (position.x < xmin + viewportWidth / 2)
			position.x = xmin + viewportWidth / 2;
		if (position.x > xmax - viewportWidth / 2)
			position.x = xmax - viewportWidth / 2;
		
		if (position.y < ymin + viewportHeight / 2)
			position.y = ymin + viewportHeight / 2;
		if (position.y > ymax - viewportHeight / 2)
			position.y = ymax - viewportHeight / 2;
	}

}
