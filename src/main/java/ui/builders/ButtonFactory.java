/*
 * Declares the contract for producing a Button in a parent ViewGroup from layout params and a
 * Function1 block typed on the Button, plus the Context the implementer exposes.
 */
package ui.builders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface ButtonFactory {
/** Кнопка */
public abstract Button createButton(ViewGroup parent,
                                    ViewGroup.LayoutParams lParams,
                                    Function1<? super Button, Unit> factory);

/**
 * Index is a boxed Integer, so the type accepts null.
 */
public abstract Button createButtonAt(ViewGroup parent,
                                      Integer index,
                                      ViewGroup.LayoutParams lParams,
                                      Function1<? super Button, Unit> factory);

    Context getContext();

public final class ButtonFactoryMarker {
}
}
