/*
 * Callbacks for NRONewDialog: a retry request and opening a URL in a browser.
 */
package com.talronex.ui.custom;

public interface NRONewDialogListener {
    void onTryAgain();
    void onOpenExternalBrowser(String url);
}
