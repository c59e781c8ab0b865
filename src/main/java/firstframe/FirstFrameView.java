package firstframe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A probe view added to a window: once the window draws its first frame after the probe is
 * attached, the listener is called once with the probe.
 */
public class FirstFrameView extends View {
    private Function1<? super View, Unit> listener;
    private boolean fired;

    private final ViewTreeObserver.OnPreDrawListener drawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (!fired) {
                fired = true;
                getViewTreeObserver().removeOnPreDrawListener(this);
                // Posted from the first traversal, the call runs once that frame has been drawn.
                post(() -> {
                    if (listener != null) {
                        listener.invoke(FirstFrameView.this);
                    }
                });
            }
            return true;
        }
    };

    public FirstFrameView(Context context) {
        super(context);
    }

    /** The Kotlin default-arguments form: attrs and style are not used by the probe. */
    public FirstFrameView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context);
    }

    public void setOnFirstFrameListener(Function1<? super View, Unit> listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!fired) {
            getViewTreeObserver().addOnPreDrawListener(drawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(drawListener);
        super.onDetachedFromWindow();
    }
}
