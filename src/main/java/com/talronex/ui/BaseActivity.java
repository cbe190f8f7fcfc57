/*
 * Sets up a helper for fragment transactions whenever the activity's layout is set, and shows or
 * hides a single indeterminate progress dialog that the user cannot cancel.
 */
package com.talronex.ui;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talronex.R;
import com.talronex.ui.custom.MvpAppCompatActivity;
import com.talronex.ui.transactions.FragmentTransactionManager;
import com.talronex.ui.transactions.FragmentTransactions;

abstract public class BaseActivity extends MvpAppCompatActivity{
    private FragmentTransactionManager mTransactionManager;
    private MaterialDialog mDialog;

    @Override
    public void setContentView(int layoutResID) {
        // The helper is built only after the layout is in place, so getTransactionManager returns
        // null until setContentView has been called.
        super.setContentView(layoutResID);
        initTransactionManager();
    }

    protected void initTransactionManager(){
        mTransactionManager = new FragmentTransactions(
                getSupportFragmentManager());
    }

    protected FragmentTransactionManager getTransactionManager(){
        return mTransactionManager;
    }

    protected void showProgressBar(String title){
        // Only one dialog exists at a time: while one is held, a second call does nothing and its
        // title is ignored.
        if (mDialog == null) {
            mDialog = new MaterialDialog.Builder(this)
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
        // Clearing the field lets the next showProgressBar build a new dialog, even if this one
        // was already closed some other way.
        mDialog = null;
    }
}
