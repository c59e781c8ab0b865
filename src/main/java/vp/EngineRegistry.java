package vp;

import app.react.pool.ReactInstancePool;

import com.kuaishou.krn.instance.JsFramework;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import krn.KrnReactInstance;

/** The KRN engine's instance pools, one per JS framework. */
public class EngineRegistry {
    /** Core instances kept ready, and unused instances kept before recycling, per pool. */
    public static final int MAX_READY_COUNT = 1;
    public static final int MAX_UNUSED_DIRTY_COUNT = 2;

    public final Map<JsFramework, ReactInstancePool> poolsByFramework = new ConcurrentHashMap<>();

    public synchronized ReactInstancePool getPool(JsFramework framework) {
        ReactInstancePool pool = poolsByFramework.get(framework);
        if (pool == null) {
            pool = new ReactInstancePool(MAX_READY_COUNT, MAX_UNUSED_DIRTY_COUNT, framework);
            poolsByFramework.put(framework, pool);
        }
        return pool;
    }

    public List<KrnReactInstance> getInstances(JsFramework framework) {
        ReactInstancePool pool = poolsByFramework.get(framework);
        return pool != null ? pool.getInstances() : Collections.emptyList();
    }

    /** Recycles the framework's inactive and surplus unused instances. */
    public void cleanFramework(JsFramework framework, String reason) {
        ReactInstancePool pool = poolsByFramework.get(framework);
        if (pool != null) {
            pool.logInfo(reason);
            pool.recycleInstances(false);
        }
    }

    /** Drops from the pool the instance whose manager has this hash code (its catalyst is gone). */
    public void removePoolInstance(ReactInstancePool pool, int managerHashCode) {
        synchronized (pool) {
            for (KrnReactInstance instance : pool.getInstances()) {
                if (instance.reactInstanceManager != null && instance.reactInstanceManager.hashCode() == managerHashCode) {
                    pool.getInstances().remove(instance);
                }
            }
        }
    }
}
