/*
 * Configures the footer FrameLayout that ErrorFooterView builds. It pads the frame top and bottom,
 * gives the text horizontally centered FrameLayout params, and creates a TextView that
 * FooterTextInitializer styles. It centers the text, stores the view in errorFooterView.textView
 * and sets the owner's click listener on the frame. Each layout step goes through a
 * LayoutComponent hook, then a factory default hook, then plain code. The textView assignment is
 * what lets getTextView return instead of throwing.
 */
package app.feed.footer;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.builders.FrameLayoutFactory;
import layout.LayoutComponent;
import ui.builders.TextViewFactory;

import kotlin.Unit;

public final class FooterLayoutInitializer extends Lambda implements Function1 {
    /**
     * Owner whose helpers size the padding and whose textView and listener this lambda sets.
     */
    public final ErrorFooterView errorFooterView;

    @Override
    public Object invoke(Object frame) {
        // Generic Function1 entry point; a non-FrameLayout argument throws ClassCastException at
        // the cast.
        invoke((FrameLayout) frame);
        return Unit.INSTANCE;
    }

    public final void invoke(FrameLayout receiver) {
        // A true result means a patch replaced the whole body, so textView is left unassigned.
        if (PatchProxy.applyVoidOneRefs(receiver, this, FooterLayoutInitializer.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Left and right padding stay 0; top and bottom come from computeTranslation of 8 and 16.
        receiver.setPadding(0, errorFooterView.computeTranslation(receiver, 8.0F), 0, errorFooterView.computeTranslation(receiver, 16.0F));
        ErrorFooterView view = errorFooterView;
        // configureLayoutParams gets a null second argument and yields FrameLayout params for the
        // text child.
        FrameLayout.LayoutParams layoutParams = view.configureLayoutParams(receiver, null);

        // Center the text horizontally in the footer
        Object centered = PatchProxy.applyOneRefs(layoutParams, view, LayoutComponent.class, "31");
        if (centered != PatchProxyResult.class) {
            layoutParams = (FrameLayout.LayoutParams) centered;
        } else {
            Object defaultCentered = PatchProxy.applyTwoRefs(view, layoutParams, null, FrameLayoutFactory.DefaultImpls.class, "12");
            if (defaultCentered != PatchProxyResult.class) {
                layoutParams = (FrameLayout.LayoutParams) defaultCentered;
            } else {
                // 1 is Gravity.CENTER_HORIZONTAL, placing the text box in the middle of the
                // footer's width.
                layoutParams.gravity = 1;
            }
        }

        // Holds this lambda so the text styling can reach errorFooterView for its size helpers.
        FooterTextInitializer initializer = new FooterTextInitializer(this);

        TextView textView;
        Object created = PatchProxy.applyThreeRefs(receiver, layoutParams, initializer, view, LayoutComponent.class, "72");
        if (created != PatchProxyResult.class) {
            textView = (TextView) created;
        } else {
            Object defaultCreated = PatchProxy.applyFourRefs(view, receiver, layoutParams, initializer, null, TextViewFactory.DefaultImpls.class, "1");
            if (defaultCreated != PatchProxyResult.class) {
                textView = (TextView) defaultCreated;
            } else {
                // Plain path: createTextViewAt adds the TextView to the frame with the centered
                // params and runs the text initializer on it.
                textView = view.createTextViewAt(receiver, null, layoutParams, initializer);
            }
        }

        Object centeredText = PatchProxy.applyOneRefs(textView, view, LayoutComponent.class, "23");
        if (centeredText != PatchProxyResult.class) {
            textView = (TextView) centeredText;
        } else {
            Object defaultCenteredText = PatchProxy.applyTwoRefs(view, textView, null, TextViewFactory.DefaultImpls.class, "9");
            if (defaultCenteredText != PatchProxyResult.class) {
                textView = (TextView) defaultCenteredText;
            } else {
                // 17 is Gravity.CENTER, centering the text both ways inside its own box.
                textView.setGravity(17);
            }
        }

        ErrorFooterView v = errorFooterView;
        // Must happen inside onCreateView; before this point getTextView throws.
        v.textView = textView;

        // The listener goes on the frame, so the padded area around the text is clickable too.
        receiver.setOnClickListener(errorFooterView.mOnClickListener);
    }

    public FooterLayoutInitializer(ErrorFooterView errorFooterView) {
        super(1);
        this.errorFooterView = errorFooterView;
    }
}
