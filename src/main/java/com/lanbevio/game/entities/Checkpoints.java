/*
 * A checkpoint post whose Spine skeleton follows a Box2D body. It starts with "checkpointoff"
 * looping. update() advances the animation and then moves the skeleton onto the body. The first
 * call to activated() switches it to "checkpointon", plays a sound and stores the body position as
 * Play.startposition for later respawns. render() begins and ends the batch itself.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.states.Play;

public class Checkpoints {
    Body checkbody;
    /**
     * Guards activated(), so the sound and the respawn update happen only once.
     */
    boolean isactivated;
    boolean attacklock;
    boolean over;
    float width, height;
    boolean eaten;
    int attackcounter = 100;
    private Skeleton skeleton;
    private AnimationStateData stateData;
    private SkeletonRenderer renderer;
    private AnimationState state;


    public Checkpoints(Body bodyy) {

        checkbody = bodyy;
        width = 80;
        height = 90;


        renderer = new SkeletonRenderer();
        skeleton = new Skeleton(Assets.instance.CheckPskeletondata);
        // Parked at (0, -200) until the first update() moves it onto the body.
        skeleton.setX(0);
        skeleton.setY(-200);
        skeleton.updateWorldTransform();

        // Load the animation state data and state
        stateData = new AnimationStateData(Assets.instance.CheckPskeletondata);
        state = new AnimationState(stateData);

        // Uses the first skin in the data.
        skeleton.setSkin(Assets.instance.CheckPskeletondata.getSkins().first());
        state.setAnimation(0, "checkpointoff", true);
        state.setTimeScale(1);


    }


    public void update(float b) {
        state.update(b);
        state.apply(skeleton);
        skeleton.updateWorldTransform();


        if (skeleton != null && checkbody != null) {
            // Converts body metres to pixels and sets the skeleton 65 pixels below the body
            // centre.
            skeleton.setX(getBody().getPosition().x * B2DVars.PPM);
            skeleton.setY(getBody().getPosition().y * B2DVars.PPM - 65);
        }


    }

    /**
     * The first call plays the sound, loops "checkpointon" and sets the start position in body
     * meters. Later calls change nothing.
     */
    public void activated() {
        if (!isactivated) {
            state.clearTracks();
            AudioManager.instance.play(Assets.instance.heartsound);

            skeleton.setToSetupPose();
            state.setAnimation(0, "checkpointon", true);
            state.setTimeScale(1);
            Play.startposition.set(checkbody.getPosition().x, checkbody.getPosition().y);
        }
        isactivated = true;
    }


    public void render(PolygonSpriteBatch sb) {
        sb.begin();

        renderer.draw(sb, skeleton);
        sb.end();

    }

    public Body getBody() {
        return checkbody;
    }

    public Vector2 getPosition() {
        // Returned in Box2D metres. Multiply by B2DVars.PPM to get the pixel units used for the
        // skeleton.
        return checkbody.getPosition();
    }

    public boolean iseaten() {
        return eaten;
    }


    public boolean isdead() {
        return over;
    }


    public Vector2 getposition() {

        return checkbody.getPosition();

    }

    public void dispose() {

    }


}
