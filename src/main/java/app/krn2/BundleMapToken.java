package app.krn2;

import com.google.gson.reflect.TypeToken;

import bundle.KrnBundle;

import java.util.List;
import java.util.Map;

/**
 * Subclass that captures the generic type map of String to KrnBundle lists for TypeToken.
 */
public final class BundleMapToken extends TypeToken<Map<String, ? extends List<? extends KrnBundle>>> {
}
