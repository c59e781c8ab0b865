/*
 * Declares how an ImageView is produced in a parent ViewGroup from layout params and a Function1
 * block over the ImageView, in a second form at an Integer index, plus the implementer's Context.
 */
package ui.builders;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface ImageViewFactory {
/** Изображение */
public abstract android.widget.ImageView createImageView(ViewGroup parent,
                                                         ViewGroup.LayoutParams lParams,
                                                         Function1<? super android.widget.ImageView, Unit> factory);

/**
 * The block is Function1<? super ImageView, Unit>, so a block written for any View also fits.
 */
public abstract android.widget.ImageView createImageViewAt(ViewGroup parent,
                                                           Integer index,
                                                           ViewGroup.LayoutParams lParams,
                                                           Function1<? super android.widget.ImageView, Unit> factory);


public final class ImageViewFactoryMarker {
}


    Context getContext();
}
