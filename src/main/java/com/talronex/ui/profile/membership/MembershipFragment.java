/*
 * Lists the services available for the rider's organization and lets the rider pick one or
 * several. On view creation it shows a loading indicator and asks the presenter for the list. The
 * presenter answers through the MembershipView methods, and the list is handed to
 * MembershipAdapter with this fragment as callback. In single-select mode a tapped service opens
 * its details screen. In multi-select mode taps toggle entries in selectedMemberships, and
 * Continue sends them through the presenter, whose success moves the host activity to the next
 * screen.
 */
package com.talronex.ui.profile.membership;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.Membership;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.AvailableServiceResponse;
import com.talronex.databinding.FragmentMembershipBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.auth.AuthAdapterListener;
import com.talronex.ui.profile.membershipDetails.MembershipDetailsFragment;
import com.talronex.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MembershipFragment extends BaseFragment implements MembershipView, MembershipAdapterCallback, View.OnClickListener {

    private FragmentMembershipBinding binding;
    private boolean multiSelect;
    private List<AvailableService> membershipList = new ArrayList<>();
    private String riderId;
    /**
     * Ticked services, keyed by service id. Each row click toggles this map alongside the
     * adapter's own set, so the two agree as long as every click reaches both.
     */
    private HashMap<String, AvailableService> selectedMemberships = new HashMap<>();

    /**
     * The host activity, set only when it implements AuthAdapterListener; otherwise it stays null.
     */
    private AuthAdapterListener mListener;

    @InjectPresenter
    MembershipPresenter mPresenter;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_membership;
    }

    public MembershipFragment() {
    }

    /**
     * multiSelect is stored in the arguments, so it survives when the system recreates this
     * fragment through the empty constructor.
     */
    public static MembershipFragment newInstance(boolean multiSelect) {
        MembershipFragment fragment = new MembershipFragment();
        fragment.multiSelect = multiSelect;
        Bundle args = new Bundle();
        args.putBoolean("multiSelect", multiSelect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AuthAdapterListener) {
            mListener = (AuthAdapterListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMembershipBinding.inflate(inflater, container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The stored argument wins; the field's current value is used only when the key is
            // absent.
            multiSelect = getArguments().getBoolean("multiSelect", multiSelect);
        }
        // Continue and Skip appear only in multi-select mode, because single-select rows open a
        // details screen instead.
        if (multiSelect) {
            binding.btnContinue.setVisibility(View.VISIBLE);
            binding.btnContinue.setOnClickListener(this);
            binding.btnSkip.setVisibility(View.VISIBLE);
            binding.btnSkip.setOnClickListener(this);
        }

        getMembershipList();
    }

    @Override
    public void membershipListReceived(AvailableServiceResponse membershipList) {
        // An empty service list swaps the list view for the no-services message, and no adapter is
        // set.
        if (membershipList.getServices().isEmpty()) {
            binding.lvOrg.setVisibility(View.GONE);
            binding.noServices.setVisibility(View.VISIBLE);
        } else {
            this.membershipList = membershipList.getServices();
            // The adapter receives the response's own list, which is the same object just stored
            // in membershipList.
            binding.lvOrg.setAdapter(new MembershipAdapter(getCheckedActivity(), multiSelect, membershipList.getServices(), this));
        }
    }

    public void getMembershipList() {
        // The indicator is shown before the request. The presenter hides it on success, on error,
        // and when no organization id is stored.
        showLoadingIndicator();
        mPresenter.getMembershipList();
    }

    @Override
    public void memberShipListError(String msg) {
        AndroidUtils.showSnackBar(getCheckedActivity(), msg);
    }

    @Override
    public void showLoadingIndicator() {
        showProgressBar(null);
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgressBar();
    }

    @Override
    public void onMembershipsAdded() {
        mListener.goToNextFragment();
    }

    @Override
    public void onMembershipSelected(AvailableService availableService) {
        if (multiSelect) {
            String serviceId = availableService.getId();
            // Toggles by id, so a second tap on the same service removes it.
            if (selectedMemberships.containsKey(serviceId)) {
                selectedMemberships.remove(serviceId);
            } else
                selectedMemberships.put(serviceId, availableService);
        } else {
            // Replaces this fragment, inside its parent view's container, with the details of the
            // tapped service.
            getTransactionManager().replaceFragment(MembershipDetailsFragment.newInstance(availableService), ((ViewGroup) (getView().getParent())).getId(), true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btnContinue.getId()) {
            // Continue with nothing ticked only shows a toast and sends no request.
            if (!selectedMemberships.isEmpty()) {
                selectMemberships();
            } else {
                Toast.makeText(getContext(), "Please select a service", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == binding.btnSkip.getId()) {
            mListener.goToNextFragment();
        }
    }

    private void selectMemberships() {
        List<Membership> memberships = new ArrayList<>();
        // Only ids are sent. HashMap values come in no fixed order, so the order of memberships in
        // the request is unspecified.
        for (AvailableService availableService : selectedMemberships.values()) {
            memberships.add(new Membership(availableService.getId()));
        }
        mPresenter.selectMemberships(memberships);
    }
}
