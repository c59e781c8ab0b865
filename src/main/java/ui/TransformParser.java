package ui;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.TransformHelper;

/** A React Native transform list ([{translateX: 10}, {rotate: "45deg"} ...]) as one 4x4 matrix. */
public final class TransformParser {

    private TransformParser() {
    }

    public static void toMatrix(ReadableArray transforms, double[] result) {
        TransformHelper.processTransform(transforms, result);
    }
}
