/*
 * Builds the first-read value of ColorSchemes.lightAltHolder: the same four light colors as
 * KwaiLightScheme, read through dimen, but with mode 3, so overlayAlpha is 0 rather than 255.
 * dark=false gives lightAlpha 1 and darkAlpha 0; since equals ignores mode and overlayAlpha, the
 * two schemes compare equal when their colors resolve alike.
 */
package app.theme2;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.internal.Lambda;

public final class LightSchemeAlt extends Lambda<ColorScheme> implements kotlin.jvm.functions.Function0<ColorScheme> {
    public static final LightSchemeAlt INSTANCE = new LightSchemeAlt();

    @Override
    public final ColorScheme invoke() {
        Object obj = PatchProxy.apply(null, this, LightSchemeAlt.class, "1");
        if (obj != PatchProxyResult.class) {
            return (ColorScheme) obj;
        }
        ColorSchemes colorSchemes = ColorSchemes.INSTANCE;
        return new ColorScheme(
            colorSchemes.dimen(R.color.scheme_light_background),
            colorSchemes.dimen(R.color.scheme_light_foreground),
            colorSchemes.dimen(R.color.scheme_light_accent),
            colorSchemes.dimen(R.color.scheme_highlight),
            false,
            false,
            3
        );
    }

    public LightSchemeAlt() {
        super(0);
    }
}
