/*
 * Builds the first-read value of ColorSchemes.transparentDarkAltHolder from exactly the inputs of
 * TransparentDarkScheme: background 0, dark resource colors through dimen, dark and translucent
 * true, mode 2. The two results therefore compare equal, each with darkAlpha 1, lightAlpha 0 and
 * overlayAlpha 0, yet the holders keep separate instances.
 */
package app.theme2;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.internal.Lambda;

public final class TransparentDarkSchemeAlt extends Lambda<ColorScheme> implements kotlin.jvm.functions.Function0<ColorScheme> {
    public static final TransparentDarkSchemeAlt INSTANCE = new TransparentDarkSchemeAlt();

    @Override
    public final ColorScheme invoke() {
        Object obj = PatchProxy.apply(null, this, TransparentDarkSchemeAlt.class, "1");
        if (obj != PatchProxyResult.class) {
            return (ColorScheme) obj;
        }
        ColorSchemes colorSchemes = ColorSchemes.INSTANCE;
        return new ColorScheme(
            0,
            colorSchemes.dimen(R.color.scheme_dark_foreground),
            colorSchemes.dimen(R.color.scheme_dark_accent),
            colorSchemes.dimen(R.color.scheme_dark_highlight),
            true,
            true,
            2
        );
    }

    public TransparentDarkSchemeAlt() {
        super(0);
    }
}
