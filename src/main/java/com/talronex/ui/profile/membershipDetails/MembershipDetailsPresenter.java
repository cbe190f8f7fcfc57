/*
 * Loads the data the membership details screen needs and sends the rider's join request. The
 * constructor pulls its dependencies from the application component, and the rider and
 * organization ids come from PreferenceManager. Each request goes through RepositoryHandler with a
 * callback that reports to getViewState() rather than to the fragment, so results reach whichever
 * view is attached.
 */
package com.talronex.ui.profile.membershipDetails;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.Membership;
import com.talronex.data.entity.MembershipRequestDTO;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.user.DummyResponse;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class MembershipDetailsPresenter extends MvpPresenter<MembershipDetailsView> {

    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    ResourceManager mResourceManager;
    @Inject
    PreferenceManager mPreferenceManager;


    /**
     * Package-private and without parameters, so the binder in this package can create it; the
     * fields are filled here rather than by constructor injection.
     */
    MembershipDetailsPresenter() {
        RiderApplication.getComponent().inject(this);
    }

    public void getServiceHours(String serviceId){
        mRepositoryHandler.getServiceHours(serviceId, new CommonPresenterCallback<List<ServiceHours>>() {
            @Override
            public void onSuccess(List<ServiceHours> response) {

                // Only the first entry is shown; a null or empty list leaves the hours labels
                // unchanged.
                if (response != null && !response.isEmpty()) {
                    getViewState().onGetServiceHours(response.get(0));
                }
            }

            // Failures of the hours request are not reported to the view.
            @Override
            public void onError(String errorMessage) {
            }
        });
    }


    public void getMemberShipsByUserIdAndOrgId(){
        String userId = mPreferenceManager.getUserId();
        String orgId = mPreferenceManager.getOrganizationID();

        mRepositoryHandler.getMembershipByUserIdAndOrgId(userId, orgId, new CommonPresenterCallback<List<Membership>>() {
            @Override
            public void onSuccess(List<Membership> response) {
                // An empty list is passed on too, so the fragment knows the memberships are loaded;
                // the join button then keeps its default state.
                if (response != null)

                    getViewState().onGetMemberships(response);
            }

            @Override
            public void onError(String errorMessage) {
                // A failed membership load shows the error, and for Unauthorized the fragment logs
                // out; a pending join stays unsent.
                getViewState().onError(errorMessage);
            }
        });
    }

    /**
     * Clears the stored user data and the session; the fragment calls this before opening the
     * start screen.
     */
    public void logout() {
        mDatabaseManager.deleteUserData();
        mPreferenceManager.clearSession();
    }

    public void selectMemberships(List<Membership> memberships){
        // The loader is shown before the request and hidden on both the success path and the error
        // path.
        getViewState().showLoadingIndicator();
        String userId = mPreferenceManager.getUserId();
        // The request pairs the current user id with the whole list, which the fragment builds as
        // the existing memberships plus the new one.
        MembershipRequestDTO membershipRequestDTO =
                new MembershipRequestDTO(userId, memberships);

        mRepositoryHandler.selectMembershipForRider(membershipRequestDTO, new CommonPresenterCallback<List<DummyResponse>>() {
            @Override
            public void onSuccess(List<DummyResponse> response) {
                getViewState().hideLoadingIndicator();
                //TODO: localize msg
                getViewState().memberShipListSuccessfullyAdded("Successfully Joined");
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().hideLoadingIndicator();
                getViewState().onError(errorMessage);
            }
        });
    }
}
