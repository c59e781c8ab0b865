package ui.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll item callbacks that can also intercept touch and nested scroll from a parent, plus attach
 * and detach.
 */
public interface ScrollItemEvents extends Visibility {

    @Override
    @hf3.b_2
    void onHidden();

    @Override
    @hf3.b_2
    void onShown();

    @hf3.b_2
    void onLayout(int x, int y, int scrollX, int scrollIndex, int scrollY, int scrollHeight);

    @hf3.b_2
    boolean onInterceptTouch(ViewGroup parent, int typeFromUser);

    @hf3.b_2
    boolean onInterceptNested(RecyclerView recyclerView, int type);

    @hf3.b_2
    void onScrollStateChanged(int newState);

    @hf3.b_2
    void onAttached();

    @hf3.b_2
    void onDetached();
}
