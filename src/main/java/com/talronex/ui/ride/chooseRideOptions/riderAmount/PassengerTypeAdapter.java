/*
 * Lists passenger types in rows with a label, a count and minus and plus buttons. Each accepted
 * press goes to a SelectedPassengerHandler with the row's item, its position, and true for plus or
 * false for minus. The adapter keeps its own running total of riders across all rows, capped by
 * riderTotal. A row's count text is set only in onBindViewHolder, from PassengerType.getCounter().
 */
package com.talronex.ui.ride.chooseRideOptions.riderAmount;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.PassengerType;

import java.util.List;

public class PassengerTypeAdapter extends RecyclerView.Adapter<PassengerTypeAdapter.MyView>
{

    private Context mContext;
    private List<PassengerType> list;

    private SelectedPassengerHandler listener;
    /**
     * Riders added across every row; plus stops at riderTotal and minus at zero. Example: with
     * riderTotal 6 and riderCounter 6, a plus press on any row is ignored.
     */
    private int riderCounter = 0;
    private int riderTotal = 6;
    private String riderType;

    /**
     * Last accepted press times, one per button kind and shared by all rows, so a plus on one row
     * blocks a plus on another row for 500 ms.
     */
    private long mLastClickTimePlus = 0;
    private long mLastClickTimeMinus = 0;

    public PassengerTypeAdapter(List<PassengerType> list, Context context,
            SelectedPassengerHandler listener)
    {
        this.list = list;
        this.listener = listener;
        this.mContext = context;

    }


    /**
     * Seeds the running total without changing riderTotal.
     */
    public void setRiderCounter(int riderCounter)
    {
        this.riderCounter = riderCounter;
    }

    /**
     * Changing the cap restarts the running total at 0, so call setRiderCounter afterwards if rows
     * already hold riders.
     */
    public void setRiderTotal(int riderTotal)
    {
        this.riderTotal = riderTotal;
        this.riderCounter = 0;
    }

    /**
     * Only swaps the reference; RecyclerView shows the new rows only after a notify call.
     */
    public void setList(
            List<PassengerType> list) {
        this.list = list;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method, parent,
                        false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position)
    {
        if (list != null)
        {
            holder.tvPaymentTitle.setText(list.get(position).getRiderType());
            holder.tvCounterPayment.setText(String.valueOf(list.get(position).getCounter()));

            holder.btnMinus.setOnClickListener(v -> {
                // Preventing multiple clicks, using threshold of 0.5 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTimeMinus < 500)
                {
                    return;
                }
                // Both the global total and this row's own count must be non-zero, so a row never
                // drops below 0 even while other rows still hold riders.
                if (riderCounter != 0 && list.get(position).getCounter() != 0)
                {
                    listener.onPassengerSelected(list.get(position), position, false);
                    riderCounter--;
                }
                // The timestamp advances on every press that gets past the debounce, accepted or
                // not.
                mLastClickTimeMinus = SystemClock.elapsedRealtime();
            });

            holder.btnPlus.setOnClickListener(v -> {
                // Preventing multiple clicks, using threshold of 0.5 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTimePlus < 500)
                {
                    return;
                }
                // Only the global cap is checked; there is no limit per row.
                if (riderCounter < riderTotal)
                {
                    listener.onPassengerSelected(list.get(position), position, true);
                    riderCounter++;
                }
                mLastClickTimePlus = SystemClock.elapsedRealtime();
            });
        }
    }

    @Override
    public int getItemCount()
    {
        return list == null ? 0 : list.size();
    }

    public static class MyView extends RecyclerView.ViewHolder
    {
        TextView tvPaymentTitle, tvCounterPayment, tvWalletBalance;
        ImageView btnMinus, btnPlus;


        public MyView(View itemView)
        {
            super(itemView);
            tvPaymentTitle = itemView.findViewById(R.id.paymentTitle);
            btnMinus = itemView.findViewById(R.id.btnMinus);
            btnPlus = itemView.findViewById(R.id.btnPlus);
            tvCounterPayment = itemView.findViewById(R.id.counterPayment);
            tvWalletBalance = itemView.findViewById(R.id.textFundAvailable);
        }
    }


    /**
     * Passenger handler
     *
     * @param type PassengerType
     * @param operation boolean
     * @param position int
     */
    public interface SelectedPassengerHandler
    {
        void onPassengerSelected(PassengerType type, int position, boolean operation);
    }


}
