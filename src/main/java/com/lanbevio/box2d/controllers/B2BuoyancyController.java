package com.lanbevio.box2d.controllers;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.utils.Array;

public class B2BuoyancyController
	extends B2Controller
{
	// tunable values
	public static final float DEFAULT_SURFACE_HEIGHT = 0.0f;
	public static final float DEFAULT_FLUID_DENSITY = 2.0f;
	public static final float DEFAULT_LINEAR_DRAG = 5.0f;
	public static final float DEFAULT_ANGULAR_DRAG = 2.0f;
	/**
	 * The constructor copies these with set(), so editing an instance's vectors never changes the
	 * defaults.
	 */
	public static final Vector2 DEFAULT_SURFACE_NORMAL = new Vector2(0.0f, 1.0f);
	public static final Vector2 DEFAULT_FLUID_VELOCITY = new Vector2(0.0f, 0.0f);
	public static final Vector2 DEFAULT_FLUID_GRAVITY = new Vector2(0.0f, (0.0f-9.8f));

	private static final boolean DEBUG_BUOYANCY = false;


	// Common method variables to avoid repeated allocations
	private static final Vector2 mTmp = new Vector2();
	/**
	 * These scratch vectors are static and shared by every instance, so all stepping must stay on
	 * one thread.
	 */
	private static final Vector2 mSC = new Vector2();
	private static final Vector2 mAreac = new Vector2();
	private static final Vector2 mMassc = new Vector2();

	// the surface normal should be a unit vector
	public final Vector2 mSurfaceNormal = new Vector2();
	// (0, 1) will work well, unless you need a non-flat surface defn

	// how "deep" is the pool - use a high value for a uniform fluid
	// should be set to something slightly above max height of shape
	public float mSurfaceHeight;
	// this is a plane, fluid extends infinitely (downwards)

	// force is applied at centroid of displaced volume
	public final Vector2 mFluidVelocity = new Vector2();
	// this way you can simulate a shop floating on a river
	public final Vector2 mGravity = new Vector2();
	// downward (usually) acceleration caused by world's gravity
	// ... you *can* use other values for it (e.g. to limit buoyancy)
	// but don't be surprised to see unrealistic and unintutive results

	public boolean mUseDensity = true;
	// true: the fixture density is used, false: the fluid density

	// density of the fluid; scales the buoyancy force
	public float mFluidDensity;

	// air drag versus water drag
	public float mLinearDrag;

	// it's easier to turn in water than on air
	public float mAngularDrag;

	/**
	 * Vectors are copied, so callers may reuse or change their arguments afterwards.
	 */
	public B2BuoyancyController(Vector2 surfaceNormal, Vector2 fluidVelocity, Vector2 gravity, float surfaceHeight, float fluidDensity, float linearDrag, float angularDrag)
	{
		mSurfaceNormal.set(surfaceNormal);
		mFluidVelocity.set(fluidVelocity);
		mGravity.set(gravity);

		mSurfaceHeight = surfaceHeight;
		mFluidDensity = fluidDensity;
		mLinearDrag = linearDrag;
		mAngularDrag = angularDrag;
		mControllerType = 1;
	}

	public B2BuoyancyController()
	{
		this(DEFAULT_SURFACE_NORMAL, DEFAULT_FLUID_VELOCITY, DEFAULT_FLUID_GRAVITY, DEFAULT_SURFACE_HEIGHT, DEFAULT_FLUID_DENSITY, DEFAULT_LINEAR_DRAG, DEFAULT_ANGULAR_DRAG);
	}


	@Override
	public void step(float dt)
	{
		// A null body list means nothing is registered, and the step does nothing.
		if(m_bodyList != null)
		{
			for(int b = 0; b < m_bodyList.size; b++)
			{
				Body body = m_bodyList.get(b);

				Array<Fixture> fl = body.getFixtureList();
				for(int f = 0; f < fl.size; f++)
				{
					ApplyToFixture(fl.get(f));
				}
			}
		}
	}

	// @return true if there was an effect
	private boolean ApplyToFixture(Fixture fx)
	{
		// A zero density makes the fixture be skipped below, whichever source it comes from.
		float density = mUseDensity? fx.getDensity() : mFluidDensity;

		// ignore sensors or objects of negligible density
		if (fx.isSensor() || density == 0.0f)
			return false;

		Body body = fx.getBody();

		// Compute submerged centroid
		mAreac.set(Vector2.Zero);
		// The static scratch still holds the previous fixture's results, so it must be cleared
		// first.
		mMassc.set(Vector2.Zero);

		float area = 0.0f;

		Shape shape = fx.getShape();

		mSC.set(Vector2.Zero);

		float sarea = 0;

		switch (shape.getType())
		{
			case Circle:
				CircleShape cs = (CircleShape)shape;
				sarea = B2ShapeExtensions.ComputeSubmergedArea(cs, mSurfaceNormal, mSurfaceHeight, body.getTransform(), mSC);
				break;

			case Edge:
				EdgeShape es = (EdgeShape)shape;
				sarea = B2ShapeExtensions.ComputeSubmergedArea(es, mSurfaceNormal, mSurfaceHeight, body.getTransform(), mSC);
				break;

			case Polygon:
				PolygonShape ps = (PolygonShape)shape;
				sarea = B2ShapeExtensions.ComputeSubmergedArea(ps, mSurfaceNormal, mSurfaceHeight, body.getTransform(), mSC);
				break;

			case Chain:
				ChainShape cs2 = (ChainShape)shape;
				sarea = B2ShapeExtensions.ComputeSubmergedArea(cs2, mSurfaceNormal, mSurfaceHeight, body.getTransform(), mSC);
				break;
		}

		area += sarea;
		float mass = sarea * density;

		mAreac.x += sarea * mSC.x;
		mAreac.y += sarea * mSC.y;

		mMassc.x += (mSC.x * sarea) * density;
		mMassc.y += (sarea * mSC.y) * density;

		// For one shape this gives back mSC: area 2 at (3,1) sums to (6,2), and dividing by 2
		// gives (3,1). With zero area these become NaN, but the check below returns before they
		// are used.
		mAreac.x /= area;
		mAreac.y /= area;

		mMassc.x /= mass;
		mMassc.y /= mass;

		// Float.MIN_VALUE is the smallest positive float, so this rejects fixtures with no
		// submerged area.
		if (area < Float.MIN_VALUE) {
			return false;
		}

		// Buoyancy force is just a function of the displaced volume
		mTmp.set(mGravity).scl(-mFluidDensity * area); // multiply by area!
		body.applyForce(mTmp, mMassc, true);

		// Linear drag - apply to centroid
		mTmp.set(body.getLinearVelocityFromWorldPoint(mAreac)).sub(mFluidVelocity).scl(-mLinearDrag * area);
		body.applyForce(mTmp, mAreac, true);

		// Angular drag
		float bodyMass = body.getMass();
		// The floor of 1 prevents dividing by zero when a body has zero mass.
		if (bodyMass < 1.0)
			bodyMass = 1.0f;

		float angularDrag = -body.getInertia() / bodyMass * area * body.getAngularVelocity() * mAngularDrag;
		body.applyTorque(angularDrag, true);

		return true;
	}
}
