package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Click handler that turns the chapter menu back one page.
 */
class TweenDownListener implements ClickListener {
    final ChapterMenu animator;

    TweenDownListener(ChapterMenu me) {
        this.animator = me;
    }

    @Override
    public void onClick(float x, float y) {
        animator.previousPage();
    }
}
