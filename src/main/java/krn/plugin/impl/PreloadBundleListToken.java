/*
 * Captures the generic map type from scene ids to preload bundle lists for config parsing.
 */
package krn.plugin.impl;

import app.bundle.PreloadBundle;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class PreloadBundleListToken extends TypeToken<Map<String, ? extends List<? extends PreloadBundle>>> {}
