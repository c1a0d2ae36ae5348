/*
 * Keeps the ChapterMenu it was built with and calls nextPage() on each click; any bound on paging
 * is left to that method.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Click handler that turns the chapter menu forward one page.
 */
class NextPageListener implements ClickListener {
    final ChapterMenu menu;

    NextPageListener(ChapterMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(float x, float y) {
        menu.nextPage();
    }
}
