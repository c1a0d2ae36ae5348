/*
 * Keeps the ChapterMenu it was built with and calls previousPage() on each click; any bound on
 * paging is left to that method.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Click handler that turns the chapter menu back one page.
 */
class PreviousPageListener implements ClickListener {
    final ChapterMenu menu;

    PreviousPageListener(ChapterMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(float x, float y) {
        menu.previousPage();
    }
}
