/*
 * Lists saved cards, one row per CardModel, showing brand and last four digits and routing row and
 * delete-button taps to a CardAdapterListener.
 */
package com.talronex.ui.profile.paymentOption;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talronex.R;
import com.talronex.data.entity.CardModel;

import java.util.List;

public class PaymentOptionAdapter extends ArrayAdapter<CardModel> {

    private Context mContext;
    private CardAdapterListener mListener;

    public PaymentOptionAdapter(Context context, List<CardModel> cardModels, CardAdapterListener listener) {
        // The item layout must contain a TextView with id android.R.id.text1, which the base
        // adapter fills and getView then overwrites.
        super(context, R.layout.item_payment_card, android.R.id.text1, cardModels);
        mContext = context;
        mListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CardModel mCardModel = getItem(position);
        // The base class inflates or reuses the row, and the views are then looked up again on
        // each call.
        View rowView = super.getView(position, convertView, parent);
        ViewHolder viewHolder = new ViewHolder(rowView);

        if (mCardModel != null) {
            // For brand "visa" and last four "4242", the arguments are "VISA" and "4242", placed
            // into hidden_card_num.
            String cardText = String.format(mContext.getString(R.string.hidden_card_num), mCardModel.getBrand().toUpperCase(), mCardModel.getLastFour());
            viewHolder.mCard.setText(cardText);
            // Listeners are reattached on each bind so a reused row acts on its current card.
            viewHolder.mBtnDeleteCard.setOnClickListener(v -> mListener.deletePaymentCard(mCardModel));
            rowView.setOnClickListener(v -> mListener.onCardClicked(mCardModel));
        }
        return rowView;
    }

    static class ViewHolder {
        ImageButton mBtnDeleteCard;
        TextView mCard;

        ViewHolder(View view) {
            mBtnDeleteCard = view.findViewById(R.id.btnDeletePaymentCard);
            mCard = view.findViewById(android.R.id.text1);
        }
    }
}
