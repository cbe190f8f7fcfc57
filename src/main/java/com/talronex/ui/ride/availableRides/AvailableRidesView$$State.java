/*
 * Records and forwards every AvailableRidesView call the presenter makes, so that views attached
 * later, or recreated, are brought to the same state. Each interface method wraps its arguments in
 * a matching command object and passes it to mViewCommands.beforeApply, so the command's strategy
 * can update the replay queue. Then, only when at least one view is attached, it calls the same
 * method on each view and calls afterApply. The nested command classes keep the arguments as final
 * fields and re-issue the call on a view in apply during replay. All commands use
 * AddToEndSingleStrategy except OnGetProductCommand, which uses SkipStrategy and so reaches only
 * the views attached at the moment of the call.
 */
package com.talronex.ui.ride.availableRides;

import android.view.View;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.talronex.data.entity.Product;
import com.talronex.data.entity.SectionRideModel;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.RideRequestDTO;

import java.util.Iterator;
import java.util.List;

public class AvailableRidesView$$State extends MvpViewState<AvailableRidesView> implements AvailableRidesView {
	/**
	 * beforeApply runs before the view check on purpose. With no view attached the command is
	 * still queued, so a view that attaches later replays showCancelIndicator instead of missing
	 * it.
	 */
	@Override
	public void showCancelIndicator() {
		AvailableRidesView$$State.ShowCancelIndicatorCommand command = new AvailableRidesView$$State.ShowCancelIndicatorCommand();
		this.mViewCommands.beforeApply(command);
		// The null check covers the case where there is no view list at all. An empty list skips
		// both delivery and afterApply, which leaves only the queued command.
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.showCancelIndicator();
			}

