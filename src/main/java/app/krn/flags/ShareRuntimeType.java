/*
 * Gson TypeToken subclass capturing List<? extends ShareRuntimeConfig> for ShareRuntimeProvider.
 */
package app.krn.flags;

import java.util.List;

public final class ShareRuntimeType extends com.google.gson.reflect.TypeToken<List<? extends ShareRuntimeConfig>> {
}
