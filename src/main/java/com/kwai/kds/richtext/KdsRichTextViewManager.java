/*
 * Provides a React Native view manager that exposes a TextView under the name KdsRichText, with
 * its text prop turned into spans. setRichText hands the string and every registered extension to
 * the state's parser, then lets each extension apply its spans to the built text before showing
 * it. The view sends named events to JavaScript addressed by its own view id.
 */
package com.kwai.kds.richtext;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import app.richtext.RichTextExtension;
import app.richtext.RichTextExtensionRegistry;
import app.richtext.RichTextHost;
import app.richtext.RichTextState;

/**
 * The "KdsRichText" view of React pages: shows tagged text, each tag handled by the registered
 * rich text extensions.
 */
public class KdsRichTextViewManager extends SimpleViewManager<KdsRichTextViewManager.RichTextView> {

    @Override
    public String getName() {
        return "KdsRichText";
    }

    @Override
    protected RichTextView createViewInstance(ThemedReactContext context) {
        return new RichTextView(context);
    }

    /**
     * React calls this on each change of the prop, and every call parses the full text again.
     */
    @ReactProp(name = "text")
    public void setText(RichTextView view, String text) {
        view.setRichText(text);
    }

    /** Text view that hosts the rich text extensions. */
    public static class RichTextView extends TextView implements RichTextHost {
        public final RichTextState state = new RichTextState();

        public RichTextView(Context context) {
            super(context);
            // Links the state back to this view before any text is set.
            state.config = this;
        }

        /** Text that does not parse as tags is shown as it is. */
        public void setRichText(String text) {
            // A null prop clears the view.
            if (text == null) {
                setText("");
                return;
            }
            try {
                // Extensions are read from the registry on every call, so ones registered later
                // apply to the next text set.
                SpannableStringBuilder builder = state.parser.parse(text, RichTextExtensionRegistry.getAll(), null, this);
                for (RichTextExtension extension : RichTextExtensionRegistry.getAll().values()) {
                    extension.applySpan(builder, null, this);
                }
                setText(builder);
            } catch (Exception e) {
                setText(text);
            }
        }

        @Override
        public void emitEvent(String eventName, WritableMap params) {
            ((ReactContext) getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(getId(), eventName, params);
        }

        @Override
        public void emitDirectEvent(String eventName, WritableMap params) {
            // Direct events use the same emitter as ordinary ones.
            emitEvent(eventName, params);
        }

        @Override
        public RichTextState getRichTextState() {
            return state;
        }
    }
}
