package com.velbeno.image.network;

import app.imagenetwork.CookieStore;

import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Settings of the image HTTP client; a timeout of 0 or less keeps the builder's own.
 */
public class ImageHttpConfig {
    public final OkHttpClient.Builder clientBuilder;
    public final Set<CookieStore> cookieStores;
    public int connectTimeoutMs;
    public int readTimeoutMs;
    public int writeTimeoutMs;

    public ImageHttpConfig(OkHttpClient.Builder clientBuilder, Set<CookieStore> cookieStores) {
        this.clientBuilder = clientBuilder;
        this.cookieStores = cookieStores;
    }
}
