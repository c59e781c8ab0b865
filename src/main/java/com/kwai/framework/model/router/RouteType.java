package com.kwai.framework.model.router;

import router.RouteKind;

/** The server routes an API interface can be built for; each route's client is configured by its RetrofitConfig. */
public enum RouteType implements RouteKind, routing.RouteKind {
    API,
    HTTPS,
    UPLOAD,
    LIVE,
    AD,
    PUSH,
    ZT,
    KINSIGHT,
    KWAIPAY_SDK,
    BIOLOGY_SERVER;

    /** The route's name in the host configuration. */
    public final String mName = name().toLowerCase(java.util.Locale.US);

    /** The route with this name in the host configuration, or null when there is none. */
    public static RouteType nameOf(String name) {
        for (RouteType type : values()) {
            if (type.mName.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
