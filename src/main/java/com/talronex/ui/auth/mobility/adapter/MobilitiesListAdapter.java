/*
 * Shows mobility needs as RecyclerView rows, each with a checkbox that marks the one primary
 * device and a delete button. Clicks never change the shown list directly: both handlers copy the
 * current list, change the copy and pass it to BaseMobListCallback.onMobilityListUpdate. Rows
 * change only when updateData is later called with a list, which finds the selected position again
 * from the isPrimaryDevice flags and redraws every row.
 */
package com.talronex.ui.auth.mobility.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.ui.base.baseMobilityList.BaseMobListCallback;

import java.util.ArrayList;

public class MobilitiesListAdapter extends RecyclerView.Adapter<MobilitiesListAdapter.ViewHolder> {

    private ArrayList<MobilityNeedsModel> mArrayList;
    /**
     * Index of the row shown as primary, or -1 for none; binding reads only this value, never the
     * models' flags.
     */
    private int mSelectedPosition = -1;
    private BaseMobListCallback mCallback;

    public MobilitiesListAdapter(ArrayList<MobilityNeedsModel> arrayList,
                                 BaseMobListCallback callback) {
        mCallback = callback;
        mArrayList = arrayList;
    }

    /**
     * Picks the first item flagged primary, so flags at 1 and 3 give mSelectedPosition 1. An empty
     * list leaves it at -1.
     */
    public void updateData(ArrayList<MobilityNeedsModel> mobilitiesList) {
        mArrayList = mobilitiesList;
        mSelectedPosition = -1;

        for (int i = 0; i < mArrayList.size(); i++) {
            if (mArrayList.get(i).isPrimaryDevice()) {
                mSelectedPosition = i;
                break;
            }
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_mobility_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MobilityNeedsModel model = mArrayList.get(position);
        // The checkbox listener from the ViewHolder constructor reads this tag, so it is set again
        // on every bind to keep recycled holders pointing at their current position.
        holder.mCbActiveState.setTag(position);

        if (model != null) {
            holder.mTvCategory.setText(model.getCategory());

            // A null name or null notes shows as empty, not as the recycled row's text.
            holder.mTvType.setText(model.getMobilityName());
            holder.mTvNotes.setText(model.getNotes());

            // Every bound row is set to either enabled and checked or disabled and unchecked, so a
            // reused holder keeps no state from its old row.
            holder.mCLParentView.setEnabled(mSelectedPosition == position);
            holder.mCbActiveState.setChecked(mSelectedPosition == position);

            holder.mBtnDeleteItem.setOnClickListener(v -> {
                // Removes the first element equal to this model from a copy; mArrayList stays as
                // it is until updateData is called.
                ArrayList<MobilityNeedsModel> mobilityList = new ArrayList<>(mArrayList);
                mobilityList.remove(model);
                mCallback.onMobilityListUpdate(mobilityList);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvCategory;

        private TextView mTvType;

        private TextView mTvNotes;

        private ImageButton mBtnDeleteItem;

        private AppCompatCheckBox mCbActiveState;

        private CoordinatorLayout mCLParentView;

        private View mViewDivider;

        public ViewHolder(View t) {
            super(t);
            mTvCategory = t.findViewById(R.id.tvCategory);
            mTvType = t.findViewById(R.id.tvType);
            mTvNotes = t.findViewById(R.id.tvNotes);
            mBtnDeleteItem = t.findViewById(R.id.btnDeleteItem);
            mCbActiveState = t.findViewById(R.id.cbActiveState);
            mCLParentView = t.findViewById(R.id.clParentView);
            mViewDivider = t.findViewById(R.id.vDivider);

            setCheckBoxColor(
                    mCbActiveState,
                    Color.parseColor("#64585f70"),
                    Color.parseColor("#37C47E")
            );

            mCbActiveState.setVisibility(View.VISIBLE);
            mViewDivider.setVisibility(View.VISIBLE);

            // Flags the tapped item, then clears the previous selection. The copy holds the same
            // model objects, so these flags change mArrayList's items too. Tapping the row that is
            // already selected sets the model and then clears it, so no device ends up primary.
            // The bounds checks skip -1 and out-of-range positions.
            mCbActiveState.setOnClickListener(view -> {
                int position = (int) view.getTag();

                ArrayList<MobilityNeedsModel> mobilityList = new ArrayList<>(mArrayList);

                if (position >= 0 && position < mobilityList.size()) {
                    MobilityNeedsModel model = mobilityList.get(position);
                    model.setPrimaryDevice(true);
                }

                if (mSelectedPosition >= 0 && mSelectedPosition < mobilityList.size()) {
                    MobilityNeedsModel model = mobilityList.get(mSelectedPosition);
                    model.setPrimaryDevice(false);
                }

                mCallback.onMobilityListUpdate(mobilityList);
            });
        }

        /**
         * The first matching state set wins, so the unchecked state (negated state_checked) takes
         * the first color and the checked state the second.
         */
        void setCheckBoxColor(AppCompatCheckBox checkBox,
                              int uncheckedColor,
                              int checkedColor) {
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked},
                            new int[]{android.R.attr.state_checked}
                    },
                    new int[]{
                            uncheckedColor,
                            checkedColor
                    }
            );

            checkBox.setSupportButtonTintList(colorStateList);
        }

    }

}
