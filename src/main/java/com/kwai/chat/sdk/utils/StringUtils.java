package com.kwai.chat.sdk.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/** String checks of the IM SDK. */
public final class StringUtils {
    private static final Pattern DOMAIN = Pattern.compile(
            "^(?=.{1,253}$)([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,63}$");

    private StringUtils() {
    }

    /**
     * Whether the host is a domain name (labels of letters, digits and hyphens, a letter top
     * level); with allowPort a ":port" suffix of 1 to 65535 is accepted too.
     */
    public static boolean validDomain(String host, boolean allowPort) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String name = host;
        int colon = host.lastIndexOf(':');
        if (colon >= 0) {
            if (!allowPort) {
                return false;
            }
            try {
                int port = Integer.parseInt(host.substring(colon + 1));
                if (port < 1 || port > 65535) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
            name = host.substring(0, colon);
        }
        return DOMAIN.matcher(name).matches();
    }
}
