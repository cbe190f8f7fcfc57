// Stand-in for Firebase In-App Messaging, which no registry serves: no in-app messages exist here;
// it only keeps the suppressed flag the app sets.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private boolean messagesSuppressed;

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void setMessagesSuppressed(boolean suppressed) {
        messagesSuppressed = suppressed;
    }
}
