/*
 * Reformats an EditText's content as a two-decimal amount while the user types: every digit is
 * kept, and the whole number is read as cents.
 */
package com.talronex.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class MoneyTextWatcher implements TextWatcher {

    /**
     * Holds the field weakly so the watcher does not keep the view alive. When the field is gone,
     * afterTextChanged does nothing.
     */
    private final WeakReference<EditText> editTextWeakReference;

    public MoneyTextWatcher(EditText editText) {
        editTextWeakReference = new WeakReference<>(editText);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = editTextWeakReference.get();
        if (editText == null) return;
        String s = editable.toString();
        if (s.isEmpty()) return;
        // Detaching first stops the setText below from calling afterTextChanged again. The watcher
        // is attached again at the end.
        editText.removeTextChangedListener(this);
        // Dropping the dot as well is what shifts the digits: "1.25" plus "0" becomes "1250", then
        // 12.50. The field takes digits only (fragment_add_funds.xml), so some are always left.
        String cleanString = s.replaceAll("[^0-9]", "");
        // divide keeps scale 2, so "125" gives 125.00 / 100 = 1.25.
        BigDecimal parsed = new BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR).divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);

        editText.setText(String.valueOf(parsed));
        // Puts the cursor at the end, where the next digit is added.
        editText.setSelection(String.valueOf(parsed).length());
        editText.addTextChangedListener(this);
    }
}
