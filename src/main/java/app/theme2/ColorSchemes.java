/*
 * Single access point for the preset color schemes: ten kotlin Lazy holders each wrap one scheme
 * factory's INSTANCE, so each factory's invoke runs on the first getValue and its result is reused
 * afterwards. dimen and dimenTimesTwo resolve color resources for those factories through
 * MapHostView.getColor. The two getters return the cached schemes unless PatchProxy supplies a
 * result other than PatchProxyResult.class.
 */
package app.theme2;

import app.ui.MapHostView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ColorSchemes {
    public static final ColorSchemes INSTANCE = new ColorSchemes();

    /**
     * LazyKt.lazy with no mode argument synchronizes initialization, so concurrent first reads
     * still run each factory once.
     */
    public static final Lazy lightAltHolder               = LazyKt.lazy(LightSchemeAlt.INSTANCE);
    public static final Lazy lightDefaultHolder           = LazyKt.lazy(LightSchemeDefault.INSTANCE);
    public static final Lazy lightOutlineHolder           = LazyKt.lazy(LightOutlineScheme.INSTANCE);
    public static final Lazy lightAltTwoHolder            = LazyKt.lazy(LightSchemeSecond.INSTANCE);
    public static final Lazy kwaiLightHolder       = LazyKt.lazy(KwaiLightScheme.INSTANCE);

    public static final Lazy transparentDarkAltHolder     = LazyKt.lazy(TransparentDarkSchemeAlt.INSTANCE);
    public static final Lazy transparentDarkHolder        = LazyKt.lazy(TransparentDarkScheme.INSTANCE);
    public static final Lazy darkSecondHolder             = LazyKt.lazy(DarkSchemeSecond.INSTANCE);
    public static final Lazy darkAltHolder                = LazyKt.lazy(DarkSchemeAlt.INSTANCE);
    public static final Lazy kwaiDarkHolder        = LazyKt.lazy(KwaiDarkScheme.INSTANCE);

    public final int dimen(int resId) {
        // When isSupport reports false the patch lookup and the boxing of resId are skipped and
        // the color is resolved directly.
        if (PatchProxy.isSupport(ColorSchemes.class)) {
            Object appli = PatchProxy.applyOneRefs(Integer.valueOf(resId), this, ColorSchemes.class, "11");
            if (appli != PatchProxyResult.class) {
                return ((Number) appli).intValue();
            }
        }
        // Passes 1 as the second argument where dimenTimesTwo passes 2; each factory picks one of
        // the two per color.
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

    @kotlin.jvm.JvmName(name = "KWAI_LIGHT")
    public static final ColorScheme getKwaiLight() {
        Object appli = PatchProxy.apply(null, null, ColorSchemes.class, "1");
        if (appli != PatchProxyResult.class) {
            return (ColorScheme) appli;
        }
        // The holder caches its first value, so every unpatched call returns the same ColorScheme
        // instance, whose mutable fields are shared by all callers.
        return (ColorScheme) kwaiLightHolder.getValue();
    }

    @kotlin.jvm.JvmName(name = "KWAI_DARK")
    public static final ColorScheme getKwaiDark() {
        Object appli = PatchProxy.apply(null, null, ColorSchemes.class, "3");
        if (appli != PatchProxyResult.class) {
            return (ColorScheme) appli;
        }
        return (ColorScheme) kwaiDarkHolder.getValue();
    }
}
