/*
 * Declares the contract for producing an ImageButton in a parent ViewGroup from layout params and
 * a Function1 block over it, in a second form at an Integer index, plus the implementer's Context.
 */
package ui.builders;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface ImageButtonFactory {

    public abstract android.widget.ImageButton createImageButton(ViewGroup parent, ViewGroup.LayoutParams lParams, Function1<? super android.widget.ImageButton, Unit> factory);

    public abstract android.widget.ImageButton createImageButtonAt(ViewGroup parent, Integer index, ViewGroup.LayoutParams lParams, Function1<? super android.widget.ImageButton, Unit> factory);


    public final class ImageButtonFactoryMarker {
    }


    Context getContext();

}
