package com.kwai.feature.api.corona.api.fast;

import network.BaseParamsInterceptor;

/**
 * The parameters interceptor of the corona channel's client: the app's common parameters.
 */
public class CoronaParamsNetInterceptors extends BaseParamsInterceptor {
}
