/*
 * Wraps a Box2D body used as a motor and spins it by setting its angular velocity. turnOn spins at
 * +speed when dir is 1 and at -speed for any other value. turnOff always clears the on flag but
 * only stops the body when its argument, which shadows the type field, is 2.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.physics.box2d.Body;

public class Motors {

int motorid;
int type;
int speed;
Body motorbody;
boolean ison;



    public Motors(Body m, int id, int type, int speed) {

        this.motorbody = m;
        this.motorid = id;
        this.type = type;
        this.speed = speed;

    }

public int getMotorId(){

    return motorid;
}


public Body getBody() {
    return motorbody;
}

    public Boolean isOn() {
        return ison;
    }

public void turnOn(int dir){

        ison=true;
    if(dir==1) {
        motorbody.setAngularVelocity(speed);
    }else{
        motorbody.setAngularVelocity(-speed);
    }
}

    public void turnOff(int type){

        ison=false;
        if(type==2) {
            motorbody.setAngularVelocity(0);
        }
    }





}
