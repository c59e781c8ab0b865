/*
 * Joins MutableFuture's subscribe and await contract with BaseFuture, adding no methods of its
 * own.
 */
package app.future;

import base.BaseFuture;

public interface FutureCallback<E> extends MutableFuture<E>, BaseFuture {}
