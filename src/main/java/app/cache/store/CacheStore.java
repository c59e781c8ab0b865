package app.cache.store;

import java.lang.reflect.Type;

/**
 * Common contract of the memory and disk stores; expiry is relative on put and checked on read.
 */
public interface CacheStore<V> {
    /*
     * 对键值对进行存储。
     *
     * @param key
     * @param value
     * @param type
     */
    void put(String key, V value, Type type);

    /*
     * 对键值对进行存储，并指定过期时间。
     *
     * @param key
     * @param value
     * @param type
     * @param expireMillis
     */
    void putWithExpiry(String key, V value, Type type, long expireMillis);

    /*
     * 根据key获取Value
     *
     * @param key
     * @param type
     */
    V get(String key, Type type);

    /*
     * 根据key判断缓存中是否存储对应的值
     *
     * @param key
     */
    boolean contains(String key);

    /*
     * 根据key删除缓存中存储的值
     */
    void remove(String key);

    /*
     * 获取缓存的总容量
     * 内存容量是LurCache中所有entry的size总和，在CacheEntry默认为1
     * 硬盘容量是DiskLruCache获取到的size大小，单位为byte
     */
    long size();

    /*
     * 删除所有缓存
     */
    void clear();
}
