/*
 * Builds one Cookie header from any existing header plus cookies drawn from the stores for the
 * request's host, then sends the request on.
 */
package com.velbeno.image.network;

import app.imagenetwork.CookieListFunction;
import app.imagenetwork.CookieNamePredicate;
import app.imagenetwork.CookieStore;

import com.google.common.collect.FluentIterable;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Adds the cookies that the stores hold for the request's host to its Cookie header.
 */
public class CookieAppendInterceptor implements Interceptor {
    private final Set<CookieStore> cookieStores;

    public CookieAppendInterceptor(Set<CookieStore> cookieStores) {
        this.cookieStores = cookieStores;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String host = request.url().host();
        StringBuilder cookies = new StringBuilder();
        String existing = request.header("Cookie");
        if (existing != null) {
            cookies.append(existing);
        }
        // Stores that pass a predicate built from the host are each turned, by a function built
        // from the host, into a list of cookies, which is read below as List<Cookie>.
        for (Object list : FluentIterable.from(cookieStores)
                .filter(new CookieNamePredicate(host)).transform(new CookieListFunction(host))) {
            for (Cookie cookie : (List<Cookie>) list) {
                // The separator goes only between entries: an existing "a=1" plus a stored b=2
                // gives "a=1; b=2", and a lone c=3 gives "c=3".
                if (cookies.length() > 0) {
                    cookies.append("; ");
                }
                cookies.append(cookie.name()).append('=').append(cookie.value());
            }
        }
        // With nothing to send, the request goes on unchanged instead of carrying an empty Cookie
        // header.
        if (cookies.length() == 0) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Cookie", cookies.toString()).build());
    }
}
