/*
 * Binds AssistanceModel rows to item_mobility_list views. It shares one list with its ArrayAdapter
 * superclass, so updateData, get and remove all change the same data. A delete tap reports the
 * item to the callback and then removes it from the list.
 */
package com.talronex.ui.auth.assistance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talronex.R;
import com.talronex.data.entity.AssistanceModel;

import java.util.ArrayList;

public class AssistanceListAdapter extends ArrayAdapter<AssistanceModel> {
    /**
     * This is the same object passed to super, which ArrayAdapter keeps as its backing list, so
     * get(position) here and remove() in the superclass see identical contents.
     */
    private ArrayList<AssistanceModel> mArrayList;
    private AssistanceAdapterCallback mCallback;

    public AssistanceListAdapter(@NonNull Context context,
                                 ArrayList<AssistanceModel> arrayList,
                                 AssistanceAdapterCallback callback) {
        // The resource id 0 is never inflated because getView below inflates its own layout.
        super(context, 0, arrayList);
        this.mCallback = callback;
        mArrayList = arrayList;
    }

    public void updateData(ArrayList<AssistanceModel> arrayList) {
        // The adapter keeps a reference to mArrayList, so its contents are replaced in place
        ArrayList<AssistanceModel> newData = arrayList != null ? new ArrayList<>(arrayList) : new ArrayList<>();
        mArrayList.clear();
        mArrayList.addAll(newData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in the tag, so findViewById runs only when
        // a row is first inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mobility_list, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        AssistanceModel assistance = mArrayList.get(position);
        // A null entry leaves the recycled row's texts and delete listener as they were.
        if (assistance != null) {
            holder.tvCategory.setText(assistance.getCategory());
            // A null type or instruction is shown as an empty string, so a recycled row doesn't
            // keep the previous item's text.
            if (assistance.getType() != null) {
                holder.tvType.setText(assistance.getType());
            } else {
                holder.tvType.setText("");
            }
            if (assistance.getInstruction() != null) {
                holder.tvNotes.setText(assistance.getInstruction());
            } else {
                holder.tvNotes.setText("");
            }


            // The listener captures this row's model, so it is reset on every bind. The callback
            // is called before removal so the owner still gets the item.
            holder.btnDeleteItem.setOnClickListener(v -> {
                mCallback.onAssistItemRemove(assistance);
                remove(assistance);
                notifyDataSetChanged();
            });
        }


        return convertView;
    }

    private class ViewHolder {
        private TextView tvCategory, tvType, tvNotes;
        private ImageButton btnDeleteItem;
        private CoordinatorLayout mCLParentView;

        ViewHolder(View view) {
            tvCategory = view.findViewById(R.id.tvCategory);
            tvType = view.findViewById(R.id.tvType);
            tvNotes = view.findViewById(R.id.tvNotes);
            btnDeleteItem = view.findViewById(R.id.btnDeleteItem);
            mCLParentView = view.findViewById(R.id.clParentView);
            // The row's root CoordinatorLayout is disabled when the holder is created.
            mCLParentView.setEnabled(false);
        }
    }
}
