/*
 * EditText whose typeface is replaced, right after construction, with Roboto Light loaded from
 * assets/fonts/Roboto-Light.ttf; both constructors end here.
 */
package com.talronex.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText set in the Roboto Light face from assets/fonts.
 */
public class EditTextRobotoLight extends AppCompatEditText {

    public EditTextRobotoLight(Context context) {
        this(context, null);
    }

    public EditTextRobotoLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each new view loads its own Typeface from assets, and a missing asset makes construction
        // throw.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf"));
    }
}
