/*
 * Runnable posted by BannerEventHandler that resizes the banner container to the content's
 * reported aspect ratio, then reports SUCCESS through the presenter's callback. It shares the
 * IntRef holders filled by the handler, which posts it only after checking that both values are
 * positive.
 */
package app.torvofen;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BannerLayoutRunnable implements Runnable {
    public final BannerPresenter presenter;
    public final Ref.IntRef heightRef;
    public final Ref.IntRef widthRef;

    public BannerLayoutRunnable(BannerPresenter presenter, Ref.IntRef heightRef, Ref.IntRef widthRef) {
        this.presenter = presenter;
        this.heightRef = heightRef;
        this.widthRef = widthRef;
    }

    // Scales the banner height to the aspect ratio reported by the rendered content.
    @Override // java.lang.Runnable
    public final void run() {
        ViewGroup.LayoutParams layoutParams = null;
        if (PatchProxy.applyVoid(null, this, BannerLayoutRunnable.class, "1")) {
            return;
        }
        // Example: a reported 750x200 gives 200/750 ≈ 0.267, so a 1080-pixel-wide container gets
        // height (int)(1080 × 200 / 750) = 288.
        double elementImgProportion = ((double) this.heightRef.element) / ((double) this.widthRef.element);
        FrameLayout frameLayout = this.presenter.bannerLayout;
        Intrinsics.checkNotNull(frameLayout);
        int width = (int) (((double) frameLayout.getWidth()) * elementImgProportion);
        FrameLayout frameLayout2 = this.presenter.bannerLayout;
        if (frameLayout2 != null) {
            if (frameLayout2 != null) {
                ViewGroup.LayoutParams layoutParams2 = frameLayout2.getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.height = width;
                    Unit unit = Unit.INSTANCE;
                    layoutParams = layoutParams2;
                }
            }
            frameLayout2.setLayoutParams(layoutParams);
        }
        // Success is reported only after setLayoutParams, as onRenderSuccess then
        // onResult("SUCCESS"), the same order BannerEventHandler uses for failure.
        BannerCallback callback = this.presenter.getCallback();
        if (callback != null) {
            callback.onRenderSuccess();
        }
        BannerCallback callback2 = this.presenter.getCallback();
        if (callback2 != null) {
            callback2.onResult("SUCCESS");
        }
    }
}
