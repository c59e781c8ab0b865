package app.config;

import com.google.gson.reflect.TypeToken;
import com.kwai.kxb.PlatformType;

import java.util.Map;

/** The type of the response-cache lifetimes switch: platform to bundle id to milliseconds. */
public final class ExpireIntervalTypeToken extends TypeToken<Map<PlatformType, Map<String, Long>>> {
}
