/*
 * Runs a fixed pool of ten balloons, each a dynamic body tied to the player by a rope joint and
 * drawn with a string sprite. The constructor loads textures and sounds into static fields, which
 * Balloon reads, before building the pool. Spawning and popping are only requested through flags;
 * update carries them out and then updates every balloon and string sprite. applyForces lifts
 * every balloon whose active flag is set, and updateBalloons draws each one as a balloon, a pop,
 * or nothing. spawnBalloon and popBalloon share the nextIndex ring cursor.
 */
package com.mirolor.flythefish.game;

import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.gson.BodyLoad;
import com.mirolor.flythefish.gson.FixtureLoad;
import com.mirolor.flythefish.gson.ImageLoad;
import com.mirolor.flythefish.gson.JointLoad;
import com.mirolor.flythefish.objects.PhysicsObject;
import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.sprite.Sprite;
import com.google.fpl.liquidfun.BodyDef;
import com.google.fpl.liquidfun.BodyType;
import com.google.fpl.liquidfun.FixtureDef;
import com.google.fpl.liquidfun.PolygonShape;
import com.google.fpl.liquidfun.RopeJointDef;
import com.google.fpl.liquidfun.Vec2;
import com.google.fpl.liquidfun.World;

import java.util.Random;

public class BalloonManager {
    public boolean spawnRequested = false;
    boolean popRequested = false;
    /**
     * Pool size sets how many balloons can be out at once; balloonSprites is indexed in step with
     * it.
     */
    public Balloon[] balloons = new Balloon[10];
    public static Sprite[] balloonSprites = new Sprite[10];
    /**
     * Ring cursor shared by spawnBalloon and popBalloon; each search starts here.
     */
    int nextIndex = 0;

    GameEngine engine = GameEngine.getInstance();
    //---------------------------------------------------------------------
    //  Box2D
    //---------------------------------------------------------------------
    World world;
    PhysicsObject player;
    private BodyLoad bodyLoad;
    private JointLoad jointLoad;
    private ImageLoad imageLoad;

    //---------------------------------------------------------------------
    //  Forces & Rotation
    //---------------------------------------------------------------------
    private float windForce;
    /**
     * Set once through setDropped, and nothing in this class clears it. Once set, strings are not
     * drawn and the lift changes to a fixed 0.5 upward.
     */
    private boolean dropped = false;

    /**
     * One native Vec2 reused for every balloon's force; dispose frees it.
     */
    Vec2 force = new Vec2(0,0);
    public Vec2 anchorA;
    public Vec2 anchorB;


    float[] scratchA = new float[2];
    float[] scratchB = new float[2];

    //---------------------------------------------------------------------
    //  Path Prefix
    //---------------------------------------------------------------------

    String texturePath = "textures/player/";

    Random random = new Random();

    //balloon images


    public static String blueBalloonTexture;
    public static String redBalloonTexture;
    public static String orangeBalloonTexture;
    public static String pinkBalloonTexture;
    public static String greenBalloonTexture;

    //pop images

    public static String redPopTexture;
    public static String orangePopTexture;
    public static String bluePopTexture;
    public static String greenPopTexture;
    public static String pinkPopTexture;

    //sounds
    public static String pop1Sound;
    public static String pop2Sound;
    public static String pop3Sound;

    public static String balloonCreateSound;
    public static String balloonCreateSound1;
    public static String balloonCreateSound2;

