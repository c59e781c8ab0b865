/*
 * Exposes the ten preset schemes as static finals, filled when the class initializes. kwaiLight
 * and kwaiDark go through the ColorSchemes getters, and the static block repeats the same patch
 * check inline for the other eight, falling back to each lazy holder's value. Because every holder
 * is read, first touching any field here builds all ten schemes. Without a patch the presets are
 * the very instances the holders cache, so changing a preset's mutable fields also changes what
 * ColorSchemes returns.
 */
package app.theme2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class SchemePresets {
    // Preset for Kwai Light
    public static final ColorScheme kwaiLight = ColorSchemes.getKwaiLight();
    public static final ColorScheme lightAlt;

    // Preset for Kwai Dark
    public static final ColorScheme kwaiDark;
    public static final ColorScheme transparentDark;
    public static final ColorScheme darkAlt;
    public static final ColorScheme lightOutline;
    public static final ColorScheme lightAltTwo;
    public static final ColorScheme lightDefault;
    public static final ColorScheme darkSecond;
    public static final ColorScheme transparentDarkAlt;

    static {
        // a patch may supply each preset in place of the lazy holder's value
        Object lightAltResult = PatchProxy.apply(null, null, ColorSchemes.class, "2");
        // The patch ids on ColorSchemes.class run 2 and 4 through 10 here, while getKwaiLight and
        // getKwaiDark use 1 and 3, so each id belongs to one preset.
        lightAlt = (ColorScheme) (lightAltResult == PatchProxyResult.class ? ColorSchemes.lightAltHolder.getValue() : lightAltResult);
        kwaiDark = ColorSchemes.getKwaiDark();
        Object transparentDarkResult = PatchProxy.apply(null, null, ColorSchemes.class, "4");
        transparentDark = (ColorScheme) (transparentDarkResult == PatchProxyResult.class ? ColorSchemes.transparentDarkHolder.getValue() : transparentDarkResult);
        Object darkAltResult = PatchProxy.apply(null, null, ColorSchemes.class, "5");
        darkAlt = (ColorScheme) (darkAltResult == PatchProxyResult.class ? ColorSchemes.darkAltHolder.getValue() : darkAltResult);
        Object lightOutlineResult = PatchProxy.apply(null, null, ColorSchemes.class, "6");
        lightOutline = (ColorScheme) (lightOutlineResult == PatchProxyResult.class ? ColorSchemes.lightOutlineHolder.getValue() : lightOutlineResult);
        Object lightAltTwoResult = PatchProxy.apply(null, null, ColorSchemes.class, "7");
        lightAltTwo = (ColorScheme) (lightAltTwoResult == PatchProxyResult.class ? ColorSchemes.lightAltTwoHolder.getValue() : lightAltTwoResult);
        Object lightDefaultResult = PatchProxy.apply(null, null, ColorSchemes.class, "8");
        lightDefault = (ColorScheme) (lightDefaultResult == PatchProxyResult.class ? ColorSchemes.lightDefaultHolder.getValue() : lightDefaultResult);
        Object darkSecondResult = PatchProxy.apply(null, null, ColorSchemes.class, "9");
        darkSecond = (ColorScheme) (darkSecondResult == PatchProxyResult.class ? ColorSchemes.darkSecondHolder.getValue() : darkSecondResult);
        Object transparentDarkAltResult = PatchProxy.apply(null, null, ColorSchemes.class, "10");
        // Same fallback written with the condition reversed; the outcome is identical.
        transparentDarkAlt = transparentDarkAltResult != PatchProxyResult.class ? (ColorScheme) transparentDarkAltResult : (ColorScheme) ColorSchemes.transparentDarkAltHolder.getValue();
    }
}
