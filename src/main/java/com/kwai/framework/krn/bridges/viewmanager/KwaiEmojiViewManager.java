/*
 * Exposes a text view that renders emoji to React Native pages, with one view for each element on
 * the page and its content set through a single prop.
 */
package com.kwai.framework.krn.bridges.viewmanager;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.velbeno.gifshow.widget.EmojiTextView;

/**
 * The KRN emoji text view: shows the page's "text" with the app's emoji rendering.
 */
public class KwaiEmojiViewManager extends SimpleViewManager<EmojiTextView> {

    @Override
    public String getName() {
        return "KwaiEmojiView";
    }

    @Override
    protected EmojiTextView createViewInstance(ThemedReactContext reactContext) {
        // Built on the themed context, so it takes on the page's theme.
        return new EmojiTextView(reactContext);
    }

    @ReactProp(name = "text")
    public void setText(EmojiTextView view, String text) {
        // The string is passed on unchanged, and a null prop is passed on as null.
        view.setText(text);
    }
}
