/*
 * Stands between the presenter and any attached ProfileView: each view method wraps its arguments
 * in a command, hands it to the command queue, and forwards the call to every attached view. Each
 * command records its method name and AddToEndSingleStrategy, and its apply replays the same call
 * on a view, which is how a view that attaches later is brought up to date. With that strategy a
 * new command displaces an earlier queued one of the same type, so each kind of update is replayed
 * once, with its latest value. When no view is attached, only the queueing step runs.
 */
package com.talronex.ui.profile;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.user.UserModel;

public class ProfileView$$State extends MvpViewState<com.talronex.ui.profile.ProfileView> implements com.talronex.ui.profile.ProfileView
{
    /**
     * Keeps the user model so it can be replayed on views that attach later.
     */
    public class OnGetUserDataSuccessCommand extends ViewCommand<com.talronex.ui.profile.ProfileView>
    {
        public final com.talronex.data.entity.user.UserModel model;

        OnGetUserDataSuccessCommand(com.talronex.data.entity.user.UserModel model)
        {
            // The name string is the tag the queue keeps with the command, and the strategy class
            // governs how it is queued.
            super("onGetUserDataSuccess", AddToEndSingleStrategy.class);
            this.model = model;
        }

        /**
         * Called by the queue on replay; it must make the same call the live method makes, or
         * replay and live delivery would differ.
         */
        @Override
        public void apply(com.talronex.ui.profile.ProfileView mvpView)
        {
            mvpView.onGetUserDataSuccess(model);
        }
    }

