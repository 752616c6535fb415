/*
 * A boss enemy whose Box2D body drives a Spine skeleton. Each frame, update() runs updateboss(),
 * which rolls the random idle, counts the blink and pause timers down and moves the skeleton onto
 * the body. It then advances the animation, turns the boss when it stalls and sets its patrol
 * velocity. The methods idle(), running(), attack() and dead() switch animations, and lock flags
 * stop a repeated call from restarting the current one. isdead only becomes true when the death
 * animation fires its "dead" event.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.managers.AudioManager;

public class Boss {
    boolean isdead;
    Body bossbody;
    /**
     * Current health. The constructor sets it to 150, and each counted hit() takes away 20.
     */
    int bosshealth = 100;
    Boolean direction = true;
    float speed;
    /**
     * Patrol gates for each direction. rlsw starts false and lrsw starts true, so the first patrol
     * move is always leftward. After that both stay true.
     */
    boolean rlsw = false;
    boolean lrsw = true;
    int bossidelrandom;
    /**
     * Blink frames left. Starting at 100 makes the boss flicker for 100 frames after it spawns.
     */
    int blinktime = 100;
    boolean showenemy = true;
    /**
     * Frames of forced stillness. Above 1 the body is held still; below 0 patrol and stall-turning
     * are allowed.
     */
    int idletimmer = 0;
    int flipstoptimer = 0;
    Player player;
    boolean sawplayer = true;
    int bossid;
    boolean attacklock;
    boolean idlelock;
    private boolean deadlock;
    boolean runlock;
    int bossmaxhealth = 150;

    private Skeleton skeleton;
    private AnimationStateData stateData;
    public SkeletonRenderer renderer;
    private AnimationState state;
    float initialscale;


    public Boss(Body bbody, int i, int bossid, Player pl) {
        if (bossid == 1) speed = 1;
        if (bossid == 2) speed = 2;
        if (bossid == 3) speed = 4;
        if (bossid == 4) speed = 4;
        speed = 2;
        bosshealth = 150;
        this.bossbody = bbody;
        player = pl;
        this.bossid = bossid;
        bossmaxhealth = 150;


        // The skeleton sits at (0, -200) until the first update() moves it onto the body.
        skeleton = new Skeleton(Assets.instance.Bossskeletondata);
        stateData = new AnimationStateData(Assets.instance.Bossskeletondata);
        skeleton.setSkin(Assets.instance.Bossskeletondata.getSkins().first());
        renderer = new SkeletonRenderer();
        skeleton.setX(0);
        skeleton.setY(-200);
        skeleton.updateWorldTransform();


        state = new AnimationState(stateData);
        state.setAnimation(0, "idle", true);

        // Captured from the setup scale so that SetFlip can mirror by sign without losing the
        // magnitude.
        initialscale = skeleton.getScaleX();
        state.addListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void event(AnimationState.TrackEntry entry, Event event) {
                String eventName = event.getData().getName();
                if (eventName.equals("dead")) {
                    // Set only by the animation event, so isdead() turns true when the death
                    // animation reaches its "dead" key, not when dead() is called.
                    isdead = true;
                }
            }
        });
    }


    private void updateboss() {
        // MathUtils.random(int, int) includes both ends, so the idle roll hits 29 about once in
        // 300 frames.
        bossidelrandom = MathUtils.random(1, 300);
        idletimmer--;
        if (bossidelrandom == 29 && !deadlock && sawplayer) idle();
        if (blinktime > 0) {
            blinktime--;
            // After hit() sets blinktime to 30, the countdown hides the boss on the frames where
            // blinktime reaches 25, 20, 15, 10, 5 and 0.
            if (blinktime % 5 == 0) {
                showenemy = false;
            } else {
                showenemy = true;
            }
        } else showenemy = true;
        if (skeleton != null && bossbody != null) {
            // Converts body metres to pixels and draws the skeleton 30 pixels below the body
            // centre.
            skeleton.setX(bossbody.getPosition().x * B2DVars.PPM);
            skeleton.setY(bossbody.getPosition().y * B2DVars.PPM - 30);
        }

        flipstoptimer--;

        // Keeps the body still during an idle, attack or hit pause, whatever velocity it had
        // before.
        if (idletimmer > 1) bossbody.setLinearVelocity(0, 0);
    }

    private void idle() {
        state.clearTracks();
        // This gives 170 frames still. Once it drops below 0, update() resumes the patrol.
        idletimmer = 170;
        state.setAnimation(0, "idle", true);
        state.setTimeScale(.50f);
        state.setTimeScale(1f);
        bossbody.setLinearVelocity(0, 0);
        runlock = false;
        attacklock = false;
        idlelock = true;
        deadlock = false;

    }

    public void resetenemy() {
        // direction true means moving right at +speed, and SetFlip(false) then gives a negative
        // scaleX.
        direction = !direction;
        if (direction) SetFlip(false);
        else SetFlip(true);

    }


    public void render(PolygonSpriteBatch sb) {
        // Begins and ends the batch itself, so the caller must not have it begun. Blink frames
        // draw nothing.
        sb.begin();
        if (showenemy) renderer.draw(sb, skeleton);
        sb.end();
    }


    public void update(float delta) {

        if (skeleton != null) {

            updateboss();
            state.update(delta);
            state.apply(skeleton);
            skeleton.updateWorldTransform();
            // A near-zero horizontal speed outside a pause, such as after hitting a wall or at the
            // end of an idle, reverses the boss. For example, on the first frame idletimmer goes
            // from 0 to -1, the velocity is 0, and the boss turns left.
            if (idletimmer < 0 && Math.abs(bossbody.getLinearVelocity().x) < .2f && !attacklock) resetenemy();
            if (!deadlock && idletimmer < 0 && sawplayer) {
                if (direction) {
                    if (rlsw) {
                        // While attacklock is set, the velocity is left alone. running() still
                        // clears the lock, so movement returns on the next frame.
                        if (!attacklock) bossbody.setLinearVelocity(speed, bossbody.getLinearVelocity().y);
                        running();
                        lrsw = true;
                    }
                } else {
                    if (lrsw) {
                        if (!attacklock) bossbody.setLinearVelocity(-speed, bossbody.getLinearVelocity().y);
                        running();
                        rlsw = true;
                    }
                }
            }
        }

    }

    public void running() {
        // runlock stops the run animation from restarting on every frame of the patrol.
        if (!runlock) {

            state.clearTracks();
            // Resets the bones before switching, so poses from the earlier animation don't carry
            // over into the run.
            skeleton.setToSetupPose();
            state.setAnimation(0, "run", true);
            state.setTimeScale(1);
        }
        runlock = true;
        attacklock = false;
        idlelock = false;

        deadlock = false;

    }

    public void attack() {
        if (!attacklock) {
            // Turns the boss to face the player before the swing starts.
            backhittest();
            state.clearTracks();
            // A 70-frame pause: updateboss holds the body still and update() skips patrol and
            // turning.
            idletimmer = 70;
            state.setAnimation(0, "attack", false);
            state.setTimeScale(1.5f);
        }
        runlock = false;
        attacklock = true;
        idlelock = false;
        deadlock = false;

    }


    public void hit() {
        // Hits that land while blinktime is below 5 do damage. Hits inside the 30-frame blink
        // window don't stack. From 150, the eighth counted hit brings health to -10.
        if (blinktime < 5) {
            bosshealth -= 20;
        }

        // No new blink starts once health reaches 0 or less.
        if (bosshealth > 0) blinktime = 30;
        idletimmer = 30;


    }

    public void dead() {
        // Only the first call stops the body and plays the sound. Later calls just set the lock
        // flags again.
        if (!deadlock) {
            state.clearTracks();

            skeleton.setToSetupPose();
            state.setAnimation(0, "dead", false);
            state.setTimeScale(.5f);
            bossbody.setActive(false);
            AudioManager.instance.play(Assets.instance.enemydie);


        }
        idlelock = false;
        attacklock = false;
        runlock = false;
        // deadlock blocks random idles, patrol and SetFlip from here on.
        deadlock = true;


    }

    public void SetFlip(boolean d) {
        if (!deadlock) {
            // true gives a positive scale, which GetFlip reports as true.
            if (d) skeleton.setScaleX(initialscale);
            else skeleton.setScaleX(-initialscale);
        }
    }


    public boolean GetFlip() {
        if (skeleton.getScaleX() > 0) {
            return true;
        } else return false;
    }

    public boolean isdead() {
        return isdead;
    }

    public float getHealth() {
        return bosshealth;
    }

    public void sawplayer() {
        sawplayer = true;

    }

    public Body getBody() {
        return bossbody;
    }

    public void backhittest() {

        // The boss turns only when the player is behind it: to the left while it heads right, or
        // to the right while it heads left.
        if (player.getBody().getPosition().x < bossbody.getPosition().x && direction) {
            resetenemy();
        } else if (player.getBody().getPosition().x > bossbody.getPosition().x && !direction)

        {
            resetenemy();
        }
    }

    public float getMaxHeath() {
        return bossmaxhealth;
    }
}
