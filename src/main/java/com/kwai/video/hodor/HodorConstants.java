/*
 * Declares HodorRetryType, an empty marker annotation kept only in source.
 */
package com.kwai.video.hodor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface HodorConstants {
    @Retention(RetentionPolicy.SOURCE)
    @interface HodorRetryType {
    }
}
