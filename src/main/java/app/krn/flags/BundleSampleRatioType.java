/*
 * Gson TypeToken subclass that records List<? extends BundleSampleRatio> for
 * BundleSampleRatioProvider's config lookup.
 */
package app.krn.flags;

import java.util.List;

import media.BundleSampleRatio;

public final class BundleSampleRatioType extends com.google.gson.reflect.TypeToken<List<? extends BundleSampleRatio>> {
}
