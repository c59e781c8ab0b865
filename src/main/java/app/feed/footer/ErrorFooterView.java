/*
 * Builds a hidden list footer that shows an error text and reacts to clicks. onCreateView creates
 * a FrameLayout with width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT) and hands it to
 * FooterLayoutInitializer. That initializer stores the created TextView into textView and attaches
 * mOnClickListener to the frame. The frame is then set to GONE. Each step offers PatchProxy two
 * chances, first the LayoutComponent hook and then the factory default hook, before running the
 * plain code. getTextView only works after onCreateView has run.
 */
package app.feed.footer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.builders.FrameLayoutFactory;
import layout.LayoutComponent;
import ui.builders.ViewFactory;

public final class ErrorFooterView extends LayoutComponent {
    /**
     * Holds no members.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Null until FooterLayoutInitializer assigns it while onCreateView runs.
     */
    public TextView textView;
    /**
     * Passed to the footer frame as its click listener, so a click anywhere on the footer triggers
     * it.
     */
    public final View.OnClickListener mOnClickListener;

    /**
     * Throws through Intrinsics.throwUninitializedPropertyAccessException when called before onCreateView has assigned textView.
     */
    public final TextView getTextView() {
        // A patch result replaces the whole getter, including the uninitialized check.
        Object fetched = PatchProxy.apply(null, this, ErrorFooterView.class, "1");
        if (fetched != PatchProxyResult.class) {
            return (TextView) fetched;
        } else {
            TextView view = textView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textView");
            }
            return view;
        }
    }

    @Override
    public View onCreateView() {
        Object fetched = PatchProxy.apply(null, this, ErrorFooterView.class, "2");
        if (fetched != PatchProxyResult.class) {
            return (View) fetched;
        }

        // Default footer layout parameters with MarginLayoutParams
        ViewGroup.MarginLayoutParams defaultParams = new ViewGroup.MarginLayoutParams(-1, -2);
        // FooterLayoutInitializer that configures this footer view
        FooterLayoutInitializer initializer = new FooterLayoutInitializer(this);

        // Builds the footer frame, then hides it
        View v;
        // Falls back to createFrameLayout with a null first argument only when neither patch hook
        // returns a frame.
        Object frame = PatchProxy.applyTwoRefs(defaultParams, initializer, this, LayoutComponent.class, "49");
        if (frame != PatchProxyResult.class) {
            v = (FrameLayout) frame;
        } else {
            Object defaultFrame = PatchProxy.applyThreeRefs(this, defaultParams, initializer, null, FrameLayoutFactory.DefaultImpls.class, "3");
            if (defaultFrame != PatchProxyResult.class) {
                v = (FrameLayout) defaultFrame;
            } else {
                v = createFrameLayout(null, defaultParams, initializer);
            }
        }
        Object hidden = PatchProxy.applyOneRefs(v, this, LayoutComponent.class, "85");
        if (hidden != PatchProxyResult.class) {
            v = (View) hidden;
        } else {
            Object defaultHidden = PatchProxy.applyTwoRefs(this, v, null, ViewFactory.DefaultImpls.class, "3");
            if (defaultHidden != PatchProxyResult.class) {
                v = (View) defaultHidden;
            } else {
                // 8 is View.GONE, so the footer starts invisible and takes no layout space.
                v.setVisibility(8);
            }
        }

        return v;
    }

    public ErrorFooterView(Context context, View.OnClickListener mOnClickListener) {
        super(context);
        // The checks run after super(context), so a null context reaches the superclass
        // constructor first.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mOnClickListener, "mOnClickListener");
        this.mOnClickListener = mOnClickListener;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}
    }
}
