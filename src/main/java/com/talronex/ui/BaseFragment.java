/*
 * Base for screens built as fragments. It inflates the layout named by getViewLayout and keeps the
 * host activity from onCreate, which it then uses for the progress dialog, the keyboard and a
 * transaction helper on the activity's fragment manager. It also throttles repeated button taps,
 * and it closes its progress dialog whenever its view is destroyed.
 */
package com.talronex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talronex.R;
import com.talronex.ui.custom.MvpBaseFragment;
import com.talronex.ui.transactions.FragmentTransactionManager;
import com.talronex.ui.transactions.FragmentTransactions;

public abstract class BaseFragment extends MvpBaseFragment{
    private FragmentActivity mActivity;
    private MaterialDialog mDialog;
    /**
     * Elapsed-realtime milliseconds of the last tap check; starting at 0 lets the first check pass
     * once the clock is a second past boot.
     */
    private long lastButtonClickTime = 0;
    private FragmentTransactionManager mTransactionManager;

    protected abstract int getViewLayout();

    protected FragmentTransactionManager getTransactionManager() {
        return mTransactionManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            mActivity = getActivity();
        }
        // The helper is bound to the activity's fragment manager rather than this fragment's child
        // manager.
        mTransactionManager = new FragmentTransactions(mActivity.getSupportFragmentManager());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        View view = inflater.inflate(getViewLayout(), container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing the dialog here keeps it from outliving the screen, and resetting the field lets
        // a later view show a new one.
        dismissProgressBar();
    }

    /**
     * Returns true only if at least 1000 ms have passed since the previous call, and every call
     * restarts the window. For example, with taps at 0, 600, 1200 and 2300 ms, the taps at 600 and
     * 1200 are rejected because each is within 600 ms of the last, and the tap at 2300 is
     * accepted.
     */
    protected boolean buttonClickedOnce() {
        boolean result = (SystemClock.elapsedRealtime() - lastButtonClickTime) >= 1000;
        refreshLastClickTime();
        return result;
    }

    private void refreshLastClickTime() {
        lastButtonClickTime = SystemClock.elapsedRealtime();
    }

    protected void showProgressBar(String title) {
        // Follows the same single-dialog rule as the activity: while a dialog is held, the call
        // does nothing.
        if (mDialog == null) {
            mDialog = new MaterialDialog.Builder(mActivity)
                    .title(title != null ? title : getString(R.string.please_wait))
                    .progressIndeterminateStyle(true)
                    .cancelable(false)
                    .widgetColor(getResources().getColor(R.color.colorAuthTextColor))
                    .progress(true, 0)
                    .show();
        }
    }

    protected void dismissProgressBar() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    protected FragmentActivity getCheckedActivity() {
        return mActivity;
    }

    /**
     * Custom method to hide keyboard
     */
    protected void hideKeyboard() {
        // The window token comes from this fragment's view, so before onCreateView or after
        // onDestroyView nothing is hidden.
        if (getView() != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }
}