			// afterApply runs only after every attached view has received the call, so the
			// strategy adjusts the queue once delivery is finished.
			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * Show and hide are separate commands, and each call replaces only its own earlier entry, so
	 * the queue can hold both and replay order decides the outcome. Example: show then hide leaves
	 * [show, hide], so a new view ends hidden; a further show gives [hide, show], and the view
	 * ends shown.
	 */
	@Override
	public void hideCancelIndicator() {
		AvailableRidesView$$State.HideCancelIndicatorCommand command = new AvailableRidesView$$State.HideCancelIndicatorCommand();
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.hideCancelIndicator();
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * The message is captured in the command, so a view attached later receives the most recent
	 * request error again. A new call replaces the queued one, so errors "A" then "B" replay only
	 * "B".
	 */
	@Override
	public void onRequestRideError(String message) {
		AvailableRidesView$$State.OnRequestRideErrorCommand command =
				new AvailableRidesView$$State.OnRequestRideErrorCommand(message);
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.onRequestRideError(message);
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * Kept for replay like the other message calls, so a recreated view shows the rejection
	 * message again. The same string reference is stored.
	 */
	@Override
	public void showRideRejectedMessage(String message) {
		AvailableRidesView$$State.ShowRideRejectedMessageCommand command =
				new AvailableRidesView$$State.ShowRideRejectedMessageCommand(message);
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.showRideRejectedMessage(message);
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * The DriverDetailsModel reference is stored directly in the command. Any change made to that
	 * object after this call is what a later replay delivers.
	 */
	@Override
	public void showRideRejectedDialog(DriverDetailsModel driverDetails) {
		AvailableRidesView$$State.ShowRideRejectedDialogCommand command =
				new AvailableRidesView$$State.ShowRideRejectedDialogCommand(driverDetails);
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.showRideRejectedDialog(driverDetails);
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * Accepted, rejected and completed are three separate commands, so a rejection does not remove
	 * a queued acceptance. Both can be replayed, in the order of their last calls.
	 */
	@Override
	public void showRideAccepted(DriverDetailsModel driverDetails) {
		AvailableRidesView$$State.ShowRideAcceptedCommand command =
				new AvailableRidesView$$State.ShowRideAcceptedCommand(driverDetails);
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.showRideAccepted(driverDetails);
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * A view attached after completion still receives onRideCompleted with the same model object,
	 * because the command keeps it.
	 */
	@Override
	public void onRideCompleted(DriverDetailsModel driverDetails) {
		AvailableRidesView$$State.OnRideCompletedCommand command =
				new AvailableRidesView$$State.OnRideCompletedCommand(driverDetails);
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.onRideCompleted(driverDetails);
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * A redirect is also queued, so a view attached later performs the redirect again when the
	 * queue is replayed.
	 */
	@Override
	public void redirectToChooseFragment() {
		AvailableRidesView$$State.RedirectToChooseFragmentCommand
				command = new AvailableRidesView$$State.RedirectToChooseFragmentCommand();
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.redirectToChooseFragment();
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * Only the latest error text is kept. A null or empty string still replaces the queued error,
	 * since nothing checks the value here.
	 */
	@Override
	public void showError(String error) {
		AvailableRidesView$$State.ShowErrorCommand command = new AvailableRidesView$$State.ShowErrorCommand(error);
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.showError(error);
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * Scheduling success and scheduling error are distinct commands. After a success and then an
	 * error, both sit in the queue and replay runs them in that order.
	 */
	@Override
	public void showRideScheduledSuccess() {
		AvailableRidesView$$State.ShowRideScheduledSuccessCommand command =
				new AvailableRidesView$$State.ShowRideScheduledSuccessCommand();
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.showRideScheduledSuccess();
			}

			this.mViewCommands.afterApply(command);
		}
	}

	@Override
	public void showRideScheduledError() {
		AvailableRidesView$$State.ShowRideScheduledErrorCommand command =
				new AvailableRidesView$$State.ShowRideScheduledErrorCommand();
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.showRideScheduledError();
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * runHandler takes no arguments but is still queued. Each attach replays a single runHandler
	 * call on the new view, not one for every earlier call.
	 */
	@Override
	public void runHandler() {
		AvailableRidesView$$State.RunHandlerCommand command = new AvailableRidesView$$State.RunHandlerCommand();
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.runHandler();
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * clearRequest keeps a single queued entry. A repeated call moves that entry to the end of the
	 * queue rather than adding another.
	 */
	@Override
	public void clearRequest() {
		AvailableRidesView$$State.ClearRequestCommand command = new AvailableRidesView$$State.ClearRequestCommand();
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.clearRequest();
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * Like the indicator pair, showCancellingRequest and dismissCancellingRequest are ordered only
	 * by their last calls. The sequence show, dismiss, show gives [dismiss, show], so a new view
	 * ends with the cancelling state shown.
	 */
	@Override
	public void showCancellingRequest() {
		AvailableRidesView$$State.ShowCancellingRequestCommand
				command = new AvailableRidesView$$State.ShowCancellingRequestCommand();
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.showCancellingRequest();
			}

			this.mViewCommands.afterApply(command);
		}
	}

	@Override
	public void dismissCancellingRequest() {
		AvailableRidesView$$State.DismissCancellingRequestCommand command =
				new AvailableRidesView$$State.DismissCancellingRequestCommand();
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.dismissCancellingRequest();
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * The three arguments are stored together in one command, so a later onGetService call
	 * replaces all three at once. There is no partial update of only the service or only the
	 * hours.
	 */
	@Override
	public void onGetService(AvailableService service, ServiceHours serviceHours,String text) {
		AvailableRidesView$$State.OnGetServiceCommand
				command = new AvailableRidesView$$State.OnGetServiceCommand(service,serviceHours,text);
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.onGetService(service, serviceHours,text);
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * Uses SkipStrategy, so beforeApply leaves the queue unchanged. When no view is attached, this
	 * call is dropped without reaching any view.
	 */
	@Override
	public void onGetProduct(Product product, View productView, String text) {
		AvailableRidesView$$State.OnGetProductCommand
				command = new AvailableRidesView$$State.OnGetProductCommand(product,productView,text);
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.onGetProduct(product, productView,text);
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * Each call replaces the queued one. A view attached after calls with 1000 and then 2000
	 * receives only 2000.
	 */
	@Override
	public void showElapsedTimeAndMessage(long elapsedTime, String message) {
		AvailableRidesView$$State.ShowElapsedTimeAndMessageCommand command =
				new AvailableRidesView$$State.ShowElapsedTimeAndMessageCommand(elapsedTime,message);
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.showElapsedTimeAndMessage(elapsedTime,message);
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * The list reference goes into the command unchanged. A replay therefore sees the list's
	 * contents as they are at replay time, including any changes made after this call.
	 */
	@Override
	public void fetchAvailableRidesSuccess(List<SectionRideModel> rideSectionList, RideRequestDTO rideRequestDTO) {
		AvailableRidesView$$State.FetchAvailableRidesSuccessCommand command =
				new AvailableRidesView$$State.FetchAvailableRidesSuccessCommand(rideSectionList,rideRequestDTO);
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.fetchAvailableRidesSuccess(rideSectionList,rideRequestDTO);
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * The error path also carries the RideRequestDTO. Because it is a separate command from the
	 * success path, a later error does not remove a queued success.
	 */
	@Override
	public void fetchAvailableRidesError(String msg, RideRequestDTO rideRequestDTO) {
		AvailableRidesView$$State.FetchAvailableRidesErrorCommand command =
				new AvailableRidesView$$State.FetchAvailableRidesErrorCommand(msg,rideRequestDTO);
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();

			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.fetchAvailableRidesError(msg,rideRequestDTO);
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * The loading pair follows the same ordering as the cancel indicator pair: whichever of show
	 * and hide was called last sits later in the queue and wins on replay.
	 */
	@Override
	public void showLoadingIndicator() {
		AvailableRidesView$$State.ShowLoadingIndicatorCommand command =
				new AvailableRidesView$$State.ShowLoadingIndicatorCommand();
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();
			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.showLoadingIndicator();
			}

			this.mViewCommands.afterApply(command);
		}
	}

	@Override
	public void hideLoadingIndicator() {
		AvailableRidesView$$State.HideLoadingIndicatorCommand command =
				new AvailableRidesView$$State.HideLoadingIndicatorCommand();
		this.mViewCommands.beforeApply(command);
		if (this.mViews != null && !this.mViews.isEmpty()) {
			Iterator iterator = this.mViews.iterator();
			while(iterator.hasNext()) {
				AvailableRidesView view = (AvailableRidesView)iterator.next();
				view.hideLoadingIndicator();
			}

			this.mViewCommands.afterApply(command);
		}
	}

	/**
	 * The command classes are inner, not static, so each instance holds a reference to this state
	 * object. The first constructor argument is the command's tag, and the second picks the
	 * strategy that governs how the queue treats it.
	 */
	public class ShowCancelIndicatorCommand extends ViewCommand<AvailableRidesView> {
		ShowCancelIndicatorCommand() {
			super("showCancelIndicator", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.showCancelIndicator();
		}
	}

	public class HideCancelIndicatorCommand extends ViewCommand<AvailableRidesView> {
		HideCancelIndicatorCommand() {
			super("hideCancelIndicator", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.hideCancelIndicator();
		}
	}

	/**
	 * The field msg holds the message passed to onRequestRideError, and apply passes it back
	 * unchanged.
	 */
	public class OnRequestRideErrorCommand extends ViewCommand<AvailableRidesView> {
		public final String msg;
		OnRequestRideErrorCommand(String msg) {
			super("onRequestRideError", AddToEndSingleStrategy.class);
			this.msg = msg;
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.onRequestRideError(this.msg);
		}
	}

	public class ShowRideRejectedMessageCommand extends ViewCommand<AvailableRidesView> {
		public final String msg;
		ShowRideRejectedMessageCommand(String msg) {
			super("showRideRejectedMessage", AddToEndSingleStrategy.class);
			this.msg = msg;
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.showRideRejectedMessage(this.msg);
		}
	}

	public class ShowRideRejectedDialogCommand extends ViewCommand<AvailableRidesView> {
		public final DriverDetailsModel model;
		ShowRideRejectedDialogCommand(DriverDetailsModel model) {
			super("showRideRejectedDialog", AddToEndSingleStrategy.class);
			this.model = model;
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.showRideRejectedDialog(this.model);
		}
	}

	public class ShowRideAcceptedCommand extends ViewCommand<AvailableRidesView> {
		public final DriverDetailsModel model;
		ShowRideAcceptedCommand(DriverDetailsModel model) {
			super("showRideAccepted", AddToEndSingleStrategy.class);
			this.model = model;
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.showRideAccepted(this.model);
		}
	}

	/**
	 * apply passes the stored model, so every replay of onRideCompleted gets the same object no
	 * matter how many views attach.
	 */
	public class OnRideCompletedCommand extends ViewCommand<AvailableRidesView> {
		public final DriverDetailsModel model;
		OnRideCompletedCommand(DriverDetailsModel model) {
			super("onRideCompleted", AddToEndSingleStrategy.class);
			this.model = model;
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.onRideCompleted(this.model);
		}
	}

	public class RedirectToChooseFragmentCommand extends ViewCommand<AvailableRidesView> {
		RedirectToChooseFragmentCommand() {
			super("redirectToChooseFragment", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.redirectToChooseFragment();
		}
	}

	public class ShowErrorCommand extends ViewCommand<AvailableRidesView> {
		public final String error;
		ShowErrorCommand(String error) {
			super("showError", AddToEndSingleStrategy.class);
			this.error = error;
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.showError(this.error);
		}
	}

	public class ShowRideScheduledSuccessCommand extends ViewCommand<AvailableRidesView> {
		ShowRideScheduledSuccessCommand() {
			super("showRideScheduledSuccess", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.showRideScheduledSuccess();
		}
	}

	public class ShowRideScheduledErrorCommand extends ViewCommand<AvailableRidesView> {
		ShowRideScheduledErrorCommand() {
			super("showRideScheduledError", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.showRideScheduledError();
		}
	}

	public class RunHandlerCommand extends ViewCommand<AvailableRidesView> {
		RunHandlerCommand() {
			super("runHandler", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.runHandler();
		}
	}

	public class ClearRequestCommand extends ViewCommand<AvailableRidesView> {
		ClearRequestCommand() {
			super("clearRequest", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.clearRequest();
		}
	}

	public class ShowCancellingRequestCommand extends ViewCommand<AvailableRidesView> {
		ShowCancellingRequestCommand() {
			super("showCancellingRequest", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.showCancellingRequest();
		}
	}

	public class DismissCancellingRequestCommand extends ViewCommand<AvailableRidesView> {
		DismissCancellingRequestCommand() {
			super("dismissCancellingRequest", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.dismissCancellingRequest();
		}
	}

	/**
	 * The field errorMsg holds the text argument and hours holds the serviceHours argument. apply
	 * passes them back in the original parameter order.
	 */
	public class OnGetServiceCommand extends ViewCommand<AvailableRidesView> {
		public final AvailableService service;
		public final ServiceHours hours;
		public final String errorMsg;
		OnGetServiceCommand(AvailableService service, ServiceHours hours,String errorMsg) {
			super("onGetService", AddToEndSingleStrategy.class);
			this.service = service;
			this.hours = hours;
			this.errorMsg = errorMsg;
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.onGetService(this.service,this.hours,this.errorMsg);
		}
	}

	/**
	 * parentView keeps the View the caller passed. SkipStrategy never queues this command, so that
	 * View is not held for later replay.
	 */
	public class OnGetProductCommand extends ViewCommand<AvailableRidesView> {
		public final Product product;
		public final View parentView;
		public final String errorMsg;
		OnGetProductCommand(Product product, View parentView,String errorMsg) {
			super("onGetProduct", SkipStrategy.class);
			this.product = product;
			this.parentView = parentView;
			this.errorMsg = errorMsg;
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.onGetProduct(this.product,this.parentView,this.errorMsg);
		}
	}

	/**
	 * millisElapsed receives the elapsedTime argument as given, with no conversion or range check.
	 */
	public class ShowElapsedTimeAndMessageCommand extends ViewCommand<AvailableRidesView> {
		public final long millisElapsed;
		public final String message;

		ShowElapsedTimeAndMessageCommand(long millisElapsed, String message) {
			super("showElapsedTimeAndMessage", AddToEndSingleStrategy.class);
			this.millisElapsed = millisElapsed;
			this.message = message;
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.showElapsedTimeAndMessage(this.millisElapsed,this.message);
		}
	}

	/**
	 * Both fields are final and set once in the constructor, so replay delivers the list and the
	 * request exactly as they were passed to fetchAvailableRidesSuccess.
	 */
	public class FetchAvailableRidesSuccessCommand extends ViewCommand<AvailableRidesView> {
		public final List<SectionRideModel> rideSectionList;
		public final RideRequestDTO requestDTO;
		FetchAvailableRidesSuccessCommand(List<SectionRideModel> rideSectionList, RideRequestDTO requestDTO) {
			super("fetchAvailableRidesSuccess", AddToEndSingleStrategy.class);
			this.rideSectionList = rideSectionList;
			this.requestDTO = requestDTO;
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.fetchAvailableRidesSuccess(this.rideSectionList,this.requestDTO);
		}
	}

	public class FetchAvailableRidesErrorCommand extends ViewCommand<AvailableRidesView> {
		public final String msg;
		public final RideRequestDTO requestDTO;
		FetchAvailableRidesErrorCommand(String msg, RideRequestDTO requestDTO) {
			super("fetchAvailableRidesError", AddToEndSingleStrategy.class);
			this.msg = msg;
			this.requestDTO = requestDTO;
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.fetchAvailableRidesError(this.msg,this.requestDTO);
		}
	}

	public class ShowLoadingIndicatorCommand extends ViewCommand<AvailableRidesView> {
		ShowLoadingIndicatorCommand() {
			super("showLoadingIndicator", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.showLoadingIndicator();
		}
	}

	public class HideLoadingIndicatorCommand extends ViewCommand<AvailableRidesView> {
		HideLoadingIndicatorCommand() {
			super("hideLoadingIndicator", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(AvailableRidesView mvpView) {
			mvpView.hideLoadingIndicator();
		}
	}

}
