package com.talronex;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.talronex.di.AppComponent;
import com.talronex.di.AppModule;
import com.talronex.di.DaggerAppComponent;

/**
 * Builds the app-wide Dagger component that every presenter injects itself from.
 */
public class RiderApplication extends Application {
    private static AppComponent sComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase is set up from the app's own resources (values/firebase.xml).
        FirebaseApp.initializeApp(this);
        sComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public static AppComponent getComponent() {
        return sComponent;
    }
}
