/*
 * Lists the mobility types of one category as single-choice radio rows, reusing the category row
 * layout and its button. getView binds each type's name, checks the row at the selected index and
 * tags the button with its position. A tap stores that index, redraws the list so one row stays
 * checked, and passes the chosen type to the callback's sub-category method. refreshMobilityTypes
 * swaps in a new type list and moves the check back to the first row.
 */
package com.talronex.ui.base.baseMobility.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.talronex.R;
import com.talronex.data.entity.MobilityTypeModel;

import java.util.List;

public class MobilityTypesAdapter extends BaseAdapter {

    private List<MobilityTypeModel> mMobArray;
    /**
     * Row 0 is checked at first and after each refresh (a category switch), as the model takes
     * the first type.
     */
    private int mSelectedPosition = 0;

    private Context mContext;
    private MobilityAdapterCallback mCallback;

    public MobilityTypesAdapter(Context context, List<MobilityTypeModel> mobilityTypes,
                                MobilityAdapterCallback callback) {
        mMobArray = mobilityTypes;
        mContext = context;
        mCallback = callback;
    }

    /**
     * A null list is ignored, leaving both the old list and the selected index untouched.
     */
    public void refreshMobilityTypes(List<MobilityTypeModel> mobilityTypeModels) {
        if (mobilityTypeModels != null) {
            mMobArray = mobilityTypeModels;
            mSelectedPosition = 0;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mMobArray.size();
    }

    @Override
    public Object getItem(int position) {
        return mMobArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rootView;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            rootView = inflater.inflate(R.layout.item_mobility_group, parent, false);
            holder = new ViewHolder(rootView);
            rootView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            rootView = convertView;
        }

        final String categoryTitle = mMobArray.get(position).getType();
        holder.mRadioButton.setText(categoryTitle);
        // Rows are recycled, so the checked state must be set either way; with a selected index of
        // 2, only the third row is checked.
        holder.mRadioButton.setChecked(position == mSelectedPosition);

        holder.mRadioButton.setTag(position);
        holder.mRadioButton.setOnClickListener(this::itemTypeCheckChanged);

        return rootView;
    }

    private void itemTypeCheckChanged(View view) {
        // Reads the position saved in the button's tag; this holds because getView re-tags the
        // button each time the row is bound.
        mSelectedPosition = (Integer) view.getTag();
        notifyDataSetChanged();
        mCallback.onSubCategoryClicked((MobilityTypeModel) getItem(mSelectedPosition));
    }

    private class ViewHolder {

        private RadioButton mRadioButton;

        ViewHolder(View row) {
            mRadioButton = (RadioButton) row.findViewById(R.id.rbCategory);
            Typeface fontLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
            mRadioButton.setTypeface(fontLight);
        }
    }
}
