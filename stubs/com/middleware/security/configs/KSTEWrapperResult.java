package com.middleware.security.configs;

/** Stand-in for the security SDK's encryption result (the SDK is not served by any registry). */
public class KSTEWrapperResult {
}
