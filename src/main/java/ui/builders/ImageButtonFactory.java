package ui.builders;

import android.content.Context;
import android.view.ViewGroup;

import app.functions.l_2;
import me3.s1_2;

/**
 * Builds an ImageButton; the factory block receives the new view.
 */
public interface ImageButtonFactory {

    public abstract android.widget.ImageButton createImageButton(ViewGroup parent, ViewGroup.LayoutParams lParams, l_2<? super android.widget.ImageButton, s1_2> factory);

    /**
     * The index is a boxed Integer, so a null index is accepted by the signature.
     */
    public abstract android.widget.ImageButton createImageButtonAt(ViewGroup parent, Integer index, ViewGroup.LayoutParams lParams, l_2<? super android.widget.ImageButton, s1_2> factory);


    public final class ImageButtonFactoryMarker {
    }


    Context getContext();

}
