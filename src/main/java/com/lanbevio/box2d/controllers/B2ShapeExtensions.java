package com.lanbevio.box2d.controllers;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Transform;

/**
 * Submerged area of a shape below a fluid surface, the plane dot(normal, p) = offset with a unit
 * normal pointing out of the fluid. Each method returns the area and writes its centroid, in world
 * coordinates, into c; c is left unchanged when the area is 0. Uses static scratch, so call from
 * one thread only.
 */
public class B2ShapeExtensions
{
	private static final Vector2 mV = new Vector2();
	// clipped polygon as x,y pairs; a convex polygon cut by a plane gains at most one vertex
	private static float[] mClip = new float[18];

	public static float ComputeSubmergedArea(CircleShape shape, Vector2 normal, float offset, Transform xf, Vector2 c)
	{
		Vector2 p = xf.mul(mV.set(shape.getPosition()));
		float r = shape.getRadius();
		// depth of the centre below the surface
		float l = offset - normal.dot(p);

		if (l <= -r)
			return 0.0f;

		if (l >= r)
		{
			c.set(p);
			return MathUtils.PI * r * r;
		}

		// circle segment: integrate the chord 2*sqrt(r^2 - s^2) for s along the normal from -r to l
		float r2 = r * r;
		float h2 = r2 - l * l;
		float area = r2 * ((float)Math.asin(l / r) + MathUtils.PI / 2.0f) + l * (float)Math.sqrt(h2);
		float com = -2.0f / 3.0f * h2 * (float)Math.sqrt(h2) / area;
		c.set(p.x + normal.x * com, p.y + normal.y * com);
		return area;
	}

	// an edge encloses no area
	public static float ComputeSubmergedArea(EdgeShape shape, Vector2 normal, float offset, Transform xf, Vector2 c)
	{
		return 0.0f;
	}

	// a chain encloses no area
	public static float ComputeSubmergedArea(ChainShape shape, Vector2 normal, float offset, Transform xf, Vector2 c)
	{
		return 0.0f;
	}

	public static float ComputeSubmergedArea(PolygonShape shape, Vector2 normal, float offset, Transform xf, Vector2 c)
	{
		int n = shape.getVertexCount();
		if (mClip.length < 2 * n + 2)
			mClip = new float[2 * n + 2];

		// clip the world-space polygon to the part below the surface (depth d < 0 is under)
		shape.getVertex(n - 1, mV);
		xf.mul(mV);
		float px = mV.x, py = mV.y, pd = normal.dot(mV) - offset;
		int m = 0;
		for (int i = 0; i < n; i++)
		{
			shape.getVertex(i, mV);
			xf.mul(mV);
			float d = normal.dot(mV) - offset;
			if ((pd < 0.0f) != (d < 0.0f))
			{
				// the edge crosses the surface
				float t = pd / (pd - d);
				mClip[m++] = px + t * (mV.x - px);
				mClip[m++] = py + t * (mV.y - py);
			}
			if (d < 0.0f)
			{
				mClip[m++] = mV.x;
				mClip[m++] = mV.y;
			}
			px = mV.x;
			py = mV.y;
			pd = d;
		}

		// triangle fan from the first clipped vertex; coordinates relative to it for precision
		float ox = mClip[0], oy = mClip[1];
		float area = 0.0f, cx = 0.0f, cy = 0.0f;
		for (int i = 2; i + 3 < m; i += 2)
		{
			float ax = mClip[i] - ox, ay = mClip[i + 1] - oy;
			float bx = mClip[i + 2] - ox, by = mClip[i + 3] - oy;
			float a = 0.5f * (ax * by - ay * bx);
			area += a;
			cx += a * (ax + bx) / 3.0f;
			cy += a * (ay + by) / 3.0f;
		}

		if (area <= 0.0f)
			return 0.0f;

		c.set(ox + cx / area, oy + cy / area);
		return area;
	}
}
