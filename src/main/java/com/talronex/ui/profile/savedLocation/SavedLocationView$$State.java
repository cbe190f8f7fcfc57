/*
 * Records every call made on the saved-locations view and forwards it to whichever views are
 * attached, so a view that attaches later can be brought up to date. Each method wraps its
 * arguments in a command object and hands it to the shared command queue with beforeApply. It then
 * calls the same method on each attached view and reports afterApply. The nested command classes
 * hold the arguments and replay them through apply. Every command uses AddToEndSingleStrategy, so
 * the queue keeps at most one command of each kind, the latest, at the end.
 */
package com.talronex.ui.profile.savedLocation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.LocationOrder;

import java.util.Iterator;
import java.util.List;

/**
 * The presenter calls these methods whether or not a view is attached; mViews holds whichever
 * views are attached at that moment.
 */
public class SavedLocationView$$State extends MvpViewState<SavedLocationView> implements SavedLocationView {
    @Override
    public void loadSavedLocations(List<LocationOrder> location) {
        // The command is built before checking for views because the queue must remember the call
        // either way.
        SavedLocationView$$State.LoadSavedLocationsCommand loadSavedLocationsCommand = new SavedLocationView$$State.LoadSavedLocationsCommand(location);
        // beforeApply applies the strategy: any earlier LoadSavedLocationsCommand is dropped and
        // this one is appended. Example: load(A), loadSavedLocationsFailed(), load(B) leaves the
        // failed command followed by load(B), so a view attaching afterwards sees the failure and
        // then list B.
        this.mViewCommands.beforeApply(loadSavedLocationsCommand);
        // With no view attached (null or empty set), nothing is delivered now and afterApply is
        // skipped; the queued command is what a later view receives.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                SavedLocationView view = (SavedLocationView)iterator.next();
                view.loadSavedLocations(location);
            }

            // afterApply runs only after every attached view has handled the call.
            this.mViewCommands.afterApply(loadSavedLocationsCommand);
        }
    }

    @Override
    public void loadSavedLocationsFailed() {
        SavedLocationView$$State.LoadSavedLocationsFailedCommand loadSavedLocationsFailedCommand = new SavedLocationView$$State.LoadSavedLocationsFailedCommand();
        this.mViewCommands.beforeApply(loadSavedLocationsFailedCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                SavedLocationView view = (SavedLocationView)iterator.next();
                view.loadSavedLocationsFailed();
            }

            this.mViewCommands.afterApply(loadSavedLocationsFailedCommand);
        }
    }

    @Override
    public void locationSavedSuccess(boolean isEdit) {
        // The flag is captured in the command so a replay passes the same value the presenter
        // sent.
        SavedLocationView$$State.LocationSavedSuccessCommand loadSavedLocationsFailedCommand = new SavedLocationView$$State.LocationSavedSuccessCommand(isEdit);
        this.mViewCommands.beforeApply(loadSavedLocationsFailedCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                SavedLocationView view = (SavedLocationView)iterator.next();
                view.locationSavedSuccess(isEdit);
            }

            this.mViewCommands.afterApply(loadSavedLocationsFailedCommand);
        }
    }

    @Override
    public void locationSavedFailed() {
        SavedLocationView$$State.LocationSavedFailedCommand loadSavedLocationsFailedCommand = new SavedLocationView$$State.LocationSavedFailedCommand();
        this.mViewCommands.beforeApply(loadSavedLocationsFailedCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                SavedLocationView view = (SavedLocationView)iterator.next();
                view.locationSavedFailed();
            }

            this.mViewCommands.afterApply(loadSavedLocationsFailedCommand);
        }
    }

    @Override
    public void locationDeleted() {
        SavedLocationView$$State.LocationDeletedCommand loadSavedLocationsFailedCommand = new SavedLocationView$$State.LocationDeletedCommand();
        this.mViewCommands.beforeApply(loadSavedLocationsFailedCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                SavedLocationView view = (SavedLocationView)iterator.next();
                view.locationDeleted();
            }

            this.mViewCommands.afterApply(loadSavedLocationsFailedCommand);
        }
    }

    /**
     * Comes from ProgressView rather than SavedLocationView's own methods, yet is queued and
     * replayed the same way.
     */
    public void showLoadingIndicator() {
        SavedLocationView$$State.ShowLoadingIndicatorCommand loadSavedLocationsFailedCommand = new SavedLocationView$$State.ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(loadSavedLocationsFailedCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                SavedLocationView view = (SavedLocationView)iterator.next();
                view.showLoadingIndicator();
            }

            this.mViewCommands.afterApply(loadSavedLocationsFailedCommand);
        }
    }

    /**
     * Show and hide are separate kinds, each kept once, so show then hide replays as show followed
     * by hide, ending with the indicator hidden.
     */
    public void hideLoadingIndicator() {
        SavedLocationView$$State.HideLoadingIndicatorCommand loadSavedLocationsFailedCommand = new SavedLocationView$$State.HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(loadSavedLocationsFailedCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                SavedLocationView view = (SavedLocationView)iterator.next();
                view.hideLoadingIndicator();
            }

            this.mViewCommands.afterApply(loadSavedLocationsFailedCommand);
        }
    }

    public class LoadSavedLocationsCommand extends ViewCommand<SavedLocationView> {
        /**
         * Keeps the list reference as given, so changes made to that list before a replay are what
         * the view receives.
         */
        public final List<LocationOrder> locationOrderList;

        LoadSavedLocationsCommand(List<LocationOrder> location) {
            // The string tag names the view method; AddToEndSingleStrategy sets how this command
            // sits in the queue.
            super("loadSavedLocations", AddToEndSingleStrategy.class);
            this.locationOrderList = location;
        }

        /**
         * Replays the stored call on a view that attaches after the call was made.
         */
        public void apply(SavedLocationView mvpView) {
            mvpView.loadSavedLocations(this.locationOrderList);
        }
    }

    public class LoadSavedLocationsFailedCommand extends ViewCommand<SavedLocationView> {
        LoadSavedLocationsFailedCommand() {
            super("loadSavedLocationsFailed", AddToEndSingleStrategy.class);
        }

        public void apply(SavedLocationView mvpView) {
            mvpView.loadSavedLocationsFailed();
        }
    }

    public class LocationSavedSuccessCommand extends ViewCommand<SavedLocationView> {
        public final boolean isEdit;

        LocationSavedSuccessCommand(boolean isEdit) {
            super("locationSavedSuccess", AddToEndSingleStrategy.class);
            this.isEdit = isEdit;
        }

        public void apply(SavedLocationView mvpView) {
            mvpView.locationSavedSuccess(this.isEdit);
        }
    }

    public class LocationSavedFailedCommand extends ViewCommand<SavedLocationView> {
        LocationSavedFailedCommand() {
            super("locationSavedFailed", AddToEndSingleStrategy.class);
        }

        public void apply(SavedLocationView mvpView) {
            mvpView.locationSavedFailed();
        }
    }

    public class LocationDeletedCommand extends ViewCommand<SavedLocationView> {
        LocationDeletedCommand() {
            super("locationDeleted", AddToEndSingleStrategy.class);
        }

        public void apply(SavedLocationView mvpView) {
            mvpView.locationDeleted();
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<SavedLocationView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        public void apply(SavedLocationView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<SavedLocationView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        public void apply(SavedLocationView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }
}
