/*
 * Shows the user's wallet: the main, bonus and total balance, plus a list of saved payment cards,
 * and sends card actions on to other screens. Both balances live in a BalanceViewModel shared at
 * activity scope, and the fragment observes each one and recomputes the total when either changes.
 * On every start it asks WalletPresenter for the wallet; the results come back through WalletView
 * callbacks and replace the card adapter. Tapping a card opens AddFundsFragment. A delete request
 * asks for confirmation before the presenter deletes the card, and the add button opens
 * AddCardDialog, whose choice opens PaymentFragment.
 */
package com.talronex.ui.profile.wallet;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.CardModel;
import com.talronex.databinding.FragmentWalletBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.profile.funds.AddFundsCallback;
import com.talronex.ui.profile.funds.AddFundsFragment;
import com.talronex.ui.profile.payment.PaymentCallback;
import com.talronex.ui.profile.payment.PaymentFragment;
import com.talronex.ui.profile.paymentOption.CardAdapterListener;
import com.talronex.ui.profile.paymentOption.PaymentOptionAdapter;
import com.talronex.ui.profile.wallet.addcard.AddCardCallback;
import com.talronex.ui.profile.wallet.addcard.AddCardDialog;
import com.talronex.ui.splash.GetStartedActivity;
import com.talronex.utils.AndroidUtils;
import com.talronex.utils.ApplicationUtils;

import java.util.List;
import java.util.Objects;

