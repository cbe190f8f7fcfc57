/*
 * Text view that shows its text in Roboto Light; the one-argument constructor passes null
 * attributes to the other one.
 */
package com.talronex.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView set in the Roboto Light face from assets/fonts.
 */
public class TextViewRobotoLight extends AppCompatTextView {

    public TextViewRobotoLight(Context context) {
        this(context, null);
    }

    public TextViewRobotoLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any typeface that the XML attributes chose.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf"));
    }
}
