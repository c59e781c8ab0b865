/*
 * Gives extensions a Context, the shared RichTextState, and two ways to send named events with a
 * WritableMap payload.
 */
package app.richtext;

import android.content.Context;

import com.facebook.react.bridge.WritableMap;

public interface RichTextHost {

  void emitEvent(String eventName, WritableMap params);

  void emitDirectEvent(String eventName, WritableMap params);

  RichTextState getRichTextState();

  Context getContext();

}
