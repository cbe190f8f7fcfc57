/*
 * Runs the account-creation form, which collects first and last name, email, birthday and a phone
 * number whose prefix and maximum length follow the chosen country. A Continue tap validates the
 * fields locally and then calls the presenter's getValidTokenFromCsr. The presenter answers
 * through onCsrLogged, which builds a UserInfoDTO and calls createNewRider, and success or error
 * callbacks then navigate through the AuthAdapterListener taken from the host. mCountryModel is
 * shared by phone formatting, the length checks and DTO building, and the country list arrives
 * through flagParsingSuccess before it is passed to CountriesFragment.
 */
package com.talronex.ui.auth.createAccount;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.util.Patterns;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.CountryModel;
import com.talronex.data.entity.user.UserEmailResponseDTO;
import com.talronex.data.entity.user.UserInfoDTO;
import com.talronex.data.entity.user.UserPhoneNumberDTO;
import com.talronex.databinding.FragmentCreateAccBinding;
import com.talronex.ui.auth.AuthAdapterListener;
import com.talronex.ui.auth.NumberFormatTextWatcher;
import com.talronex.ui.auth.phoneNumber.countries.CountriesFragment;
import com.talronex.ui.auth.social.SocialIntegration;
import com.talronex.utils.AndroidUtils;
import com.talronex.utils.AppUtils;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class CreateAccFragment extends SocialIntegration implements View.OnClickListener,
        CreateAccView,
        DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener {

    /**
     * The host activity, cast in onAttach; a host that does not implement AuthAdapterListener
     * makes onAttach throw ClassCastException.
     */
    private AuthAdapterListener mListener;
    private FragmentCreateAccBinding binding;

    /**
     * Notification preference copied unchanged into the UserInfoDTO built by getUserResponseDTO.
     */
    private final String mNotificationType = "text";
    /**
     * Index into the organization_ids string array, set by onItemSelected; it stays 0 until a
     * selection arrives, so the first id is used by default.
     */
    private int orgSelectedPosition;


    /**
     * Kept as a field so countrySelected can point the same watcher at a new ISO code and dialing
     * code.
     */
    private NumberFormatTextWatcher mFormatTextWatcher;
    /**
     * Current country; starts empty, is set to US with code 1 in initPhoneInput, and is replaced
     * as a whole by countrySelected.
     */
    private CountryModel mCountryModel = new CountryModel();
    /**
     * Only key 0 is used: flagParsingSuccess stores the parsed list there and the country button
     * reads it back from there.
     */
    private SparseArray<ArrayList<CountryModel>> mCountriesMap = new SparseArray<>();

    @InjectPresenter
    CreateAccPresenter mPresenter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (AuthAdapterListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreateAccBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Starts loading the country list, which comes back later through flagParsingSuccess.
        mPresenter.getCountryFlags();

        binding.btnCountry.setOnClickListener(this);
        initPhoneInput();

        // Stops Firebase In-App Messaging from displaying messages from this point on.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true);

        binding.btnContinue.setOnClickListener(this);
        binding.etBirthday.setOnClickListener(this);

    }

    /**
     * Order matters: the formatter learns the country before it is attached, and the prefix is
     * written after attaching, so that setText runs through the watcher. The cursor then moves to
     * the end so typing goes after the prefix. The cap is the length of the formatted example
     * number, so a 15-character example limits input to 15 characters.
     */
    private void initPhoneInput() {
        mCountryModel.setmCountryISO("US");
        mCountryModel.setCountryCode(1);

        // The anonymous subclass leaves the onTextChanged hook empty and relies on the formatting
        // inherited from NumberFormatTextWatcher.
        mFormatTextWatcher = new NumberFormatTextWatcher() {
            @Override
            protected void onTextChanged(String str) {

            }


        };

        mFormatTextWatcher.onPhoneChanged(mCountryModel.getCountryISO(),
                String.valueOf(mCountryModel.getCountryCode()));

        binding.etFirstName.addTextChangedListener(new NameCapsWatcher(binding.etFirstName));
        binding.etLastName.addTextChangedListener(new NameCapsWatcher(binding.etLastName));

        binding.etPhoneNumber.addTextChangedListener(mFormatTextWatcher);

        binding.etPhoneNumber.setText(mCountryModel.getCountryCodeStr());
        binding.etPhoneNumber.setSelection(binding.etPhoneNumber.getText().length());

        binding.etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                getHint(mCountryModel.getCountryISO()).length())});

    }

    /**
     * Returns the library's example mobile number for the region in INTERNATIONAL format, or an
     * empty string of length 0 when the region has none. Its length is used both as the input cap
     * and as the exact length that validatePhoneNumber requires.
     */
    private String getHint(String iso) {

        String phoneNumber = "";
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber exampleNumber = phoneUtil.getExampleNumberForType(
                iso.toUpperCase(), PhoneNumberUtil.PhoneNumberType.MOBILE);

        if (exampleNumber != null) {
            phoneNumber = phoneUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        }

        return phoneNumber;
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id) {
            case R.id.btnContinue:

                // These checks only set or clear field errors. They do not stop the phone check
                // below, which alone decides whether handleContinueClicked runs.
                validateNamesAndBirthdate(
                        binding.etFirstName.getText().toString(),
                        binding.etLastName.getText().toString(),
                        binding.etBirthday.getText().toString());

                validatePhoneNumber(binding.etPhoneNumber.getText().toString());

                break;
            case R.id.btnCountry:

                // Opens CountriesFragment in authContainer with the cached list passed as
                // arguments.
                getTransactionManager().
                        addFragmentWithArguments(new CountriesFragment(), R.id.authContainer,
                                getCountriesList(mCountriesMap.get(0)));
                break;

            case R.id.etBirthday:
                showDatePickerDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Names fail when they are blank after trimming, so "  " shows the error. The birthday only
     * has to be non-empty here, and its format is checked later in handleContinueClicked.
     */
    private void validateNamesAndBirthdate(String firstName, String lastName, String birthday) {

        if (firstName.trim().isEmpty()) {
            showFirstNameError(getString(R.string.enter_first_name));
        } else {
            binding.etFirstName.setError(null);
        }

        if (lastName.trim().isEmpty()) {
            showLastNameError(getString(R.string.enter_last_name));
        } else {
            binding.etLastName.setError(null);
        }

        if (birthday.isEmpty()) {
            showBirthdayError(getString(R.string.enter_birthdate));
        } else {
            binding.etBirthday.setError(null);
        }

    }

    /**
     * Accepts the number only when its length equals the example number's length exactly. With a
     * 15-character example, 14 typed characters show the error and 15 proceed.
     */
    private void validatePhoneNumber(String phone) {

        if (phone.length() == getHint(mCountryModel.getCountryISO()).length()) {
            hideNumberError();
            handleContinueClicked();
        } else {
            showNumberError(getString(R.string.enter_phone_number));
        }

    }

    /**
     * Wraps the list under the key BUNDLE_FLAGS_LIST, the argument format handed to
     * CountriesFragment.
     */
    private Bundle getCountriesList(ArrayList<CountryModel> list) {

        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList("BUNDLE_FLAGS_LIST", list);

        return bundle;
    }

    /**
     * Checks the names again and adds the email and birthday format checks. Any failure shows one
     * generic snackbar; otherwise the token request starts the chain that ends in onCsrLogged.
     */
    private void handleContinueClicked() {

        //validate other EditTexts
        if (binding.etFirstName.getText().toString().trim().isEmpty() ||
                binding.etLastName.getText().toString().trim().isEmpty() ||
                !isValidEmail(binding.etEmail.getText().toString()) ||
                !isValidBirthday(binding.etBirthday.getText().toString())) {

            AndroidUtils.showSnackBar(getCheckedActivity(),
                    getString(R.string.complete_form));


        } else {

            mPresenter.getValidTokenFromCsr();

        }
    }

    /**
     * Strict MM/dd/yyyy parse using the default locale. setLenient(false) rejects impossible dates
     * such as 02/30/2000, which a lenient parser would roll forward into March.
     */
    private static boolean isValidBirthday(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        sdf.setLenient(false);
        try {
            sdf.parse(date);
            return true;
        } catch (ParseException ignored) {

        }
        return false;
    }

    /**
     * Switches the phone field to a new country. The existing text is cleared so only the new
     * prefix remains, and the flag, hint and cap are updated from the new example number. The
     * formatter is then pointed at the new country, and the prefix is written with the cursor at
     * the end. The cap is replaced before setText because InputFilters also apply to text set in
     * code.
     */
    public void countrySelected(CountryModel model) {

        mCountryModel = model;

        if (binding.etPhoneNumber.length() > 0) {
            TextKeyListener.clear(binding.etPhoneNumber.getText());
        }

        binding.btnCountry.setImageResource(model.getResId());

        String hintFormat = getHint(model.getCountryISO());
        binding.etPhoneNumber.setHint(hintFormat);
        binding.etPhoneNumber.setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(hintFormat.length())});

        mFormatTextWatcher.onPhoneChanged(
                model.getCountryISO(), String.valueOf(model.getCountryCode()));

        binding.etPhoneNumber.setText(mCountryModel.getCountryCodeStr());
        binding.etPhoneNumber.setSelection(binding.etPhoneNumber.getText().length());
    }

    /**
     * Text set here passes through the attached formatter and the length filter, just like typed
     * input.
     */
    public void phoneNumber(String phoneNumber) {

        binding.etPhoneNumber.setText(phoneNumber);
    }

    /**
     * Builds the registration payload from the current field text and mCountryModel. The birthday
     * is sent exactly as displayed in the field.
     */
    private UserInfoDTO getUserResponseDTO(String orgId) {

        UserInfoDTO infoDTO = new UserInfoDTO();
        UserEmailResponseDTO email = new UserEmailResponseDTO(binding.etEmail.getText().toString());
        // The national number is the field text with the prefix string, spaces and hyphens removed. The
        // country code is sent on its own with "+" removed.
        UserPhoneNumberDTO phones = new UserPhoneNumberDTO(binding.etPhoneNumber.getText()
                .toString()
                .replace(mCountryModel.getCountryCodeStr(), "")
                .replace("-", "")
                .replace(" ", ""),
                mCountryModel.getCountryCodeStr().replace("+", "").trim());

        infoDTO.setFirstName(binding.etFirstName.getText().toString());
        infoDTO.setLastName(binding.etLastName.getText().toString());
        infoDTO.setNotificationPreference(mNotificationType);
        // The username is the current time in milliseconds written as decimal digits, so each call
        // produces a new value.
        infoDTO.setUserName(String.valueOf(System.currentTimeMillis()));
        infoDTO.setOwnerOrganization(orgId);
        infoDTO.setEmail(email);
        infoDTO.setPhones(new UserPhoneNumberDTO[]{phones});
        infoDTO.setBirthDate(binding.etBirthday.getText().toString());

        return infoDTO;
    }


    /**
     * Opens the picker at today's date with this fragment as listener, then sets a lambda as the
     * listener after showing the dialog. The lambda writes MM/dd/yyyy text, which is the format
     * isValidBirthday accepts.
     */
    private void showDatePickerDialog() {

        Calendar now = Calendar.getInstance();

        DatePickerDialog date = DatePickerDialog
                .newInstance(this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH));

        date.show(getActivity().getFragmentManager(), "Date_Dialog");

        date.setOnDateSetListener((view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is 0-based, hence the +1, so 7 May 2001 arrives as (2001, 4, 7) and
            // becomes "05/07/2001".
            String dateFormated = String.format("%02d/%02d/%d",
                    monthOfYear + 1,
                    dayOfMonth,
                    year);

            binding.etBirthday.setText(dateFormated);
        });
    }

    /**
     * Maps the text and voice button ids to their preference strings; any other id yields "none".
     */
    private String getNotificationType(int buttonId) {

        String type;

        switch (buttonId) {
            case R.id.button_text:
                type = "text";
                break;
            case R.id.button_voice:
                type = "voice";
                break;
            default:
                type = "none";
        }

        return type;
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {

        // The month arrives 0-based, so it indexes AppUtils.months directly, and the day is
        // written without zero padding.
        String date = AppUtils.months[month]
                + " " + day + " " + year;

        binding.etBirthday.setText(date);
    }

    /**
     * null is rejected explicitly. Otherwise the whole string must match Android's EMAIL_ADDRESS
     * pattern, so leading or trailing spaces fail.
     */
    private boolean isValidEmail(CharSequence email) {
        if (email == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
    }

    /**
     * The name fields set here also pass through their NameCapsWatcher, so a fetched name's last
     * word gets a capital first letter.
     */
    @Override
    protected void showFetchedData(String firstName, String lastName, String email) {
        binding.etFirstName.setText(firstName);
        binding.etLastName.setText(lastName);
        binding.etEmail.setText(email);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_create_acc;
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
    public void showFirstNameError(String error) {
        binding.etFirstName.setError(error);
    }

    @Override
    public void showLastNameError(String error) {
        binding.etLastName.setError(error);
    }

    @Override
    public void showEmailError(String error) {
        binding.etEmail.setError(error);
    }

    @Override
    public void onUpdateDetailsSuccess() {

        mListener.goToNextFragment();
    }

    @Override
    public void showBirthdayError(String error) {
        binding.etBirthday.setError(error);
    }

    @Override
    public void onCsrLogged() {
        // The organization is chosen by orgSelectedPosition, so position 2 picks the third id. The
        // same id is sent both inside the DTO and as a separate argument.
        String[] ids = getResources().
                getStringArray(R.array.organization_ids);


        String id = ids[orgSelectedPosition];

        mPresenter.createNewRider(getUserResponseDTO(id), id);
    }


    /**
     * Always shows the message. The user is sent to the splash screen unless the message contains
     * "Email already exists", in which case they stay on the form.
     */
    @Override
    public void onCsrLoginError(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_LONG).show();

        if (!errorMsg.contains("Email already exists")) {
            mListener.goToSplashActivity();
        }

    }

    @Override
    public void onRiderAccountCreated() {
        mListener.goToLoginScreen();
    }

    @Override
    public void onUpdateDetailsError(String error) {

        AndroidUtils.showSnackBar(getCheckedActivity(), error);

    }

    /**
     * Last character of the phone text before an edit, read by setupPhoneMask's watcher. It stays
     * "" until text longer than one character is seen.
     */
    private String lastChar = "";

    /**
     * Appends a hyphen when the text reaches 3 or 7 characters, so typing "555" becomes "555-".
     * append fires the watcher again, but at length 4 nothing more is added. Deleting from "555-"
     * back to "555" does not add the hyphen again, because lastChar was "-" before that edit.
     */
    private void setupPhoneMask() {


        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                int length = binding.etPhoneNumber.getText().toString().length();
                if (length > 1) {
                    lastChar = binding.etPhoneNumber.getText().toString().substring(length - 1);
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = binding.etPhoneNumber.getText().toString().length();

                if (!lastChar.equals("-")) {
                    if (length == 3 || length == 7) {
                        binding.etPhoneNumber.append("-");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void flagParsingSuccess(ArrayList<CountryModel> list) {
        // SparseArray.append falls back to put when the key is not larger than the last one, so a
        // repeated call replaces the list under key 0.
        mCountriesMap.append(0, list);
    }

    @Override
    public void showNumberError(String error) {
        binding.etPhoneNumber.setError(error);
    }

    @Override
    public void hideNumberError() {
        binding.etPhoneNumber.setError(null);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position becomes the index into organization_ids when onCsrLogged runs.
        orgSelectedPosition = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Capitalizes the first letter of the last space-separated word after each edit; earlier words
     * keep their case. Typing "mary ann" letter by letter gives "Mary Ann", while pasting it gives
     * "mary Ann".
     */
    private class NameCapsWatcher implements TextWatcher {

        private EditText subject;
        /**
         * End of the latest change, used to put the cursor back after setText moves it to the
         * start.
         */
        int mStart = 0;

        public NameCapsWatcher(EditText subject) {
            this.subject = subject;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

            // Inserting one character at index 3 gives 3 + 1 = 4, the position just after it.
            mStart = start + count;

        }

        @Override
        public void afterTextChanged(Editable s) {

            String result = s.toString();
            if (result.length() >= 1) {
                //text contains more than one word
                if (result.length() > 1 && result.contains(" ")) {
                    String previousSegment = result.substring(0,
                            result.lastIndexOf(" ") + 1);

                    //if result is the same as previous segment,
                    //then no further text exists
                    if (previousSegment.length() == result.length()) {
                        //nothing has been added to result
                        result = previousSegment;
                    } else {
                        //get the final segment of text and upcase it
                        String lastSegment = result.substring(
                                result.lastIndexOf(" ") + 1);
                        // lastSegment cannot be empty here, because the trailing-space case was
                        // handled above, so substring(0, 1) is in range.
                        lastSegment = lastSegment.substring(0, 1).toUpperCase()
                                + lastSegment.substring(1);

                        //build back into result
                        result = previousSegment + lastSegment;
                    }

                } else {
                    //result contains only one word, so upcase it
                    result = result.substring(0, 1).toUpperCase()
                            + result.substring(1);
                }
            }

            //altering the subject causes this method to run again,
            //so only set the text when it actually changed to prevent an infinite loop
            if (!result.equals(subject.getText().toString())) {
                //one-shot listener restoring the cursor position after the text is replaced
                final int cursor = mStart;
                // Added before setText so that setText's own afterTextChanged pass calls it and
                // then removes it. Only the case of one letter changes, so the length stays the
                // same and cursor stays within the text.
                subject.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable arg0) {

                        subject.setSelection(cursor);

                        //remove the extra listener
                        subject.removeTextChangedListener(this);

                    }

                    public void beforeTextChanged(CharSequence s,
                                                  int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }
                });

                // Runs this method again; on that pass result equals the text already in the
                // field, so no further setText happens.
                subject.setText(result);

            }


        }

    }

}
