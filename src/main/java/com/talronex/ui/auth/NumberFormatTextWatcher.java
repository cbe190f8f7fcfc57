package com.talronex.ui.auth;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Formats phone input while typing with libphonenumber's AsYouTypeFormatter and keeps a "+<code> "
 * prefix at the start.
 */
public abstract class NumberFormatTextWatcher implements TextWatcher{

    private String mCountryISO;
    private AsYouTypeFormatter mFormatter;
    private boolean mStopFormatting;
    /**
     * Marks edits made by this watcher, so its own replace does not run formatting again.
     */
    private boolean mSelfChange = false;
    private String mCountryCodeStr;

    /**
     * A null ISO is rejected; countryCodeStr becomes the "+<code> " prefix.
     */
    private NumberFormatTextWatcher(String countryISO, String countryCodeStr) {
        if (countryISO == null) {
            throw new IllegalArgumentException();
        }
        mCountryCodeStr = countryCodeStr;
        mCountryISO = countryISO;
        mFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(mCountryISO);
    }

    /**
     * Call {@link #onPhoneChanged(String, String)} with the right values before
     * the text input for the phone number changes.
     *
     * The initial country is US as default.
     */
    public NumberFormatTextWatcher() {
        this("US", "1");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // If the changes are made from inside self, don't stop the formatting
        if (!mSelfChange) {
            // If user is entering number which is not the same format of this formatter, stop
            // formatting
            if (!mStopFormatting && count > 0 && hasSeparator(s, start, count)) {
                stopFormatting();
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int addedCount) {
        // If the changes are made from inside self, don't stop the formatting
        if (mSelfChange) {
            return;
        }
        // If user is entering number which is not the same format of this formatter, stop
        // formatting
        if (addedCount > 0 && hasSeparator(s, start, addedCount)) {
            stopFormatting();
        }
    }

    /**
     * Order matters: the prefix is restored first, then the text is reformatted. mSelfChange is
     * set around replace so the nested watcher calls return early.
     */
    public synchronized void afterTextChanged(Editable s) {
        String current = s.toString();
        String countryString = "+" + mCountryCodeStr + " ";
        if (!current.startsWith(countryString)) {
            // Appends only characters past the current length. With "+1 " and the text "+", it
            // appends "1 ". Text that is long enough but different is left as it is.
            for (int i = 0; i < countryString.length(); ++i) {
                if (i < s.length()) {
                    continue;
                }
                s.append(String.valueOf(countryString.charAt(i)));
            }
            Selection.setSelection(s, s.length());
        }
        // If the changes are made from inside self, don't stop the formatting
        if (mSelfChange) {
            return;
        }
        String formatted = reformat(s, Selection.getSelectionEnd(s));
        if (formatted != null) {
            int rememberedPos = mFormatter.getRememberedPosition();
            mSelfChange = true;
            s.replace(0, s.length(), formatted, 0, formatted.length());
            if (formatted.equals(s.toString())) {
                // Put the cursor to the position before deletion happens
                Selection.setSelection(s, rememberedPos);
            }
            mSelfChange = false;
        }
        onTextChanged(s.toString());
    }

    protected abstract void onTextChanged(String text);

    /**
     * Feeds every non-separator into a cleared formatter and returns its last output, or null if
     * there is none. Each char is fed one step late, so the last one at or before the cursor is
     * fed with its position remembered.
     */
    private String reformat(CharSequence s, int cursor) {
        // The index of char to the leftward of the cursor.
        int curIndex = cursor - 1;
        String formatted = null;
        mFormatter.clear();
        char lastNonSeparator = 0;
        boolean isCurIndexChanged = false;
        int len = s.length();
        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            // isNonSeparator also accepts '+', so the prefix's plus sign reaches the formatter.
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator != 0) {
                    formatted = getFormattedNumber(lastNonSeparator, isCurIndexChanged);
                    isCurIndexChanged = false;
                }
                lastNonSeparator = c;
            }
            if (i == curIndex) {
                isCurIndexChanged = true;
            }
        }
        if (lastNonSeparator != 0) {
            formatted = getFormattedNumber(lastNonSeparator, isCurIndexChanged);
        }
        return formatted;
    }

    private String getFormattedNumber(char lastNonSeparator, boolean len) {
        return len ?
                mFormatter.inputDigitAndRememberPosition(lastNonSeparator) :
                mFormatter.inputDigit(lastNonSeparator);
    }

    private void stopFormatting() {
        mStopFormatting = true;
        mFormatter.clear();
    }

    /**
     * True if any char in s from start up to start+count is a separator, such as a typed space or
     * dash.
     */
    private boolean hasSeparator(final CharSequence s, final int start, final int count) {
        for (int i = start; i < start + count; i++) {
            char c = s.charAt(i);
            if (!PhoneNumberUtils.isNonSeparator(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Call this if the phone text's country changes
     * @param countryISO The new country iso (e.g. "us")
     * @param phoneCodeStr The new phone code (e.g. "1")
     */
    public void onPhoneChanged(String countryISO, String phoneCodeStr) {
        // Upper-cased because libphonenumber region codes are upper case, e.g. "US". countryISO
        // must not be null. The new formatter starts with no input.
        mCountryISO = countryISO.toUpperCase();
        mCountryCodeStr = phoneCodeStr;
        mFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(mCountryISO);
    }
}
