package com.kwai.platform.krouter.handler;

import router.RouteCallback;
import router3.RouteRequest;

/** A handler the URI router picks by the path it is registered for; it opens the page of the request. */
public abstract class AnnotationUriHandler {

    public abstract void handleRequest(RouteRequest request, RouteCallback callback);
}
