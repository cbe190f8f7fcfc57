/*
 * Loads the services offered near the stored location for the stored organization, and submits the
 * rider's chosen memberships. Every outcome reaches the view through getViewState. Requests go
 * through the injected RepositoryHandler, and each callback hides the loading indicator before any
 * other view call. Because view calls go to the view state, results that arrive while no view is
 * attached are kept and replayed later.
 */
package com.talronex.ui.profile.membership;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.BonusDTO;
import com.talronex.data.entity.Locations;
import com.talronex.data.entity.Membership;
import com.talronex.data.entity.MembershipRequestDTO;
import com.talronex.data.entity.SimpleLocation;
import com.talronex.data.entity.user.AvailableServiceResponse;
import com.talronex.data.entity.user.DummyResponse;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class MembershipPresenter extends MvpPresenter<MembershipView> {

    @Inject
    RepositoryHandler mRepositoryHandler;

    @Inject
    ResourceManager mResourceManager;

    @Inject
    PreferenceManager mPreferenceManager;

    @Inject
    DatabaseManager mDatabaseManager;

    MembershipPresenter() {
        // Fields are injected from the application component here, so they are set before any
        // public method can run.
        RiderApplication.getComponent().inject(this);
    }

    public void getMembershipList() {
        String locationString = mPreferenceManager.getCurrentLocation();
        String orgId = mPreferenceManager.getOrganizationID();
        // Without an organization id no request is made; only the indicator the fragment showed is
        // hidden.
        if (orgId.equals("")) {
            getViewState().hideLoadingIndicator();
        } else {
            double latitude = 0.0;
            double longitude = 0.0;

            // The stored location must be "latitude,longitude"; for example, "51.5,-0.12" gives
            // latitude 51.5 and longitude -0.12. An empty string leaves both values at 0.0.
            if (!locationString.isEmpty()) {
                latitude = Double.parseDouble(locationString.split(",")[0]);
                longitude = Double.parseDouble(locationString.split(",")[1]);
            }

            // The request carries a one-element list that holds this single point.
            ArrayList<SimpleLocation> simpleLocations = new ArrayList<>();
            SimpleLocation simpleLocation = new SimpleLocation(latitude, longitude);
            simpleLocations.add(simpleLocation);
            Locations locations = new Locations(simpleLocations);

            mRepositoryHandler.getServicesByLocation(orgId, locations, new CommonPresenterCallback<AvailableServiceResponse>() {
                @Override
                public void onSuccess(AvailableServiceResponse data) {
                    getViewState().hideLoadingIndicator();
                    getViewState().membershipListReceived(data);
                }

                @Override
                public void onError(String msg) {
                    getViewState().hideLoadingIndicator();
                    getViewState().memberShipListError(msg);
                }
            });
        }
    }

    public void selectMemberships(List<Membership> memberships) {
        getViewState().showLoadingIndicator();
        // The request is built for the temporary rider id kept in preferences.
        String riderId = mPreferenceManager.getTempRiderId();
        MembershipRequestDTO membershipRequestDTO = new MembershipRequestDTO(riderId, memberships);
        mRepositoryHandler.selectMembershipForRider(membershipRequestDTO, new CommonPresenterCallback<List<DummyResponse>>() {
            @Override
            public void onSuccess(List<DummyResponse> data) {
                getViewState().hideLoadingIndicator();
                getViewState().onMembershipsAdded();
            }

            @Override
            public void onError(String msg) {
                // On failure the indicator is hidden, but no message reaches the view and the
                // screen stays as it was.
                getViewState().hideLoadingIndicator();
            }
        });
    }

    public void addBonus(String riderId) {
        // Sends a BonusDTO for the given rider with the literal values shown. Success signals
        // onMembershipsAdded, just as selectMemberships does, and this method does not show the
        // indicator itself.
        BonusDTO bonusDTO = new BonusDTO(riderId, "500", "");
        mRepositoryHandler.addBonus(bonusDTO, new CommonPresenterCallback<DummyResponse>() {
            @Override
            public void onSuccess(DummyResponse data) {
                getViewState().hideLoadingIndicator();
                getViewState().onMembershipsAdded();
            }

            @Override
            public void onError(String msg) {
                getViewState().hideLoadingIndicator();
            }
        });
    }

}
