package app.krn.flags;

import java.util.List;

import media.BundleSampleRatio;

/**
 * getType() on an instance supplies the target type when "kdsBundleSampleRatio" is read.
 */
public final class BundleSampleRatioType extends bf.a_2<List<? extends BundleSampleRatio>> {
}
