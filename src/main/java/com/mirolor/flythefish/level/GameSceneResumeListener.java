package com.mirolor.flythefish.level;

import com.mirolor.flythefish.camera.PathEndCallback;

/**
 * When the camera path ends, restores the default zoom, shows the HUD, starts the tutorial if one
 * is set, and hides the banner ad.
 */
class GameSceneResumeListener implements PathEndCallback {
   final GameScene scene;

   GameSceneResumeListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onPathEnd() {

      // restore default zoom
      scene.cameraScale = scene.sceneBuilder.endRadius;

      scene.hud.panel.setVisible(true);

      if (scene.tutorial != null)
         scene.tutorial.start();

      // hide banner ad
      scene.game.ads.hideBannerAd();

      // Cleared last, after the HUD and ads have been restored.
      scene.loading = false;
   }
}
