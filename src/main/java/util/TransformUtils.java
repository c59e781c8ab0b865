/*
 * Sums the rotation angles of a React Native transform list into a three-slot array the caller
 * supplies. Each value is converted to degrees through degrees().
 */
package util;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

/** Rotations of a React Native transform list, summed per axis in degrees. */
public final class TransformUtils {

    private TransformUtils() {
    }

    /** angles[0] rotateX, angles[1] rotateY, angles[2] rotate / rotateZ; other transforms are skipped. */
    public static void toEulerAngles(ReadableArray transforms, double[] angles) {
        // Resetting first keeps results from adding up across calls. The array needs at least
        // three slots.
        angles[0] = 0;
        angles[1] = 0;
        angles[2] = 0;
        if (transforms == null) {
            return;
        }
        for (int i = 0; i < transforms.size(); i++) {
            ReadableMap transform = transforms.getMap(i);
            // A null entry is skipped rather than failing the whole list.
            if (transform == null) {
                continue;
            }
            if (transform.hasKey("rotateX")) {
                angles[0] += degrees(transform, "rotateX");
            }
            if (transform.hasKey("rotateY")) {
                angles[1] += degrees(transform, "rotateY");
            }
            // Both rotate and rotateZ add into slot 2. For example,
            // [{rotate:"30deg"},{rotateZ:15}] gives angles[2] = 45.
            if (transform.hasKey("rotate")) {
                angles[2] += degrees(transform, "rotate");
            }
            if (transform.hasKey("rotateZ")) {
                angles[2] += degrees(transform, "rotateZ");
            }
        }
    }

    /** An angle given as a number (degrees), "45deg" or "0.5rad". */
    static double degrees(ReadableMap transform, String key) {
        if (transform.getType(key) == ReadableType.Number) {
            return transform.getDouble(key);
        }
        // String values take this path. For example, "0.5rad" becomes toDegrees(0.5), about 28.65.
        String value = transform.getString(key).trim();
        if (value.endsWith("rad")) {
            return Math.toDegrees(Double.parseDouble(value.substring(0, value.length() - 3)));
        }
        if (value.endsWith("deg")) {
            // "45deg" is stripped to "45". A bare "45" is also read as degrees, and text that does
            // not parse throws NumberFormatException.
            value = value.substring(0, value.length() - 3);
        }
        return Double.parseDouble(value);
    }
}
