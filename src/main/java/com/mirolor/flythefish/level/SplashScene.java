/*
 * Timed splash screen. enter() builds the image tree, records the start time, and starts a 250 ms
 * colour fade on the splash image. Each update compares the clock with startTime. At half of the
 * 8000 ms duration (4 s), fadeOutSplash swaps the splash image and text for the feature and
 * loading images, and from 8 s on the scene asks the manager to load the main menu without a
 * banner. draw() switches the clear colour from white to black once the swap has happened.
 */
package com.mirolor.flythefish.level;

import android.opengl.GLES20;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.scene.Button2;
import com.mirolor.flythefish.scene.Container;
import com.mirolor.flythefish.scene.Image;
import com.mirolor.flythefish.scene.Listener;
import com.mirolor.flythefish.scene.TextLabel;

public class SplashScene extends Scene {
   private GameEngine engine = GameEngine.getInstance();
   private Container sceneBatch;

   private Image splashImage;
   private Image loadingImage;
   private Image featureImage;

   private Listener fadeEffect;

   private TextLabel markerText;

   private double splashDuration = 8000; // 8 seconds
   private double startTime;
   /**
    * Keeps the visibility swap to one run, although updateSplash calls fadeOutSplash on every
    * frame after 4 s; draw also reads it to choose the clear colour.
    */
   private boolean splashFaded = false;

   private void buildSplash() {
      sceneBatch = new Container();

      Button2 splashSprite = new Button2(1f, 1f, false);
      splashSprite.setPosition(0.5f, 0.5f);
      sceneBatch.addChild(splashSprite);

      splashImage = new Image(1.5f, 1.5f, "textures/application/SplashPhone.png", false, false);
      splashImage.setPosition(0f, 0f);
      splashImage.setVisible(true);
      splashSprite.addChild(splashImage);

      fadeEffect = new Listener(splashImage);
      fadeEffect.setStartColor(0.0f, 0.0f, 0.0f, 0.5f);
      fadeEffect.setEndColor(0.0f, 0.0f, 0.0f, 1.0f);
      fadeEffect.setDuration(250);
      sceneBatch.addListener(fadeEffect);

      featureImage = new Image(0.5f, 0.25f, "textures/application/feature.png", true, false);
      featureImage.setPosition(0f, 0f);
      featureImage.setVisible(false);
      splashSprite.addChild(featureImage);

      loadingImage = new Image(0.384f, 96.0f / 1024.0f, "textures/font/" + engine.language + "/loading.png", false, false);
      loadingImage.setPosition(0f, -0.35f);
      loadingImage.setVisible(false);
      splashSprite.addChild(loadingImage);

      markerText = new TextLabel("marker");
      markerText.setText("www.studio.example");
      markerText.setColor(0.32f, 1.0f, 0.21f, 1f);
      markerText.setScale(0.075f);
      markerText.setPosition(0.0f, -0.45f);
      markerText.setAlignment(1);
      splashSprite.addChild(markerText);

   }

   private void updateSplash() {
      double currentTime = System.currentTimeMillis();
      if (currentTime >= (startTime + splashDuration / 2)) {
         fadeOutSplash();
      }

      if (currentTime >= (startTime + splashDuration)) {
         // This is called on every update after 8 s; SceneManager ignores the repeats while its
         // first load is pending, and without a banner the swap follows on a later update.
         engine.sceneManager.loadMainMenu(false);
      }

   }

   private void fadeOutSplash() {
      if (!splashFaded) {
         splashImage.setVisible(false);
         featureImage.setVisible(true);
         loadingImage.setVisible(true);
         markerText.setVisible(false);
         splashFaded = true;
      }
   }

   @Override
   public void enter() {
      buildSplash();
      startTime = System.currentTimeMillis();
      fadeEffect.start();
      ready = true;
   }

   @Override
   public void update() {
      updateSplash();
   }

   @Override
   public void draw() {
      if (!splashFaded) {
         GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
         // The new clear colour only takes effect at the next frame's glClear.
         GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
      } else {
         GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
         GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
      }

      sceneBatch.draw();
   }
}
