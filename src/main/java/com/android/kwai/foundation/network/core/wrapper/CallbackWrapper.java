/*
 * Pairs a callback of any type with the ThreadType it should be delivered on; both fields are
 * public and mutable, so the getters return whatever was last assigned.
 */
package com.android.kwai.foundation.network.core.wrapper;

import com.android.kwai.foundation.network.ThreadType;

/**
 * @brief 将用户实现的Callback进行包装，增加标识目标线程的字段
 *
 * @param <T>
 */
public class CallbackWrapper<T> {

    public T mCallback;
    public ThreadType mThreadType;

    public T getCallback() {
        return mCallback;
    }

    public ThreadType getThreadType() {
        return mThreadType;
    }

    public CallbackWrapper(T callback, ThreadType threadType) {
        mCallback = callback;
        mThreadType = threadType;
    }
}
