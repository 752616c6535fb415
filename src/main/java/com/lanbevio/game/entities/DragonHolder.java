/*
 * Runs a Spine-animated dragon mount through its whole cycle: showdragon builds the skeleton and
 * loops "start", update advances the animation each frame and counts down several tick timers, and
 * render draws it while showing. When the player's rectangle overlaps the dragon's rectangle and
 * the static Play.ondragon flag is clear, freeupDragon hides the player, sets that flag and queues
 * a mount sequence, and a later countdown hands this holder to the player. While mounted, the
 * skeleton follows the player's body and dragontime counts down; at zero, fly plays the ending
 * animations, and some ticks later playerback restores the player and starts a cooldown that ends
 * in isover. The animation methods read state and skeleton, so showdragon must run first.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.handlers.B2DVars;
import com.lanbevio.game.managers.Assets;
import com.lanbevio.game.states.Play;

public class DragonHolder {

        private SkeletonRenderer renderer;
        private Skeleton skeleton;
        private AnimationState state;
        private  AnimationStateData stateData;
        boolean showing=false;
        /**
         * Starts negative so the check for 10 in update cannot fire before freeupDragon sets it to
         * 200; it then drops once per update while mounted, so it reaches 10 after 190 updates.
         */
        int timetoclimb=-12;
        /**
         * Counts down only once istimetofly is set, and playerback runs when it reaches 1, which
         * is 124 updates after the flight starts.
         */
        int timetolandplayer=125;
        /**
         * Stays -1 until playerback sets it to 100, and the overlap check needs it negative, so a
         * landed dragon can never be mounted again; the countdown stops at 0.
         */
        int timetofly=-1;
        /**
         * Frames of riding left: it drops once per mounted update, and fly runs only when it
         * equals exactly 0, so it needs a positive start.
         */
        int dragontime;
        Player player;
        Vector2 pos;
        Play play;
        boolean isright;
        Rectangle dragonrect,playerrect;
        boolean freeupsw,isover,istimetofly;
        public DragonHolder(Vector2 pos, boolean isright, Rectangle playerrect, Player player, Play play, int time){
                this.dragontime=time;
                this.player=player;
                this.pos=pos;
                this.play=play;
                this.isright=isright;
                // A fixed 7 by 70 box at the spawn point, used by the overlap test in update.
                dragonrect=new Rectangle(this.pos.x,this.pos.y,7,70);
                // Held by reference, so the overlap test sees whatever the caller writes into this
                // rectangle.
                this.playerrect=playerrect;
        }



        public void showdragon() {

                showing = true;

                renderer = new SkeletonRenderer();
                skeleton = new Skeleton(Assets.instance.dragonskeletondata);
                skeleton.setX(pos.x);
                skeleton.setY(pos.y-10);
                skeleton.updateWorldTransform();

                stateData = new AnimationStateData(Assets.instance.dragonskeletondata);

                state = new AnimationState(stateData);
                skeleton.setSkin(Assets.instance.dragonskeletondata.getSkins().first());
                state.setAnimation(0, "start", true);
                state.setTimeScale(1.2f);

        }

        public void update(float delta) {

                if (showing) {
                        // The steps run in this order: advance time, pose the skeleton, then
                        // recompute bone transforms, so render draws the current frame.
                        state.update(delta);
                        state.apply(skeleton);
                        skeleton.updateWorldTransform();

                        if (timetofly<0) {
                                // Needs no dragon ridden anywhere (static flag) and this one not
                                // already taken, so one overlap mounts it once.
                                if (playerrect.overlaps(dragonrect)&& !Play.ondragon&&!freeupsw) {
                                        freeupDragon();
                                }
                        }

                        if(freeupsw){
                                if (timetoclimb>0) {
                                        timetoclimb--;
                                }
                        }
                        // Fires on the single update where the climb countdown passes 10, giving
                        // touch control back and linking the player to this dragon.
                        if (timetoclimb==10){
                                play.enabeltouchcontrol=true;
                                player.setDragon(this);
                        }
                        if (istimetofly){
                                timetolandplayer--;
                                // Matching 1 exactly makes playerback run once, not on every later
                                // update.
                                if(timetolandplayer==1){
                                        playerback();
                                }
                        }

                        if(freeupsw) {
                                if (skeleton != null) {
                                        dragontime--;
                                        if (dragontime == 0) {
                                                istimetofly = true;
                                                fly();
                                        }
                                        // PPM scales the body's physics position to pixels, and
                                        // the 60 offset keeps the dragon below the rider.
                                        skeleton.setX(player.getBody().getPosition().x*B2DVars.PPM);
                                        skeleton.setY(player.getBody().getPosition().y*B2DVars.PPM-60);
                                        // pos mirrors the skeleton, so getPosition follows the
                                        // ride.
                                        pos.x = skeleton.getX();
                                        pos.y=skeleton.getY();
                                }
                        }

                }

                // This sits outside the showing check, so the cooldown keeps running after
                // stopshowning; for example, 100 falls to 5 after 95 updates, which sets isover.
                if (timetofly>0){
                        timetofly--;
                        if(timetofly==5){
                                isover=true;

                        }
                }
        }

        public void freeupDragon() {


                timetoclimb=200;
                play.enabeltouchcontrol=false;
                // Stops the body so the player does not slide while hidden during the climb.
                player.getBody().setLinearVelocity(0,0);


                player.setvisiblity(false);

                freeupsw=true;

                        state.clearTracks();
                        skeleton.setToSetupPose();
                        // Each entry is queued behind the one before, so escape, hero jump and
                        // then a looping idle play in turn; only the last time scale, 1, takes
                        // effect.
                        state.addAnimation(0,"escape",false,2f);
                        state.setTimeScale(1.0f);

                        state.addAnimation(0,"hero jump",false,3f);
                        state.setTimeScale(1.0f);

                        state.addAnimation(0,"idle",true,0);
                        state.setTimeScale(1.0f);

                Play.ondragon=true;








        }

        public void playerback(){
                play.enabeltouchcontrol=true;
                player.setvisiblity(true);
                // Starts the post-landing cooldown that update counts toward isover.
                timetofly=100;
                freeupsw=false;
                Play.ondragon=false;
        }

        public void run() {

                // Once the flight has begun, input-driven animations are ignored so they cannot
                // cut off the ending sequence.
                if (!istimetofly) {
                        state.clearTracks();
                        skeleton.setToSetupPose();
                        state.setAnimation(0, "run", true);
                        state.setTimeScale(1.5f);
                }
        }

        public void idle() {
                if (!istimetofly) {
                        state.clearTracks();
                        skeleton.setToSetupPose();
                        state.setAnimation(0, "idle", true);
                        state.setTimeScale(1.0f);
                }
        }

        public void jump() {
                if (!istimetofly) {
                        state.clearTracks();
                        skeleton.setToSetupPose();
                        state.setAnimation(0, "jump", false);
                        state.setTimeScale(1.0f);
                }
        }

        public void attack() {
                if (!istimetofly) {
                        state.clearTracks();
                        skeleton.setToSetupPose();
                        state.setAnimation(0, "attack", false);
                        state.setTimeScale(2f);
                }
        }

        public void springjump() {
                if (!istimetofly) {
                        state.clearTracks();
                        skeleton.setToSetupPose();
                        state.setAnimation(0, "springjump", false);
                        state.setTimeScale(1f);
                }
        }

        public void fly() {
                play.enabeltouchcontrol=false;
                // Detaches the dragon from the player and blocks touch input while the ending
                // animations play.
                player.removedragon();
        state.clearTracks();
        skeleton.setToSetupPose();
        state.addAnimation(0, "time end", true, 2);
        state.setTimeScale(1.0f);

        state.addAnimation(0, "time end cont...", false, 0f);
        state.setTimeScale(1.0f);
}

        public void djump() {

                // Unlike the other animation methods, this plays whatever istimetofly holds.
                state.clearTracks();
                skeleton.setToSetupPose();
                state.setAnimation(0, "djmp", false);
                state.setTimeScale(1.0f);
        }

        public void stopshowning() {
                // The null check lets this run safely before showdragon or a second time; state
                // stays set because clearTracks is still called on it.
                if (state!=null&&skeleton!=null) {
                        showing = false;
                        skeleton = null;
                        state.clearTracks();
                        renderer = null;
                        stateData = null;
                }
        }

        public void render(PolygonSpriteBatch batch) {

                if (showing) {
                        // begin and end are called here, so the caller must not already have the
                        // batch open.
                        batch.begin();
                        renderer.draw(batch, skeleton);
                        batch.end();
                }
        }

public Vector2 getPosition(){
        return this.pos;
}


public boolean isover(){
        return isover;
}
public int getdragontime(){
        return dragontime;
}

public Rectangle getdragonrect(){
        return dragonrect;
}
public void setDragonRect(Rectangle r2){
        // Copies the values into the existing rectangle rather than keeping r2.
        dragonrect.set(r2.x,r2.y,r2.width,r2.height);
}

public boolean isshowing(){
        return this.showing;
}
public void dispose(){
        // Clears the references but leaves showing as it was.
        skeleton=null;
        renderer=null;
        state=null;
        stateData=null;
}

}
