/*
 * Shows one service the rider can join. onViewCreated reads the service from the arguments and
 * fills the texts and logo. It then asks the presenter for the service hours and the rider's
 * memberships, whose answers come back through the view callbacks. Join sends the loaded
 * memberships plus this service; if they are not loaded yet, it sets joinPending and reloads them,
 * and onGetMemberships then repeats the click. A loaded membership for this service disables the
 * button.
 */
package com.talronex.ui.profile.membershipDetails;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talronex.R;
import com.talronex.data.entity.Membership;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.databinding.FragmentMembershipDetailsBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.splash.GetStartedActivity;
import com.talronex.utils.AndroidUtils;
import com.talronex.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MembershipDetailsFragment extends BaseFragment implements MembershipDetailsView, View.OnClickListener{


    /**
     * Argument key shared by newInstance, which writes the service, and onViewCreated, which reads
     * it back.
     */
    private static final String SELECTED_SERVICE = "selectedService";

    @InjectPresenter
    MembershipDetailsPresenter mPresenter;
    private FragmentMembershipDetailsBinding binding;
    private AvailableService selectedMemberShip;


    /**
     * Holds the memberships the rider already has, filled by onGetMemberships. On join, a copy
     * of this list with the selected service added is sent.
     */
    private List<Membership> currentMemberships = new ArrayList<Membership> ();

    private boolean membershipsLoaded = false;

    /**
     * Set when Join is tapped before the memberships have loaded; the join is sent once they do.
     */
    private boolean joinPending = false;

    /**
     * The service travels as a Parcelable argument, so a fragment recreated by the system still
     * has it.
     */
    public  static MembershipDetailsFragment newInstance(AvailableService membership) {
        Bundle args = new Bundle();
        args.putParcelable(SELECTED_SERVICE, membership);
        MembershipDetailsFragment fragment = new MembershipDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMembershipDetailsBinding.inflate(inflater, container, false);
        return  binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectedMemberShip = getArguments().getParcelable(SELECTED_SERVICE);

        // The UI is filled before the two requests, so the texts are in place before any callback
        // changes the hours labels or the Join button.
        initializeUI();
        mPresenter.getServiceHours(selectedMemberShip.getId());
        mPresenter.getMemberShipsByUserIdAndOrgId();
    }

    private void initializeUI(){

        Typeface type = Typeface.createFromAsset(getCheckedActivity().getAssets(),"fonts/Roboto-Regular.ttf");
        binding.btnJoin.setTypeface(type);
        binding.tvOrg.setTypeface(type);
        binding.tvOrg.setText(selectedMemberShip.getName());
        binding.btnJoin.setOnClickListener(this);

        if(selectedMemberShip != null)
        {

            // The title switches to the what-is text with the service name only when a description
            // exists; otherwise the layout's own title stays.
            if (!selectedMemberShip.getDescription().isEmpty())
            {
                String description = getString(R.string.what_is_service, selectedMemberShip.getName());
                binding.lblDescriptionTitle.setText(description);
            }

            // getAllDaysActive is a Boolean that may be null, so it is checked before unboxing;
            // null counts as not always active.
            if (selectedMemberShip.getAllDaysActive() != null && selectedMemberShip.getAllDaysActive())
            {
                setFulAvailability();
            }
        }


        binding.txtDescription.setText(selectedMemberShip.getDescription());
        binding.txtServiceArea.setText(selectedMemberShip.getOrganization().getServiceAreaName());
        binding.txtPhone.setText(selectedMemberShip.getOrganization().getPhone());

        configureImage();
    }

    private void configureImage(){
        // The logo address is the string AppUtils.getSha1String returns for the service id; when
        // loading fails, Glide shows the company logo drawable instead.
        String shaUrl = AppUtils.getSha1String(selectedMemberShip.getId());

        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .error(R.drawable.company_logo);
        Glide.with(getContext())
                .load(shaUrl)
                .apply(options)
                .into(binding.imageOrg);

    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_membership_details;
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
    public void onClick(View v) {

        if (v.getId() == R.id.btnJoin)
        {
            // A tap that comes before the list has arrived is not lost: it is remembered and the
            // list is requested again.
            if (!membershipsLoaded)
            {
                joinPending = true;
                mPresenter.getMemberShipsByUserIdAndOrgId();
                return;
            }
            // The new entry is added to a copy of the memberships already loaded, so the request
            // carries the full list and not just this service.
            Membership currentMembership = new Membership(selectedMemberShip.getId());
            // Copying keeps currentMemberships unchanged, so a failed join leaves the loaded list
            // as it was for the next tap.
            List<Membership> requestMemberships = new ArrayList<Membership>(currentMemberships);
            requestMemberships.add(currentMembership);
            mPresenter.selectMemberships(requestMemberships);
        }
    }

    @Override
    public void onGetServiceHours(ServiceHours serviceHours) {

        String[] days = serviceHours.getDays();
        // Only the first and last day are shown as a range; for example, days Mon, Wed, Fri become
        // Mon-Fri.
        String dayString = days[0].concat("-").concat(days[days.length - 1]);

        // From and until are joined the same way, so 08:00 and 17:00 give 08:00-17:00, which
        // overwrites any 24/7 text set earlier.
        binding.txtServiceHours.setText(serviceHours.getFrom().concat("-").concat(serviceHours.getUntil()));
        binding.txtServiceHours.setVisibility(View.VISIBLE);
        binding.lblServiceHours.setVisibility(View.VISIBLE);
        binding.txtServiceDays.setText(dayString);
        binding.txtServiceDays.setVisibility(View.VISIBLE);
    }

    private void setFulAvailability(){
        binding.txtServiceHours.setText(getString(R.string.availability_24_7));
        binding.txtServiceHours.setVisibility(View.VISIBLE);
        binding.lblServiceHours.setVisibility(View.VISIBLE);
    }

    @Override
    public void memberShipListSuccessfullyAdded(String msg) {
        AndroidUtils.showSnackBar(getCheckedActivity(), msg );
        getCheckedActivity().onBackPressed();
    }

    @Override
    public void onGetMemberships(List<Membership> memberships) {

        // Cleared first, so a repeated load, such as the one a pending join triggers, replaces the
        // list instead of adding duplicates.
        currentMemberships.clear();
        for (Membership membership : memberships){
            // Each entry gets its serviceId copied from its nested service, so the entries later
            // copied into a join request have it set.
            membership.setServiceId(membership.getService().getId());
            currentMemberships.add(membership);
        }
        membershipsLoaded = true;

        for (Membership mem : memberships){
            // If any current membership is for this service, the button turns to Joined and is
            // disabled; the loop stops at the first match.
            if (mem.getService().getId().equals(selectedMemberShip.getId())){
                joinedStatus(true);
                break;
            }
        }
        // A pending join is replayed only while the button is enabled, so a rider who turns out to
        // be a member already is not sent again.
        if (joinPending && binding.btnJoin.isEnabled())
        {
            joinPending = false;
            onClick(binding.btnJoin);
        }

    }

    @Override
    public void onError(String msg) {
        // Only the exact message Unauthorized ends the session. Local data is cleared, the start
        // screen opens with CLEAR_TOP and this activity finishes; the toast then shows the session
        // expired text instead of the raw message.
        if (msg.equals("Unauthorized"))
        {
            //Return The User To Login Again
            msg = getString(R.string.session_expired);
            mPresenter.logout();
            Intent intent = new Intent(getCheckedActivity(), GetStartedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getCheckedActivity().finish();
        }
        AndroidUtils.showLongToast(getCheckedActivity(), msg);
    }


    private void joinedStatus(Boolean joined){
        if (joined){
            binding.btnJoin.setText(R.string.lbl_joined);
            binding.btnJoin.setEnabled(false);
        }
    }
}
