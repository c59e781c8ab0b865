package app.theme2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.internal.Lambda;

public final class LightSchemeSecond extends Lambda<ColorScheme> implements kotlin.jvm.functions.Function0<ColorScheme> {
    public static final LightSchemeSecond INSTANCE = new LightSchemeSecond();

    @Override
    public final ColorScheme invoke() {
        Object obj = PatchProxy.apply(null, this, LightSchemeSecond.class, "1");
        if (obj != PatchProxyResult.class) {
            return (ColorScheme) obj;
        }
        ColorSchemes colorSchemes = ColorSchemes.INSTANCE;
        return new ColorScheme(
            colorSchemes.dimen(2131105158),
            colorSchemes.dimen(2131105368),
            colorSchemes.dimen(2131105295),
            colorSchemes.dimen(2131104038),
            false,
            false,
            3
        );
    }

    public LightSchemeSecond() {
        super(0);
    }
}
