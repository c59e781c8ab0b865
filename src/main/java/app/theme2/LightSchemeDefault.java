/*
 * Builds the first-read value of ColorSchemes.lightDefaultHolder: a light, opaque mode-0 scheme
 * from the secondary light background and accent, the light foreground and the shared highlight,
 * each read through dimen. dark=false gives lightAlpha 1 and darkAlpha 0, and mode 0 gives
 * overlayAlpha 255; LightOutlineScheme builds identical values.
 */
package app.theme2;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.internal.Lambda;

public final class LightSchemeDefault extends Lambda<ColorScheme> implements kotlin.jvm.functions.Function0<ColorScheme> {
    public static final LightSchemeDefault INSTANCE = new LightSchemeDefault();

    @Override
    public final ColorScheme invoke() {
        Object obj = PatchProxy.apply(null, this, LightSchemeDefault.class, "1");
        if (obj != PatchProxyResult.class) {
            return (ColorScheme) obj;
        }
        ColorSchemes colorSchemes = ColorSchemes.INSTANCE;
        return new ColorScheme(
            colorSchemes.dimen(R.color.scheme_light_background_secondary),
            colorSchemes.dimen(R.color.scheme_light_foreground),
            colorSchemes.dimen(R.color.scheme_light_accent_secondary),
            colorSchemes.dimen(R.color.scheme_highlight),
            false,
            false,
            0
        );
    }

    public LightSchemeDefault() {
        super(0);
    }
}
