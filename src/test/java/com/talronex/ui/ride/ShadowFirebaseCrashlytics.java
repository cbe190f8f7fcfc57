// Stands in for the entry point of the Crashlytics SDK (com.google.firebase.crashlytics.FirebaseCrashlytics)
// in the tests (robolectric.properties): the ride logs breadcrumbs to it, but the real one is not registered under the
// test host (the manifest names no CrashlyticsRegistrar, and that registrar needs newer
// firebase-common/firebase-components than firebase-messaging brings, plus Firebase sessions).
// Only the members the app calls: getInstance() and log().
package com.talronex.ui.ride;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(FirebaseCrashlytics.class)
public class ShadowFirebaseCrashlytics {

    @Implementation
    protected static FirebaseCrashlytics getInstance() {
        return ReflectionHelpers.callConstructor(FirebaseCrashlytics.class, ClassParameter.from(CrashlyticsCore.class, null));
    }

    @Implementation
    protected void log(String message) {
    }
}
