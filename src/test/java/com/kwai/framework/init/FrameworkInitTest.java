package com.kwai.framework.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import misc.SharedHolder;

@RunWith(RobolectricTestRunner.class)
public class FrameworkInitTest {
    static final List<String> log = new ArrayList<>();

    static class Network extends BaseInitModule {
        @Override
        public int getPriority() {
            return 50;
        }

        @Override
        public void onInit() {
            log.add("network");
        }

        @Override
        public void afterInit() {
            log.add("after network");
        }
    }

    static class Home extends BaseInitModule {
        @Override
        public List<Class<? extends InitModule>> getDependencies() {
            return Collections.singletonList(CoreInitModule.class);
        }

        @Override
        public void init() {
            log.add("home");
        }
    }

    static class Logger extends InitModule {
        @Override
        public int getInitPriority() {
            return 1;
        }

        @Override
        public List<Class<? extends InitModule>> dependencies() {
            return Collections.singletonList(Missing.class);
        }

        @Override
        public void execute() {
            log.add("logger");
        }
    }

    static class Missing extends InitModule {
    }

    static class Feed extends TTIInitModule {
        @Override
        public void execute(SharedHolder holder) {
            log.add("feed after launch");
        }

        @Override
        public void onActivityDestroy(Activity activity) {
            log.add("feed destroy");
        }
    }

    @Test
    public void modulesRunAfterTheirDependenciesThenAfterInitThenAtLaunchFinish() {
        log.clear();
        CoreInitModule core = new CoreInitModule();
        core.dependsOn(Network.class);
        List<Boolean> completed = new ArrayList<>();
        FrameworkInit.initCompleted().subscribe(completed::add);

        Application app = RuntimeEnvironment.getApplication();
        FrameworkInit.init(app, Arrays.asList(new Home(), new Feed(), core, new Network(), new Logger()));

        // Logger waits for nothing present (Missing is not in the list) and has the lowest priority.
        // (the launch may have finished in an earlier test: then the TTI work follows at once)
        assertEquals(Arrays.asList("logger", "network", "home", "after network"), log.subList(0, 4));
        assertEquals(Collections.singletonList(true), completed);

        LaunchEvents.finishLaunch();
        ShadowLooper.idleMainLooper();
        assertTrue(log.contains("feed after launch"));

        Robolectric.buildActivity(Activity.class).create().destroy();
        assertTrue(log.contains("feed destroy"));
    }

    @Test
    public void modulesWaitingForEachOtherAreRefused() {
        InitModule a = new Network().dependsOn(Home.class);
        try {
            FrameworkInit.order(Arrays.asList(a, new Home().dependsOn(Network.class)));
            fail();
        } catch (IllegalStateException expected) {
            // a cycle has no start
        }
    }

    @Test
    public void scheduledWorkRunsOnTheSchedulerOfInitManager() throws Exception {
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        InitScheduler.schedule(() -> ran.add("idle"), "idle", false, true);
        assertTrue(InitScheduler.pendingTasks.size() > 0);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("idle"), ran);
        assertTrue(InitScheduler.pendingTasks.isEmpty());
    }
}
