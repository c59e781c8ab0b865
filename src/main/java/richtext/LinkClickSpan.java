/*
 * Makes a text range clickable for a script callback and styles it as a link. A click runs the
 * style's V8 function, and drawing sets the colour from the style or the view, with underline
 * decided by a global flag.
 */
package richtext;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.zalnedex.core.component.text.TKText;
import com.tkruntime.v8.JsValueRef;
import com.tkruntime.v8.V8Function;

import androidx.annotation.NonNull;
import errors.ErrorLogger;
import js.JsFunctions;

public final class LinkClickSpan extends ClickableSpan {
    public final DownloadDispatcher2.SpanStyle linkStyle;
    public final TKText textView;

    public LinkClickSpan(DownloadDispatcher2.SpanStyle linkStyle, TKText textView) {
        super();
        this.linkStyle = linkStyle;
        this.textView = textView;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (PatchProxy.applyVoidOneRefs(widget, this, LinkClickSpan.class, "1")) {
            return;
        }
        JsValueRef<V8Function> clickRef = linkStyle.clickCallback;
        // With no callback reference, or an invalid function, the click does nothing.
        if (clickRef == null) {
            return;
        }
        V8Function clickFn = clickRef.get();
        if (JsFunctions.isValid(clickFn)) {
            try {
                // Exceptions from the script are reported with the view's JS context rather than
                // thrown into the click handling.
                clickFn.call(null);
            } catch (Throwable err) {
                ErrorLogger.report(textView.getTKJSContext(), err);
            }
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint tp) {
        if (PatchProxy.applyVoidOneRefs(tp, this, LinkClickSpan.class, "2")) {
            return;
        }
        // ClickableSpan's default sets the link colour and underline; the code below overrides
        // both.
        super.updateDrawState(tp);
        // 设置彩色或者下划线
        if (linkStyle.color != null) {
            String colorString = linkStyle.color;
            // parseColor throws IllegalArgumentException on an unrecognized string and
            // IndexOutOfBoundsException on an empty one.
            try {
                tp.setColor(Color.parseColor(colorString));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                // Falls back to the view's current text colour, the same as when no colour is
                // given.
                tp.setColor(textView.getView().getCurrentTextColor());
            }
        } else {
            tp.setColor(textView.getView().getCurrentTextColor());
        }

        // The flag chooses whether the decoration comes from this link's style or from the whole
        // text view; anything other than underline clears it.
        if (DownloadDispatcher2.useSpanDecoration) {
            if (!"underline".equals(linkStyle.textDecoration)) {
                tp.setUnderlineText(false);
            }
        } else {
            if (!"underline".equals(textView.getTextDecoration())) {
                tp.setUnderlineText(false);
            }
        }
    }
}
