package app.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.kwai.page.component.ui.UIFrom;

/**
 * Holder for a UI component and its views.
 *
 * @param <UI> The type of BaseUiPresenter
 */
public final class UiHolder<UI extends BaseUiPresenter> {

    public final UI ui;
    public final String tag;

    /**
     * View references of the component once inflated; null until then.
     */
    public ViewRefs content;

    public Context context;
    public View rootView;

    public ViewStub stub;
    /**
     * Layout the stub is given to inflate; 0 when none was set.
     */
    public int layoutId;
    /**
     * Index of the stub to inflate; defaults to the first.
     */
    public int stubIndex = 0;
    /**
     * Defaults to inflating from a ViewStub.
     */
    public UIFrom from = UIFrom.STUB_VIEW;

    public UiHolder(@androidx.annotation.NonNull UI ui, String tag) {
        this.ui = ui;
        this.tag = tag;
    }


}
