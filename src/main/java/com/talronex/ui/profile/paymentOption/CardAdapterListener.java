/*
 * Row actions from PaymentOptionAdapter: delete a card or open it, each given the row's CardModel.
 */
package com.talronex.ui.profile.paymentOption;

import com.talronex.data.entity.CardModel;

public interface CardAdapterListener {
    void deletePaymentCard(CardModel cardModel);

    void onCardClicked(CardModel cardModel);
}
