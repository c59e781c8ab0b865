/*
 * A single check that receives an object with its JSON text and reports failure by throwing
 * IllegalArgumentException.
 */
package com.kuaishou.eve.packageinfo;

public interface Validator<T> {
    void validate(T data, String json) throws IllegalArgumentException;
}
