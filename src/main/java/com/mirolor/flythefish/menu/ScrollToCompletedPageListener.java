/*
 * Defers a ChapterMenu's scroll to its completed page until the tween it is set on ends, holding
 * only the menu from its constructor.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Tween end handler that asks the chapter menu to scroll to the completed page.
 */
class ScrollToCompletedPageListener implements EndListener {
    final ChapterMenu menu;

    ScrollToCompletedPageListener(ChapterMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onEnd() {
        menu.scrollToCompletedPage();
    }
}
