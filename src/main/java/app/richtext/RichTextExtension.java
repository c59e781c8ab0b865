/*
 * A pluggable rich-text feature identified by getName, which RichTextExtensionRegistry uses to
 * drop duplicates. Each extension creates a tag handler and applies and measures spans on a
 * SpannableStringBuilder for a host.
 */
package app.richtext;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.yoga.YogaMeasureMode;

import androidx.annotation.NonNull;

public interface RichTextExtension {

  String getName();

  RichTextTagHandler createHandler(ReadableMap style, @NonNull RichTextHost host);

  void applySpan(SpannableStringBuilder builder, ReadableMap style, @NonNull RichTextHost host);

  void measureSpan(SpannableStringBuilder builder, ReadableMap style, Layout oldLayout,
      float maxWidth, YogaMeasureMode widthMode, @NonNull RichTextHost host);

}
