/*
 * Shows mobility categories as a single-choice list of radio buttons, one row each. Rows are
 * reused through a holder kept in the row's tag, and each bind writes the row's position into the
 * button's tag so a tap can find its model. A tap moves the selected index, redraws every row so
 * only one stays checked, then passes the tapped category to the callback.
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
import com.talronex.data.entity.MobilityCategoryTypeModel;

import java.util.List;

public class MobilityGroupsAdapter extends BaseAdapter {

    private List<MobilityCategoryTypeModel> mMobArray;
    /**
     * Index of the checked row; it starts at 0 so the first category shows as chosen before any
     * tap.
     */
    private int mSelectedPosition = 0;

    private Context mContext;
    private MobilityAdapterCallback mCallback;

    public MobilityGroupsAdapter(Context context, List<MobilityCategoryTypeModel> mobilityTypes,
                                 MobilityAdapterCallback callback) {
        mMobArray = mobilityTypes;
        mContext = context;
        mCallback = callback;
    }

    /**
     * A null list is ignored and the old list stays shown; the selected index is not reset here.
     */
    public void refreshMobilityTypes(List<MobilityCategoryTypeModel> mobilityTypeModels) {
        if (mobilityTypeModels != null) {
            mMobArray = mobilityTypeModels;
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

        final String categoryTitle = mMobArray.get(position).getCategoryTitle();
        holder.mRadioButton.setText(categoryTitle);
        // Set on every bind, since a recycled row may still be checked from the position it showed
        // before.
        holder.mRadioButton.setChecked(position == mSelectedPosition);

        holder.mRadioButton.setTag(position);
        // The listener is replaced on each bind and reads the tag at tap time, so it sees the
        // row's current position.
        holder.mRadioButton.setOnClickListener(this::itemCheckChanged);

        return rootView;
    }

    private void itemCheckChanged(View view) {
        // The tag holds the boxed Integer set in getView; notifyDataSetChanged redraws all rows so
        // the previous choice is unchecked.
        mSelectedPosition = (Integer) view.getTag();
        notifyDataSetChanged();

        mCallback.onCategoryClicked((MobilityCategoryTypeModel) getItem(mSelectedPosition));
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
