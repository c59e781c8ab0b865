/*
 * Builds the first-read value of ColorSchemes.darkSecondHolder: a dark, non-translucent mode-1
 * scheme. Background, foreground and highlight come from secondary or shared resources through
 * dimenTimesTwo, while the accent uses dimen and BurnInAlpha.applyAlpha as in DarkSchemeAlt.
 * dark=true and mode 1 give darkAlpha 1, lightAlpha 0 and overlayAlpha 0.
 */
package app.theme2;

import app.burnin.BurnInAlpha;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.internal.Lambda;

public final class DarkSchemeSecond extends Lambda<ColorScheme> implements kotlin.jvm.functions.Function0<ColorScheme> {
    public static final DarkSchemeSecond INSTANCE = new DarkSchemeSecond();

    @Override
    public final ColorScheme invoke() {
        Object obj = PatchProxy.apply(null, this, DarkSchemeSecond.class, "1");
        if (obj != PatchProxyResult.class) {
            return (ColorScheme) obj;
        }
        ColorSchemes colorSchemes = ColorSchemes.INSTANCE;
        return new ColorScheme(
            colorSchemes.dimenTimesTwo(R.color.scheme_dark_background_secondary),
            colorSchemes.dimenTimesTwo(R.color.scheme_dark_foreground_secondary),
            BurnInAlpha.applyAlpha(colorSchemes.dimen(R.color.scheme_dark_accent)),
            colorSchemes.dimenTimesTwo(R.color.scheme_highlight),
            true,
            false,
            1
        );
    }

    public DarkSchemeSecond() {
        super(0);
    }
}
