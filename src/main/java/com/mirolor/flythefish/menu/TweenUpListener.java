package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Click handler that turns the chapter menu forward one page.
 */
class TweenUpListener implements ClickListener {
    final ChapterMenu animator;

    TweenUpListener(ChapterMenu me) {
        this.animator = me;
    }

    @Override
    public void onClick(float x, float y) {
        animator.nextPage();
    }
}
