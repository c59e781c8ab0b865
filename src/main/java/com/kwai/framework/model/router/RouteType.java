package com.kwai.framework.model.router;

import routing.RouteKind;

/** The app's server routes. */
public enum RouteType implements RouteKind {
    BIOLOGY_SERVER
}
