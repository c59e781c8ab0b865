package app.theme2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.internal.Lambda;

public final class LightOutlineScheme extends Lambda<ColorScheme> implements kotlin.jvm.functions.Function0<ColorScheme> {
    public static final LightOutlineScheme INSTANCE = new LightOutlineScheme();

    @Override
    public final ColorScheme invoke() {
        Object obj = PatchProxy.apply(null, this, LightOutlineScheme.class, "1");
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
            0
        );
    }

    public LightOutlineScheme() {
        super(0);
    }
}
