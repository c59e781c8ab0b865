/*
 * Object pool contract: acquire hands out an instance, release takes one back, and releaseAll
 * takes back a batch of leading array elements.
 */
package app.solver.pool;

public interface Pool<T> {

    T acquire(); // 请求对象库存实例

    boolean release(T instance); // 释放对象库存实例

    void releaseAll(T[] instances, int offset); // 释放对象批量实例
}
