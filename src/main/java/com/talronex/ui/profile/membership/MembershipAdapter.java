/*
 * Shows each available service as a list row with its name and a Glide-loaded image, using a plain
 * row or a radio-button row according to the multiSelect flag fixed at construction. Every row
 * click goes to the callback first. In multi-select mode the adapter then toggles the service in
 * its own selected set and redraws, so checked states come from that set rather than from recycled
 * views.
 */
package com.talronex.ui.profile.membership;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talronex.R;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MembershipAdapter extends ArrayAdapter<AvailableService> {

    /**
     * This is the same list object the superclass holds, so get(position) here and the
     * superclass's count read the same entries.
     */
    private List<AvailableService> mArrayList;
    private MembershipAdapterCallback mCallback;
    private boolean multiSelect;
    /**
     * Holds the services ticked in multi-select mode, compared by the service's own equality. The
     * set outlives view recycling, so it is the only record of checked state.
     */
    private final Set<AvailableService> mSelected = new HashSet<>();

    public MembershipAdapter(Context context, boolean multiSelect, List<AvailableService> availableServices, MembershipAdapterCallback callback) {
        super(context, 0, availableServices);
        this.mCallback = callback;
        this.mArrayList = availableServices;
        this.multiSelect = multiSelect;
    }

    /**
     * The backing list is emptied in place and refilled with newData, so the list passed to super
     * stays in step with it.
     */
    public void updateData(ArrayList<AvailableService> newData) {
        mArrayList.clear();
        mArrayList.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // multiSelect never changes for an adapter, so a recycled view always has the layout this
        // branch would inflate, and its tag is always a ViewHolder.
        if (convertView == null) {
            if (multiSelect) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_select_membership_org, parent, false);
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_org, parent, false);
            }
            holder = new ViewHolder(convertView, multiSelect);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AvailableService availableService = mArrayList.get(position);
        // A null entry skips all binding, and the view is returned as inflated or recycled.
        if (availableService != null) {
            holder.tvOrg.setText(availableService.getName());
            setServiceImage(holder, availableService);
            if (multiSelect) {
                // The checked state is set on every bind because a recycled row may still show
                // another service's state.
                holder.radioButton.setChecked(mSelected.contains(availableService));
            }
            // The listener is replaced on each bind so that the lambda captures the service now at
            // this position, not the one the recycled row showed before.
            holder.container.setOnClickListener(v -> {
                mCallback.onMembershipSelected(availableService);
                if (multiSelect) {
                    // remove returns false when the service was not ticked, so this one call
                    // toggles it: the first click adds the service and a second click removes it.
                    if (!mSelected.remove(availableService)) {
                        mSelected.add(availableService);
                    }
                    holder.radioButton.setChecked(mSelected.contains(availableService));
                    // Redraws all rows so that every radio button is rebound from mSelected.
                    notifyDataSetInvalidated();
                }
            });
        }
        return convertView;
    }

    private void setServiceImage(ViewHolder holder, AvailableService availableService) {
        // The load target is the helper's string derived from the service id, not a field read
        // from the service.
        String imgUrl = AppUtils.getSha1String(availableService.getId());
        // Loads at high priority and shows the bundled company logo if the load fails.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .error(R.drawable.company_logo);

        Glide.with(getContext())
                .load(imgUrl)
                .apply(options)
                .into(holder.imgOrg);
    }

    /**
     * Caches a row's views once per inflated row. radioButton stays null for single-select rows,
     * and only multiSelect branches touch it.
     */
    private class ViewHolder {
        private TextView tvOrg;
        private ImageView imgOrg;
        private RadioButton radioButton;
        private LinearLayout container;

        ViewHolder(View view, boolean multiSelect) {
            tvOrg = view.findViewById(R.id.tvOrg);
            imgOrg = view.findViewById(R.id.imageOrg);
            container = view.findViewById(R.id.main_container);
            if (multiSelect) {
                radioButton = view.findViewById(R.id.rbSelected);
            }
        }
    }
}
