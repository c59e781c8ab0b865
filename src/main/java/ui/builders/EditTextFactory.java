/*
 * Declares the contract for producing an EditText in a parent ViewGroup from layout params and a
 * Function1 block over the EditText, in a second form at an Integer index, plus the implementer's
 * Context.
 */
package ui.builders;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface EditTextFactory {
/** Поле ввода текста */
public abstract android.widget.EditText createEditText(ViewGroup parent,
                                                       ViewGroup.LayoutParams lParams,
                                                       Function1<? super android.widget.EditText, Unit> factory);

/**
 * Both EditText methods require the parent; this interface has no form without one.
 */
public abstract android.widget.EditText createEditTextAt(ViewGroup parent,
                                                        Integer index,
                                                         ViewGroup.LayoutParams lParams,
                                                         Function1<? super android.widget.EditText, Unit> factory);


public final class EditTextFactoryMarker {
}

    Context getContext();
}
