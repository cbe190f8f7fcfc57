/*
 * Shows the rider's profile: name, formatted phone number, birth date, total wallet balance, and
 * buttons that open the profile's sub-screens in the same container. ProfilePresenter loads the
 * user data once the activity is created and reloads the balance and notification type on every
 * start, answering through the ProfileView methods. The wallet and bonus amounts live in a
 * BalanceViewModel shared at activity scope; two observers fill in zero for a missing value and
 * show the sum. Several sub-screens get this fragment as their callback, so a chosen notification
 * type or edited user details come back here.
 */
package com.talronex.ui.profile;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.user.UserModel;
import com.talronex.databinding.FragmentProfileBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.profile.assistance.AssistProfileListFragment;
import com.talronex.ui.profile.membership.MembershipFragment;
import com.talronex.ui.profile.mobility.MobilityProfileListFragment;
import com.talronex.ui.profile.notification.NotificationCallback;
import com.talronex.ui.profile.notification.NotificationFragment;
import com.talronex.ui.profile.paymentOption.PaymentMethodCallback;
import com.talronex.ui.profile.paymentOption.PaymentMethodFragment;
import com.talronex.ui.profile.savedLocation.SavedLocationFragment;
import com.talronex.ui.profile.trip.TripFragment;
import com.talronex.ui.profile.user.UserDetailsCallback;
import com.talronex.ui.profile.user.UserDetailsFragment;
import com.talronex.ui.profile.wallet.BalanceViewModel;
import com.talronex.ui.profile.wallet.WalletFragment;
import com.talronex.ui.profile.wallet.history.WalletHistoryFragment;
import com.talronex.ui.splash.GetStartedActivity;
import com.talronex.utils.AndroidUtils;
import com.talronex.utils.ApplicationUtils;

import im.crisp.client.ChatActivity;

