/*
 * Runs B2BuoyancyController on a live Box2D world and checks B2ShapeExtensions areas and centroids
 * against hand-worked values. The world test steps the controller, then the world, each 1/60 s
 * frame. It compares the registered boxes with one box that is never registered. The shape tests
 * place each shape fully under, half under and fully above a surface.
 */
package com.lanbevio.box2d.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Transform;
import com.badlogic.gdx.physics.box2d.World;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Buoyancy on a real Box2D world, and the submerged-area rules of B2ShapeExtensions.
 */
public class B2BuoyancyControllerTest
{
	/**
	 * Unit normal pointing out of the fluid, so with offset o the fluid holds every point whose y
	 * is below o.
	 */
	private static final Vector2 UP = new Vector2(0.0f, 1.0f);

	@BeforeClass
	public static void init()
	{
		// Loads the native Box2D library, which must happen before any World or shape is built.
		Box2D.init();
	}

	/**
	 * Builds a dynamic 1x1 box; density 0 or sensor true make the bodies that buoyancy is expected
	 * to ignore.
	 */
	private static Body box(World world, float x, float y, float density, boolean sensor)
	{
		BodyDef bd = new BodyDef();
		bd.type = BodyDef.BodyType.DynamicBody;
		bd.position.set(x, y);
		PolygonShape ps = new PolygonShape();
		ps.setAsBox(0.5f, 0.5f);
		FixtureDef fd = new FixtureDef();
		fd.shape = ps;
		fd.density = density;
		fd.isSensor = sensor;
		Body body = world.createBody(bd);
		body.createFixture(fd);
		ps.dispose();
		return body;
	}

	@Test
	public void lightBodyFloatsOthersFallAsBefore()
	{
		World world = new World(new Vector2(0.0f, -9.8f), true);
		B2BuoyancyController water = new B2BuoyancyController();
		// density 1 in fluid density 2: floats half under, centre on the surface
		Body floater = box(world, 0.0f, 2.0f, 1.0f, false);
		// Registered, but it starts 21 m above the reference and must keep exactly that gap while
		// it is out of the fluid.
		Body above = box(world, 3.0f, 20.0f, 1.0f, false);
		// Registered below the surface, yet expected to move exactly with the reference, as is the
		// zero-density box.
		Body sensor = box(world, 6.0f, -1.0f, 1.0f, true);
		Body noDensity = box(world, 9.0f, -1.0f, 0.0f, false);
		// Never registered: the baseline of plain gravity that the other boxes are compared with.
		Body reference = box(world, 12.0f, -1.0f, 1.0f, false);
		water.addBody(floater);
		water.addBody(above);
		water.addBody(sensor);
		water.addBody(noDensity);

		// 600 frames, 10 s, give the floater time to settle; the controller's forces go in before
		// each world step consumes them.
		for (int i = 0; i < 600; i++)
		{
			water.step(1.0f / 60.0f);
			world.step(1.0f / 60.0f, 8, 3);
			if (i == 59)
			{
				// 1 s of free fall from 20 m has not reached the fluid
				assertEquals(20.0f - 4.9f, above.getPosition().y, 0.1f);
				// The tolerance is 1e-3 rather than 0.1: the box must match the reference's actual
				// fall, not just the free-fall formula.
				assertEquals(reference.getPosition().y + 21.0f, above.getPosition().y, 1e-3f);
				assertEquals(reference.getPosition().y, sensor.getPosition().y, 1e-3f);
				assertEquals(reference.getPosition().y, noDensity.getPosition().y, 1e-3f);
			}
		}
		assertEquals(0.0f, floater.getPosition().y, 0.02f);
		// Velocity is checked as well, so a box still bobbing through 0 fails.
		assertEquals(0.0f, floater.getLinearVelocity().len(), 0.02f);

		// once removed it is left alone and sinks
		water.removeBody(floater);
		// 1 s of free fall from 0 covers 0.5 * 9.8 = 4.9 m, hence the bound of -4.
		for (int i = 0; i < 60; i++)
		{
			water.step(1.0f / 60.0f);
			world.step(1.0f / 60.0f, 8, 3);
		}
		assertTrue(floater.getPosition().y < -4.0f);
		world.dispose();
	}

