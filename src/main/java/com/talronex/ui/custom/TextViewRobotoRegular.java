/*
 * Text view that shows its text in Roboto Regular; the one-argument constructor passes null
 * attributes to the other one.
 */
package com.talronex.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView set in the Roboto Regular face from assets/fonts.
 */
public class TextViewRobotoRegular extends AppCompatTextView {

    public TextViewRobotoRegular(Context context) {
        this(context, null);
    }

    public TextViewRobotoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any typeface that the XML attributes chose.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf"));
    }
}
