/*
 * Gson TypeToken subclass capturing WhiteScreenConfig for WhiteScreenConfigProvider's lookup.
 */
package app.krn.flags;

import whitescreen.WhiteScreenConfig;

public final class WhiteScreenConfigType extends com.google.gson.reflect.TypeToken<WhiteScreenConfig> {
}
