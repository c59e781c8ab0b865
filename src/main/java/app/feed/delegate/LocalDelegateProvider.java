/*
 * Gives access to LocalDelegate instances selected by LocalDelegateType: an availability check,
 * the delegate itself and a deprecated callback check.
 */
package app.feed.delegate;

import com.kwai.feature.api.social.nearby.LocalDelegateType;

import delegate.LocalDelegate;

import callback.DelegateCallback;

import plugin.Plugin;

public interface LocalDelegateProvider extends Plugin {
    @Deprecated
    boolean checkDelegateCallback(DelegateCallback<LocalDelegate> delegateCallback, LocalDelegateType localDelegateType);

    LocalDelegate getDelegate(LocalDelegateType localDelegateType);

    boolean isAvailable(LocalDelegateType localDelegateType);
}
