/*
 * A checkbox whose accessibility description follows its checked state: checked gets the
 * close-profile string, unchecked the open-profile string.
 */
package com.talronex.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.talronex.R;

public class ProfileCheckBox extends AppCompatCheckBox {

    public ProfileCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor runs init, and the description changes only on a toggle. A later
        // setOnCheckedChangeListener call would replace this listener.
        init();
    }

    private void init() {
        // Set descriptions for TalkBack/Voice Over
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                setContentDescription(getContext().getString(R.string.description_close_profile));
            } else {
                setContentDescription(getContext().getString(R.string.description_open_profile));
            }
        });
    }
}
