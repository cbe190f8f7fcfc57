/*
 * Lists strings as radio buttons and checks only the row at mSelectedPosition. getView binds the
 * rows and sends each click to itemChecked, which stores the clicked position and rebinds.
 */
package com.talronex.ui.auth.mobility.ramp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import com.talronex.R;

import java.util.ArrayList;

public class RadioButtonAdapter extends ArrayAdapter<String> {

    /**
     * Starts at 0, so the first item shows as checked before any click.
     */
    private int mSelectedPosition = 0;

    public RadioButtonAdapter(Context context, ArrayList<String> users) {
        super(context, 0, users);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RadioButton radioButton;
        // convertView's tag caches its RadioButton, so recycled rows skip findViewById. The
        // button's own tag is a separate slot, used for the position.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ramp_width, parent, false);
            radioButton = convertView.findViewById(R.id.rbWidth);
            convertView.setTag(radioButton);
        } else {
            radioButton = (RadioButton) convertView.getTag();
        }

        radioButton.setText(getItem(position));
        // Set on every bind, because a recycled row would otherwise keep the checked state of the
        // row it showed last.
        radioButton.setChecked(position == mSelectedPosition);
        // The button's tag holds its position, read back in itemChecked
        radioButton.setTag(position);
        radioButton.setOnClickListener(this::itemChecked);

        return convertView;
    }

    private void itemChecked(View view) {
        // Records the chosen position and rebinds the rows, so only that row stays checked.
        mSelectedPosition = (Integer) view.getTag();
        notifyDataSetChanged();
    }
}
