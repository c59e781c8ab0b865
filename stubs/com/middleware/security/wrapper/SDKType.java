package com.middleware.security.wrapper;

/** Stand-in for the security SDK's int-def annotation naming the SDK kind (the SDK is not served by any registry). */
public @interface SDKType {
}
