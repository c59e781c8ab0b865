/*
 * Times one wrapped interceptor and reports how long it took to the call's timing listener. The
 * clock runs across the whole interceptor.intercept call. So when the wrapped interceptor proceeds
 * down the chain, the figure also covers every later interceptor and the network exchange.
 */
package com.velbeno.retrofit.timing;

import timing.TimingInfo;
import timing.TimingListener;

import java.io.IOException;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wrapper class for Interceptors to log their processing time
 * 记录拦截器执行时间的封装类
 */
public class LoggedInterceptorWrapper implements Interceptor {

    public final Interceptor interceptor;

    /**
     * Passed unchanged into each TimingInfo so reports from several wrappers on one chain can be
     * told apart.
     */
    public final int index;

    @Override
    public Response intercept(Chain chain) throws IOException {
        //拦截器执行耗时
        long start = System.currentTimeMillis();
        // If this throws, the exception propagates before any timing is reported, so failed calls
        // produce no entry.
        Response response = interceptor.intercept(chain);
        long end = System.currentTimeMillis();
        // The lookup result is type-checked, so calls whose event listener is not a TimingListener
        // are silently not reported.
        EventListener listener = TimingListener.of(chain.call());
        if (listener instanceof TimingListener) {
            String name = interceptor.getClass().getSimpleName();
            ((TimingListener) listener).onInterceptorTiming(chain.call(), new TimingInfo(name, index, end - start));
        }
        return response;
    }

    public LoggedInterceptorWrapper(Interceptor interceptor, int index) {
        this.interceptor = interceptor;
        this.index = index;
    }
}
