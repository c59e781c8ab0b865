package com.android.kwai.foundation.network.core.annotation;

import com.android.kwai.foundation.network.ThreadType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the callback parameter of an RPC service method with the thread it is called on. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface CallThreadType {
    ThreadType value();
}
