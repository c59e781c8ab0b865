package ui.builders;

import android.content.Context;
import android.view.ViewGroup;

import app.functions.l_2;
import me3.s1_2;

/**
 * Builds a RecyclerView; the factory block receives the new view to set it up.
 */
public interface RecyclerViewFactory {
/** Список */
public abstract androidx.recyclerview.widget.RecyclerView createRecyclerView(ViewGroup parent, ViewGroup.LayoutParams lParams,
                                                                             l_2<? super androidx.recyclerview.widget.RecyclerView, s1_2> factory);

/**
 * The index is a boxed Integer, so a null index is accepted by the signature.
 */
public abstract androidx.recyclerview.widget.RecyclerView createRecyclerViewAt(ViewGroup parent, Integer index,
                                                                               ViewGroup.LayoutParams lParams,
                                                                               l_2<? super androidx.recyclerview.widget.RecyclerView, s1_2> factory);

public final class RecyclerViewFactoryMarker {

}


    Context getContext();
}
