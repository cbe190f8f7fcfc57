/*
 * Text view that shows its text in Roboto Medium; the one-argument constructor passes null
 * attributes to the other one.
 */
package com.talronex.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView set in the Roboto Medium face from assets/fonts.
 */
public class TextViewRobotoMedium extends AppCompatTextView {

    public TextViewRobotoMedium(Context context) {
        this(context, null);
    }

    public TextViewRobotoMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any typeface that the XML attributes chose.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf"));
    }
}
