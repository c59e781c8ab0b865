package app.theme2;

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
            colorSchemes.dimen(2131105144),
            colorSchemes.dimen(2131105368),
            colorSchemes.dimen(2131105714),
            colorSchemes.dimen(2131104038),
            false,
            false,
            3
        );
    }

    public LightSchemeAlt() {
        super(0);
    }
}
