/*
 * Drives one platform body in a mode chosen at construction: a plain bar that shuttles between two
 * limits, a weighted bar held at the midpoint of those limits, or a breakable bar that cracks
 * through Spine animation stages while the player stands on it, then vanishes and returns. update
 * is called each frame to set velocities, count down timers and advance the skeleton. render draws
 * either the bar texture or the skeleton and also refreshes platformrect. update tests
 * platformrect against the static Play.playerrect, so overlap checks use the rectangle from the
 * previous render. A bar flagged as animated plays a run animation while touched and returns to
 * idle afterwards.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;
import com.lanbevio.game.states.Play;

public class MovingPlatform {

    Rectangle platformrect;
    Body platformbody;
    Body playerbody;

    float width = 100;
    float height = 50;
    TextureRegion platform;

    /**
     * Travel bounds in Box2D units, along y when isup is set and along x otherwise.
     */
    float upperlimit;
    float lowerlimit;
    float speed;
    float spawndistance;
    /**
     * True while heading toward upperlimit; it starts false, so a moving bar first goes down or
     * left.
     */
    boolean dirup;
    boolean isup;
    int mpindex;

    boolean iswdown;
    boolean isbreak;
    /**
     * Frames of overlap left before the bar breaks; it is a float so the ratio against
     * fullbreaktime in update uses float division.
     */
    float breaktime;
    int fullbreaktime;
    boolean recreate;
    float oldY;
    /**
     * Frames a broken bar stays away before recreated moves it back.
     */
    int recreattime = 100;

    private SkeletonRenderer renderer;
    private Skeleton skeleton;
    private AnimationStateData stateData;
    private AnimationState state;

    /**
     * Frames without contact before an animated bar returns to idle; it only counts down once
     * oneani is set.
     */
    int timetoanimatebar = 50;
    boolean isani;
    boolean oneani = false;
    /**
     * Guards that make stages 2, 3 and 4 of BreakableStage start their animation once instead of
     * restarting it every frame.
     */
    boolean loopsw1, loopsw2;

    public MovingPlatform(float spawndistance, int speed, Body playerbody, Body platformbody, float width, float height, boolean isup, int mpindex, boolean iswdown, boolean isbreak, int breaktime, boolean isanimated) {

        this.platformbody = platformbody;
        this.spawndistance = spawndistance;
        this.playerbody = playerbody;
        this.width = width;
        this.height = height;

        platform = Assets.instance.movingbar;

        this.mpindex = mpindex;
        this.iswdown = iswdown;
        this.isbreak = isbreak;

        // Scales the break time by ten, so an argument of 5 gives 50 frames of overlap before the
        // break.
        breaktime = breaktime * 10;
        this.breaktime = breaktime;

        fullbreaktime = breaktime;

        isani = isanimated;

        // The skeleton and animation state exist only for breakable or animated bars;
        // BreakableStage, Animatebar and the skeleton code in update and render need them.
        if (isbreak || isanimated) {

            renderer = new SkeletonRenderer();
            SkeletonData skeletonData;

            if (isbreak) {
                skeletonData = Assets.instance.breakableskeletondata;
            } else {
                skeletonData = Assets.instance.anibarskeletondata;
            }

            skeleton = new Skeleton(skeletonData);
            skeleton.setX(0);
            skeleton.setY(-200);
            skeleton.updateWorldTransform();

            stateData = new AnimationStateData(skeletonData);

            state = new AnimationState(stateData);

            skeleton.setSkin(skeletonData.getSkins().first());

            // Logs each time the animation fires the broken event.
            final EventData brokenEvent = skeleton.getData().findEvent("broken");

            state.addListener(new AnimationState.AnimationStateAdapter() {
                @Override
                public void event(AnimationState.TrackEntry entry, Event event) {
                    if (event.getData() == brokenEvent) {
                        Gdx.app.log("broken", "k");
                    }
                }
            });
        }


        if (isup) {

            // spawndistance counts 64-pixel tiles converted to meters, so a value of 3 gives 192
            // pixels divided by PPM on either side of the start.
            upperlimit = platformbody.getPosition().y + spawndistance * 64 / B2DVars.PPM;

            lowerlimit = platformbody.getPosition().y - spawndistance * 64 / B2DVars.PPM;

            if (lowerlimit < 0) {
                lowerlimit = 0;
            }
        } else {
            // Horizontal bounds are pulled 0.8 meters in at both ends.
            upperlimit = platformbody.getPosition().x + spawndistance * 64 / B2DVars.PPM - 0.8f;

            lowerlimit = platformbody.getPosition().x - spawndistance * 64 / B2DVars.PPM + 0.8f;

            if (lowerlimit < 0) {
                lowerlimit = 0;
            }
        }

        // Example: a speed of 14 becomes 2, and vertical bars move at 1.5 times that, which is 3.
        this.speed = (float) speed / 7;
        this.isup = isup;

        if (isbreak || isanimated) {
            // Pixel-space rectangle centred on the body, used for the player overlap tests.
            platformrect = new Rectangle(platformbody.getPosition().x * B2DVars.PPM - width / 2, platformbody.getPosition().y * B2DVars.PPM - height / 2, width, height);

            if (isanimated) {
                state.setAnimation(0, "idle", true);

                state.setTimeScale(1f);
            }

            if (isbreak) {
                // Starts a breakable bar in the stage 1 loop.
                BreakableStage(1);
            }
        }
    }

    /**
     * Saves the current height, then parks the body at y = -30 and starts the 100-frame recreate
     * timer that update counts down.
     */
    public void breakit() {

        oldY = platformbody.getPosition().y;

        platformbody.setTransform(platformbody.getPosition().x, -30, 0);

        recreate = true;

        recreattime = 100;

        AudioManager.instance.play(Assets.instance.platformbreak);

    }

    /**
     * Puts the body back at its saved height, refills breaktime, and replays the stage 1 loop
     * through stage 5, which also clears both guards.
     */
    public void recreated() {
        platformbody.setTransform(platformbody.getPosition().x, oldY, 0);
        recreate = false;

        breaktime = fullbreaktime;

        BreakableStage(5);

    }

    /**
     * Stage 1 is the intact loop. Stages 2 and 3 play a crack animation, then queue the next loop
     * 2 seconds later. Stage 4 plays the full break and calls breakit, and stage 5 resets the bar
     * after recreation.
     */
    public void BreakableStage(int i) {


        switch (i) {

            case 1:

                state.clearTracks();
                skeleton.setToSetupPose();
                state.setAnimation(0, "stage1loop", true);
                state.setTimeScale(1f);

                break;
            case 2:

                if (!loopsw1) {

                    state.clearTracks();
                    skeleton.setToSetupPose();
                    state.setAnimation(0, "stage1break", false).setTimeScale(0.5f);
                    state.addAnimation(0, "stage2loop", true, 2f).setTimeScale(1.5f);
                    state.setTimeScale(1f);

                    loopsw1 = true;

                }

                break;
            case 3:

                if (!loopsw2) {

                    state.clearTracks();

                    skeleton.setToSetupPose();
                    state.setAnimation(0, "stage2break", false).setTimeScale(0.5f);
                    state.addAnimation(0, "stage3loop", true, 2f).setTimeScale(1.5f); //loop animation goes here
                    state.setTimeScale(1f);

                    loopsw2 = true;
                    // Clearing loopsw1 here lets stage 4, which shares that guard, run once after
                    // stage 3.
                    loopsw1 = false;

                }

                break;
            case 4:

                if (!loopsw1) {


                    state.clearTracks();
                    skeleton.setToSetupPose();
                    state.setAnimation(0, "fullbreak", false);
                    state.setTimeScale(1f);

                    loopsw1 = true;

                    breakit();
                }

                break;
            case 5:

                state.clearTracks();

                skeleton.setToSetupPose();
                // Queues one stage1loop pass at half speed, then the looping one at 1.5 times
                // speed.
                state.addAnimation(0, "stage1loop", false, 2f).setTimeScale(0.5f);
                state.addAnimation(0, "stage1loop", true, 0f).setTimeScale(1.5f);
                state.setTimeScale(1f);

                loopsw2 = false;
                loopsw1 = false;

                break;

        }


    }

    public void update(float dt) {
        if (platformbody != null) {

            // Exactly one mode runs: plain, weighted or breakable. A bar flagged as both weighted
            // and breakable gets no movement here.
            if (!iswdown && !isbreak) {

                // Velocity is set every frame from the current direction.
                if (!dirup) {

                    if (isup) {
                        platformbody.setLinearVelocity(0, -speed * 1.5f);
                    } else {

                        platformbody.setLinearVelocity(-speed, 0);
                    }
                } else {
                    if (isup) {
                        platformbody.setLinearVelocity(0, speed * 1.5f);
                    } else {

                        platformbody.setLinearVelocity(speed, 0);
                    }
                }


                // Direction flips only after the body has passed a limit, so it can overshoot by
                // up to one frame of travel.
                if (isup) {
                    if (platformbody.getPosition().y > upperlimit) {
                        dirup = false;
                    }
                    if (platformbody.getPosition().y < lowerlimit) {
                        dirup = true;
                    }
                } else {
                    if (platformbody.getPosition().x > upperlimit) {
                        dirup = false;
                    }
                    if (platformbody.getPosition().x < lowerlimit) {
                        dirup = true;
                    }
                }

            } else if (iswdown && !isbreak) {
                // Holds x at the midpoint of the two limits while y stays free.
                platformbody.setTransform((upperlimit + lowerlimit) / 2, platformbody.getPosition().y, 0);

            } else if (isbreak && !iswdown) {
                // After a break, counts the 100 frames down and restores the bar once the count
                // drops below zero.
                if (recreate) {
                    recreattime--;

                    if (recreattime < 0) {
                        recreated();

                    }
                }
                // Only frames in which the player touches the bar wear it down. Example with
                // fullbreaktime 50: breaktime 39 gives 0.78 and stage 2, 19 gives 0.38 and stage
                // 3, and -1 triggers stage 4. Ratios of exactly 0.8 or 0.4, and a breaktime of 0,
                // pick no stage.
                if (Play.playerrect.overlaps(platformrect)) {

                    breaktime--;


                    if ((breaktime / fullbreaktime) < 0.8f && (breaktime / fullbreaktime) > 0.4f) {
                        BreakableStage(2);

                    } else if ((breaktime / fullbreaktime) < 0.4f && (breaktime) > 0) {
                        BreakableStage(3);
                    } else if (breaktime < 0) {

                        BreakableStage(4);
                    }
                }
            }
        }

        // While the player overlaps, the run animation starts once and the timer is held at 10,
        // which the decrement below turns into 9. The bar returns to idle nine frames after
        // contact ends.
        if (isani) {
            if (Play.playerrect.overlaps(platformrect)) {

                if (!oneani) {
                    Animatebar();
                    oneani = true;
                }

                timetoanimatebar = 10;
            }
            if (oneani) {
                timetoanimatebar--;
            }

            if (timetoanimatebar == 0 && oneani) {
                skeleton.setToSetupPose();
                state.setAnimation(0, "idle", true);
                state.setTimeScale(1.5f);

                oneani = false;
            }

        }

        if (isbreak) {
            // Breakable bars advance and pose the skeleton before positioning it, so a new
            // position shows up on the next update.
            state.update(dt);
            state.apply(skeleton);
            skeleton.updateWorldTransform();

            if (skeleton != null) {

                if (platformbody != null && !isbreak) {

                    skeleton.setX(getBody().getPosition().x * B2DVars.PPM);
                    skeleton.setY(getBody().getPosition().y * B2DVars.PPM);
                }else if (platformbody != null && isbreak && platformbody.getPosition().y > 0) {

                    skeleton.setX(getBody().getPosition().x * B2DVars.PPM);
                    skeleton.setY(getBody().getPosition().y * B2DVars.PPM - 10);
                }

            }
        }

        // Animated bars place the skeleton on the body before posing it.
        if (isani) {
            skeleton.setX(getBody().getPosition().x * B2DVars.PPM);
            skeleton.setY(getBody().getPosition().y * B2DVars.PPM);

            state.update(dt);
            state.apply(skeleton);
            skeleton.updateWorldTransform();
        }
    }

    private void Animatebar() {
        skeleton.setToSetupPose();
        state.setAnimation(0, "run", true);
        state.setTimeScale(1.5f);
    }

    public Vector2 getPosition() {

        // Returns a new vector in pixels, so changing it does not move the body.
        return new Vector2(platformbody.getPosition().x * B2DVars.PPM, platformbody.getPosition().y * B2DVars.PPM);
    }

    public Body getBody() {

        return platformbody;
    }

    public int getmphindex() {
        return mpindex;
    }

    public void render(SpriteBatch b, PolygonSpriteBatch batch) {

        // Refreshes the overlap rectangle for the next update, extending it 20 pixels above the
        // top of the bar.
        if (isbreak || isani) {
            platformrect.set(platformbody.getPosition().x * B2DVars.PPM - width / 2, platformbody.getPosition().y * B2DVars.PPM - height / 2, width, height + 20);
        }

        b.begin();

        if (!isbreak && !isani) {

            // Draws a plain bar only when its centre, padded by 100 pixels across and 50 pixels up
            // and down, meets the camera rectangle; the padding is fixed and ignores width and
            // height.
            if (platformbody.getPosition().x * B2DVars.PPM + 100 > Play.camrect.x && platformbody.getPosition().x * B2DVars.PPM - 100 <= Play.camrect.x + Play.camrect.width
                    && platformbody.getPosition().y * B2DVars.PPM + 50 > Play.camrect.y && platformbody.getPosition().y * B2DVars.PPM - 50 <= Play.camrect.y + Play.camrect.height)
            {
                    b.draw(platform, platformbody.getPosition().x * B2DVars.PPM - width / 2, platformbody.getPosition().y * B2DVars.PPM - height / 2, width, height);
            }
        }
        b.end();

        // Breakable and animated bars are drawn from the skeleton with the polygon batch instead
        // of the texture.
        if (isbreak || isani) {

            batch.begin();
            renderer.draw(batch, skeleton);
            batch.end();

        }

    }

    public void dispose() {

    }

}
