/*
 * Serializes a view tree into a JSON-like string by recursing depth-first. Leaf views become
 * quoted class names. Groups with children become an object that maps the group's name to an array
 * of its children, separated by commas.
 */
package app.misc2;

import android.view.View;
import android.view.ViewGroup;

public class ViewDumper {
    public static void appendView(View view, StringBuilder builder) {
        appendViewWithTag(view, builder, -1);
    }

    public static void appendViewWithTag(View view, StringBuilder builder, int tagKey) {
        String simpleName = view.getClass().getSimpleName();
        // Class names shorter than four characters are replaced by the fully qualified class name.
        if (simpleName.length() < 4) {
            simpleName = view.getClass().getName();
        }
        // A ViewGroup with no children is written the same way as a leaf.
        int childCount = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() : 0;
        if (childCount > 0) {
            builder.append("{");
            builder.append("\"");
            builder.append(simpleName);
            // A non-null tag under tagKey is appended after a dash, so a FrameLayout tagged 5
            // prints as FrameLayout-5.
            Object tag = view.getTag(tagKey);
            if (tag != null) {
                builder.append("-");
                builder.append(tag);
            }
            builder.append("\"");
            builder.append(":[");
            for (int index = 0; index < childCount; index++) {
                appendViewWithTag(((ViewGroup) view).getChildAt(index), builder, tagKey);
                if (index < childCount - 1) {
                    builder.append(",");
                }
            }
            builder.append("]");
            builder.append("}");
            return;
        }
        builder.append("\"");
        builder.append(simpleName);
        Object viewTag = view.getTag(tagKey);
        if (viewTag != null) {
            builder.append("-");
            builder.append(viewTag);
        }
        builder.append("\"");
    }
}
