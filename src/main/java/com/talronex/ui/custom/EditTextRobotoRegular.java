/*
 * EditText whose typeface is replaced, right after construction, with Roboto Regular loaded from
 * assets/fonts/Roboto-Regular.ttf; both constructors end here.
 */
package com.talronex.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText set in the Roboto Regular face from assets/fonts.
 */
public class EditTextRobotoRegular extends AppCompatEditText {

    public EditTextRobotoRegular(Context context) {
        this(context, null);
    }

    public EditTextRobotoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each new view loads its own Typeface from assets, and a missing asset makes construction
        // throw.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf"));
    }
}
