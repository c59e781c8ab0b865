/*
 * Declares how a TextView is produced in a parent ViewGroup, directly or at an Integer index, with
 * a Function1 block over it, plus styling helpers that each take and return a TextView so several
 * can be applied in one expression, and a bindText call taking the string.
 */
package ui.builders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface TextViewFactory {
/** Текст */
public abstract android.widget.TextView createTextView(ViewGroup parent,
                                                       ViewGroup.LayoutParams lParams,
                                                       Function1<? super android.widget.TextView, Unit> factory);

public abstract android.widget.TextView createTextViewAt(ViewGroup parent,
                                                         Integer index,
                                                         ViewGroup.LayoutParams lParams,
                                                         Function1<? super android.widget.TextView, Unit> factory);

    /**
     * Each styling helper takes the view alone, with no size, color or style argument.
     */
    TextView applyBold(TextView view);

    TextView applyItalic(TextView view);

    TextView applyPrimaryTextColor(TextView view);

    TextView applyRegular(TextView view);

    TextView applySmallTextSize(TextView view);

    TextView applyEllipsize(TextView view);

    TextView applyMultiline(TextView view);

    TextView applySingleLine(TextView view);

    TextView applyLinkify(TextView view);

    /**
     * Returns void, unlike the helpers above, so it ends any sequence of calls.
     */
    void bindText(TextView view, String text);

    public final class TextViewFactoryMarker {
    }

    /** Holder of the interface's default bodies (the hot-patch key of those calls). */
    final class DefaultImpls {
    }


    Context getContext();
}
