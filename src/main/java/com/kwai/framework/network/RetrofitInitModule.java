package com.kwai.framework.network;

import com.kwai.framework.init.FrameworkInitModule;

/**
 * Start-up module of the network layer, which the modules that call the server wait for. The
 * Retrofit setup itself (com.velbeno.retrofit.RetrofitFactory) is built on first use.
 */
public class RetrofitInitModule extends FrameworkInitModule {
}
