package com.kwai.framework.init;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import leakfixer.ActivityLifecycleCallbacksAdapter;
import misc.SharedHolder;

/**
 * Runs the app's start-up modules: each after the modules it depends on (a dependency on a class
 * that is not in the list is skipped), lower stage and then lower priority first among the ready
 * ones. Async modules run on a worker thread. Once all have been started, afterInit runs on each
 * and initCompleted emits; onLaunchFinish follows LaunchEvents, onActivityDestroy the activities.
 */
public final class FrameworkInit {
    private static final BehaviorSubject<Boolean> INIT_COMPLETED = BehaviorSubject.createDefault(Boolean.FALSE);

    private FrameworkInit() {
    }

    /** Emits once, when the start-up modules have all been started, then completes. */
    public static Observable<Boolean> initCompleted() {
        return INIT_COMPLETED.filter(completed -> completed).take(1);
    }

    /** Runs the modules; returns them in the order they were started. */
    public static List<InitModule> init(Application application, Collection<? extends InitModule> modules) {
        List<InitModule> ordered = order(modules);
        for (InitModule module : ordered) {
            if (!module.isEnabled()) {
                continue;
            }
            if (module.isAsync()) {
                InitScheduler.schedule(module::onApplicationCreate, module.getClass().getSimpleName(), true, false);
            } else {
                module.onApplicationCreate();
            }
        }
        for (InitModule module : ordered) {
            module.afterInit();
        }
        INIT_COMPLETED.onNext(Boolean.TRUE);
        LaunchEvents.launchFinished().subscribe(finished -> {
            for (InitModule module : ordered) {
                module.onLaunchFinish(SharedHolder.INSTANCE);
            }
        });
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new ActivityDestroyCallbacks(ordered));
        }
        return ordered;
    }

    /** The start order; throws IllegalStateException when modules wait for each other in a cycle. */
    public static List<InitModule> order(Collection<? extends InitModule> modules) {
        List<InitModule> waiting = new ArrayList<>(modules);
        waiting.sort(Comparator.comparingInt(InitModule::getStage).thenComparingInt(InitModule::getPriority));
        Set<Class<?>> present = new HashSet<>();
        for (InitModule module : waiting) {
            present.add(module.getClass());
        }
        Set<Class<?>> started = new HashSet<>();
        List<InitModule> ordered = new ArrayList<>();
        while (!waiting.isEmpty()) {
            boolean progressed = false;
            for (Iterator<InitModule> it = waiting.iterator(); it.hasNext(); ) {
                InitModule module = it.next();
                if (ready(module, present, started)) {
                    it.remove();
                    ordered.add(module);
                    started.add(module.getClass());
                    progressed = true;
                    break;
                }
            }
            if (!progressed) {
                throw new IllegalStateException("init modules depend on each other: " + waiting);
            }
        }
        return ordered;
    }

    private static boolean ready(InitModule module, Set<Class<?>> present, Set<Class<?>> started) {
        for (Class<? extends InitModule> dependency : module.allDependencies()) {
            if (present.contains(dependency) && !started.contains(dependency)) {
                return false;
            }
        }
        return true;
    }

    private static final class ActivityDestroyCallbacks extends ActivityLifecycleCallbacksAdapter {
        private final List<InitModule> modules;

        ActivityDestroyCallbacks(List<InitModule> modules) {
            this.modules = modules;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (InitModule module : modules) {
                module.onActivityDestroy(activity);
            }
        }
    }
}