public class WalletFragment extends BaseFragment implements AddCardCallback, WalletView,
        CardAdapterListener, View.OnClickListener, PaymentCallback, AddFundsCallback {

    private FragmentWalletBinding binding;

    protected BalanceViewModel mBalanceViewModel;

    @InjectPresenter
    WalletPresenter mPresenter;

    private PaymentOptionAdapter mAdapter;


    @Override
    protected int getViewLayout() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before onViewCreated registers its observers.
        initViewModel();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentWalletBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void initViewModel() {
        // Scoped to the activity, not to this fragment, so other fragments in the same activity
        // see and update the same balances.
        mBalanceViewModel = ViewModelProviders.of(getCheckedActivity()).get(BalanceViewModel.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When one balance is null it is replaced with 0.00 and the observer returns; that new
        // value fires the observer again. Example: balance 12.5 arrives while bonus is null.
        // tvFund shows 12.50, bonus is set to 0.00, and the bonus observer then sets the total to
        // 12.5 + 0.0.
        mBalanceViewModel.getBalance().observe(getViewLifecycleOwner(), balance -> {
            if (Objects.isNull(balance)) {
                mBalanceViewModel.getBalance().setValue(0.00);
                return;
            }
            binding.tvFund.setText(ApplicationUtils.convertDoubleToCurrency(balance));
            if (Objects.isNull(mBalanceViewModel.getBonusBalance().getValue())) {
                mBalanceViewModel.getBonusBalance().setValue(0.00);
                return;
            }
            // The bonus value is checked above, so unboxing it here cannot meet a null.
            updateTotalBalance(balance, mBalanceViewModel.getBonusBalance().getValue());
        });

        mBalanceViewModel.getBonusBalance().observe(getViewLifecycleOwner(), bonusBalance -> {
            if (Objects.isNull(bonusBalance)) {
                mBalanceViewModel.getBonusBalance().setValue(0.00);
                return;
            }
            binding.tvBonus.setText(ApplicationUtils.convertDoubleToCurrency(bonusBalance));
            if (Objects.isNull(mBalanceViewModel.getBalance().getValue())) {
                mBalanceViewModel.getBalance().setValue(0.00);
                return;
            }
            // The bonus observer mirrors the balance observer, so the total is refreshed whichever
            // value changes last.
            updateTotalBalance(mBalanceViewModel.getBalance().getValue(), bonusBalance);
        });

        initializeUI();

        binding.btnAddPaymentOption.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
    }

    private void updateTotalBalance(double balance, double bonusBalance) {
        // The total is the plain sum of the two, so 12.50 and 3.00 show as 15.50 after currency
        // formatting.
        binding.tvTotalBalance.setText(ApplicationUtils.convertDoubleToCurrency(balance + bonusBalance));
    }

    @Override
    public void onStart() {
        super.onStart();

        // The wallet is fetched again each time the fragment starts, for example when the user
        // returns from adding funds.
        if (mPresenter != null) {
            mPresenter.getUserWallet();
        }
    }

    private void initializeUI() {
        Typeface typeface = Typeface.createFromAsset(getCheckedActivity().getAssets(), "fonts/Roboto-Regular.ttf");
        binding.btnAddPaymentOption.setTypeface(typeface);
        binding.btnDone.setTypeface(typeface);
    }

    @Override
    public void onGetUserWalletSuccess(List<CardModel> list, double balance) {
        // A result that arrives while the fragment is not visible is dropped, and neither the
        // balance nor the list is updated.
        if (!isVisible()) {
            return;
        }
        // The presenter has already converted this value from hundredths into currency units.
        mBalanceViewModel.setBalance(balance);
        // A new adapter is built for each result and kept in mAdapter so later deletions can
        // remove from it.
        binding.lvPaymentCards.setAdapter(mAdapter = new PaymentOptionAdapter(getCheckedActivity(), list, this));
    }

    @Override
    public void onGetUserWalletError(String errorMsg) {
        AndroidUtils.showSnackBar(getCheckedActivity(), errorMsg);
    }

    @Override
    public void fundsAdditionSuccess(double newBalance) {
        // Called back by AddFundsFragment; the new balance goes through the shared view model so
        // the displayed total updates too.
        mBalanceViewModel.setBalance(newBalance);
    }

    @Override
    public void showLoadingIndicator() {
        showProgressBar(null);
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgressBar();
    }

    @Override
    public void onCardClicked(CardModel model) {
        AddFundsFragment fragment = new AddFundsFragment();
        fragment.setFundsCallback(this);
        // AddFundsFragment is added to the container that holds this fragment's view, and the card
        // id is passed under the key "cardId"; this relies on the view existing.
        getTransactionManager().addFragmentWithArguments(fragment,
                ((ViewGroup) getView().getParent()).getId(), getCardData(model));
    }

    private Bundle getCardData(CardModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("cardId", model.getId());
        return bundle;
    }

    @Override
    public void onDeleteCardSuccess(CardModel cardModel) {
        // mAdapter stays null until a card list has been shown, and then only the snackbar
        // appears.
        if (mAdapter != null) {
            mAdapter.remove(cardModel);
            mAdapter.notifyDataSetChanged();
        }
        AndroidUtils.showSnackBar(getCheckedActivity(), getString(R.string.card_successfully_deleted));
    }

    @Override
    public void onDeleteCardError(String error) {
        // Only the exact text "Unauthorized" triggers this path. It clears the stored session
        // through the presenter, starts GetStartedActivity with CLEAR_TOP, and finishes this
        // activity; the session-expired message is still shown as a toast.
        if (error.equals("Unauthorized")) {
            error = getString(R.string.session_expired);
            mPresenter.logout();
            Intent intent = new Intent(getCheckedActivity(), GetStartedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getCheckedActivity().finish();
        }
        AndroidUtils.showLongToast(getCheckedActivity(), error);
    }

    @Override
    public void showLoadingLayout() {
        if (binding.progressBarLayout != null)
            binding.progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoadingLayout() {
        if (binding.progressBarLayout != null)
            binding.progressBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCardAdded(List<CardModel> list) {
        // A null list means the card was rejected; otherwise the whole list replaces the adapter.
        if (list != null) {
            AndroidUtils.showSnackBar(getCheckedActivity(), getString(R.string.card_successfully_added));
            binding.lvPaymentCards.setAdapter(mAdapter = new PaymentOptionAdapter(getCheckedActivity(), list, this));
        } else {
            AndroidUtils.showSnackBar(getCheckedActivity(), getString(R.string.card_is_invalid));
        }
    }


    protected void callDeleteCardDialog(final CardModel cardModel) {
        new AlertDialog.Builder(getCheckedActivity())
                .setTitle(getString(R.string.delete_card))
                .setMessage(getString(R.string.delete_card_question))
                .setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                    // The presenter deletes the card only after the user confirms; choosing no
                    // just closes the dialog.
                    mPresenter.deletePaymentCard(cardModel);
                })
                .setNegativeButton(getString(R.string.no), null).create().show();
    }

    @Override
    public void deletePaymentCard(CardModel model) {
        // A delete request from the adapter always goes through the confirmation dialog, never
        // straight to the presenter.
        callDeleteCardDialog(model);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddPaymentOption:
                new AddCardDialog(this).show(getChildFragmentManager(), "AddCardDialog");
                break;
            case R.id.btnDone:
                getCheckedActivity().onBackPressed();
                break;
        }
    }


    @Override
    public void onAddCardSelected(String nameOfProvider) {
        // Only "credit" and "orca" open a PaymentFragment, each in this fragment's parent
        // container; any other provider name does nothing.
        switch (nameOfProvider) {
            case "credit":
                getTransactionManager().addFragment(PaymentFragment.newInstance("credit", this),
                        ((ViewGroup) getView().getParent()).getId());
                break;
            case "orca":
                getTransactionManager().addFragment(PaymentFragment.newInstance("orca", this),
                        ((ViewGroup) getView().getParent()).getId());
                break;
            default:
                break;
        }
    }
}
