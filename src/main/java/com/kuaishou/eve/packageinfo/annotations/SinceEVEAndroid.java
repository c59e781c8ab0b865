/*
 * Tags a field or method with a string value that is retained at runtime so reflection can read
 * it; Keep stops shrinkers from removing it.
 */
package com.kuaishou.eve.packageinfo.annotations;

import androidx.annotation.Keep;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Keep
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SinceEVEAndroid {
    String value();
}
