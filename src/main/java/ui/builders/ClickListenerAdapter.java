package ui.builders;

import android.view.View;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.functions.Function1;

/** Передаёт нажатие в переданную функцию. */
public final class ClickListenerAdapter implements View.OnClickListener {
    /**
     * Raw Function1 with no type arguments, so the compiler does not check what the function accepts.
     */
    public final Function1 listener;

    public ClickListenerAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // When PatchProxy.applyVoidOneRefs returns true, the click stops here and the listener is
        // never called.
        if (PatchProxy.applyVoidOneRefs(view, this, ClickListenerAdapter.class, "1")) {
            return;
        }
        this.listener.invoke(view);
    }
}
