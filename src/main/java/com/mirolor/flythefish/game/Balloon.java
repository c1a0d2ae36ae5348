/*
 * Wraps one physics balloon and its two sprites, and runs the pop animation. Its body starts
 * inactive, and BalloonManager enables the body and sets active when spawning. pop turns the body
 * off and stamps popTime. The balloon then keeps active until renderPop's timer runs past
 * popDuration, so the body state and the active flag together mark three phases: idle, flying and
 * popping.
 */
package com.mirolor.flythefish.game;

import com.mirolor.flythefish.gson.ImageLoad;
import com.mirolor.flythefish.objects.PhysicsObject;
import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.sprite.TexturedQuad;
import com.google.fpl.liquidfun.Body;
import com.google.fpl.liquidfun.Vec2;

public class Balloon extends PhysicsObject {
    public TexturedQuad balloonSprite;
    public TexturedQuad popSprite;
    public double popTime;
    boolean active = false;
    boolean popping = false;
    double popDuration = 0.1;
    float angle;
    public Vec2 worldCenter;

    public Balloon(String entityName, int entityIndex, Body body) {
        super(entityName, entityIndex, body);

        //Start the balloon as inactive
        body.setActive(false);

        //Randomize the angle of the balloon
        angle = (int) (Math.random() * 360);
    }

    private void playRandomPopSound(){
        // choice is 1, 2 or 3, so each pop sound has an equal chance.
        int choice = ((int) (Math.random() * 3 ) + 1);
        switch(choice){
            case 1:
                game.sound.playSound(BalloonManager.pop1Sound, 1.0f, 1.0f, 1);
                break;
            case 2:
                game.sound.playSound(BalloonManager.pop2Sound, 1.0f, 1.0f, 1);
                break;
            case 3:
                game.sound.playSound(BalloonManager.pop3Sound, 1.0f, 1.0f, 1);
                break;
        }
    }

    @Override
    public void update(float alpha) {
        super.update(alpha);
    }

    public void resetPosition(float x, float y) {
        // h is a whole number from 2 to 4, so the balloon reappears 3.5 to 5.5 units above the
        // given point, at zero rotation.
        float h = ((int)(Math.random() * 3) + 2);
        body.setTransform(x, h + y + 1.5f, 0);
    }

    public void loadSprites(ImageLoad image) {
        balloonSprite = new TexturedQuad("", image.glVertexPointer, image.glTexCoordPointer, TextureGroup.Scene);
        popSprite = new TexturedQuad("", 3f, 3f, true, TextureGroup.Scene);
        // color 0 to 4 picks a matching balloon and pop pair; BalloonManager's static textures
        // must already be loaded.
        int color = (int) (Math.random() * 5);
        if (color == 0) {
            balloonSprite.setTexture(BalloonManager.redBalloonTexture);
            popSprite.setTexture(BalloonManager.redPopTexture);
        }
        if (color == 1) {
            balloonSprite.setTexture(BalloonManager.blueBalloonTexture);
            popSprite.setTexture(BalloonManager.bluePopTexture);
        }
        if (color == 2) {
            balloonSprite.setTexture(BalloonManager.greenBalloonTexture);
            popSprite.setTexture(BalloonManager.greenPopTexture);
        }
        if (color == 3) {
            balloonSprite.setTexture(BalloonManager.pinkBalloonTexture);
            popSprite.setTexture(BalloonManager.pinkPopTexture);
        }
        if (color == 4) {
            balloonSprite.setTexture(BalloonManager.orangeBalloonTexture);
            popSprite.setTexture(BalloonManager.orangePopTexture);
        }
    }

    public void pop() {
        body.setActive(false);
        popTime = System.currentTimeMillis();
        playRandomPopSound();
    }

    public void updateTimer() {
        double currTime = System.currentTimeMillis();
        // Milliseconds to seconds. With popDuration 0.1, a call 60 ms after the pop gives dt 0.06,
        // past the halfway mark, so the pop sprite gets one new random angle; once past 100 ms the
        // balloon goes idle.
        double dt = (currTime - popTime) / 1000;
        if (dt > popDuration / 2 && !popping) {
            angle = (int) (Math.random() * 360);
            popping = true;
        }
        if (dt > popDuration) {
            active = false;
            popping = false;
        }
    }

    public void renderPop() {
        updateTimer();
        // The pop is drawn at the body's own position, whereas renderBalloon uses the inherited
        // renderX, renderY and renderAngle.
        popSprite.setPosition(body.getPositionX(), body.getPositionY(),0.0f);
        popSprite.setRotation(angle);
        popSprite.draw();
    }

    public void renderBalloon() {
        balloonSprite.setPosition(renderX, renderY,0.0f);
        balloonSprite.setRotation(renderAngle);
        balloonSprite.draw();
    }
}
