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
    BIOLOGY_SERVER
}
