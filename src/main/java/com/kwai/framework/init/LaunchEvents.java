package com.kwai.framework.init;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Launch milestones. The launch counts as finished once the first page has drawn its first frame
 * (see feature.LaunchFeatureConfig) or when finishLaunch is called for another reason.
 */
public final class LaunchEvents {

    private static final BehaviorSubject<Boolean> LAUNCH_FINISHED = BehaviorSubject.createDefault(Boolean.FALSE);

    private LaunchEvents() {
    }

    /**
     * Emits once, when the launch finishes, then completes. Subscribing after the launch finished
     * emits at once.
     */
    public static Observable<Boolean> launchFinished() {
        return LAUNCH_FINISHED.filter(finished -> finished).take(1);
    }

    public static boolean isLaunchFinished() {
        return Boolean.TRUE.equals(LAUNCH_FINISHED.getValue());
    }

    /** Marks the launch finished; later calls do nothing. */
    public static synchronized void finishLaunch() {
        if (!isLaunchFinished()) {
            LAUNCH_FINISHED.onNext(Boolean.TRUE);
        }
    }
}
