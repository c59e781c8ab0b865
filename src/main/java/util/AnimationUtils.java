package util;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.HashMap;
import java.util.Map;

/** Helpers of the script animations: option maps, CSS easings, rounding of computed values. */
public final class AnimationUtils {

    private AnimationUtils() {
    }

    /**
     * The map's entries as Java values: whole numbers as Integer, other numbers as Double, strings,
     * booleans, nested maps and arrays as React Native reads them; an empty map for null.
     */
    public static Map<String, Object> toMap(ReadableMap map) {
        Map<String, Object> values = new HashMap<>();
        if (map == null) {
            return values;
        }
        ReadableMapKeySetIterator keys = map.keySetIterator();
        while (keys.hasNextKey()) {
            String key = keys.nextKey();
            switch (map.getType(key)) {
                case Null:
                    values.put(key, null);
                    break;
                case Boolean:
                    values.put(key, map.getBoolean(key));
                    break;
                case Number: {
                    double number = map.getDouble(key);
                    if (number == Math.rint(number) && Math.abs(number) <= Integer.MAX_VALUE) {
                        values.put(key, (int) number);
                    } else {
                        values.put(key, number);
                    }
                    break;
                }
                case String:
                    values.put(key, map.getString(key));
                    break;
                case Map:
                    values.put(key, map.getMap(key));
                    break;
                case Array:
                    values.put(key, map.getArray(key));
                    break;
                default:
                    break;
            }
        }
        return values;
    }

    /** The interpolator of a CSS easing: linear, ease, ease-in, ease-out, ease-in-out or cubic-bezier(a,b,c,d). */
    public static TimeInterpolator getInterpolator(String easing) {
        if (easing == null) {
            return new LinearInterpolator();
        }
        String name = easing.trim();
        switch (name) {
            case "ease":
                return new PathInterpolator(0.25f, 0.1f, 0.25f, 1f);
            case "ease-in":
                return new AccelerateInterpolator();
            case "ease-out":
                return new DecelerateInterpolator();
            case "ease-in-out":
                return new AccelerateDecelerateInterpolator();
            default:
                break;
        }
        if (name.startsWith("cubic-bezier(") && name.endsWith(")")) {
            String[] parts = name.substring("cubic-bezier(".length(), name.length() - 1).split(",");
            if (parts.length == 4) {
                try {
                    return new PathInterpolator(Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim()),
                            Float.parseFloat(parts[2].trim()), Float.parseFloat(parts[3].trim()));
                } catch (NumberFormatException e) {
                    return new LinearInterpolator();
                }
            }
        }
        return new LinearInterpolator();
    }

    /** The value rounded to four decimals, so float noise of matrix maths (0.99999994) reads as 1. */
    public static float normalize(float value) {
        return Math.round(value * 10000f) / 10000f;
    }
}
