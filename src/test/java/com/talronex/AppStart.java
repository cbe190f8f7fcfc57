package com.talronex;

import android.app.Activity;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.talronex.data.storage.prefs.PreferenceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints what the start screen shows.
 * Run it with: mvn test -Dtest=AppStart  (add -Dapp.baseUrl=http://127.0.0.1:PORT/api/v1/
 * to point it at the replacement server, as the hidden server dialog would).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String baseUrl = System.getProperty("app.baseUrl");
        if (baseUrl != null) {
            Context context = RuntimeEnvironment.getApplication();
            new PreferenceService(context).setBaseDomainUrl(baseUrl);
        }
        Activity activity = AppTestSupport.startLauncher().get();
        AppTestSupport.idle(1000);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : AppTestSupport.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
