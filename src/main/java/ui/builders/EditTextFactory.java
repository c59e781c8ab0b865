package ui.builders;

import android.content.Context;
import android.view.ViewGroup;

import app.functions.l_2;
import me3.s1_2;

/**
 * Builds an EditText for a parent group; each method passes the new view to a block before
 * returning it.
 */
public interface EditTextFactory {
/** Поле ввода текста */
public abstract android.widget.EditText createEditText(ViewGroup parent,
                                                       ViewGroup.LayoutParams lParams,
                                                       l_2<? super android.widget.EditText, s1_2> factory);

/**
 * The index is a boxed Integer, so a null index is accepted by the signature.
 */
public abstract android.widget.EditText createEditTextAt(ViewGroup parent,
                                                        Integer index,
                                                         ViewGroup.LayoutParams lParams,
                                                         l_2<? super android.widget.EditText, s1_2> factory);


public final class EditTextFactoryMarker {
}

    Context getContext();
}
