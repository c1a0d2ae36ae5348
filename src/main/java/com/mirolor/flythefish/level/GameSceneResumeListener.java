package com.mirolor.flythefish.level;

import com.mirolor.flythefish.camera.ResumeCallback;

/**
 * On resume, restores the default zoom, shows the menu button, shows the dialog again if one is
 * set, and hides the banner ad.
 */
class GameSceneResumeListener implements ResumeCallback {
   final GameScene scene;

   GameSceneResumeListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onResume() {

      // restore default zoom
      scene.zoom = scene.world.defaultZoom;

      scene.menuButton.content.setVisible(true);

      if (scene.dialog != null)
         scene.dialog.show();

      // hide banner ad
      scene.engine.ads.hideBannerAd();

      // Cleared last, after the menu UI and ads have been restored.
      scene.inMenu = false;
   }
}
