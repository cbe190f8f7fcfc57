/*
 * Draws one row per wallet transaction, each with its date and a signed amount. Rows come from the
 * list handed to the constructor. Row views are recycled through a ViewHolder stored as the view's
 * tag.
 */
package com.talronex.ui.profile.wallet.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronex.R;
import com.talronex.data.entity.ScheduleTrip;
import com.talronex.data.entity.user.WalletHistoryResponseDTO;
import com.talronex.utils.AppUtils;
import com.talronex.utils.ApplicationUtils;

import java.util.List;
import java.util.Objects;

public final class WalletHistoryNewAdapter extends ArrayAdapter<ScheduleTrip> {

    private List<WalletHistoryResponseDTO> mArrayList;


    public WalletHistoryNewAdapter(Context context, @LayoutRes int resource, List<WalletHistoryResponseDTO> arrayList) {
        super(context, resource);
        this.mArrayList = arrayList;
    }

    // The items live in mArrayList, not in the ArrayAdapter's own storage
    @Override
    public int getCount() {
        return mArrayList == null ? 0 : mArrayList.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Throws if position is outside the list; getCount keeps the list view within its size.
        WalletHistoryResponseDTO transactions = mArrayList.get(position);
        View view;
        ViewHolder holder;

        // A new row inflates item_wallet_history and caches its two text views; a recycled row
        // reuses the holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_wallet_history, parent, false);

            holder.tvHistoryDate = view.findViewById(R.id.tv_trip_date);
            holder.tvAmount = view.findViewById(R.id.tv_trip_org);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }


        // Only a type of exactly "DR" gets a minus sign; any other value, including null, gets a
        // plus.
        String symbol = Objects.equals(transactions.getTransactionType(), "DR") ?
                "-" :
                "+";
        double amount = transactions.getAmount();

        holder.tvHistoryDate.setText(AppUtils.convertLongToHistoryFormat(AppUtils.convertDateToLong(transactions.getCreatedAt())));
        // The amount is divided by 100 before formatting, so 1250 becomes 12.5, and a debit shows
        // as "-" followed by the formatted 12.5.
        holder.tvAmount.setText(symbol + ApplicationUtils.convertDoubleToCurrency(amount/100).toString());

        return view;
    }

    private class ViewHolder {
        TextView tvHistoryDate;
        TextView tvAmount;
    }
}
