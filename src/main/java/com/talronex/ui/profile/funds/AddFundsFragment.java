/*
 * Screen where the user types an amount and deposits it into the wallet from a card whose id comes
 * in the fragment arguments. Typing toggles the add button. A click parses the text and hands it
 * to AddFundsPresenter, which reports back through the AddFundsView methods. On success, the
 * callback given to setFundsCallback receives the balance, a snackbar confirms the deposit, and
 * the screen closes.
 */
package com.talronex.ui.profile.funds;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.databinding.FragmentAddFundsBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.utils.AndroidUtils;
import com.talronex.utils.MoneyTextWatcher;

public class AddFundsFragment extends BaseFragment
        implements TextWatcher, View.OnClickListener, AddFundsView {

    private FragmentAddFundsBinding binding;

    @InjectPresenter
    AddFundsPresenter mPresenter;

    /**
     * Must be set before a deposit completes, because onFundsAdded calls it directly.
     */
    private AddFundsCallback mCallback;

    public void setFundsCallback(AddFundsCallback callback) {
        mCallback = callback;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_add_funds;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the data-binding class, and binding stays null until this runs, so
        // initUI in onViewCreated depends on this order.
        binding = FragmentAddFundsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        Typeface regularFont = Typeface.createFromAsset(getCheckedActivity().getAssets(), "fonts/Roboto-Regular.ttf");
        binding.btnAddAmount.setTypeface(regularFont);
        binding.btnCancel.setTypeface(regularFont);

        // Two watchers sit on the same field, and this fragment's own watcher only enables or
        // disables the add button.
        binding.etAmount.addTextChangedListener(this);
        binding.etAmount.addTextChangedListener(new MoneyTextWatcher(binding.etAmount));
        binding.btnAddAmount.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                getCheckedActivity().onBackPressed();
                break;
            case R.id.btnAddAmount:
                // Without arguments there is no card id, so the click does nothing. The text is
                // read as a plain double, for example "25.50" becomes 25.5, and text
                // Double.parseDouble cannot read makes it throw NumberFormatException.
                if (getArguments() != null) {
                    mPresenter.addFundsToWallet(
                            Double.parseDouble(binding.etAmount.getText().toString()),
                            getArguments().getString("cardId"));
                }
                break;
        }
    }

    @Override
    public void onFundsAdded(double balance) {
        // The value arrives already divided by 100 in the presenter, so a stored 2550 shows up
        // here as 25.5.
        mCallback.fundsAdditionSuccess(balance);
        AndroidUtils.showSnackBar(getCheckedActivity(), getString(R.string.funds_addition_success));
        getCheckedActivity().onBackPressed();
    }

    @Override
    public void onFundsAddError(String msg) {
        // The presenter in this package sends its failures through showAmountError rather than
        // this method.
        AndroidUtils.showSnackBar(getCheckedActivity(), msg);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field disables the button, so a click after clearing cannot reach the parse
        // with empty text.
        binding.btnAddAmount.setEnabled(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { /*ignore*/ }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { /*ignore*/ }

    @Override
    public void showAmountError(String error) {
        binding.etAmount.setError(error);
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
