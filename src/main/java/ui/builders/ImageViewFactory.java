package ui.builders;

import android.content.Context;
import android.view.ViewGroup;

import app.functions.l_2;
import me3.s1_2;

/**
 * Builds an ImageView for a parent group; each method passes the view to a block before returning
 * it.
 */
public interface ImageViewFactory {
/** Изображение */
public abstract android.widget.ImageView createImageView(ViewGroup parent,
                                                         ViewGroup.LayoutParams lParams,
                                                         l_2<? super android.widget.ImageView, s1_2> factory);

/**
 * The index is a boxed Integer, so a null index is accepted by the signature.
 */
public abstract android.widget.ImageView createImageViewAt(ViewGroup parent,
                                                           Integer index,
                                                           ViewGroup.LayoutParams lParams,
                                                           l_2<? super android.widget.ImageView, s1_2> factory);


public final class ImageViewFactoryMarker {
}


    Context getContext();
}
