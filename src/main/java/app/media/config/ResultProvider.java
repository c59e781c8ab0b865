/*
 * Single getter returning a String paired with an Exception.
 */
package app.media.config;

import kotlin.Pair;

public interface ResultProvider {

    Pair<String, Exception> getResult();
}
