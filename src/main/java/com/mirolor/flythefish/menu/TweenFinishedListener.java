package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Tween end handler that asks the chapter menu to scroll to the completed page.
 */
class TweenFinishedListener implements EndListener {
    final ChapterMenu animator;

    TweenFinishedListener(ChapterMenu me) {
        this.animator = me;
    }

    @Override
    public void onEnd() {
        animator.scrollToCompletedPage();
    }
}
