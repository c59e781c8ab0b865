/*
 * Applier that sets up the window of a DialogContainerFragment: it makes the background
 * transparent, fills the full width, picks a height and can override the dim amount.
 */
package app.fragment.helper;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.velbeno.gifshow.fragment.DialogContainerFragment;

import java.util.Objects;

import appenv.AppEnv;

import function.Functions;

import app.misc2.OrientationUtils;

public final class DialogWindowConfigurer implements Functions.Applier {
    public final DialogContainerFragment container;

    public DialogWindowConfigurer(DialogContainerFragment dialogcontainerfragment) {
        container = dialogcontainerfragment;
    }

    @Override
    public final void apply(Object obj) {
        DialogContainerFragment dialogcontainerfragment = container;
        Window window = (Window) obj;
        int i = DialogContainerFragment.TAG_DEFAULT;
        Objects.requireNonNull(dialogcontainerfragment);
        // ColorDrawable(0) is fully transparent, so only the dialog's own content is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // A negative height becomes -2 (wrap content) in landscape or -1 (match parent) otherwise,
        // and is stored back on the fragment; with the tag sensitive_words the negative value is
        // passed to setLayout unchanged.
        if (dialogcontainerfragment.height < 0) {
            if (!"sensitive_words".equals(dialogcontainerfragment.getTag())) {
                dialogcontainerfragment.height = OrientationUtils.isLandscape() ? -2 : -1;
            }
        }
        window.setLayout(-1, dialogcontainerfragment.height);
        // heightRatio is applied as the dim amount: any value above -1, including 0, replaces the
        // window's dim.
        if (dialogcontainerfragment.heightRatio > -1F) {
            WindowManager.LayoutParams layoutparams = window.getAttributes();
            layoutparams.dimAmount = dialogcontainerfragment.heightRatio;
            window.setAttributes(layoutparams);
        }
    }
}
