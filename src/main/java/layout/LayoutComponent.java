package layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A view written in code: onCreateView builds it with the builders below, each of which makes the view,
 * runs its block on it and adds it to the parent when one is given.
 */
public abstract class LayoutComponent {
    private final Context context;

    public LayoutComponent(Context context) {
        this.context = context;
    }

    public abstract View onCreateView();

    public Context getContext() {
        return context;
    }

    /** value dp in whole pixels of view's screen. */
    public int computeTranslation(View view, float value) {
        return (int) (value * view.getResources().getDisplayMetrics().density + 0.5F);
    }

    public FrameLayout createFrameLayout(ViewGroup parent, ViewGroup.LayoutParams lParams,
            Function1<? super FrameLayout, Unit> block) {
        FrameLayout layout = new FrameLayout(context);
        return add(parent, null, lParams, layout, block);
    }

    public TextView createTextViewAt(ViewGroup parent, Integer index, ViewGroup.LayoutParams lParams,
            Function1<? super TextView, Unit> block) {
        TextView text = new TextView(context);
        return add(parent, index, lParams, text, block);
    }

    /** Wrap-content params for a child of parent, given to block when there is one. */
    public FrameLayout.LayoutParams configureLayoutParams(FrameLayout parent,
            Function1<? super FrameLayout.LayoutParams, Unit> block) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (block != null) {
            block.invoke(params);
        }
        return params;
    }

    private <V extends View> V add(ViewGroup parent, Integer index, ViewGroup.LayoutParams lParams, V child,
            Function1<? super V, Unit> block) {
        child.setLayoutParams(lParams);
        if (block != null) {
            block.invoke(child);
        }
        if (parent != null) {
            parent.addView(child, index == null ? -1 : index, lParams);
        }
        return child;
    }
}
