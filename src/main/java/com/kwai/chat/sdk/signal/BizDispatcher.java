package com.kwai.chat.sdk.signal;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance of T per sub-business, made on first use by {@link #create}. The main business is the
 * empty sub-biz name (null is read as the main business).
 */
public abstract class BizDispatcher<T> implements Iterable<T> {
    public static final String MAIN = "";

    private final ConcurrentHashMap<String, T> instances = new ConcurrentHashMap<>();

    public abstract T create(String subBiz);

    public T get(String subBiz) {
        String key = getStringOrMain(subBiz);
        T instance = instances.get(key);
        if (instance == null) {
            synchronized (instances) {
                instance = instances.get(key);
                if (instance == null) {
                    instance = create(key);
                    instances.put(key, instance);
                }
            }
        }
        return instance;
    }

    public int size() {
        return instances.size();
    }

    @Override
    public Iterator<T> iterator() {
        return instances.values().iterator();
    }

    public static String getStringOrMain(String subBiz) {
        return subBiz == null ? MAIN : subBiz;
    }

    public static boolean isMainBiz(String subBiz) {
        return TextUtils.isEmpty(subBiz);
    }

    public static boolean notMainBiz(String subBiz) {
        return !isMainBiz(subBiz);
    }
}
