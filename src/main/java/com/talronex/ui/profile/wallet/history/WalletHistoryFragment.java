/*
 * Shows the stored user's wallet transactions as a list. Once its view exists, it shows the
 * progress bar and asks the presenter for the history. The presenter hides the bar and then calls
 * back with either the list or an error message, and an error is shown as a snackbar. An empty
 * list hides the list view and shows the no-history view instead.
 */
package com.talronex.ui.profile.wallet.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.user.WalletHistoryResponseDTO;
import com.talronex.databinding.FragmentWalletHistoryBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class WalletHistoryFragment extends BaseFragment implements WalletHistoryView {

    private FragmentWalletHistoryBinding binding;
    private List<WalletHistoryResponseDTO> historyList = new ArrayList<>();

    @InjectPresenter
    WalletHistoryPresenter mPresenter;

    public WalletHistoryFragment() {
        // Required empty public constructor
    }

    public static WalletHistoryFragment newInstance() {
        return new WalletHistoryFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the already inflated view, which must come from the layout that getViewLayout
        // returns.
        binding = FragmentWalletHistoryBinding.bind(view);

        getHistoryList();
    }

    @Override
    public void walletHistoryReceived(List<WalletHistoryResponseDTO> historyList) {
        if (historyList.isEmpty()) {
            binding.lvTrips.setVisibility(View.GONE);
            binding.noHistory.setVisibility(View.VISIBLE);
        } else {
            this.historyList = historyList;
            // The adapter gets this list reference and reads from it directly when drawing rows.
            binding.lvTrips.setAdapter(new WalletHistoryNewAdapter(getCheckedActivity(), R.layout.item_wallet_history, this.historyList));
        }
    }

    @Override
    public void getHistoryError(String message) {
        AndroidUtils.showSnackBar(getCheckedActivity(), message);
    }

    public void getHistoryList() {
        // The indicator is shown before the request, so the presenter's hideLoadingIndicator
        // closes it whichever outcome arrives.
        showLoadingIndicator();
        mPresenter.getTripHistory();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_wallet_history;
    }


    @Override
    public void showLoadingIndicator() {
        showProgressBar(null);
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgressBar();
    }
}
