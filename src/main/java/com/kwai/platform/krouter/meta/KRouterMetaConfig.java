package com.kwai.platform.krouter.meta;

/**
 * The route table that the router's annotation processor writes from the routes declared in the
 * app. No route in this app is declared that way, so init registers none; routes come through
 * UriRouter.registerRoute and registerPatternRoute.
 */
public final class KRouterMetaConfig {
    private KRouterMetaConfig() {
    }

    public static void init() {
    }
}