    //---------------------------------------------------------------------
    //  Constructor
    //---------------------------------------------------------------------
    public BalloonManager(World world, ImageLoad imageLoad, BodyLoad bodyLoad, JointLoad jointLoad, PhysicsObject player) {
        this.world = world;
        this.player = player;
        this.bodyLoad = bodyLoad;
        this.jointLoad = jointLoad;
        this.imageLoad = imageLoad;

        //balloons
        redBalloonTexture = engine.assets.loadTexture(texturePath+"redballoon.png", true, TextureGroup.Scene);
        blueBalloonTexture = engine.assets.loadTexture(texturePath+"blueballoon.png", true, TextureGroup.Scene);
        greenBalloonTexture = engine.assets.loadTexture(texturePath+"greenballoon.png", true, TextureGroup.Scene);
        pinkBalloonTexture = engine.assets.loadTexture(texturePath+"pinkballoon.png", true, TextureGroup.Scene);
        orangeBalloonTexture = engine.assets.loadTexture(texturePath+"orangeballoon.png", true, TextureGroup.Scene);

        //pops
        redPopTexture = engine.assets.loadTexture(texturePath+"popred.png", true, TextureGroup.Scene);
        bluePopTexture = engine.assets.loadTexture(texturePath+"popblue.png", true, TextureGroup.Scene);
        greenPopTexture = engine.assets.loadTexture(texturePath+"popgreen.png", true, TextureGroup.Scene);
        pinkPopTexture = engine.assets.loadTexture(texturePath+"poppink.png", true, TextureGroup.Scene);
        orangePopTexture = engine.assets.loadTexture(texturePath+"poporange.png", true, TextureGroup.Scene);

        //sounds

        pop1Sound = engine.sound.loadSound("pop1.mp3");
        pop2Sound = engine.sound.loadSound("pop2.mp3");
        pop3Sound = engine.sound.loadSound("pop3.mp3");

        balloonCreateSound = engine.sound.loadSound("balloonCreate.mp3");
        balloonCreateSound1 = engine.sound.loadSound("balloonCreate1.mp3");
        balloonCreateSound2 = engine.sound.loadSound("balloonCreate2.mp3");
        // Must come last: Balloon.loadSprites, called for each balloon, reads the static textures
        // loaded above.
        createBalloons();
    }
    /**
     * hue is a sector value from 0 to 6, not degrees, and -1 gives grey. Worked: hue 0.5,
     * saturation 0.9 and value 1 give section 0, t 0.5, p 0.1 and q 0.55, so rgb is (1, 0.55,
     * 0.1).
     */
    private float[] hsvToRgb(float hue, float saturation, float value) {

        float[] hsv = new float[3];
        float[] rgb = new float[3];

        hsv[0] = hue;
        hsv[1] = saturation;
        hsv[2] = value;

        //Default to black
        rgb[0] = rgb[1] = rgb[2] = 0;

        //grey is a special case
        if(hsv[0] == -1){
            rgb[0] = rgb[1] = rgb[2] = hsv[2];
            return rgb;
        }

        //Other color cases
        int section = (int)Math.floor(hsv[0]);
        float fractionalSector = hsv[0] - section;
        float t;

        //Reverse even numbered sections
        if (section % 2 == 0){
            t = 1 - fractionalSector;
        } else {
            t = fractionalSector;
        }
        //Calculate intermediate values
        float p = hsv[2] * (1 - hsv[1] );
        float q = hsv[2] * (1 - hsv[1] * t);

        //Base rgb echoed off of sections
        switch(section){
            case(0):
            // Section 6 only occurs for a hue of exactly 6, which maps to red like section 0;
            // spawnBalloon's hues stay below 6.
            case(6):
                rgb[0] = hsv[2];
                rgb[1] = q;
                rgb[2] = p;
                break;
            case(1):
                rgb[0] = q;
                rgb[1] = hsv[2];
                rgb[2] = p;
                break;
            case(2):
                rgb[0] = p;
                rgb[1] = hsv[2];
                rgb[2] = q;
                break;
            case(3):
                rgb[0] = p;
                rgb[1] = q;
                rgb[2] = hsv[2];
                break;
            case(4):
                rgb[0] = q;
                rgb[1] = p;
                rgb[2] = hsv[2];
                break;
            case(5):
                rgb[0] = hsv[2];
                rgb[1] = p;
                rgb[2] = q;
                break;
        }

        return rgb;
    }

