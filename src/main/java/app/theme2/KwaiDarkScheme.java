/*
 * Builds the first-read value of ColorSchemes.kwaiDarkHolder, returned by getKwaiDark and stored
 * in SchemePresets.kwaiDark. All four colors go through dimenTimesTwo: the background from its own
 * resource, the others from the secondary dark foreground, dark accent and dark highlight.
 * dark=true and mode 1 give darkAlpha 1, lightAlpha 0 and overlayAlpha 0.
 */
package app.theme2;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.internal.Lambda;

public final class KwaiDarkScheme extends Lambda<ColorScheme> implements kotlin.jvm.functions.Function0<ColorScheme> {
    public static final KwaiDarkScheme INSTANCE = new KwaiDarkScheme();

    @Override
    public final ColorScheme invoke() {
        Object applied = PatchProxy.apply(null, this, KwaiDarkScheme.class, "1");
        if (applied != PatchProxyResult.class) {
            return (ColorScheme) applied;
        }
        ColorSchemes instance = ColorSchemes.INSTANCE;
        return new ColorScheme(
            instance.dimenTimesTwo(R.color.scheme_kwai_dark_background),
            instance.dimenTimesTwo(R.color.scheme_dark_foreground_secondary),
            instance.dimenTimesTwo(R.color.scheme_dark_accent),
            instance.dimenTimesTwo(R.color.scheme_dark_highlight),
            true,
            false,
            1
        );
    }

    public KwaiDarkScheme() {
        super(0);
    }
}
