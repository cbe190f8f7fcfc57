/*
 * Receives the card list from PaymentFragment after a card is added successfully.
 */
package com.talronex.ui.profile.payment;

import com.talronex.data.entity.CardModel;

import java.util.List;

public interface PaymentCallback {
    void onCardAdded(List<CardModel> cardModels);
}