    @Override
    public void onGetUserDataSuccess(UserModel model)
    {
        com.talronex.ui.profile.ProfileView$$State.OnGetUserDataSuccessCommand cmd = new com.talronex.ui.profile.ProfileView$$State.OnGetUserDataSuccessCommand(model);
        // Queueing comes first, so the command is kept even when the loop below does not run.
        mViewCommands.beforeApply(cmd);

        // With no view attached the call is only queued and reaches a view later through apply;
        // afterApply is skipped in that case.
        if (mViews != null && !mViews.isEmpty())
        {
            for (com.talronex.ui.profile.ProfileView vp : mViews)
            {
                vp.onGetUserDataSuccess(model);
            }
            // afterApply runs once after all views are updated, letting the strategy act on the
            // queue after delivery.
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * The type string is stored as passed, including the empty string the presenter uses for a
     * missing preference.
     */
    public class ShowNotificationTypeCommand extends ViewCommand<com.talronex.ui.profile.ProfileView>
    {
        public final String type;

        ShowNotificationTypeCommand(String type)
        {
            super("showNotificationType", AddToEndSingleStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(com.talronex.ui.profile.ProfileView mvpView)
        {
            mvpView.showNotificationType(type);
        }
    }

    @Override
    public void showNotificationType(String type)
    {
        com.talronex.ui.profile.ProfileView$$State.ShowNotificationTypeCommand cmd = new com.talronex.ui.profile.ProfileView$$State.ShowNotificationTypeCommand(type);
        mViewCommands.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty())
        {
            for (com.talronex.ui.profile.ProfileView vp : mViews)
            {
                vp.showNotificationType(type);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    public class OnGetUserBalanceSuccessCommand extends ViewCommand<com.talronex.ui.profile.ProfileView>
    {
        /**
         * A primitive double, already divided by 100 in the presenter, so replay shows the same
         * converted amount.
         */
        public final double balance;

        OnGetUserBalanceSuccessCommand(double balance)
        {
            super("onGetUserBalanceSuccess", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(com.talronex.ui.profile.ProfileView mvpView)
        {
            mvpView.onGetUserBalanceSuccess(balance);
        }
    }

    @Override
    public void onGetUserBalanceSuccess(double balance)
    {
        com.talronex.ui.profile.ProfileView$$State.OnGetUserBalanceSuccessCommand cmd = new com.talronex.ui.profile.ProfileView$$State.OnGetUserBalanceSuccessCommand(balance);
        mViewCommands.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty())
        {
            for (com.talronex.ui.profile.ProfileView vp : mViews)
            {
                vp.onGetUserBalanceSuccess(balance);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Keeps the error text; a later error replaces an earlier queued one rather than stacking.
     */
    public class OnGetUserBalanceErrorCommand extends ViewCommand<com.talronex.ui.profile.ProfileView>
    {
        public final String msg;

        OnGetUserBalanceErrorCommand(String msg)
        {
            super("onGetUserBalanceError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(com.talronex.ui.profile.ProfileView mvpView)
        {
            mvpView.onGetUserBalanceError(msg);
        }
    }

    @Override
    public void onGetUserBalanceError(String msg)
    {
        // The message is queued and delivered exactly as the presenter received it from the
        // repository.
        com.talronex.ui.profile.ProfileView$$State.OnGetUserBalanceErrorCommand cmd = new com.talronex.ui.profile.ProfileView$$State.OnGetUserBalanceErrorCommand(msg);
        mViewCommands.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty())
        {
            for (com.talronex.ui.profile.ProfileView vp : mViews)
            {
                vp.onGetUserBalanceError(msg);
            }
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Carries no arguments, since replay only needs to know the loading layout was shown.
     */
    public class ShowLoadingLayoutCommand extends ViewCommand<com.talronex.ui.profile.ProfileView>
    {
        ShowLoadingLayoutCommand()
        {
            super("showLoadingLayout", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.profile.ProfileView mvpView)
        {
            mvpView.showLoadingLayout();
        }
    }

    @Override
    public void showLoadingLayout()
    {
        com.talronex.ui.profile.ProfileView$$State.ShowLoadingLayoutCommand cmd = new com.talronex.ui.profile.ProfileView$$State.ShowLoadingLayoutCommand();
        mViewCommands.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty())
        {
            for (com.talronex.ui.profile.ProfileView vp : mViews)
            {
                vp.showLoadingLayout();
            }
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Show and dismiss are separate command types, so both can sit in the queue and replay applies
     * them in queue order: after show then dismiss, a view attaching later ends with the layout
     * hidden.
     */
    public class DismissLoadingLayoutCommand extends ViewCommand<com.talronex.ui.profile.ProfileView>
    {
        DismissLoadingLayoutCommand()
        {
            super("dismissLoadingLayout", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.profile.ProfileView mvpView)
        {
            mvpView.dismissLoadingLayout();
        }
    }

    @Override
    public void dismissLoadingLayout()
    {
        com.talronex.ui.profile.ProfileView$$State.DismissLoadingLayoutCommand cmd = new com.talronex.ui.profile.ProfileView$$State.DismissLoadingLayoutCommand();
        mViewCommands.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty())
        {
            for (com.talronex.ui.profile.ProfileView vp : mViews)
            {
                vp.dismissLoadingLayout();
            }
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Replayed like the others, so a view attaching after logout still receives onLogoutSuccess.
     */
    public class OnLogoutSuccessCommand extends ViewCommand<com.talronex.ui.profile.ProfileView>
    {
        OnLogoutSuccessCommand()
        {
            super("onLogoutSuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.profile.ProfileView mvpView)
        {
            mvpView.onLogoutSuccess();
        }
    }

    @Override
    public void onLogoutSuccess()
    {
        com.talronex.ui.profile.ProfileView$$State.OnLogoutSuccessCommand cmd = new com.talronex.ui.profile.ProfileView$$State.OnLogoutSuccessCommand();
        mViewCommands.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty())
        {
            for (com.talronex.ui.profile.ProfileView vp : mViews)
            {
                vp.onLogoutSuccess();
            }
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * The two indicator commands serve the methods ProfileView takes from ProgressView;
     * ProfilePresenter never calls them.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<com.talronex.ui.profile.ProfileView>
    {
        ShowLoadingIndicatorCommand()
        {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.profile.ProfileView mvpView)
        {
            mvpView.showLoadingIndicator();
        }
    }

    @Override
    public void showLoadingIndicator()
    {
        com.talronex.ui.profile.ProfileView$$State.ShowLoadingIndicatorCommand cmd = new com.talronex.ui.profile.ProfileView$$State.ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty())
        {
            for (com.talronex.ui.profile.ProfileView vp : mViews)
            {
                vp.showLoadingIndicator();
            }
            mViewCommands.afterApply(cmd);
        }
    }

    /**
     * Same shape as the other argument-free commands: at most one queued entry, replayed by
     * calling the method again.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<com.talronex.ui.profile.ProfileView>
    {
        HideLoadingIndicatorCommand()
        {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.profile.ProfileView mvpView)
        {
            mvpView.hideLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator()
    {
        com.talronex.ui.profile.ProfileView$$State.HideLoadingIndicatorCommand cmd = new com.talronex.ui.profile.ProfileView$$State.HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty())
        {
            for (com.talronex.ui.profile.ProfileView vp : mViews)
            {
                vp.hideLoadingIndicator();
            }
            mViewCommands.afterApply(cmd);
        }
    }
}
