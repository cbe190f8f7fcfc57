// Stand-in for AppUpdater's AppUpdaterUtils, which no registry serves: there is no store to ask
// here, so start() answers the listener with a failure. (Its only caller in the app is never run.)
package com.github.javiersantos.appupdater;

import android.content.Context;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

public class AppUpdaterUtils {
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (listener != null)
            listener.onFailed(AppUpdaterError.NETWORK_NOT_AVAILABLE);
    }

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }
}
