package ui.builders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import app.functions.l_2;
import me3.s1_2;

/**
 * Builds a Button for a parent group; every method takes layout params and a block that receives
 * the new Button.
 */
public interface ButtonFactory {
/** Кнопка */
public abstract Button createButton(ViewGroup parent,
                                    ViewGroup.LayoutParams lParams,
                                    l_2<? super Button, s1_2> factory);

/**
 * The index variant takes a boxed Integer, so callers may pass null.
 */
public abstract Button createButtonAt(ViewGroup parent,
                                      Integer index,
                                      ViewGroup.LayoutParams lParams,
                                      l_2<? super Button, s1_2> factory);

    Context getContext();

public final class ButtonFactoryMarker {
}
}
