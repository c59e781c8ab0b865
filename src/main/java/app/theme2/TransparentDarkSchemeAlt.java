package app.theme2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import jf3.m0_2;

public final class TransparentDarkSchemeAlt extends m0_2<ColorScheme> implements if3.a_2<ColorScheme> {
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
            colorSchemes.dimen(2131105804),
            colorSchemes.dimen(2131105720),
            colorSchemes.dimen(2131105348),
            true,
            true,
            2
        );
    }

    public TransparentDarkSchemeAlt() {
        super(0);
    }
}