	@Test
	public void polygonUnderHalfAndAbove()
	{
		PolygonShape ps = new PolygonShape();
		ps.setAsBox(1.0f, 1.0f);
		Vector2 c = new Vector2();

		// The centre is 5 down, so at any angle the whole box is under: area 4, centroid at the
		// body position.
		assertEquals(4.0f, B2ShapeExtensions.ComputeSubmergedArea(ps, UP, 0.0f, new Transform(new Vector2(3.0f, -5.0f), 0.3f), c), 1e-4f);
		assertVec(3.0f, -5.0f, c);

		// Centre on the surface and unrotated: the lower half, 2x1 = 2, with its centroid 0.5
		// below the centre.
		assertEquals(2.0f, B2ShapeExtensions.ComputeSubmergedArea(ps, UP, 0.0f, new Transform(new Vector2(3.0f, 0.0f), 0.0f), c), 1e-4f);
		assertVec(3.0f, -0.5f, c);
		// turned 45 degrees the part under is a triangle from the corner at -sqrt(2) to the surface
		assertEquals(2.0f, B2ShapeExtensions.ComputeSubmergedArea(ps, UP, 0.0f, new Transform(new Vector2(3.0f, 0.0f), MathUtils.PI / 4.0f), c), 1e-4f);
		// The triangle has base 2*sqrt(2) and height sqrt(2): area 2, centroid a third of the
		// height below the surface.
		assertVec(3.0f, -(float)Math.sqrt(2.0) / 3.0f, c);

		c.set(7.0f, 7.0f);
		// At 0.3 rad the lowest corner is at 1.5 - (cos 0.3 + sin 0.3) ≈ 0.25, still above, so the
		// area must be exactly 0.
		assertEquals(0.0f, B2ShapeExtensions.ComputeSubmergedArea(ps, UP, 0.0f, new Transform(new Vector2(3.0f, 1.5f), 0.3f), c), 0.0f);
		assertVec(7.0f, 7.0f, c);
		ps.dispose();
	}

	@Test
	public void circleUnderHalfAndAbove()
	{
		CircleShape cs = new CircleShape();
		cs.setRadius(1.0f);
		cs.setPosition(new Vector2(1.0f, 0.0f));
		Vector2 c = new Vector2();
		// rotated a quarter turn the local offset (1, 0) lands at (0, 1) from the body
		Transform xf = new Transform(new Vector2(2.0f, -1.0f), MathUtils.PI / 2.0f);

		// Surface at 2 and centre at 0: depth 2 ≥ r, so the whole disc, area π.
		assertEquals(MathUtils.PI, B2ShapeExtensions.ComputeSubmergedArea(cs, UP, 2.0f, xf, c), 1e-4f);
		assertVec(2.0f, 0.0f, c);

		assertEquals(MathUtils.PI / 2.0f, B2ShapeExtensions.ComputeSubmergedArea(cs, UP, 0.0f, xf, c), 1e-4f);
		// Depth 0 gives area r²(asin 0 + π/2) = π/2 and com = -(2/3)/(π/2) = -4/(3π), measured
		// downward from the centre.
		assertVec(2.0f, -4.0f / (3.0f * MathUtils.PI), c);

		c.set(7.0f, 7.0f);
		// Depth -1 ≤ -r, so nothing is under and c must be left as preset.
		assertEquals(0.0f, B2ShapeExtensions.ComputeSubmergedArea(cs, UP, -1.0f, xf, c), 0.0f);
		assertVec(7.0f, 7.0f, c);
		cs.dispose();
	}

	private static void assertVec(float x, float y, Vector2 v)
	{
		assertEquals(x, v.x, 1e-4f);
		assertEquals(y, v.y, 1e-4f);
	}
}
