/*
 * An arrow hint at a fixed position. Its Spine skeleton, state and renderer exist only between
 * showdirection() and stopshowning(). Until then, update() and render() do nothing. render() also
 * skips drawing when the position falls outside Play.camrect plus a margin.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.states.Play;

public class DirectionHolder {
    boolean isright, isleft, isup, isdown;
    private Skeleton skeleton;
    private AnimationStateData stateData;
    private SkeletonRenderer renderer;
    private AnimationState state;
    /**
     * Used directly as the skeleton coordinates and compared with Play.camrect, with no PPM
     * scaling.
     */
    Vector2 position;
    boolean showingdirs = false;

    public DirectionHolder(Vector2 position, boolean isright, boolean isleft, boolean isup, boolean isdown) {
        this.position = position;
        this.isright = isright;
        this.isleft = isleft;
        this.isup = isup;
        this.isdown = isdown;


    }

    /**
     * Builds new Spine objects on each call, so showing the hint again after stopshowning() works.
     */
    public void showdirection() {
        showingdirs = true;
        renderer = new SkeletonRenderer();
        skeleton = new Skeleton(Assets.instance.Dirskeletondata);
        skeleton.setX(position.x);
        skeleton.setY(position.y);
        skeleton.updateWorldTransform();


        stateData = new AnimationStateData(Assets.instance.Dirskeletondata);
        state = new AnimationState(stateData);
        skeleton.setSkin(Assets.instance.Dirskeletondata.getSkins().first());
        if (isright) {
            state.setAnimation(0, "right", true);
        }
        if (isleft) {
            state.setAnimation(0, "left", true);
        }
        if (isup) {
            state.setAnimation(0, "up", true);
        }
        // Each flag replaces track 0, so if several are set the last one wins: down over up, over
        // left, over right.
        if (isdown) {
            state.setAnimation(0, "down", true);
        }
        state.setTimeScale(1.2f);


    }

    public void update(float delta) {


        if (showingdirs) {
            state.update(delta);
            state.apply(skeleton);
            skeleton.updateWorldTransform();


        }
    }

    public void stopshowning() {

        showingdirs = false;
        skeleton = null;
        // state is null if showdirection() was never called. It is kept after this, while skeleton
        // and renderer are cleared.
        if (state != null) {
            state.clearTracks();

        }


        renderer = null;
        stateData = null;

    }

    public Vector2 getposition() {
        return position;

    }

    public boolean isshowing() {
        return showingdirs;


    }


    public void render(PolygonSpriteBatch sb) {
        if (showingdirs) {
            sb.begin();
            // Draws only near the camera: within 30 pixels on either side, up to 200 pixels below
            // the bottom edge and up to 100 pixels above the top edge.
            if (position.x + 30 > Play.camrect.x && position.x - 30 <= Play.camrect.x + Play.camrect.width && position.y + 200 > Play.camrect.y && position.y - 100 <= Play.camrect.y + Play.camrect.height) {
                renderer.draw(sb, skeleton);
            }
            sb.end();
        }

    }

    public void dispose() {

    }


}
