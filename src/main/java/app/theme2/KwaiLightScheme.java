/*
 * Builds the first-read value of ColorSchemes.kwaiLightHolder, returned by getKwaiLight and stored
 * in SchemePresets.kwaiLight: a light, opaque mode-0 scheme whose four colors come from dimen.
 * dark=false gives lightAlpha 1 and darkAlpha 0, and mode 0 gives overlayAlpha 255. LightSchemeAlt
 * reads the same colors with mode 3.
 */
package app.theme2;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.internal.Lambda;

public final class KwaiLightScheme extends Lambda<ColorScheme> implements kotlin.jvm.functions.Function0<ColorScheme> {
    public static final KwaiLightScheme INSTANCE = new KwaiLightScheme();

    @Override
    public final ColorScheme invoke() {
        Object applied = PatchProxy.apply(null, this, KwaiLightScheme.class, "1");
        if (applied != PatchProxyResult.class) {
            return (ColorScheme) applied;
        }
        ColorSchemes instance = ColorSchemes.INSTANCE;
        return new ColorScheme(
            instance.dimen(R.color.scheme_light_background),
            instance.dimen(R.color.scheme_light_foreground),
            instance.dimen(R.color.scheme_light_accent),
            instance.dimen(R.color.scheme_highlight),
            false,
            false,
            0
        );
    }

    public KwaiLightScheme() {
        super(0);
    }
}
