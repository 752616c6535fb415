package com.lanbevio.box2d.controllers;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

/**
 * Base of the Box2D controllers: holds the bodies a controller acts on, which step() then works
 * on once per world step.
 */
public abstract class B2Controller
{
	// the registered bodies; null while nothing is registered
	protected Array<Body> m_bodyList;

	// which kind of controller this is (1 = buoyancy)
	protected int mControllerType;

	// applies the controller to its registered bodies; call once per world step
	public abstract void step(float dt);

	// registers a body; registering it again has no effect
	public void addBody(Body body)
	{
		if (m_bodyList == null)
			m_bodyList = new Array<Body>();

		if (!m_bodyList.contains(body, true))
			m_bodyList.add(body);
	}

	// removes a body; do this before the body is destroyed, as step() would still touch it
	public void removeBody(Body body)
	{
		if (m_bodyList != null && m_bodyList.removeValue(body, true) && m_bodyList.size == 0)
			m_bodyList = null;
	}
}