    private void createBalloons() {
        for (int i = 0; i < balloons.length; i++) {
            // h is a whole number from 2 to 4; the balloon starts h + 1.5 above the player's
            // position.
            float h = ((int) (Math.random() * 3) + 2);
            BodyDef def = new BodyDef();
            def.setPosition(player.body.getPositionX(),h + player.body.getPositionY() + 1.5f);
            def.setType(BodyType.dynamicBody);
            // Creation order gives balloon i entity index i, which is also stored as the body's
            // custom data below.
            balloons[i] = new Balloon("balloon", i,world.createBody(def));
            balloons[i].worldCenter = balloons[i].body.getWorldCenter();

            // Damp the balloon's movement
            balloons[i].body.setLinearDamping(0.5f);

            //---------------------------------------------------------------------
            //  Create the Balloon Polygon Fixtures
            //---------------------------------------------------------------------
            for (FixtureLoad fl : bodyLoad.fixture) {
                FixtureDef fixture = new FixtureDef();
                fixture.setDensity(fl.density);
                fixture.setFriction(fl.friction);
                fixture.setRestitution(fl.restitution);

                if (fl.polygon != null) {
                    PolygonShape shape = new PolygonShape();
                    shape.set(fl.polygon.vertices.getXVertices(), fl.polygon.vertices.getYVertices(), fl.polygon.vertices.getLength());
                    fixture.setShape(shape);
                    // Each polygon fixture gets custom data 1 and the body gets the balloon's
                    // index; fixtures without a polygon are skipped, and the native definition and
                    // shape are freed once the fixture exists.
                    balloons[i].body.createFixture(fixture).setCustomData(1);
                    balloons[i].body.setCustomData(balloons[i].getIndex());
                    fixture.delete();
                    shape.delete();
                }

            }

            def.delete();

            //Rope Joint with the player
            RopeJointDef jd = new RopeJointDef();
            jd.setBodyA(player.body);
            jd.setBodyB(balloons[i].body);
            float anchorAX = jointLoad.anchorA.x;
            float anchorAY = jointLoad.anchorA.y;
            // anchorA and anchorB are replaced on every pass, but all come from the same
            // jointLoad, so they end up holding the shared anchor values.
            anchorA = new Vec2(jointLoad.anchorA.x,jointLoad.anchorA.y);
            jd.setLocalAnchorA(anchorA);

            float anchorBX = jointLoad.anchorB.x;
            float anchorBY = jointLoad.anchorB.y;
            anchorB = new Vec2(jointLoad.anchorB.x,jointLoad.anchorB.y);
            jd.setLocalAnchorB(anchorB);

            //the rope length matches the spawn height
            jd.setMaxLength(h);
            // With collideConnected on, the balloon still collides with the player it is tied to.
            jd.setCollideConnected(true);
            world.createRopeJoint(jd);
            jd.delete();

            balloons[i].loadSprites(imageLoad);

            //---------------------------------------------------------------------
            //  Create the sprite linking the player and the balloon
            //---------------------------------------------------------------------
            balloonSprites[i] = new Sprite("", player, balloons[i]);
            // The string sprite spans the player and this balloon and receives the joint's anchor
            // coordinates.
            balloonSprites[i].setUvOffsets(anchorAX, anchorAY, anchorBX, anchorBY);

        }
    }

    /**
     * Steps the cursor and wraps: with ten balloons, 9 goes to 0.
     */
    private void advanceIndex() {
        if (nextIndex < balloons.length - 1) {
            nextIndex++;
        } else {
            nextIndex = 0;
        }
    }

    /**
     * Checks at most ten slots starting at nextIndex and takes the first whose active flag is
     * clear, so a balloon still showing its pop is not reused. The cursor is left on the new
     * balloon. If all are active nothing spawns, and the ten advances bring the cursor back to
     * where it began.
     */
    private void spawnBalloon() {
        for(int i =0; i < balloons.length; i++){

            if (!balloons[nextIndex].active) {
                balloons[nextIndex].body.setActive(true);
                balloons[nextIndex].resetPosition(player.body.getPositionX(), player.body.getPositionY());
                balloons[nextIndex].active = true;

                playCreateSound();
                // This colour replaces the one picked by Balloon.loadSprites; the string gets a
                // separate random hue at value 1 and saturation 0.9.
                int color = random.nextInt(5);
                switch (color) {
                    case 0:
                        balloons[nextIndex].balloonSprite.setTexture(redBalloonTexture);
                        balloons[nextIndex].popSprite.setTexture(redPopTexture);
                        break;
                    case 1:
                        balloons[nextIndex].balloonSprite.setTexture(orangeBalloonTexture);
                        balloons[nextIndex].popSprite.setTexture(orangePopTexture);
                        break;
                    case 2:
                        balloons[nextIndex].balloonSprite.setTexture(pinkBalloonTexture);
                        balloons[nextIndex].popSprite.setTexture(pinkPopTexture);
                        break;
                    case 3:
                        balloons[nextIndex].balloonSprite.setTexture(blueBalloonTexture);
                        balloons[nextIndex].popSprite.setTexture(bluePopTexture);
                        break;
                    case 4:
                        balloons[nextIndex].balloonSprite.setTexture(greenBalloonTexture);
                        balloons[nextIndex].popSprite.setTexture(greenPopTexture);
                        break;
                }

                float[] rgb = hsvToRgb(random.nextFloat() * 6f, 0.9f, 1f);
                balloonSprites[nextIndex].setColor(rgb[0], rgb[1], rgb[2], 1f);

                return;
            }
            else{
                advanceIndex();
            }
        }
    }

