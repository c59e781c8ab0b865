package app.theme2;

import app.ui.MapHostView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import me3.q_2;
import me3.t_2;

public final class ColorSchemes {
    public static final ColorSchemes INSTANCE = new ColorSchemes();

    /**
     * Each holder wraps a preset's builder object. The preset is built when getValue is called,
     * not when the class loads.
     */
    public static final q_2 lightAltHolder               = t_2.a(LightSchemeAlt.INSTANCE);
    public static final q_2 lightDefaultHolder           = t_2.a(LightSchemeDefault.INSTANCE);
    public static final q_2 lightOutlineHolder           = t_2.a(LightOutlineScheme.INSTANCE);
    public static final q_2 lightAltTwoHolder            = t_2.a(LightSchemeSecond.INSTANCE);
    public static final q_2 kwaiLightHolder       = t_2.a(KwaiLightScheme.INSTANCE);

    public static final q_2 transparentDarkAltHolder     = t_2.a(TransparentDarkSchemeAlt.INSTANCE);
    public static final q_2 transparentDarkHolder        = t_2.a(TransparentDarkScheme.INSTANCE);
    public static final q_2 darkSecondHolder             = t_2.a(DarkSchemeSecond.INSTANCE);
    public static final q_2 darkAltHolder                = t_2.a(DarkSchemeAlt.INSTANCE);
    public static final q_2 kwaiDarkHolder        = t_2.a(KwaiDarkScheme.INSTANCE);

    /**
     * Looks up resId with a second argument of 1. The same resId can give another value through
     * dimenTimesTwo, which passes 2.
     */
    public final int dimen(int resId) {
        if (PatchProxy.isSupport(ColorSchemes.class)) {
            Object appli = PatchProxy.applyOneRefs(Integer.valueOf(resId), this, ColorSchemes.class, "11");
            if (appli != PatchProxyResult.class) {
                return ((Number) appli).intValue();
            }
        }
        return MapHostView.getColor(resId, 1);
    }

    public final int dimenTimesTwo(int resId) {
        if (PatchProxy.isSupport(ColorSchemes.class)) {
            Object appli = PatchProxy.applyOneRefs(Integer.valueOf(resId), this, ColorSchemes.class, "12");
            if (appli != PatchProxyResult.class) {
                return ((Number) appli).intValue();
            }
        }
        return MapHostView.getColor(resId, 2);
    }

    @hf3.f_2(name = "KWAI_LIGHT")
    public static final ColorScheme getKwaiLight() {
        Object appli = PatchProxy.apply(null, null, ColorSchemes.class, "1");
        if (appli != PatchProxyResult.class) {
            return (ColorScheme) appli;
        }
        // Returns whatever the holder yields from its preset builder.
        return (ColorScheme) kwaiLightHolder.getValue();
    }

    @hf3.f_2(name = "KWAI_DARK")
    public static final ColorScheme getKwaiDark() {
        Object appli = PatchProxy.apply(null, null, ColorSchemes.class, "3");
        if (appli != PatchProxyResult.class) {
            return (ColorScheme) appli;
        }
        return (ColorScheme) kwaiDarkHolder.getValue();
    }
}
