/*
 * Consumer in the PrefetchTask chain that sets mLocalRequestSource to 1 on each HomeFeedResponse
 * passing through, using one shared instance.
 */
package com.kwai.component.homepage_interface.pagelist.prefetch;

import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import io.reactivex.functions.Consumer;

public final class RequestSourceMarker implements Consumer {
    public static final RequestSourceMarker INSTANCE = new RequestSourceMarker();

    @Override
    public final void accept(Object obj) {
        ((HomeFeedResponse) obj).mLocalRequestSource = 1;
    }
}
