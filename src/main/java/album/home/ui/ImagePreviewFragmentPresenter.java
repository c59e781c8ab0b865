/*
 * Presenter for the album fragment's content view that drives two view properties from reactive
 * streams. A value pushed into heightSubject scales a dimension resource and becomes the
 * container's layout height. A value pushed into alphaSubject becomes the alpha of the selected
 * container's empty view. The views are resolved lazily through the supplier classes and kept
 * after first use. bindViewModel creates both subscriptions and routes stream errors to the two
 * error loggers, and disposeSubscriptions releases them.
 */
package album.home.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.home.AlbumFragment;

import java.util.HashMap;

import common.CommonUtil;
import album.presenter.ViewController;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ImagePreviewFragmentPresenter extends ViewController<AlbumFragment> {
    public HashMap _$_findViewCache;
    public final Lazy arrowView$delegate;
    public final Lazy container$delegate;
    /**
     * A BehaviorSubject replays its latest value, so a height pushed before bindViewModel is
     * applied as soon as the subscription is made.
     */
    public final BehaviorSubject<Float> heightSubject;
    public Disposable heightSubscription;
    public final BehaviorSubject<Float> alphaSubject;
    public Disposable alphaSubscription;
    public final Lazy panelView$delegate;
    public final Lazy selectedView$delegate;
    public Disposable sliderSubscription;

    @Override
    public View createView() {
        Object apply = PatchProxy.apply(null, this, ImagePreviewFragmentPresenter.class, "1");
        // The content view comes from the host fragment; nothing is inflated here.
        return apply != PatchProxyResult.class ? (View) apply : getHost().getContentView();
    }

    @Override
    public void disposeSubscriptions() {
        if (PatchProxy.applyVoid(null, this, ImagePreviewFragmentPresenter.class, "7")) {
            return;
        }
        // Each disposable is null-checked because this may run before bindViewModel has assigned
        // it.
        Disposable disposable = this.heightSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        Disposable disposable2 = this.alphaSubscription;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        Disposable disposable3 = this.sliderSubscription;
        if (disposable3 != null) {
            disposable3.dispose();
        }
    }

    public final ViewGroup getContainer() {
        Object apply = PatchProxy.apply(null, this, ImagePreviewFragmentPresenter.class, "3");
        // The first call runs ContainerSupplier and keeps its result, null included, for every
        // later call.
        return apply != PatchProxyResult.class ? (ViewGroup) apply : (ViewGroup) this.container$delegate.getValue();
    }

    @Override
    public void bindViewModel(ViewModel viewModel) {
        if (PatchProxy.applyVoidOneRefs(viewModel, this, ImagePreviewFragmentPresenter.class, "6")) {
            return;
        }
        super.bindViewModel(viewModel);
        // Each call overwrites the stored disposables. Rebinding should therefore follow
        // disposeSubscriptions, or the earlier subscriptions keep running.
        this.heightSubscription = this.heightSubject.subscribe(new Consumer<Float>() {
            @Override
            public void accept(Float value) {
                if (PatchProxy.applyVoidOneRefs(value, this, getClass(), "1")) {
                    return;
                }
                ImagePreviewFragmentPresenter presenter = ImagePreviewFragmentPresenter.this;
                float height = value;
                if (!PatchProxy.isSupport(ImagePreviewFragmentPresenter.class)
                        || !PatchProxy.applyVoidOneRefs(height, presenter, ImagePreviewFragmentPresenter.class, "8")) {
                    ViewGroup container = presenter.getContainer();
                    ViewGroup.LayoutParams layoutParams = container != null ? container.getLayoutParams() : null;
                    // Only MarginLayoutParams get a new height; other layout param types leave the
                    // height unchanged.
                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    // The pushed value is a factor on this dimension. A base of 200 px with 0.5
                    // gives 100 px, and the int cast truncates fractions toward zero.
                    int baseHeight = CommonUtil.getDimensionPixelSize(R.dimen.ax2c_linear_layout_size);
                    if (marginLayoutParams != null) {
                        marginLayoutParams.height = (int) (baseHeight * height);
                    }
                    ViewGroup resizedContainer = presenter.getContainer();
                    if (resizedContainer != null) {
                        // Setting the params again is what makes the view lay itself out with the
                        // new height.
                        resizedContainer.setLayoutParams(marginLayoutParams);
                    }
                }
            }
        }, HeightErrorLogger.INSTANCE);
        this.alphaSubscription = this.alphaSubject.subscribe(new Consumer<Float>() {
            @Override
            public void accept(Float value) {
                if (PatchProxy.applyVoidOneRefs(value, this, getClass(), "1")) {
                    return;
                }
                ImagePreviewFragmentPresenter presenter = ImagePreviewFragmentPresenter.this;
                float alpha = value;
                if (!PatchProxy.isSupport(ImagePreviewFragmentPresenter.class)
                        || !PatchProxy.applyVoidOneRefs(alpha, presenter, ImagePreviewFragmentPresenter.class, "9")) {
                    // The selected view comes from the lazy delegate unless PatchProxy supplies it
                    // instead.
                    Object selectedApply = PatchProxy.apply(null, presenter, ImagePreviewFragmentPresenter.class, "5");
                    View selectedView = (View) (selectedApply == PatchProxyResult.class
                            ? presenter.selectedView$delegate.getValue() : selectedApply);
                    if (selectedView != null) {
                        selectedView.setAlpha(alpha);
                    }
                }
            }
        }, AlphaErrorLogger.INSTANCE);
    }

    public ImagePreviewFragmentPresenter(AlbumFragment albumFragment) {
        super(albumFragment);
        // Kotlin lazy defaults to synchronized initialisation, so each supplier runs at most once,
        // even across threads.
        this.arrowView$delegate = LazyKt.lazy(new ArrowViewSupplier(albumFragment));
        this.container$delegate = LazyKt.lazy(new ContainerSupplier(albumFragment));
        this.panelView$delegate = LazyKt.lazy(new PanelViewSupplier(albumFragment));
        this.selectedView$delegate = LazyKt.lazy(new SelectedViewSupplier(albumFragment));
        // Both subjects start without a value, so nothing is applied until a value is pushed.
        BehaviorSubject<Float> heightSubject = BehaviorSubject.create();
        this.heightSubject = heightSubject;
        BehaviorSubject<Float> alphaSubject = BehaviorSubject.create();
        this.alphaSubject = alphaSubject;
    }
}
