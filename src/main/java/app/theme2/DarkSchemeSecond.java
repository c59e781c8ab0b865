package app.theme2;

import app.burnin.BurnInAlpha;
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
            colorSchemes.dimenTimesTwo(2131104549),
            colorSchemes.dimenTimesTwo(2131105146),
            BurnInAlpha.applyAlpha(colorSchemes.dimen(2131105720)),
            colorSchemes.dimenTimesTwo(2131104038),
            true,
            false,
            1
        );
    }

    public DarkSchemeSecond() {
        super(0);
    }
}
