/*
 * Static helpers that take an extension together with the builder, style map and host. Their
 * parameters mirror RichTextExtension's createHandler, measureSpan and applySpan.
 */
package app.richtext;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.yoga.YogaMeasureMode;

import androidx.annotation.NonNull;

public final class RichTextSpans {

  public static RichTextTagHandler createHandler(RichTextExtension extension, @NonNull ReadableMap style,
      RichTextHost host) {
    return null;
  }

  public static void updateMeasure(RichTextExtension extension, SpannableStringBuilder ss,
      ReadableMap style, Layout oldLayout, float maxWidth, @NonNull YogaMeasureMode widthMode, RichTextHost host) {
  }

  public static void applyStyle(RichTextExtension extension, SpannableStringBuilder ss,
      @NonNull ReadableMap style, RichTextHost host) {
  }

}
