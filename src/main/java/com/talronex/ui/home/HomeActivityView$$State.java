/*
 * Records each call made on the home screen's view contract as a replayable command and forwards
 * it to any views that are attached. Each interface method builds a ViewCommand subclass holding
 * its arguments and passes it to the inherited mViewCommands queue through beforeApply. If mViews
 * is not empty, it then calls the same method on each attached view and finally calls afterApply.
 * Every command uses AddToEndSingleStrategy, so the queue keeps only the newest command of each
 * class, placed at the end. When a view attaches later, the queued commands' apply methods replay
 * those calls in queue order, so a recreated screen still receives results that arrived while it
 * was gone.
 */
package com.talronex.ui.home;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.Hotspot;
import com.talronex.data.entity.ScheduleTrip;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.TripQueueResponse;
import com.talronex.data.entity.location.ServiceZone;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.ride.RouteDetailsModel;
import com.talronex.data.entity.ride.RoutesModel;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.AvailableServiceResponse;
import com.talronex.data.entity.user.TripDTO;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityView$$State extends MvpViewState<com.talronex.ui.home.HomeActivityView> implements com.talronex.ui.home.HomeActivityView
{

    /**
     * Carries the driver details for activeRideDetailsSuccess so the call can be replayed later.
     * The string passed to super matches the method name, and the strategy class decides where the
     * command sits in the queue.
     */
    public class ActiveRideDetailsSuccessCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        /**
         * Held by reference, so a replayed call sees the object as it is at replay time, including
         * any changes made to it after the original call.
         */
        public final DriverDetailsModel model;

        ActiveRideDetailsSuccessCommand(DriverDetailsModel model)
        {
            // AddToEndSingleStrategy removes any earlier command of this same class from the queue
            // before appending this one, so only the latest ride details survive for replay.
            super("activeRideDetailsSuccess", AddToEndSingleStrategy.class);
            this.model = model;
        }

        /**
         * Invoked by the view state when it replays the queue to a view that attaches after the
         * original call, using the captured model.
         */
        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.activeRideDetailsSuccess(model);
        }
    }

    /**
     * Delivers the ride details to the attached views now and leaves a command behind for views
     * that attach later.
     */
    @Override
    public void activeRideDetailsSuccess(DriverDetailsModel model)
    {
        ActiveRideDetailsSuccessCommand command = new ActiveRideDetailsSuccessCommand(model);
        // Queued before the empty check so the call is kept even when no view is attached. For
        // example, if the screen is detached during a configuration change, the command waits here
        // and is applied when the view reattaches.
        mViewCommands.beforeApply(command);

        // With no attached view there is nothing to call now, so the method returns early and
        // skips afterApply. The queued command is then the only record of the call.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Calls each view directly rather than through command.apply, passing the same argument
        // the command holds.
        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.activeRideDetailsSuccess(model);
        }

        // Lets the strategy act after delivery. This step runs only when at least one view
        // received the call.
        mViewCommands.afterApply(command);
    }

    /**
     * Captures the current position for onCurrentLocationSuccess. Worked case: two fixes, A then
     * B, reported while detached leave only the B command queued, so the reattached view sees B
     * alone.
     */
    public class OnCurrentLocationSuccessCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final LatLng data;

        OnCurrentLocationSuccessCommand(LatLng data)
        {
            super("onCurrentLocationSuccess", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.onCurrentLocationSuccess(data);
        }
    }

    /**
     * Pushes the new location to each attached view. The success and error calls use different
     * command classes, so a queued error is not removed by a later success, and both replay in the
     * order they were queued.
     */
    @Override
    public void onCurrentLocationSuccess(LatLng data)
    {
        OnCurrentLocationSuccessCommand command = new OnCurrentLocationSuccessCommand(data);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.onCurrentLocationSuccess(data);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Carries the text for onCurrentLocationError. A second error replaces the first in the queue
     * because both are the same command class.
     */
    public class OnCurrentLocationErrorCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final String msg;

        OnCurrentLocationErrorCommand(String msg)
        {
            super("onCurrentLocationError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.onCurrentLocationError(msg);
        }
    }

    @Override
    public void onCurrentLocationError(String msg)
    {
        OnCurrentLocationErrorCommand command = new OnCurrentLocationErrorCommand(msg);
        // Queued first so the error reaches a view that attaches later, even if none is attached
        // now.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.onCurrentLocationError(msg);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the driver details passed with a successful cancel request, so a view attaching
     * afterwards still receives the cancellation result.
     */
    public class OnCancelRideRequestSuccessCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final DriverDetailsModel model;

        OnCancelRideRequestSuccessCommand(DriverDetailsModel model)
        {
            super("onCancelRideRequestSuccess", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.onCancelRideRequestSuccess(model);
        }
    }

    /**
     * Uses the same queue-then-deliver order as the other methods here. The model is passed
     * unchanged both to the command and to the live views.
     */
    @Override
    public void onCancelRideRequestSuccess(DriverDetailsModel model)
    {
        OnCancelRideRequestSuccessCommand command = new OnCancelRideRequestSuccessCommand(model);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.onCancelRideRequestSuccess(model);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Error counterpart of the cancel command. Because it is a separate class, an error and a
     * success for cancellation can both be queued at once.
     */
    public class OnCancelRideRequestErrorCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final String msg;

        OnCancelRideRequestErrorCommand(String msg)
        {
            super("onCancelRideRequestError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.onCancelRideRequestError(msg);
        }
    }

    @Override
    public void onCancelRideRequestError(String msg)
    {
        OnCancelRideRequestErrorCommand command = new OnCancelRideRequestErrorCommand(msg);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.onCancelRideRequestError(msg);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Captures the route details for onGetRouteListSuccess. Only the newest route-list command is
     * kept for replay.
     */
    public class OnGetRouteListSuccessCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final RouteDetailsModel model;

        OnGetRouteListSuccessCommand(RouteDetailsModel model)
        {
            super("onGetRouteListSuccess", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.onGetRouteListSuccess(model);
        }
    }

    /**
     * A view attaching after several route results gets just the last one, because each new
     * command displaces the previous one of this class.
     */
    @Override
    public void onGetRouteListSuccess(RouteDetailsModel model)
    {
        OnGetRouteListSuccessCommand command = new OnGetRouteListSuccessCommand(model);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.onGetRouteListSuccess(model);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the latest route-list error text for replay, independently of any queued route-list
     * success.
     */
    public class OnGetRouteListErrorCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final String msg;

        OnGetRouteListErrorCommand(String msg)
        {
            super("onGetRouteListError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.onGetRouteListError(msg);
        }
    }

    @Override
    public void onGetRouteListError(String msg)
    {
        OnGetRouteListErrorCommand command = new OnGetRouteListErrorCommand(msg);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.onGetRouteListError(msg);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Records the switch into the active-ride state with the driver model it was given. A later
     * switch call replaces this command rather than stacking a second one.
     */
    public class SwitchToActiveRideStateCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final DriverDetailsModel model;

        SwitchToActiveRideStateCommand(DriverDetailsModel model)
        {
            super("switchToActiveRideState", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.switchToActiveRideState(model);
        }
    }

    /**
     * Delivered to the live views immediately when any are attached; otherwise only the queued
     * command carries the state change forward.
     */
    @Override
    public void switchToActiveRideState(DriverDetailsModel model)
    {
        SwitchToActiveRideStateCommand command = new SwitchToActiveRideStateCommand(model);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.switchToActiveRideState(model);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Stores all three arguments of showRouteOnMap so apply can repeat the call exactly, in the
     * same argument order.
     */
    public class ShowRouteOnMapCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        /**
         * Kept as the caller's List reference, which the constructor assigns without copying.
         */
        public final List<LatLng> routeList;
        /**
         * A primitive, so the replayed value is fixed at the time of the original call, unlike the
         * reference-typed arguments beside it.
         */
        public final boolean isPickUpTarget;
        public final RoutesModel routesModel;

        ShowRouteOnMapCommand(List<LatLng> routeList, boolean isPickUpTarget, RoutesModel routesModel)
        {
            super("showRouteOnMap", AddToEndSingleStrategy.class);
            this.routeList = routeList;
            this.isPickUpTarget = isPickUpTarget;
            this.routesModel = routesModel;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.showRouteOnMap(routeList, isPickUpTarget,routesModel);
        }
    }

    /**
     * A newer route-drawing request replaces any queued one, so a reattached view draws only the
     * most recent route.
     */
    @Override
    public void showRouteOnMap(List<LatLng> routeList, boolean isPickUpTarget, RoutesModel routesModel)
    {
        ShowRouteOnMapCommand command = new ShowRouteOnMapCommand(routeList, isPickUpTarget,routesModel);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.showRouteOnMap(routeList, isPickUpTarget,routesModel);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Captures the location list and routes model for showDirectionOnMap. Its class differs from
     * ShowRouteOnMapCommand, so both map drawings can sit in the queue together.
     */
    public class ShowDirectionOnMapCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        /**
         * Declared as ArrayList to match the interface signature exactly.
         */
        public final ArrayList<LatLng> locations;
        public final RoutesModel routesModel;

        ShowDirectionOnMapCommand(ArrayList<LatLng> locations,RoutesModel routesModel)
        {
            super("showDirectionOnMap", AddToEndSingleStrategy.class);
            this.locations = locations;
            this.routesModel = routesModel;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.showDirectionOnMap(locations,routesModel);
        }
    }

    /**
     * The command and the loop receive the same list object, so the live views and a later replay
     * both work on that one instance.
     */
    @Override
    public void showDirectionOnMap(ArrayList<LatLng> locations, RoutesModel routesModel)
    {
        ShowDirectionOnMapCommand command = new ShowDirectionOnMapCommand(locations,routesModel);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.showDirectionOnMap(locations,routesModel);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Carries the ETA text. Because only the newest command is kept, a reattached view does not
     * replay a backlog of repeated ETA updates.
     */
    public class UpdateEtaCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final String time;

        UpdateEtaCommand(String time)
        {
            super("updateEta", AddToEndSingleStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.updateEta(time);
        }
    }

    /**
     * Each call replaces the previous ETA command before the attached views are updated.
     */
    @Override
    public void updateEta(String time)
    {
        UpdateEtaCommand command = new UpdateEtaCommand(time);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.updateEta(time);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, so apply simply repeats the call. Queuing it again only moves it to the
     * end of the queue.
     */
    public class ShowNoResponseFromOperatorCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        ShowNoResponseFromOperatorCommand()
        {
            super("showNoResponseFromOperator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.showNoResponseFromOperator();
        }
    }

    @Override
    public void showNoResponseFromOperator()
    {
        ShowNoResponseFromOperatorCommand command = new ShowNoResponseFromOperatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.showNoResponseFromOperator();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the average ETA as a primitive int copied at construction. For example, a 7 passed in
     * is replayed as 7 whatever the caller does afterwards.
     */
    public class OnAverageEtaAvailableCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final int averageEta;

        OnAverageEtaAvailableCommand(int averageEta)
        {
            super("onAverageEtaAvailable", AddToEndSingleStrategy.class);
            this.averageEta = averageEta;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.onAverageEtaAvailable(averageEta);
        }
    }

    /**
     * An int cannot be null, so unlike the object-typed commands this one always replays a
     * concrete value.
     */
    @Override
    public void onAverageEtaAvailable(int averageEta)
    {
        OnAverageEtaAvailableCommand command = new OnAverageEtaAvailableCommand(averageEta);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.onAverageEtaAvailable(averageEta);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the service zone list passed to the view. Replay passes that same list object.
     */
    public class OnGetServiceZonesSuccessCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final List<ServiceZone> response;

        OnGetServiceZonesSuccessCommand(List<ServiceZone> response)
        {
            super("onGetServiceZonesSuccess", AddToEndSingleStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.onGetServiceZonesSuccess(response);
        }
    }

    /**
     * Replacing the queued zone command keeps one zone list pending, not a history of them.
     */
    @Override
    public void onGetServiceZonesSuccess(List<ServiceZone> response)
    {
        OnGetServiceZonesSuccessCommand command = new OnGetServiceZonesSuccessCommand(response);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.onGetServiceZonesSuccess(response);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Pairs the identifier string with its service-hours list. Both are replayed in one call, so
     * they cannot get out of step in the queue.
     */
    public class OnGetServiceHourSuccessCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final String serviceId;
        public final List<ServiceHours> serviceHours;

        OnGetServiceHourSuccessCommand(String serviceId, List<ServiceHours> serviceHours)
        {
            super("onGetServiceHourSuccess", AddToEndSingleStrategy.class);
            this.serviceId = serviceId;
            this.serviceHours = serviceHours;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.onGetServiceHourSuccess(serviceId, serviceHours);
        }
    }

    /**
     * The two arguments travel together through the command and the loop, in the same order as the
     * interface method.
     */
    @Override
    public void onGetServiceHourSuccess(String serviceId, List<ServiceHours> serviceHours)
    {
        OnGetServiceHourSuccessCommand command = new OnGetServiceHourSuccessCommand(serviceId, serviceHours);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.onGetServiceHourSuccess(serviceId, serviceHours);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Stores the services response for the current zone. Only the most recent response is kept.
     */
    public class OnGetServicesByZoneCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final AvailableServiceResponse services;

        OnGetServicesByZoneCommand(AvailableServiceResponse services)
        {
            super("onGetServicesByZone", AddToEndSingleStrategy.class);
            this.services = services;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.onGetServicesByZone(services);
        }
    }

    /**
     * Live views get the response immediately, and the command is left for any view that attaches
     * afterwards.
     */
    @Override
    public void onGetServicesByZone(AvailableServiceResponse services)
    {
        OnGetServicesByZoneCommand command = new OnGetServicesByZoneCommand(services);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.onGetServicesByZone(services);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Queues the request to schedule a local notification for a trip. While no view is attached,
     * the view method runs only when a view reattaches and the command is applied.
     */
    public class ScheduleLocalTripNotificationCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final ScheduleTrip trip;

        ScheduleLocalTripNotificationCommand(ScheduleTrip trip)
        {
            super("scheduleLocalTripNotification", AddToEndSingleStrategy.class);
            this.trip = trip;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.scheduleLocalTripNotification(trip);
        }
    }

    /**
     * Because the scheduling call is itself a queued view command, a view that attaches later
     * receives it on replay as well.
     */
    @Override
    public void scheduleLocalTripNotification(ScheduleTrip trip)
    {
        ScheduleLocalTripNotificationCommand command = new ScheduleLocalTripNotificationCommand(trip);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.scheduleLocalTripNotification(trip);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * No payload. Its class differs from the scheduling command, so a schedule followed by a
     * destroy leaves both queued, and replay runs the schedule first and the destroy second.
     */
    public class DestroyLocalNotificationCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        DestroyLocalNotificationCommand()
        {
            super("destroyLocalNotification", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.destroyLocalNotification();
        }
    }

    /**
     * A second destroy call moves the single queued destroy command to the end rather than adding
     * another.
     */
    @Override
    public void destroyLocalNotification()
    {
        DestroyLocalNotificationCommand command = new DestroyLocalNotificationCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.destroyLocalNotification();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Carries the provider list for getAvailableSelectedProducts. Despite the method's name, it is
     * a void call that pushes data to the view like the others.
     */
    public class GetAvailableSelectedProductsCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final List<AvailableProviderDTO> response;

        GetAvailableSelectedProductsCommand(List<AvailableProviderDTO> response)
        {
            super("getAvailableSelectedProducts", AddToEndSingleStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.getAvailableSelectedProducts(response);
        }
    }

    /**
     * The list reference is shared between the queued command and the views called now.
     */
    @Override
    public void getAvailableSelectedProducts(List<AvailableProviderDTO> response)
    {
        GetAvailableSelectedProductsCommand command = new GetAvailableSelectedProductsCommand(response);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.getAvailableSelectedProducts(response);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Route error text. It is queued separately from showError and checkRouteDirectionError
     * because each has its own command class.
     */
    public class ShowRouteErrorCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final String error;

        ShowRouteErrorCommand(String error)
        {
            super("showRouteError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.showRouteError(error);
        }
    }

    @Override
    public void showRouteError(String error)
    {
        ShowRouteErrorCommand command = new ShowRouteErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.showRouteError(error);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Stores the route details and routes model for showSearchingDriver. The second value is kept
     * in a field named mRoutesModel and passed back as the second argument on replay.
     */
    public class ShowSearchingDriverCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final RouteDetailsModel data;
        public final RoutesModel mRoutesModel;

        ShowSearchingDriverCommand(RouteDetailsModel data, RoutesModel routesModel)
        {
            super("showSearchingDriver", AddToEndSingleStrategy.class);
            this.data = data;
            this.mRoutesModel = routesModel;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.showSearchingDriver(data, mRoutesModel);
        }
    }

    /**
     * Passes the method's own routesModel parameter to the live views and the copy held in the
     * command to replayed views; both refer to the same object.
     */
    @Override
    public void showSearchingDriver(RouteDetailsModel data, RoutesModel routesModel)
    {
        ShowSearchingDriverCommand command = new ShowSearchingDriverCommand(data, routesModel);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.showSearchingDriver(data, routesModel);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the direction-check error text. It is replaced only by a newer call of this method,
     * not by the other error commands.
     */
    public class CheckRouteDirectionErrorCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final String error;

        CheckRouteDirectionErrorCommand(String error)
        {
            super("checkRouteDirectionError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.checkRouteDirectionError(error);
        }
    }

    @Override
    public void checkRouteDirectionError(String error)
    {
        CheckRouteDirectionErrorCommand command = new CheckRouteDirectionErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.checkRouteDirectionError(error);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * General error message. A new error replaces the queued one, so a reattached view shows only
     * the last.
     */
    public class ShowErrorCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final String error;

        ShowErrorCommand(String error)
        {
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(String error)
    {
        ShowErrorCommand command = new ShowErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.showError(error);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the driver details for recentTripWaiting, replayed as given.
     */
    public class RecentTripWaitingCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final DriverDetailsModel model;

        RecentTripWaitingCommand(DriverDetailsModel model)
        {
            super("recentTripWaiting", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.recentTripWaiting(model);
        }
    }

    @Override
    public void recentTripWaiting(DriverDetailsModel model)
    {
        RecentTripWaitingCommand command = new RecentTripWaitingCommand(model);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.recentTripWaiting(model);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Captures the trip request object passed to requestingTrip.
     */
    public class RequestingTripCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final TripDTO tripDTO;

        RequestingTripCommand(TripDTO tripDTO)
        {
            super("requestingTrip", AddToEndSingleStrategy.class);
            this.tripDTO = tripDTO;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.requestingTrip(tripDTO);
        }
    }

    @Override
    public void requestingTrip(TripDTO tripDTO)
    {
        RequestingTripCommand command = new RequestingTripCommand(tripDTO);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.requestingTrip(tripDTO);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Bundles the trip request, driver details and service name so the retry message can be shown
     * again with the same three values.
     */
    public class ShowMessageAndRetryCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final TripDTO tripDTO;
        public final DriverDetailsModel model;
        public final String serviceName;

        ShowMessageAndRetryCommand(TripDTO tripDTO, DriverDetailsModel model, String serviceName)
        {
            super("showMessageAndRetry", AddToEndSingleStrategy.class);
            this.tripDTO = tripDTO;
            this.model = model;
            this.serviceName = serviceName;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.showMessageAndRetry(tripDTO, model, serviceName);
        }
    }

    /**
     * All three arguments go to the command and to the views in the same order.
     */
    @Override
    public void showMessageAndRetry(TripDTO tripDTO, DriverDetailsModel model, String serviceName)
    {
        ShowMessageAndRetryCommand command = new ShowMessageAndRetryCommand(tripDTO, model, serviceName);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.showMessageAndRetry(tripDTO, model, serviceName);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * A boxed Boolean, so the field can hold null as well as true or false, and whatever was
     * passed is replayed unchanged.
     */
    public class IsWaitingDriverCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final Boolean waiting;

        IsWaitingDriverCommand(Boolean waiting)
        {
            super("isWaitingDriver", AddToEndSingleStrategy.class);
            this.waiting = waiting;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.isWaitingDriver(waiting);
        }
    }

    /**
     * Queued like the rest, so a view attaching later learns the latest waiting flag.
     */
    @Override
    public void isWaitingDriver(Boolean waiting)
    {
        IsWaitingDriverCommand command = new IsWaitingDriverCommand(waiting);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.isWaitingDriver(waiting);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Stores the long argument as a primitive value captured at call time.
     */
    public class ShowRideCancelledDialogCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final long millis;

        ShowRideCancelledDialogCommand(long millis)
        {
            super("showRideCancelledDialog", AddToEndSingleStrategy.class);
            this.millis = millis;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.showRideCancelledDialog(millis);
        }
    }

    /**
     * Only the latest cancellation-dialog command remains queued, so repeated calls do not replay
     * several dialogs.
     */
    @Override
    public void showRideCancelledDialog(long millis)
    {
        ShowRideCancelledDialogCommand command = new ShowRideCancelledDialogCommand(millis);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.showRideCancelledDialog(millis);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Argument-less prompt command. Repeated calls collapse to a single queued entry.
     */
    public class UserCancelledDialogPromptCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        UserCancelledDialogPromptCommand()
        {
            super("userCancelledDialogPrompt", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.userCancelledDialogPrompt();
        }
    }

    @Override
    public void userCancelledDialogPrompt()
    {
        UserCancelledDialogPromptCommand command = new UserCancelledDialogPromptCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.userCancelledDialogPrompt();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the trip queue response. Successive updates replace each other in the queue.
     */
    public class UpdateTripQueCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final TripQueueResponse tripQueueResponse;

        UpdateTripQueCommand(TripQueueResponse tripQueueResponse)
        {
            super("updateTripQue", AddToEndSingleStrategy.class);
            this.tripQueueResponse = tripQueueResponse;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.updateTripQue(tripQueueResponse);
        }
    }

    /**
     * The view is given the newest queue response. Older ones are dropped from the queue as new
     * ones arrive.
     */
    @Override
    public void updateTripQue(TripQueueResponse tripQueueResponse)
    {
        UpdateTripQueCommand command = new UpdateTripQueCommand(tripQueueResponse);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.updateTripQue(tripQueueResponse);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Error counterpart of the trip-queue update, queued independently of it.
     */
    public class UpdateTripQueErrorCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final String message;

        UpdateTripQueErrorCommand(String message)
        {
            super("updateTripQueError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.updateTripQueError(message);
        }
    }

    /**
     * Queues the message first, then delivers it if any view is attached.
     */
    @Override
    public void updateTripQueError(String message)
    {
        UpdateTripQueErrorCommand command = new UpdateTripQueErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.updateTripQueError(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * No payload. Replay just repeats the call.
     */
    public class SetuserhasnotcancelledrideCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        SetuserhasnotcancelledrideCommand()
        {
            super("setuserhasnotcancelledride", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.setuserhasnotcancelledride();
        }
    }

    @Override
    public void setuserhasnotcancelledride()
    {
        SetuserhasnotcancelledrideCommand command = new SetuserhasnotcancelledrideCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.setuserhasnotcancelledride();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Argument-less reminder dialog command, kept once in the queue however often it is called.
     */
    public class ShowRemindDialogCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        ShowRemindDialogCommand()
        {
            super("showRemindDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.showRemindDialog();
        }
    }

    @Override
    public void showRemindDialog()
    {
        ShowRemindDialogCommand command = new ShowRemindDialogCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.showRemindDialog();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Carries the hotspot list for showHotSpotZone.
     */
    public class ShowHotSpotZoneCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final List<Hotspot> hotspotList;

        ShowHotSpotZoneCommand(List<Hotspot> hotspotList)
        {
            super("showHotSpotZone", AddToEndSingleStrategy.class);
            this.hotspotList = hotspotList;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.showHotSpotZone(hotspotList);
        }
    }

    /**
     * The newest hotspot list replaces any queued one.
     */
    @Override
    public void showHotSpotZone(List<Hotspot> hotspotList)
    {
        ShowHotSpotZoneCommand command = new ShowHotSpotZoneCommand(hotspotList);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.showHotSpotZone(hotspotList);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Uses the same element type as GetAvailableSelectedProductsCommand but is a separate class,
     * so the two lists are queued and replaced independently.
     */
    public class UpdateListCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        public final List<AvailableProviderDTO> updatedList;

        UpdateListCommand(List<AvailableProviderDTO> updatedList)
        {
            super("updateList", AddToEndSingleStrategy.class);
            this.updatedList = updatedList;
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.updateList(updatedList);
        }
    }

    /**
     * Each call leaves one pending updateList command holding the given list reference.
     */
    @Override
    public void updateList(List<AvailableProviderDTO> updatedList)
    {
        UpdateListCommand command = new UpdateListCommand(updatedList);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.updateList(updatedList);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Argument-less feedback command.
     */
    public class ShowFeedbackCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        ShowFeedbackCommand()
        {
            super("showFeedback", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.showFeedback();
        }
    }

    @Override
    public void showFeedback()
    {
        ShowFeedbackCommand command = new ShowFeedbackCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.showFeedback();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Show and hide are separate classes, so both can be queued. Worked case: calls to show, hide
     * and show while detached leave the queue as hide then show, because the second show removes
     * the first, so replay ends with the indicator shown.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        ShowLoadingIndicatorCommand()
        {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Implements a method that HomeActivityView inherits rather than declares, handled the same
     * way as the rest.
     */
    @Override
    public void showLoadingIndicator()
    {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Counterpart to the show command; which of the two was queued last decides the indicator's
     * final state after replay.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<com.talronex.ui.home.HomeActivityView>
    {
        HideLoadingIndicatorCommand()
        {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.home.HomeActivityView mvpView)
        {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Same flow: returns early without afterApply when no view is attached.
     */
    @Override
    public void hideLoadingIndicator()
    {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (com.talronex.ui.home.HomeActivityView mView : mViews) {
            mView.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }
}
