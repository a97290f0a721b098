// Stand-in for androidx's ProcessLifecycleOwner (served only as an Android archive): the whole app's
// lifecycle, started while any activity is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner implements LifecycleOwner {

    private static ProcessLifecycleOwner instance;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private Lifecycle.State state = Lifecycle.State.CREATED;
    private int started;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(@NonNull LifecycleObserver observer) {
            // Only LifecycleEventObserver is taken, since any other fails the cast, and a started
            // lifecycle sends just ON_START; androidx's registry takes any LifecycleObserver and
            // sends ON_CREATE before ON_START.
            observers.add((LifecycleEventObserver) observer);
            if (state == Lifecycle.State.STARTED) {
                ((LifecycleEventObserver) observer).onStateChanged(ProcessLifecycleOwner.this, Event.ON_START);
            }
        }

        @Override
        public void removeObserver(@NonNull LifecycleObserver observer) {
            observers.remove(observer);
        }

        @NonNull
        @Override
        public Lifecycle.State getCurrentState() {
            return state;
        }
    };

    private final Application app;

    /** The current Application's lifecycle: a new Application (a new process) gets a new one. */
    public static synchronized LifecycleOwner get() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (instance == null || instance.app != app) {
            instance = new ProcessLifecycleOwner(app);
        }
        return instance;
    }

    private ProcessLifecycleOwner(Application app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(@NonNull Activity activity) {
                if (started++ == 0) {
                    dispatch(Lifecycle.State.STARTED, Lifecycle.Event.ON_START);
                }
            }
            @Override public void onActivityStopped(@NonNull Activity activity) {
                // ON_STOP goes out at once when the last activity stops; androidx's owner waits a
                // short delay first and also tracks resume and pause.
                if (--started == 0) {
                    dispatch(Lifecycle.State.CREATED, Lifecycle.Event.ON_STOP);
                }
            }
            @Override public void onActivityCreated(@NonNull Activity activity, Bundle state) { }
            @Override public void onActivityResumed(@NonNull Activity activity) { }
            @Override public void onActivityPaused(@NonNull Activity activity) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) { }
            @Override public void onActivityDestroyed(@NonNull Activity activity) { }
        });
    }

    private void dispatch(Lifecycle.State newState, Lifecycle.Event event) {
        state = newState;
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(this, event);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
