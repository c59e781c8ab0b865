package com.kwai.video.wayne.player.util;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the Wayne video player engine's cache-key helper (not served by a registry): the key
 * under which the media cache keeps a url's data is the MD5 of its host and path (the query, which
 * holds per-request signatures, is left out unless keepQuery).
 */
public final class CacheKeyUtil {

    private CacheKeyUtil() {
    }

    public static String getCacheKey(String url, boolean keepQuery) {
        String source = url;
        if (!keepQuery && url != null) {
            Uri uri = Uri.parse(url);
            if (uri.getHost() != null) {
                source = uri.getHost() + uri.getPath();
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(String.valueOf(source).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
