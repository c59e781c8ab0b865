package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands in for the shared resource allocator of Kwai's React Native fork (react-android has none): module
 * threads are shared by the engine instances of one group, counted per group id; releasing one takes the
 * group's lock until the caller has finished with the thread.
 */
public final class SharedResourceAllocator {
    private static final SharedResourceAllocator INSTANCE = new SharedResourceAllocator();

    private final Map<Integer, Integer> moduleThreadCounts = new HashMap<>();
    private final Map<Integer, ReentrantLock> moduleThreadLocks = new HashMap<>();

    public static SharedResourceAllocator getInstance() {
        return INSTANCE;
    }

    /** One more user of the group's module thread; gives the new count. */
    public synchronized int refModuleThread(int groupId) {
        int count = getModuleThreadSharedCount(groupId) + 1;
        moduleThreadCounts.put(groupId, count);
        return count;
    }

    public synchronized int getModuleThreadSharedCount(int groupId) {
        Integer count = moduleThreadCounts.get(groupId);
        return count == null ? 0 : count;
    }

    /** Locks the group and drops one user of its module thread; gives the users left. */
    public int lockAndUnrefModuleThread(int groupId) {
        lockOf(groupId).lock();
        synchronized (this) {
            int count = Math.max(0, getModuleThreadSharedCount(groupId) - 1);
            if (count == 0) {
                moduleThreadCounts.remove(groupId);
            } else {
                moduleThreadCounts.put(groupId, count);
            }
            return count;
        }
    }

    public void unlockReleasedModuleThread(int groupId) {
        ReentrantLock lock = lockOf(groupId);
        if (lock.isHeldByCurrentThread()) {
            lock.unlock();
        }
    }

    private synchronized ReentrantLock lockOf(int groupId) {
        ReentrantLock lock = moduleThreadLocks.get(groupId);
        if (lock == null) {
            lock = new ReentrantLock();
            moduleThreadLocks.put(groupId, lock);
        }
        return lock;
    }
}
