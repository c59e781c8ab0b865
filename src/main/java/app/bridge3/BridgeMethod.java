package app.bridge3;

import bridge.context.BridgeContext;

import com.kwai.yoda.bridge.YodaException;

import java.lang.reflect.InvocationTargetException;

/**
 * A bridge method that is invoked with a bridge context, the raw params string and a callback.
 */
public interface BridgeMethod<T> {
    /**
     * Implementations either finish through the callback or throw; reflection failures from the
     * target method surface as the declared checked exceptions.
     */
    void invoke(BridgeContext bridgeContext, String paramsStr, BridgeCallback<T> callback) throws YodaException, IllegalAccessException, InvocationTargetException;
}
