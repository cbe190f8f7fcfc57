// Stand-in for Firebase Remote Config, which no registry serves: values live in memory. A run or a
// test publishes them with the stand-in-only setConsoleValue, as the console would; the app sees
// them after its next fetchAndActivate. Unknown keys read as "" and false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> published = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: publishes a value the way the console does. */
    public static void setConsoleValue(String key, String value) {
        INSTANCE.published.put(key, value);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Activates the published values; the result tells whether the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        boolean changed = !active.equals(published);
        active.clear();
        active.putAll(published);
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
