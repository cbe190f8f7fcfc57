/*
 * Detail screen for one saved card: it shows the brand, masked number and expiry, and offers
 * adding funds or going back. The card arrives as the "cardModel" parcelable argument in onCreate
 * and is read again in initializeUI. Add Funds opens AddFundsFragment in the same container, with
 * the card id and the callback from setFundsCallback.
 */
package com.talronex.ui.profile.paymentOption;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talronex.R;
import com.talronex.data.entity.CardModel;
import com.talronex.databinding.FragmentPaymentOptionBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.profile.funds.AddFundsCallback;
import com.talronex.ui.profile.funds.AddFundsFragment;

public class PaymentOptionFragment extends BaseFragment implements View.OnClickListener {

    private FragmentPaymentOptionBinding binding;
    private CardModel mCardModel;
    private AddFundsCallback mFundsCallback;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_payment_option;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mCardModel stays null, and initializeUI dereferences it, so callers
        // must pass "cardModel".
        if (getArguments() != null) {
            mCardModel = getArguments().getParcelable("cardModel");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentOptionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void setFundsCallback(AddFundsCallback fundsCallback) {
        mFundsCallback = fundsCallback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI();
    }

    private void initializeUI() {
        // The font is loaded from assets each time the view is created and is applied to both
        // buttons.
        Typeface typeface = Typeface.createFromAsset(getCheckedActivity().getAssets(), "fonts/Roboto-Regular.ttf");
        binding.btnAddFunds.setTypeface(typeface);
        binding.btnCancel.setTypeface(typeface);
        binding.btnAddFunds.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.tvBrand.setText(mCardModel.getBrand());
        binding.tvCardNumber.setText(String.format(getString(R.string.hidden_card_num), mCardModel.getBrand().toUpperCase(), mCardModel.getLastFour()));
        binding.tvExpiryDate.setText(mCardModel.getExpiryDate());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddFunds:
                AddFundsFragment fragment = new AddFundsFragment();
                // The callback given to this fragment is handed to AddFundsFragment unchanged.
                fragment.setFundsCallback(mFundsCallback);
                // The container id is taken from this fragment's parent view, so the new fragment
                // goes into the same container.
                getTransactionManager().addFragmentWithArguments(fragment, ((ViewGroup) getView().getParent()).getId(), getCardData());
                break;
            case R.id.btnCancel:
                getCheckedActivity().onBackPressed();
                break;
            default:
                // do nothing
        }
    }

    private Bundle getCardData() {
        Bundle mBundle = new Bundle();
        // Only the card id is passed on, under the key "cardId".
        mBundle.putString("cardId", mCardModel.getId());
        return mBundle;
    }
}
