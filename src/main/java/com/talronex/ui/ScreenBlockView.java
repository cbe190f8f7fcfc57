/*
 * Pairs calls that lock and then unlock a view's screen.
 */
package com.talronex.ui;

public interface ScreenBlockView {
    void lockScreen();
    void unlockScreen();
}
