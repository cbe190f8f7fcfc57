/*
 * Lets the rider pick how a ride is paid (wallet, ORCA card or cash) and passes the choice back
 * through PaymentModeCallback. The constructor supplies the preselected method, the user and both
 * handlers. onViewCreated calls initializeUI, which enables or disables the wallet option from the
 * user's source count and checks the radio button matching method. Radio clicks update method, and
 * btnCancel dismisses and reports the current method with the stored completion handler. The
 * nested PaymentMethod enum maps stored payment-mode strings to values and picks a default for a
 * user.
 */
package com.talronex.ui.ride.chooseRideOptions.paymentmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.talronex.R;
import com.talronex.data.entity.user.UserModel;
import com.talronex.databinding.DialogfragmentPaymentSelectBinding;
import com.talronex.ui.ride.chooseRideOptions.riderAmount.CompletedRideInformationCallback;

public class PaymentModeDialog extends DialogFragment implements View.OnClickListener
{
    public static final String TAG = "PaymentModeDialog";
    PaymentModeCallback callback;
    UserModel userModel;

    //Params
    PaymentMethod method;
    @SuppressWarnings("NullableProblems")
    CompletedRideInformationCallback completionHandler;
    private DialogfragmentPaymentSelectBinding binding;

    /**
     * listener is a callback for getting selected payment method
     *
     * @param method current payment method
     */
    public PaymentModeDialog(PaymentMethod method, PaymentModeCallback listener, UserModel model,
            CompletedRideInformationCallback completionHandler)
    {
        this.method = method;
        this.callback = listener;
        this.userModel = model;
        this.completionHandler = completionHandler;

    }

    /**
     * Used by the fragment manager when it recreates the dialog after a turn or a restore. The
     * callbacks and the method are not restored, so that dialog closes at once.
     */
    public PaymentModeDialog()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A dialog rebuilt through the no-argument constructor has no callback, so closing it here
        // keeps onClick from calling into a null callback.
        if (callback == null)
        {
            dismiss();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {

        // Inflate the layout for this fragment
        binding = DialogfragmentPaymentSelectBinding.inflate(inflater,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initializeUI();
    }

    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        switch (viewId)
        {
            // Shown and wired only when the user has no payment sources; hands off to wallet setup
            // and closes without reporting a method.
            case R.id.setupNowText:
                callback.onWalletSetupPath();
                dismiss();
                break;

            // Each radio case records its method only if the click left that button checked; the
            // value is reported later, when btnCancel is pressed.
            case R.id.mode_wallet:
                if (((RadioButton) v).isChecked())
                {
                    method = PaymentMethod.GOIN;
                }
                break;

            case R.id.mode_orca:
                if (((RadioButton) v).isChecked())
                {
                    method = PaymentMethod.ORCA;
                }
                break;

            case R.id.mode_cash:
                if (((RadioButton) v).isChecked())
                {
                    method = PaymentMethod.CASH;
                }
                break;

            case R.id.btnCancel:
                // The report path: the host gets whatever method the radios or initializeUI last
                // set, plus the handler passed in at construction.
                dismiss();
                callback.onPaymentSelected(method, completionHandler);
                break;
            default:
                method = PaymentMethod.CASH;
        }
    }


    /**
     * Initialize Layout gui
     */
    private void initializeUI()
    {
        // With a null userModel neither branch runs, so the wallet button keeps its layout state
        // and gets no click listener from this method.
        if (userModel != null)
        {
            // A source count of zero means no wallet, so the wallet radio is disabled and the
            // set-up link is offered in its place.
            if (userModel.getSourcesSet() == 0)
            {
                binding.modeWallet.setEnabled(false);
                binding.setupNowText.setVisibility(View.VISIBLE);
                binding.setupNowText.setOnClickListener(this);
            }
            else
            {
                binding.modeWallet.setOnClickListener(this);
                binding.setupNowText.setVisibility(View.GONE);
            }
        }

        // GuiHandlers
        binding.modeOrca.setOnClickListener(this);
        binding.modeCash.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        // Style
        switch (method)
        {
            case GOIN:
                binding.modeWallet.setChecked(true);
                binding.modeOrca.setChecked(false);
                // A GOIN preselection without a wallet shows ORCA as checked, the same as
                // getPaymentMethodForUser does. The method field is set to ORCA to match.
                if (userModel != null && userModel.getSourcesSet() == 0)
                {
                    binding.modeWallet.setChecked(false);
                    binding.modeOrca.setChecked(true);
                    method = PaymentMethod.ORCA;
                }
                binding.modeCash.setChecked(false);

                break;
            case ORCA:
                binding.modeWallet.setChecked(false);
                binding.modeOrca.setChecked(true);
                binding.modeCash.setChecked(false);
                break;

            case CASH:
                binding.modeWallet.setChecked(false);
                binding.modeOrca.setChecked(false);
                binding.modeCash.setChecked(true);
                break;

            default:
                break;
        }
    }


    /**
     * PaymentMode Enum Class
     */
    public enum PaymentMethod
    {

        /**
         * Constructor arguments are (title, key), so GOIN has title "GOIN' Wallet" and key
         * "Wallet"; the keys are exactly the strings getEnumForRawStringPaymentMode recognises.
         */
        GOIN("GOIN' Wallet", "Wallet"), ORCA("ORCA Card", "Orca"), CASH("Cash", "Cash");

        private final String key;
        private final String title;

        PaymentMethod(String title, String key)
        {
            this.title = title;
            this.key = key;
        }

        public String getKey()
        {
            return key;
        }

        public String getTitle()
        {
            return title;
        }

        public static PaymentMethod getPaymentMethodForUser(UserModel userModel)
        {
            // Read outside the try, so a null userModel fails here instead of reaching the
            // fallback below.
            final Boolean isWalletSet = userModel.getSourcesSet() != 0;

            try
            {
                final PaymentMethod loadedMethod = getEnumForRawStringPaymentMode(
                        userModel.getPaymentMode());

                // Example: a stored "Wallet" with zero sources gives ORCA, while with one source
                // it gives GOIN.
                if (!isWalletSet && loadedMethod == GOIN)
                {
                    return ORCA;
                }
                else
                {
                    return loadedMethod;
                }

            } catch (Throwable error)
            {
                // Reached when the lookup throws, for instance on a null stored mode, because
                // switching on a null String throws NullPointerException; the fallback is GOIN
                // with a wallet and ORCA without.
                if (isWalletSet)
                {
                    return GOIN;
                }
                return ORCA;
            }
        }


        public static PaymentMethod getEnumForRawStringPaymentMode(String paymentMode)
        {
            // Any string other than the three exact, case-sensitive keys, such as "cash", leaves
            // this default ORCA.
            PaymentMethod method = ORCA;
            switch (paymentMode)
            {
                case "Wallet":
                    method = GOIN;
                    break;

                case "Orca":
                    method = ORCA;
                    break;

                case "Cash":
                    method = CASH;
                    break;
            }

            return method;
        }
    }


}
