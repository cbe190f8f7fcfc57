/*
 * Receives the card kind that AddCardDialog reports when its select button is tapped.
 */
package com.talronex.ui.profile.wallet.addcard;

public interface AddCardCallback {

    void onAddCardSelected(String card);
}
