package app.krn2;

import bf.a_2;

import bundle.KrnBundle;

import java.util.List;
import java.util.Map;

/**
 * Subclass that captures the generic type map of String to KrnBundle lists for a_2.
 */
public final class BundleMapToken extends a_2<Map<String, ? extends List<? extends KrnBundle>>> {
}
