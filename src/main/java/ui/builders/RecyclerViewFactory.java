/*
 * Declares the contract for producing a RecyclerView in a parent ViewGroup from layout params and
 * a Function1 block over it, in a second form at an Integer index, plus the implementer's Context.
 */
package ui.builders;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface RecyclerViewFactory {
/** Список */
public abstract androidx.recyclerview.widget.RecyclerView createRecyclerView(ViewGroup parent, ViewGroup.LayoutParams lParams,
                                                                             Function1<? super androidx.recyclerview.widget.RecyclerView, Unit> factory);

/**
 * Index is a boxed Integer rather than a primitive int, so the type accepts null.
 */
public abstract androidx.recyclerview.widget.RecyclerView createRecyclerViewAt(ViewGroup parent, Integer index,
                                                                               ViewGroup.LayoutParams lParams,
                                                                               Function1<? super androidx.recyclerview.widget.RecyclerView, Unit> factory);

public final class RecyclerViewFactoryMarker {

}


    Context getContext();
}
