package app.task.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import startup.InitModule;

public class TaskGraphCheckTest {
    static class Node extends InitModule {
        final List<InitModule> deps = new ArrayList<>();

        @Override
        public List<InitModule> dependencies() {
            return deps;
        }
    }

    static final class A extends Node {
    }

    static final class B extends Node {
    }

    static final class C extends Node {
    }

    /** Wires the graph the way the init framework does: pending counts and dependents. */
    private static List<InitModule> graph(Node... nodes) {
        for (Node node : nodes) {
            node.pendingCount.set(node.deps.size());
            for (InitModule dep : node.deps) {
                dep.dependents.add(node);
            }
        }
        return Arrays.asList(nodes);
    }

    private static String failure(TaskValidator validator, List<InitModule> tasks) {
        try {
            validator.validate(tasks);
        } catch (RuntimeException e) {
            return e.getMessage();
        }
        return null;
    }

    @Test
    public void anAcyclicGraphPassesEveryStructuralCheck() {
        A a = new A();
        B b = new B();
        C c = new C();
        b.deps.add(a);
        c.deps.add(a);
        c.deps.add(b);
        List<InitModule> tasks = graph(a, b, c);
        new DuplicateInstanceChecker().validate(tasks);
        new MissingDependencyChecker().validate(tasks);
        new CycleChecker().validate(tasks);
        assertEquals(2, c.pendingCount.get());
    }

    @Test
    public void aCycleIsReportedWithTheTasksThatNeverGetReady() {
        A a = new A();
        B b = new B();
        C c = new C();
        a.deps.add(b);
        b.deps.add(a);
        c.deps.add(b);
        String message = failure(new CycleChecker(), graph(a, b, c));
        assertTrue(message.startsWith("fatal: exists a cycle dependency in the graph"));
    }

    @Test
    public void twoTasksOfOneClassOrAnUnlistedDependencyAreRefused() {
        A a1 = new A();
        A a2 = new A();
        assertTrue(failure(new DuplicateInstanceChecker(), graph(a1, a2)).contains("multiple instance on the same class: [A, A]"));

        A a = new A();
        B b = new B();
        b.deps.add(a);
        assertEquals("fatal: exists missed instance on the B#dependencies(): A",
                failure(new MissingDependencyChecker(), graph(b)));
    }

    @Test
    public void theCrashHandlerPassesTheCrashOnToThePreviousHandler() {
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> seen = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen.add(e));
        try {
            new CrashHandlerInstaller().validate(graph(new A()));
            RuntimeException crash = new RuntimeException("boom");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(List.of(crash), seen);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }
}
