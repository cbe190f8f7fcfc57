/*
 * Lists payment methods as rows with plus and minus buttons, letting the user spread a limited
 * number of riders across them. The adapter never changes a row's own counter. Each accepted tap
 * is reported to SelectedPaymentHandler with the method, position, direction and riderType, while
 * riderCounter tracks the net additions allowed, capped by riderTotal. Plus and minus each ignore
 * taps closer than 500 ms to their own last accepted tap.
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
import com.talronex.data.entity.PaymentMethod;

import java.util.List;

public class RiderPaymentAdapter extends RecyclerView.Adapter<RiderPaymentAdapter.MyView> {
    private SelectedPaymentHandler listener;
    private List<PaymentMethod> list;
    /**
     * The click handlers only move this between 0 and riderTotal: plus raises it and minus lowers
     * it.
     */
    private int riderCounter = 0;
    private int riderTotal = 0;
    private Context mContext;
    private String riderType;
    /**
     * Plus and minus keep separate timestamps, so a plus tap followed quickly by a minus tap is
     * still accepted.
     */
    private long mLastClickTimePlus = 0;
    private long mLastClickTimeMinus = 0;


    public RiderPaymentAdapter(List<PaymentMethod> list, Context context, SelectedPaymentHandler listener, String riderType) {
        this.list = list;
        this.listener = listener;
        this.mContext = context;
        this.riderType = riderType;
    }

    public void setRiderCounter(int riderCounter) {
        this.riderCounter = riderCounter;
    }

    /**
     * A new total restarts allocation with the counter back at 0, so up to riderTotal plus taps
     * are accepted again.
     */
    public void setRiderTotal(int riderTotal) {
        this.riderTotal = riderTotal;
        this.riderCounter = 0;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method, parent, false);

        return new MyView(itemView);
    }

    public void setList(List<PaymentMethod> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {
        if (list != null) {
            holder.tvPaymentTitle.setText(list.get(position).getPaymentName());
            holder.tvCounterPayment.setText(String.valueOf(list.get(position).getCounter()));

            holder.btnMinus.setOnClickListener(view -> {
                // Taps within 500 ms fall through without updating the timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTimeMinus < 500) {
                } else {
                    // Both the adapter counter and this row's own counter must be nonzero, so a
                    // row at 0 cannot be lowered even while other rows hold riders.
                    if (riderCounter != 0 && list.get(position).getCounter() != 0) {
                        listener.onPaymentSelected(list.get(position), position, false, riderType);
                        riderCounter--;
                    }

                    mLastClickTimeMinus = SystemClock.elapsedRealtime();
                }
            });
            holder.btnPlus.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTimePlus < 500) {
                } else {
                    // Example: with riderTotal 3 and counter 0, three spaced plus taps on any rows
                    // are accepted, and a fourth only refreshes the timestamp.
                    if (riderCounter < riderTotal) {
                        listener.onPaymentSelected(list.get(position), position, true, riderType);
                        riderCounter++;
                    }

                    mLastClickTimePlus = SystemClock.elapsedRealtime();
                }
            });

            // An empty balance string hides the balance line instead of showing a blank one.
            if (!list.get(position).getWalletBalance().isEmpty()) {
                holder.tvWalletBalance.setVisibility(View.VISIBLE);
                holder.tvWalletBalance.setText(list.get(position).getWalletBalance());
            } else {
                holder.tvWalletBalance.setVisibility(View.GONE);
            }

        }

    }

    public int getItemCount() {
        return list.size();
    }

    public interface SelectedPaymentHandler {
        public void onPaymentSelected(PaymentMethod amount, int pos, boolean isAddOrMinus, String riderType);
    }


    public static class MyView extends RecyclerView.ViewHolder {
        TextView tvPaymentTitle, tvCounterPayment, tvWalletBalance;
        ImageView btnPlus, btnMinus;

        public MyView(View view) {
            super(view);

            tvPaymentTitle = view.findViewById(R.id.paymentTitle);
            btnMinus = view.findViewById(R.id.btnMinus);
            btnPlus = view.findViewById(R.id.btnPlus);
            tvCounterPayment = view.findViewById(R.id.counterPayment);
            tvWalletBalance = view.findViewById(R.id.textFundAvailable);
        }
    }
}
