/*
 * Builds the first-read value of ColorSchemes.darkAltHolder: a dark, non-translucent mode-1 scheme
 * from the dark background, foreground and highlight colors, with only the accent passed through
 * BurnInAlpha.applyAlpha. The short ColorScheme constructor turns dark=true and mode 1 into
 * darkAlpha 1, lightAlpha 0 and overlayAlpha 0; super(0) gives the zero arity that Function0's
 * invoke needs.
 */
package app.theme2;

import app.burnin.BurnInAlpha;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.internal.Lambda;

public final class DarkSchemeAlt extends Lambda<ColorScheme> implements kotlin.jvm.functions.Function0<ColorScheme> {
    public static final DarkSchemeAlt INSTANCE = new DarkSchemeAlt();

    @Override
    public final ColorScheme invoke() {
        Object obj = PatchProxy.apply(null, this, DarkSchemeAlt.class, "1");
        if (obj != PatchProxyResult.class) {
            return (ColorScheme) obj;
        }
        ColorSchemes colorSchemes = ColorSchemes.INSTANCE;
        return new ColorScheme(
            colorSchemes.dimen(R.color.scheme_dark_background),
            colorSchemes.dimen(R.color.scheme_dark_foreground),
            BurnInAlpha.applyAlpha(colorSchemes.dimen(R.color.scheme_dark_accent)),
            colorSchemes.dimen(R.color.scheme_dark_highlight),
            true,
            false,
            1
        );
    }

    public DarkSchemeAlt() {
        super(0);
    }
}
