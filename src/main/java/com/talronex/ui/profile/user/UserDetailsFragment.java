/*
 * Screen for editing the stored user's first name, last name, email, birthdate and profile note.
 * Once the activity is created, it asks the presenter to fill the fields from the stored user.
 * Submit passes the five raw field texts to the presenter, which answers through per-field error
 * calls, a snack bar message, or a success call. On success the refreshed model goes to the
 * callback given in newInstance, and the fragment then navigates back. Tapping the birthdate field
 * opens a date picker, and the chosen date is written into the field as month/day/year.
 */
package com.talronex.ui.profile.user;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.user.UserModel;
import com.talronex.databinding.FragmentUserDetailsBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.utils.AndroidUtils;
import com.talronex.utils.ApplicationUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class UserDetailsFragment extends BaseFragment implements View.OnClickListener,
        UserDetailsView, DatePickerDialog.OnDateSetListener {

    @InjectPresenter
    UserDetailsPresenter mPresenter;
    /**
     * Set only through newInstance or the setter and not kept in the fragment's arguments, so it
     * can be null; userDetailsSuccess checks it before use.
     */
    private UserDetailsCallback mCallback;
    /**
     * Assigned in onCreateView, so each method that touches the fields needs the view to have been
     * created first.
     */
    private FragmentUserDetailsBinding binding;

    public static UserDetailsFragment newInstance(UserDetailsCallback userDetailsUpdateCallback) {
        UserDetailsFragment userDetailsFragment = new UserDetailsFragment();
        userDetailsFragment.setUserDetailsCallback(userDetailsUpdateCallback);
        return userDetailsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void setUserDetailsCallback(UserDetailsCallback userDetailsCallback) {
        mCallback = userDetailsCallback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI();
    }

    /**
     * Loads the font asset on each call, applies it to both buttons and routes the three clickable
     * views to this fragment's onClick.
     */
    private void initializeUI() {
        Typeface typeface
                = Typeface.createFromAsset(getCheckedActivity().getAssets(),
                "fonts/Roboto-Regular.ttf");

        binding.btnSubmit.setTypeface(typeface);
        binding.btnCancel.setTypeface(typeface);

        binding.btnSubmit.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.etUserBirthdate.setOnClickListener(this);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_user_details;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requested here rather than in onCreateView so that binding already exists when the
        // presenter calls userDataReceived to fill the fields.
        mPresenter.getUserData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                getCheckedActivity().onBackPressed();
                break;
            case R.id.btnSubmit:
                // Submit goes ahead only when buttonClickedOnce returns true.
                if (buttonClickedOnce()) {
                    // Passes the untrimmed text of every field; the presenter trims and validates
                    // the values before sending anything.
                    mPresenter.updateUserDetails(binding.etFirstName.getText().toString(),
                            binding.etLastName.getText().toString(),
                            binding.etEmail.getText().toString(),
                            binding.etUserBirthdate.getText().toString(),
                            binding.etUserProfileNote.getText().toString());
                }
                break;
            case R.id.etUserBirthdate:
                showDatePickerDialog();
                break;
        }
    }

    private void showDatePickerDialog() {
        // The picker opens on the current date rather than on the birthdate already shown in the
        // field.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog
                .newInstance(this, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show(getActivity().getFragmentManager(), "Date_Dialog");
    }

    @Override
    public void userDataReceived(UserModel userModel) {
        binding.etFirstName.setText(userModel.getFirstName());
        binding.etLastName.setText(userModel.getLastName());
        binding.etEmail.setText(userModel.getEmail());

        // When no birthdate is stored, the field keeps whatever text it already had.
        if (userModel.getDob() != null) {
            binding.etUserBirthdate.setText(ApplicationUtils
                    .getDateFormatted(userModel.getDob().toString()));
        }

        binding.etUserProfileNote.setText(userModel.getProfileNote());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so 1 is added: monthOfYear 0 and dayOfMonth 5 give a
        // string starting with "1/5/".
        String date = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
        binding.etUserBirthdate.setText(date);
    }

    @Override
    public void showFirstNameError(String errorMessage) {
        binding.etFirstName.setError(errorMessage);
    }

    @Override
    public void showLastNameError(String errorMessage) {
        binding.etLastName.setError(errorMessage);
    }

    @Override
    public void showEmailError(String errorMessage) {
        binding.etEmail.setError(errorMessage);
    }

    @Override
    public void showBirthdateError(String errorMessage) {
        binding.etUserBirthdate.setError(errorMessage);
    }

    @Override
    public void userDetailsSuccess(UserModel userModel) {
        // A null model or a missing callback skips the notification, but the screen still closes.
        if (userModel != null && mCallback != null) {
            mCallback.onUserDetailsUpdSuccess(userModel);
        }
        // Leaves the screen after every successful save, whether or not a callback was set.
        getCheckedActivity().onBackPressed();
    }

    @Override
    public void userDetailsError(String errorMessage) {
        AndroidUtils.showSnackBar(getCheckedActivity(), errorMessage);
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