    private void playCreateSound() {
        int choice = random.nextInt(3);
        switch(choice){
            case 0:
                engine.sound.playSound(balloonCreateSound, 1.0f, 1.0f, 1);
                break;
            case 1:
                engine.sound.playSound(balloonCreateSound1, 1.0f, 1.0f, 1);
                break;
            case 2:
                engine.sound.playSound(balloonCreateSound2, 1.0f, 1.0f, 1);
                break;
        }
    }

    /**
     * Unlike spawning, this checks the body rather than the active flag, so balloons already
     * popping are passed over. Example: with the cursor at 3, slots 3 and 4 idle and 5 flying, the
     * search advances to 5 and pops it, leaving the cursor there.
     */
    private void popBalloon() {
        for(int i =0; i < balloons.length; i++) {
            if (balloons[nextIndex].body.isActive()) {
                balloons[nextIndex].pop();
                return;
            }
            else{
                advanceIndex();
            }
        }
    }

    public void requestPop() {
        popRequested = true;
    }

    public void setWindForce(float wind) {
        windForce = wind;
    }

    public void setDropped() {
        dropped = true;
    }

    /**
     * Spawn runs before pop, so if both were requested since the last call, the cursor still sits
     * on the new balloon and the pop takes that one. Each flag triggers at most one action per
     * call, however often it was set.
     */
    public void update(float alpha) {
        if (spawnRequested) {
            spawnBalloon();
            spawnRequested = false;
        }
        if (popRequested) {
            popBalloon();
            popRequested = false;
        }
        for (int i = 0; i < balloons.length; i++) {
            balloons[i].update(alpha);
            balloonSprites[i].update(alpha);
        }
    }

    public void requestSpawn() {
        spawnRequested = true;
    }

    /**
     * Applies to every balloon whose active flag is set, including one whose pop is still playing.
     * Before the drop the force is (windForce, 1.6); after it, a straight 0.5 upward. The false
     * argument leaves sleeping bodies asleep.
     */
    public void applyForces() {
        for (int i = 0; i < balloons.length; i++) {
            if (balloons[i].active){
                if (!dropped) {
                    force.set(windForce, 1.6f);
                } else {
                    force.set(0f, 0.5f);
                }
                balloons[i].body.applyForceToCenter(force, false);
            }
        }
    }

    /**
     * A live body draws its string, unless dropped, and then the balloon. An inactive body with
     * the active flag set draws its pop, and renderPop is also what advances the pop timer, so
     * popping balloons only finish while this is called.
     */
    public void updateBalloons() {
        for (int i = 0; i < balloons.length; i++) {
            if (balloons[i].body.isActive()) {
                if (!dropped) {
                    balloonSprites[i].draw();
                }
                // draw the balloon
                balloons[i].renderBalloon();
            } else if (balloons[i].active) {
                // update the pop timer and draw the pop
                balloons[i].renderPop();
            }
        }
    }

    /**
     * Frees the shared native force vector and destroys each balloon.
     */
    public void dispose() {
        force.delete();
        for (int i = 0; i < balloons.length; i++) {
            balloons[i].destroy();
        }
    }
}
