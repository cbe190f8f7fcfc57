package com.talronex;

import android.net.Uri;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.android.okhttp.HttpsHandler;
import com.android.okhttp.internal.Platform;
import com.facebook.internal.FacebookInitProvider;
import com.talronex.data.network.retrofit.RetrofitBuilder;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.Executor;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The app as the tests start it (robolectric.properties): the host's part of a new process
 * comes before RiderApplication's own start.
 */
public class TestRiderApplication extends RiderApplication {

    @Override
    public void onCreate() {
        // Retrofit answers on the main thread, as on a device, only when it takes the VM for
        // Android's: it decides that once, when it is first used.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
        // A new process: the Retrofit service that the app keeps in a static field would
        // otherwise still hold the previous test's preferences.
        // Likewise the snackbar queue: a snackbar of the previous test, still current there, would
        // hold back this test's ones.
        try {
            java.lang.reflect.Field cached = RetrofitBuilder.class.getDeclaredField("sService");
            cached.setAccessible(true);
            cached.set(null, null);
            java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // WorkManager as a device's start-up provider sets it up, here running its work on the
        // calling thread.
        Executor now = Runnable::run;
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, new Configuration.Builder()
                .setExecutor(now).setTaskExecutor(now).setDefaultProcessName(getPackageName()).build(),
                new WorkManagerTaskExecutor(now), true));
        // The content providers of the manifest start before the application, as on a device.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.talronex.FacebookInitProvider");
        // The FileProvider from its manifest entry, which grants uri permissions, as the resolver does.
        ShadowContentResolver.getProvider(Uri.parse("content://com.talronex.fileprovider"));
        deviceUrlConnections();
        super.onCreate();
    }

    /**
     * URL connections go through the device's own HTTP stack (Android's URL handler, as on a
     * phone): the JDK's refuses the Facebook SDK's Graph GETs, which it sends in chunked streaming
     * mode. Once per JVM, since the handler factory can be set only once.
     */
    private static void deviceUrlConnections() {
        if (System.getProperty("test.deviceUrlConnections") != null) {
            return;
        }
        System.setProperty("test.deviceUrlConnections", "on");
        try {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init((KeyStore) null);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new HttpsHandler() : null);
        // Its warnings go to the device's log, through System.logW, which only Android's System has.
        Platform.getAndSetForTest(new Platform() {
            @Override
            public void logW(String warning) {
                System.err.println("W/okhttp: " + warning);
            }
        });
    }
}
