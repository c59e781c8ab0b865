/*
 * String constants for KxbException's error type; the private constructor keeps the class from
 * being instantiated. Each value equals its constant's name, so a logged code reads back directly.
 */
package com.kwai.kxb.update.log;

/** The kinds of failure a KxbException carries (its errorType). */
public final class KxbExceptionCode {
    /**
     * KxbException's defaults bridge uses this same text when the error type is left unset.
     */
    public static final String UNKNOWN = "UNKNOWN";
    public static final String UPDATE_API_ERROR = "UPDATE_API_ERROR";
    public static final String RESPONSE_ERROR = "RESPONSE_ERROR";
    public static final String DOWNLOAD_ERROR = "DOWNLOAD_ERROR";
    public static final String PRESET_DOWNLOAD_ERROR = "PRESET_DOWNLOAD_ERROR";
    public static final String MIN_BUNDLE_VERSION_CHECK_ERROR = "MIN_BUNDLE_VERSION_CHECK_ERROR";
    public static final String FORBIDDEN_ENTER_PAGE_REQUEST_ERROR = "FORBIDDEN_ENTER_PAGE_REQUEST_ERROR";
    public static final String DUMMY_FALLBACK_LOCAL_BUNDLE_ERROR = "DUMMY_FALLBACK_LOCAL_BUNDLE_ERROR";

    private KxbExceptionCode() {
    }
}
