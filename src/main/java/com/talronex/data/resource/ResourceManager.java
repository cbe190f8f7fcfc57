/*
 * Keeps the Context passed at construction so callers can look up string resources by id without
 * holding a Context.
 */
package com.talronex.data.resource;

import android.content.Context;

import androidx.annotation.StringRes;

public final class ResourceManager {

    private Context mContext;

    public ResourceManager(Context context){
        mContext = context;
    }

    public String getStringResource(@StringRes int resId) {
        return mContext.getString(resId);
    }

}
