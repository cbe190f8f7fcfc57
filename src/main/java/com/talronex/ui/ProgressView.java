/*
 * Lets a view show and hide a loading indicator.
 */
package com.talronex.ui;

public interface ProgressView {
    void showLoadingIndicator();
    void hideLoadingIndicator();
}
