package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellaria.rorogames.cars.R;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

import state.LifecycleState;

public class AppUtils {

    /**
     * Creates a scope for the context, adding a new job when the context has none.
     */
    public static final CoroutineScope ensureDispatcher(CoroutineContext coroutineContext) {
        // An existing Job is kept. Otherwise a fresh one is added, so the scope always has a Job.
        if (coroutineContext.get(Job.Key) == null) {
            coroutineContext = coroutineContext.plus(JobKt.Job(null));
        }
        return new ContextScope(coroutineContext);
    }

    /**
     * Persists the current activity lifecycle state to shared preferences.
     */
    public static final void saveLifecycleState(Context context, LifecycleState state) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(context.getString(R.string.shared_pref_key), Context.MODE_PRIVATE);
        if (sharedPrefs == null) return;
        
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(context.getString(R.string.shared_pref_lifecycle_key), state.name());
        // apply() writes asynchronously, so the value may not be on disk yet when this returns.
        editor.apply();
    }

    /**
     * Calculates a new data structure capacity based on growth heuristics.
     */
    public static final int growCapacity(int i) {
        // Negative input is returned unchanged.
        if (i >= 0) {
            if (i < 3) {
                i++;
            } else if (i < 1073741824) {
                // Sized so that i entries stay within a 0.75 load factor, e.g. 12 gives 17 and 3
                // gives 5. At 2^30 and above the result is capped at Integer.MAX_VALUE.
                i = (int) (i / 0.75f + 1.0f);
            } else {
                i = Integer.MAX_VALUE;
            }
        }
        return i;
    }
}
