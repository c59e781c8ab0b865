package app.theme2;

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
            instance.dimen(2131105144),
            instance.dimen(2131105368),
            instance.dimen(2131105714),
            instance.dimen(2131104038),
            false,
            false,
            0
        );
    }

    public KwaiLightScheme() {
        super(0);
    }
}
