/*
 * Centred on-screen button that turns the shared BBInput pointer into camera coordinates on each
 * update, plays the click sound and latches clicked when a release lands inside its box; callers
 * read isClicked and clear it with reset. With one region it swells to about 1.05 while pressed
 * and shrinks back otherwise, and with two regions it shows the pressed region instead.
 * setasgrowbtn adds a continuous pulse, and render opens and ends its own batch.
 */
package com.lanbevio.game.handlers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;

public class GameButton {

	private TextureRegion boff, bon, reg;
	private float x, y, width, height;
	private boolean clicked;
	Vector3 vec;
	/**
	 * Multiplies the horizontal draw scale; flipbutton sets it to -1 to mirror the region.
	 */
	int flipno=1;
	private OrthographicCamera cam;
	float scale;
	private String text;
	private float textx, texty;
	BitmapFont textfont;
	boolean expand,scalable,grow;
	float maxgrow,growspeed;

	public GameButton(TextureRegion boff, float x, float y, float width,
			float height, OrthographicCamera cam) {

		this.boff = boff;
		reg = boff;
		bon = boff;
		this.x = x;
		this.y = y;
		this.cam = cam;
		expand = true;
		this.width = width;
		this.height = height;
		vec = new Vector3();
		scale = 1f;
		textfont=Assets.instance.fonts.defaultNormal;
	}

	public GameButton(TextureRegion boff, TextureRegion bon, float x, float y,
			float width, float height, OrthographicCamera cam) {

		this.boff = boff;
		reg = boff;
		this.bon = bon;
		this.x = x;
		this.y = y;
		this.cam = cam;
		this.width = width;
		this.height = height;
		vec = new Vector3();
		expand = false;
		scale = 1f;
		textfont=Assets.instance.fonts.defaultNormal;

	}

	public boolean isClicked() {
		return clicked;
	}

	public void reset() {
		clicked = false;
	}

	public void setText(String s) {
		text = s;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void update(float dt) {

		// unproject turns window pixels, with y pointing down, into the camera's world coordinates
		// used by the hit tests.
		vec.set(BBInput.x, BBInput.y, 0);
		cam.unproject(vec);
		if(scalable)
			updategrowbutton();
		if (BBInput.isReleased()) {
			if (vec.x > x - width / 2 && vec.x < x + width / 2) {
				if (vec.y > y - height / 2 && vec.y < y + height / 2) {

					AudioManager.instance.play(Assets.instance.sounds.click);
					clicked = true;

				}
			}

		}

		if (!expand) {
			if (BBInput.isDown()) {
				if (vec.x > x - width / 2 && vec.x < x + width / 2) {
					if (vec.y > y - height / 2 && vec.y < y + height / 2) {
						reg = bon;
						scale = 1f;

					} else {
						reg = boff;
					}

				} else {
					reg = boff;
				}
			}

			else {
				reg = boff;
			}
		}

		else {
			if (BBInput.isDown()) {
				if (vec.x > x - width / 2 && vec.x < x + width / 2) {
					// Scale rises by 0.02 while pressed inside and below 1.05, so it goes 1.00,
					// 1.02, 1.04, 1.06 and stops; otherwise it drops by 0.02 per update while
					// above 1.
					if (vec.y > y - height / 2 && vec.y < y + height / 2) {

						float temp = scale;
						if (temp < 1.05f)
							scale = temp + 0.02f;

					} else {
						float temp = scale;
						if (temp > 1f)
							scale = temp - 0.02f;

					}
				} else {
					float temp = scale;
					if (temp > 1f)
						scale = temp - 0.02f;

				}
			} else {
				float temp = scale;
				if (temp > 1f)
					scale = temp - 0.02f;
			}
		}
	}

	private void updategrowbutton() {
		// The direction turns up once scale is at or below 1 and down once it exceeds maxgrow;
		// with maxgrow 1.08 and speed 0.05, scale goes roughly 1.00, 1.05, 1.10, 1.05, 1.00 and
		// repeats.
		float temp = scale;
		if (temp <= 1.0f)
			grow=true;
		else if(temp>maxgrow)
			grow=false;
		
		
		if(grow)
			scale=scale+growspeed;
		else
			scale=scale-growspeed;

	}

	public void render(SpriteBatch sb) {
		sb.begin();
		sb.draw(reg, x - width / 2, y - height / 2, width / 2, height / 2,
				width, height, flipno * scale, scale, 0);
		if (text != null)
			textfont.draw(
					sb, text, x + textx, y + texty);
		sb.end();
	}

	public void dispose() {
	}

	public void settextscale(float a, float b) {
		 // textfont is the shared default font from Assets, so the scale and colour set here apply
		 // to every other user of that font object.
		 textfont.getData().setScale(a, b);;

	}

	public void settextposition(float x, float y) {
		textx = x;
		texty = y;
	}

	public void settextcolor(float r, float g, float b, float alpha) {
		textfont.setColor(r, g, b, alpha);

	}
	public void flipbutton(){
		flipno=-1;
	}
	public void setasgrowbtn(float max,float speed){
		maxgrow=max;
		scalable=true;
		growspeed=speed;
	}
}
