/*
 * Counts rider cancellations and applies escalating cooldowns: the first, second and third
 * cancellation start a 2-minute, 15-minute and 24-hour countdown, each tier at most once until the
 * state is cleared. State lives both in fields and in a private SharedPreferences file.
 * addCancellation raises the count, startCooldownTimer picks the tier and stores the end time, and
 * startTimer ticks once per second on a Handler, reporting to a single TimerListener. When a
 * countdown ends, its tier is recorded so it does not repeat. A self-rescheduling task wipes
 * everything at the next UTC midnight, which also re-enables all tiers.
 */
package com.talronex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public class RiderCancellationManager {

    private static final String PREF_COOLDOWN_END_TIME = "cooldownEndTime";
    private static final String PREF_LAST_SAVED_TIME = "lastSavedTime";
    private static final String PREF_CANCELLATIONS = "cancellations";
    /**
     * Used only as a prefix: the stored keys end in _1, _2 or _3, one flag per cooldown tier.
     */
    private static final String PREF_COOLDOWN_TIMER_HAS_RUN = "cooldownTimerHasRun";
    private static final String PREFS_NAME = "RiderCancellationPrefs";
    private static RiderCancellationManager instance;
    private final Context context;
    private int cancellations;
    /**
     * Epoch milliseconds at which the current cooldown ends; 0 means none.
     */
    private long cooldownEndTime;
    /**
     * Carries only the daily clear task; the countdown uses timerHandler, so removing timer
     * callbacks never cancels the daily clear.
     */
    private Handler handler;
    private Handler timerHandler;
    private Runnable timerRunnable;
    private TimerListener timerListener;


    private RiderCancellationManager(Context context) {
        this.context = context;
        // Both handlers take the looper of the thread that first calls getInstance. They must
        // exist before loadState, which may call startTimer and post to timerHandler.
        handler = new Handler();
        timerHandler = new Handler();
        loadState();
        scheduleDailyClearState();
    }



    public static synchronized RiderCancellationManager getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton does not hold on to the Activity or
            // other short-lived context passed in.
            instance = new RiderCancellationManager(context.getApplicationContext());
        }
        return instance;
    }

    public int getNumberOfCancellations() {
        return cancellations;
    }

    private void scheduleDailyClearState() {
        long currentTime = System.currentTimeMillis();
        long oneDayMillis = 24 * 60 * 60 * 1000; // 24 hours in milliseconds
        // Milliseconds left until the next multiple of 24 h since the epoch, which is the next UTC
        // midnight. For example, at 10:00 UTC the remainder is 10 h and the delay is 14 h.
        // initialDelay reduces to timeToMidnight.
        long timeToMidnight = oneDayMillis - (currentTime % oneDayMillis);
        long initialDelay = currentTime + timeToMidnight - currentTime;

        // After clearing, the task schedules itself again, so it repeats for the life of the
        // process.
        handler.postDelayed(() -> {
            clearState();
            scheduleDailyClearState();
        }, initialDelay);
    }

    public void addCancellation() {
        // The count goes up first so startCooldownTimer picks the tier for the new count.
        // saveState then persists both the count and the end time that was just set.
        cancellations++;
        startCooldownTimer();
        saveState();
    }

    public void startCooldownTimer() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long cooldownDuration = 0;
        // A running cooldown is never extended or replaced, so a cancellation during one only
        // raises the count.
        if (cooldownEndTime > System.currentTimeMillis()) {
            Log.d("RiderCancellationManager", "Cooldown timer is already running.");
            return;
        } else if (cancellations == 1) {
            if (prefs.getBoolean(PREF_COOLDOWN_TIMER_HAS_RUN + "_1", false)) {
                Log.d("RiderCancellationManager", "Cooldown timer for 1 cancellation has already run");
                return;
            } else {
                cooldownDuration = TimeUnit.MINUTES.toMillis(2);
            }
        } else if (cancellations == 2) {
            if (prefs.getBoolean(PREF_COOLDOWN_TIMER_HAS_RUN + "_2", false)) {
                Log.d("RiderCancellationManager", "Cooldown timer for 2 cancellations has already run");
                return;
            } else {
                cooldownDuration = TimeUnit.MINUTES.toMillis(15);
            }
        } else if (cancellations == 3) {
            if (prefs.getBoolean(PREF_COOLDOWN_TIMER_HAS_RUN + "_3", false)) {
                Log.d("RiderCancellationManager", "Cooldown timer for 3 cancellations has already run");
                return;
            } else {
                cooldownDuration = TimeUnit.HOURS.toMillis(24);
            }
        } else {
            // A count of 0 or above 3 starts nothing; a fourth cancellation only raises the count.
            return;
        }

        Log.d("RiderCancellationManager", "Starting cooldown timer");
        // Example: a second cancellation at time T gives an end time of T + 900000 ms.
        cooldownEndTime = System.currentTimeMillis() + cooldownDuration;

        prefs.edit()
                .putLong(PREF_COOLDOWN_END_TIME, cooldownEndTime)
                .putLong(PREF_LAST_SAVED_TIME, System.currentTimeMillis())
                .apply();

        startTimer(cooldownEndTime);

        if (timerListener != null) {
            // Called synchronously here, while the first tick posted by startTimer still waits in
            // the handler's queue.
            timerListener.onTimerStarted();
        }
    }





    private void startTimer(long cooldownEndTime) {
        // Uses the parameter, not the field, so a tick loop keeps its own end time even if
        // cooldownEndTime changes later.
        long timeRemaining = cooldownEndTime - System.currentTimeMillis();
        if (timeRemaining > 0) {
            // Drops an earlier loop so that at most one tick loop runs at a time.
            if (timerRunnable != null) {
                timerHandler.removeCallbacks(timerRunnable);
            }

            timerRunnable = new Runnable() {
                @Override
                public void run() {
                    // The first run happens as soon as the queue reaches it; each later run
                    // re-posts itself 1000 ms ahead until the end time passes.
                    long timeRemaining = cooldownEndTime - System.currentTimeMillis();
                    Log.d("RiderCancellationManager", "Time remaining: " + timeRemaining);
                    if (timeRemaining > 0) {
                        if (timerListener != null) {
                            timerListener.onTimerTick(timeRemaining);
                        }
                        timerHandler.postDelayed(this, 1000);
                    } else {
                        // Marks the tier as run before notifying the listener; with no further
                        // post, the loop stops.
                        markCooldownTimerAsRun();
                        if (timerListener != null) {
                            timerListener.onTimerFinished();
                        }
                        timerHandler.removeCallbacks(this);
                    }
                }
            };
            timerHandler.post(timerRunnable);
        } else {
            // An end time already in the past finishes at once, with no ticks.
            markCooldownTimerAsRun();
            if (timerListener != null) {
                timerListener.onTimerFinished();
            }
        }
    }


    /**
     * Chooses the flag from the count at the moment the countdown ends, not when it began; counts
     * outside 1–3 write only an empty edit.
     */
    private void markCooldownTimerAsRun() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if (cancellations == 1) {
            editor.putBoolean(PREF_COOLDOWN_TIMER_HAS_RUN + "_1", true);
        } else if (cancellations == 2) {
            editor.putBoolean(PREF_COOLDOWN_TIMER_HAS_RUN + "_2", true);
        } else if (cancellations == 3) {
            editor.putBoolean(PREF_COOLDOWN_TIMER_HAS_RUN + "_3", true);
        }
        editor.apply();
    }


    public void setTimerListener(TimerListener listener) {
        // Only one listener is kept: a new call replaces the previous one, and null silences
        // callbacks.
        this.timerListener = listener;
    }

    public boolean hasTimerRunForTwoMinutes() {
        // Reads the flag of the one-cancellation tier, the tier whose cooldown is 2 minutes.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(PREF_COOLDOWN_TIMER_HAS_RUN + "_1", false);
    }

    public boolean isCooldownActive() {
        return cooldownEndTime > System.currentTimeMillis();
    }

    private void loadState() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Missing keys give 0 cancellations and no cooldown. An end time already past is zeroed,
        // so isCooldownActive is false and no loop restarts.
        cancellations = prefs.getInt(PREF_CANCELLATIONS, 0);
        cooldownEndTime = prefs.getLong(PREF_COOLDOWN_END_TIME, 0);
        if (cooldownEndTime < System.currentTimeMillis()) {
            cooldownEndTime = 0;
        }


        // Resume timer if necessary
        if (cooldownEndTime > System.currentTimeMillis()) {
            // A cooldown that outlived the previous process resumes ticking with the time it has
            // left.
            startTimer(cooldownEndTime);
        }
    }

    public void saveState() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PREF_CANCELLATIONS, cancellations);
        editor.putLong(PREF_COOLDOWN_END_TIME, cooldownEndTime);
        editor.putLong(PREF_LAST_SAVED_TIME, System.currentTimeMillis());
        editor.apply();
    }

    public void clearState() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // clear() also erases the has-run flags, so all three tiers can fire again. The listener
        // is not told that the countdown stopped.
        editor.clear();
        editor.apply();

        cancellations = 0;
        cooldownEndTime = 0;

        if (timerRunnable != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        Log.d("RiderCancellationManager", "State cleared and any running timer canceled.");
    }

    public interface TimerListener {
        void onTimerStarted();

        void onTimerTick(long millisUntilFinished);

        void onTimerFinished();
    }
}