public class ProfileFragment extends BaseFragment implements ProfileView, UserDetailsCallback,
        NotificationCallback, PaymentMethodCallback, View.OnClickListener {

    /**
     * Argument key for the in-ride flag read in initializeUI; true hides the logout button.
     */
    public static final String IN_RIDE_KEY = "com.talronex.ui.profile.IN_RIDE_KEY";
    /**
     * Obtained from the activity in onCreate, so other fragments of that activity see the same
     * balance data.
     */
    protected BalanceViewModel mBalanceViewModel;

    /**
     * Set by the presenter binder; it must stay non-private for that binder's assignment.
     */
    @InjectPresenter
    ProfilePresenter mPresenter;
    private FragmentProfileBinding binding;
    /**
     * Counts taps on the version label and goes back to zero on the seventh tap.
     */
    private int tokenCount = 0;
    /**
     * Holds the current notification type. It starts as "text" until the presenter or the
     * notification screen supplies another, and it is handed to that screen when it opens.
     */
    String notificationType = "text";
    /**
     * Stays empty until user data arrives in updateUserData; the saved-locations screen gets
     * whatever value it holds when the button is clicked.
     */
    private String riderId = "";

    /**
     * instantiate the fragment
     *
     * @param inRide is this fragment opened while the Rider is in a ride
     */
    public static ProfileFragment instance(boolean inRide) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        // The flag goes in the arguments bundle, which the framework restores when the fragment is
        // recreated.
        args.putBoolean(IN_RIDE_KEY, inRide);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate so the view model exists before onViewCreated attaches its observers.
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is made for each view; all later UI access goes through it.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void initViewModel() {
        mBalanceViewModel = ViewModelProviders.of(getCheckedActivity()).get(BalanceViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check skips these calls if no presenter is bound yet; the balance and
        // notification type reload on every start.
        if (mPresenter != null) {
            mPresenter.getUserBalance();
            mPresenter.getNotificationType();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI();

        // A null balance is replaced by 0 and the observer returns; that setValue runs the
        // observers again with the zero, and that run computes the total.
        mBalanceViewModel.getBalance().observe(getViewLifecycleOwner(), balance -> {

            if (balance == null) {
                mBalanceViewModel.getBalance().setValue(0D);
                return;
            }

            // If the bonus is still null it is set to 0, which fires the bonus observer; that
            // observer reads this balance and shows the total. Example: balance 12.5 with no bonus
            // yet leads to bonus 0 and a shown total of 12.5.
            Double bonus = mBalanceViewModel.getBonusBalance().getValue();
            if (bonus == null) {
                mBalanceViewModel.getBonusBalance().setValue(0D);
                return;
            }

            updateTotalBalance(balance,bonus);
        });

        // Mirrors the balance observer, so whichever value arrives second produces the total, and
        // a missing partner is first filled with zero.
        mBalanceViewModel.getBonusBalance().observe(getViewLifecycleOwner(), bonus -> {

            if (bonus == null) {
                mBalanceViewModel.getBonusBalance().setValue(0D);
                return;
            }

            Double balance = mBalanceViewModel.getBalance().getValue();
            if (balance == null) {
                mBalanceViewModel.getBalance().setValue(0D);
                return;
            }

            updateTotalBalance(balance,bonus);
        });


        binding.profileHeader.setOnClickListener(this);
        binding.btnMobilityNeeds.setOnClickListener(this);
        binding.btnAssistance.setOnClickListener(this);
        binding.btnNotification.setOnClickListener(this);
        binding.btnWallet.setOnClickListener(this);
        binding.btnWalletHistory.setOnClickListener(this);
        binding.btnPaymentMethod.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
        binding.btnMembership.setOnClickListener(this);
        binding.btnChat.setOnClickListener(this);
        binding.btnTripHistory.setOnClickListener(this);
        binding.btnSaveLocations.setOnClickListener(this);
        // The version label has its own handler instead of going through the shared onClick
        // switch.
        binding.version.setOnClickListener(this::onGoinVersionClicked);
    }

    private void updateTotalBalance(double balance, double bonus) {
        // Shows the sum of both amounts; for example balance 10.0 plus bonus 2.5 is formatted as
        // the currency value 12.5.
        binding.tvWalletBalance.setText(ApplicationUtils.convertDoubleToCurrency(bonus + balance));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // User data is requested once here, not on every start as the balance is.
        mPresenter.getUserData();
    }

    private void initializeUI() {
        // Loads the font from assets each time the view is created and applies it to the menu
        // buttons; the logout button and the version label keep their own font.
        Typeface contentTypeFace = Typeface.createFromAsset(getCheckedActivity().getAssets(), "fonts/Roboto-Regular.ttf");
        binding.btnMobilityNeeds.setTypeface(contentTypeFace);
        binding.btnAssistance.setTypeface(contentTypeFace);
        binding.btnNotification.setTypeface(contentTypeFace);
        binding.btnTripHistory.setTypeface(contentTypeFace);
        binding.btnSaveLocations.setTypeface(contentTypeFace);
        binding.btnWallet.setTypeface(contentTypeFace);
        binding.btnWalletHistory.setTypeface(contentTypeFace);
        binding.btnPaymentMethod.setTypeface(contentTypeFace);
        binding.btnChat.setTypeface(contentTypeFace);
        binding.btnMembership.setTypeface(contentTypeFace);
        binding.version.setText(String.format("Build version: %s", "1.5.3"));

        // Missing arguments count as not in a ride, which leaves logout visible.
        boolean inRide = getArguments() != null ? getArguments().getBoolean(IN_RIDE_KEY) : false;
        // disabled logout option when in-ride.
        binding.btnLogout.setVisibility(inRide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onGetUserDataSuccess(UserModel userModel) {
        updateUserData(userModel);
    }

    @Override
    public void showNotificationType(String notificationType) {
        // Keeps the type so the notification screen opens with it, then updates the button label.
        this.notificationType = notificationType;
        setNotificationButtonTitle(this.notificationType);
    }

    @Override
    public void onGetUserBalanceSuccess(double balance) {
        // The balance is dropped while the fragment is not visible; otherwise it goes into the
        // shared view model, whose observer shows the new total.
        if (isVisible()) {
            if (mBalanceViewModel != null)
                mBalanceViewModel.setBalance(balance);
        }
    }

    @Override
    public void onUserDetailsUpdSuccess(UserModel userModel) {
        updateUserData(userModel);
        // Refreshes the header with the returned user, then confirms with a snackbar.
        AndroidUtils.showSnackBar(getCheckedActivity(), getString(R.string.details_updated));
    }

    @Override
    public void onGetUserBalanceError(String errorMsg) {
        AndroidUtils.showSnackBar(getCheckedActivity(), errorMsg);
    }

    @Override
    public void onLogoutSuccess() {
        Intent intent = new Intent(getCheckedActivity(), GetStartedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing the hosting activity after starting the start screen removes the profile from
        // the back stack.
        getCheckedActivity().finish();
    }

    @Override
    public void onClick(View view) {

        // New screens are added to the container that holds this fragment's view, so they stack
        // over the profile in the same place; getView() must be non-null, which holds while its
        // buttons can be clicked.
        int containerId = ((ViewGroup) getView().getParent()).getId();
        switch (view.getId()) {
            case R.id.btnMobilityNeeds:
                getTransactionManager().addFragment(new MobilityProfileListFragment(), containerId);
                break;

            case R.id.btnAssistance:
                getTransactionManager().addFragment(new AssistProfileListFragment(), containerId);
                break;

            case R.id.btn_notification:
                // This fragment is passed as the callback, so a chosen type comes back through
                // onNotificationTypeSelected.
                getTransactionManager().addFragment(NotificationFragment.newInstance(this, notificationType), containerId);
                break;

            case R.id.btn_trip_history:
                getTransactionManager().addFragment(new TripFragment(), containerId);
                break;

            case R.id.btn_save_locations:
                // riderId is still empty if the user data has not loaded yet.
                getTransactionManager().addFragment(SavedLocationFragment.newInstance(riderId), containerId);
                break;

            case R.id.btnWallet:
                getTransactionManager().addFragment(new WalletFragment(), containerId);
                break;

            case R.id.btnWalletHistory:
                getTransactionManager().addFragment(new WalletHistoryFragment(), containerId);
                break;

            case R.id.btnPaymentMethod:
                // Reads the stored user through the presenter's database manager when the button
                // is clicked.
                String paymentMode = mPresenter.mDatabaseManager.getUser().getPaymentMode();
                // fall back to the wallet when no payment mode is stored
                String paymentMethod = paymentMode == null ? "Wallet" : paymentMode;
                getTransactionManager().addFragment(PaymentMethodFragment.newInstance(ProfileFragment.this, paymentMethod), containerId);
                break;

            case R.id.profileHeader:
                // Edits come back through onUserDetailsUpdSuccess, which refreshes the header.
                getTransactionManager().addFragment(UserDetailsFragment.newInstance(ProfileFragment.this), containerId);
                break;

            case R.id.btn_logout:
                showLogoutAlert();
                break;

            case R.id.btnChat:
                openCrispActivity();
                break;

            case R.id.btnMembership:
                getTransactionManager().addFragment(new MembershipFragment(), containerId);
                break;
        }
    }

    private void showLogoutAlert() {
        new AlertDialog.Builder(getCheckedActivity())
                .setMessage(R.string.msg_logout)
                .setPositiveButton(R.string.action_logout, (dialog, which) -> {
                    // Logout runs in the presenter; the screen changes only when onLogoutSuccess
                    // is called back.
                    mPresenter.logout();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public void showLoadingLayout() {
        // A view-binding field can be null when that view is not in every layout variant, so it is
        // checked first.
        if (binding.progressBarLayout != null)
            binding.progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoadingLayout() {
        if (binding.progressBarLayout != null)
            binding.progressBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingIndicator() {
        showProgressBar(null);
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgressBar();
    }

    private void updateUserData(UserModel userModel) {
        // Fills the string resource's two placeholders with the first and last name.
        String username = String.format(getString(R.string.username_info), userModel.getFirstName(), userModel.getLastName());
        // Kept for the saved-locations screen opened from onClick.
        riderId = userModel.getId();
        binding.tvUserName.setText(username);

        // phone number
        if (userModel.getPhoneNumber() != null && userModel.getPhoneNumber().length() == 10) {
            // Only ten-character numbers are formatted. Inserting at 0, 4, 5 and 9 in turn makes
            // "1234567890" into "(123) 456-7890"; any other length leaves the field's previous
            // text.
            String phoneNumber = addChar(userModel.getPhoneNumber(), '(', 0);
            phoneNumber = addChar(phoneNumber, ')', 4);
            phoneNumber = addChar(phoneNumber, ' ', 5);
            phoneNumber = addChar(phoneNumber, '-', 9);
            binding.tvPhoneNumber.setText(phoneNumber);
        }

        // date of birth
        if (userModel.getDob() != null) {
            // Formatted by ApplicationUtils from the date's toString() form; with no date the
            // field keeps its previous text.
            String birthDate = ApplicationUtils.getDateFormatted(userModel.getDob().toString());
            binding.tvUserBirthdate.setText(birthDate);
        }
    }

    @Override
    public void onNotificationTypeSelected(String type) {
        this.notificationType = type;
        // Called back from the notification screen and has the same effect as the presenter's
        // update.
        setNotificationButtonTitle(this.notificationType);
    }

    @Override
    public void onPaymentMethodSelected(String type) {

    }

    private void setNotificationButtonTitle(String notificationType) {
        binding.btnNotification.setText(getNotificationType(notificationType));

    }

    /**
     * Inserts ch before the character at position, so position must lie between 0 and
     * str.length(); for example addChar("ab", 'x', 1) gives "axb".
     */
    public String addChar(String str, char ch, int position) {
        return str.substring(0, position) + ch + str.substring(position);
    }

    private String getNotificationType(String type) {
        // "voice" and "text" get their own titles; any other value shows the "none" title.
        switch (type) {
            case "voice":
                return getString(R.string.title_voice);
            case "text":
                return getString(R.string.title_text_message);
            default:
                return getString(R.string.title_none);
        }
    }

    @Override
    protected int getViewLayout() {
        // Reports the same layout that the binding inflates in onCreateView.
        return R.layout.fragment_profile;
    }

    public void onGoinVersionClicked(View view) {
        // Seven taps copy the presenter's Firebase token to the clipboard as plain text and show a
        // toast; the counter then restarts, so the next copy needs seven more taps.
        tokenCount++;
        if (tokenCount == 7) {
            tokenCount = 0;
            ClipboardManager clipboard = (ClipboardManager) binding.version.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", mPresenter.getFirebaseToken());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(requireContext(), "Firebase token copied ", Toast.LENGTH_SHORT).show();
        }
    }

    private void openCrispActivity() {
        // Opens the chat screen from the imported chat library as a new activity.
        Intent openCrispIntent = new Intent(getActivity(), ChatActivity.class);
        startActivity(openCrispIntent);
    }
}
