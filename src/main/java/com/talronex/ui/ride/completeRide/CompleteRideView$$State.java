/*
 * Records each feedback result as a replayable command and also forwards it to every currently
 * attached view. Views that attach later, such as after being recreated, then receive the latest
 * stored result. The command is queued before any check for attached views, so the result is kept
 * even when no view is attached.
 */
package com.talronex.ui.ride.completeRide;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class CompleteRideView$$State extends MvpViewState<CompleteRideView> implements CompleteRideView
{
    @Override
    public void onSubmitFeedBackSuccess(boolean status)
    {
        CompleteRideView$$State.OnSubmitFeedBackSuccessCommand onSubmitFeedBackSuccessCommand = new CompleteRideView$$State.OnSubmitFeedBackSuccessCommand(status);
        // Queue first, under AddToEndSingleStrategy, so an earlier command of the same kind is
        // replaced and only the newest result is replayed.
        mViewCommands.beforeApply(onSubmitFeedBackSuccessCommand);

        // When no view is attached, stop here; the queued command is delivered once a view
        // attaches.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(CompleteRideView v : mViews)
        {
            v.onSubmitFeedBackSuccess(status);
        }

        // Reached only after the live views have received the call.
        mViewCommands.afterApply(onSubmitFeedBackSuccessCommand);
    }

    @Override
    public void onSubmitFeedBackError(String msg)
    {
        CompleteRideView$$State.OnSubmitFeedBackErrorCommand onSubmitFeedBackErrorCommand = new CompleteRideView$$State.OnSubmitFeedBackErrorCommand(msg);
        mViewCommands.beforeApply(onSubmitFeedBackErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(CompleteRideView v : mViews)
        {
            v.onSubmitFeedBackError(msg);
        }

        mViewCommands.afterApply(onSubmitFeedBackErrorCommand);
    }

    public class OnSubmitFeedBackSuccessCommand extends ViewCommand<CompleteRideView>
    {
        public final boolean status;

        OnSubmitFeedBackSuccessCommand(boolean status)
        {
            // The tag and strategy class decide how this command is stored in the view-command
            // queue.
            super("onSubmitFeedBackSuccess", AddToEndSingleStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(CompleteRideView mvpView)
        {
            // Replay path: invoked for a view that attaches after the result arrived, passing the
            // stored status.
            mvpView.onSubmitFeedBackSuccess(status);
        }
    }

    public class OnSubmitFeedBackErrorCommand extends ViewCommand<CompleteRideView>
    {
        public final String msg;

        OnSubmitFeedBackErrorCommand(String msg)
        {
            super("onSubmitFeedBackError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(CompleteRideView mvpView)
        {
            mvpView.onSubmitFeedBackError(msg);
        }
    }
}
