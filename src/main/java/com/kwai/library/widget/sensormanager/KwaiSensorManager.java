/*
 * Delivers gravity-sensor readings to callbacks grouped by the Android Lifecycle they belong to.
 * activeListeners holds each lifecycle's callback list under lifecycleKey. lifecycleObserver
 * copies a lifecycle's list into pendingListeners on ON_START and drops it on ON_STOP, so
 * dispatchTask only reaches started lifecycles. The first start that leaves pending callbacks
 * registers sensorEventListener for TYPE_GRAVITY and starts a 20 ms Rx interval wired to
 * sensorPoller, which wraps dispatchTask. When the last pending list is removed on stop, the
 * stream is disposed and the sensor unregistered.
 */
package com.kwai.library.widget.sensormanager;

import io.reactivex.Observable;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import callback.SensorCallback;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import sensor.events.ActionConsumer;
import sensor.events.FlagPredicate;
import sensor.events.SensorCollector;
import sensor.events.TaskHolder;

import app.misc2.ResourceUtils;

public class KwaiSensorManager {
    public volatile static KwaiSensorManager instance;
    /**
     * Callback lists per lifecycleKey, kept across start and stop cycles and removed only on
     * ON_DESTROY, where the list is also cleared.
     */
    public final Map<String, List<WeakReference<SensorCallback>>> activeListeners = new HashMap<>();
    /**
     * Keys of started lifecycles; values are the same list objects as in activeListeners, not
     * copies, so a change to one shows in the other.
     */
    public final Map<String, List<WeakReference<SensorCallback>>> pendingListeners = new HashMap<>();

    /**
     * True while sensorEventListener is registered with sensorManager; it keeps a second started
     * lifecycle from registering the sensor again.
     */
    public boolean sensorRegistered = false;

    public final Runnable dispatchTask = new Runnable() {
        @Override
        public void run() {
            // Walks pendingListeners, so only callbacks of started lifecycles are called; cleared
            // references and null entries are skipped without removal.
            for (Map.Entry<String, List<WeakReference<SensorCallback>>> entry : pendingListeners.entrySet()) {
                List<WeakReference<SensorCallback>> list = entry.getValue();
                if (isEmptyList(list)) {
                    continue;
                }
                Iterator<WeakReference<SensorCallback>> iterator = list.iterator();
                SensorCallback listener;
                while (iterator.hasNext()) {
                    WeakReference<SensorCallback> reference = iterator.next();
                    if (reference == null) {
                        continue;
                    }
                    listener = reference.get();
                    if (listener != null) {
                        // Every callback gets the same latest value held by sensorEventListener,
                        // not a reading of its own.
                        listener.onGravityChanged(sensorEventListener.gravity);
                    }
                }
            }
        }
    };

    public boolean isEmptyList(List<WeakReference<SensorCallback>> listeners) {
        return listeners == null || listeners.isEmpty();
    }

    public final SensorManager sensorManager;

    public LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            Lifecycle lifecycle = source.getLifecycle();
            String lifecycleKey = lifecycleKey(lifecycle);
            switch (event) {
                case ON_START:
                    // A lifecycle known to activeListeners is put back into pendingListeners; a
                    // key found only in pendingListeners is dropped instead.
                    if (activeListeners.containsKey(lifecycleKey)) {
                        implSwitchToForeground(lifecycle);
                    } else if (pendingListeners.containsKey(lifecycleKey)) {
                        removeListeners(lifecycle);
                    }
                    // The sensor and stream are set up only once, by the first start that leaves
                    // pending callbacks; later starts just add their list.
                    if (!sensorRegistered && !pendingListeners.isEmpty()) {
                        sensorRegistered = true;
                        Sensor gravity = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
                        sensorManager.registerListener(sensorEventListener, gravity, SensorManager.SENSOR_DELAY_UI);
                        io.reactivex.disposables.Disposable subscription = sensorPoller.subscription;
                        // A live subscription is kept as it is, so a second interval is never
                        // started while one runs.
                        if (subscription != null && !subscription.isDisposed()) {
                            break;
                        }
                        // enabled is cleared before subscribing and set again on stop;
                        // FlagPredicate and ActionConsumer both receive sensorPoller.
                        sensorPoller.enabled = false;
                        // Dispatch the latest values every 20 ms on the main thread
                        sensorPoller.subscription = Observable.interval(20L, TimeUnit.MILLISECONDS)
                                .filter(new FlagPredicate(sensorPoller))
                                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .retry()
                                .subscribe(new ActionConsumer(sensorPoller));
                    }
                    break;
                case ON_STOP:
                    removeListeners(lifecycle);
                    // Only the last stopped lifecycle tears down the stream and sensor; with two
                    // started lifecycles, stopping one keeps dispatch running for the other.
                    if (pendingListeners.isEmpty()) {
                        sensorPoller.enabled = true;
                        io.reactivex.disposables.Disposable disposable = sensorPoller.subscription;
                        if (disposable != null && !disposable.isDisposed()) {
                            sensorPoller.subscription.dispose();
                            sensorPoller.subscription = null;
                        }
                        sensorManager.unregisterListener(sensorEventListener);
                        sensorRegistered = false;
                    }
                    break;
                case ON_DESTROY:
                    // Removing the observer first stops further events for this lifecycle before
                    // its lists are dropped.
                    lifecycle.removeObserver(this);
                    removeListeners(lifecycle);
                    removeAllListeners(lifecycle);
                    break;
                default:
                    break;
            }
        }
    };

    private void implSwitchToForeground(@NonNull Lifecycle lifecycle) {
        String lifecycleKey = lifecycleKey(lifecycle);
        // An empty or missing active list leaves pendingListeners unchanged, so that lifecycle
        // does not count toward sensor registration.
        if (!isEmptyList(activeListeners.get(lifecycleKey))) {
            pendingListeners.put(lifecycleKey, activeListeners.get(lifecycleKey));
        }
    }

    private void removeAllListeners(@NonNull Lifecycle lifecycle) {
        String lifecycleKey = lifecycleKey(lifecycle);
        List<WeakReference<SensorCallback>> listeners = activeListeners.get(lifecycleKey);
        if (listeners != null) {
            listeners.clear();
        }
        activeListeners.remove(lifecycleKey);
    }

    public void removeListeners(@NonNull Lifecycle lifecycle) {
        String lifecycleKey = lifecycleKey(lifecycle);
        pendingListeners.remove(lifecycleKey);
    }


    public static String lifecycleKey(@NonNull Lifecycle lifecycle) {
        // Keys are per instance, for example a LifecycleRegistry with hash 42 maps to its
        // canonical name plus ":42"; for an anonymous class getCanonicalName returns null, giving
        // "null:42".
        return lifecycle.getClass().getCanonicalName() + ":" + lifecycle.hashCode();
    }

    public final TaskHolder sensorPoller;
    public final SensorCollector sensorEventListener;

    public KwaiSensorManager() {
        // Field initializers, including dispatchTask and lifecycleObserver, run before this body,
        // so TaskHolder receives a non-null task.
        this.sensorManager = (SensorManager) ResourceUtils.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        this.sensorPoller = new TaskHolder(dispatchTask);
        this.sensorEventListener = new SensorCollector();
    }


}
