/*
 * Holds one theme's colors together with the dark and translucent flags, two blend alphas, an
 * overlay alpha and a mode, built by one of three constructors and compared by value. The short
 * constructor derives the alphas from dark and mode, the first long one takes them as given, and
 * the third adds a palette. toString, hashCode and equals each first ask PatchProxy and return its
 * answer whenever that answer is not PatchProxyResult.class.
 */
package app.theme2;

import app.config.FeatureConfig;
import app.palette.PaletteEntry;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

/**
 * 颜色主题
 */
public class ColorScheme {
    /**
     * Read once, when this class is first initialised, so later changes to the feature setting are
     * not seen through this constant.
     */
    public static final boolean ENABLED = FeatureConfig.getInstance().isSchemeFeatureEnabled();

    public final int background;
    public final int foreground;
    public final int accent;
    public final int highlight;
    /**
     * shade, tint and dark are mutable yet feed hashCode and equals, so changing them on a scheme
     * kept in a hash-based set or map changes its hash.
     */
    public int shade;
    public int tint;
    public boolean dark;
    public final boolean translucent;
    public final float darkAlpha;   // [0,1]
    public final float lightAlpha;  // [0,1]
    /**
     * Keeps this initial 0 under the third constructor, which never assigns it; the first
     * constructor stores its argument and the short one derives it from mode.
     */
    public int overlayAlpha = 0;    // [0,255]
    public final int mode;
    public String iconName;
    public String titleName;

    public ColorScheme(int background, int foreground, int accent, int highlight,
                       int shade, int tint,
                       boolean dark, boolean translucent, float darkAlpha, float lightAlpha,
                       int overlayAlpha, int mode, String iconName, String titleName) {
        this.background = background;
        this.foreground = foreground;
        this.accent = accent;
        this.highlight = highlight;

        this.shade = shade;
        this.tint = tint;
        this.dark = dark;
        this.translucent = translucent;
        this.darkAlpha = darkAlpha;
        this.lightAlpha = lightAlpha;
        this.overlayAlpha = overlayAlpha;
        this.mode = mode;
        // A null icon or title name is stored as an empty string, so objects from this constructor
        // never hold null in either field.
        if (iconName == null) {
            iconName = "";
        }
        this.iconName = iconName;
        if (titleName == null) {
            titleName = "";
        }
        this.titleName = titleName;
    }

    /**
     * overlay alpha is 255 for mode 0, otherwise 0
     */
    public ColorScheme(int background, int foreground, int accent, int highlight,
                       boolean dark, boolean translucent, int mode) {
        this.background = background;
        this.foreground = foreground;
        this.accent = accent;
        this.highlight = highlight;

        this.dark = dark;
        // Exactly one alpha is 1: dark=true gives darkAlpha 1 and lightAlpha 0, and dark=false the
        // reverse. shade and tint are never assigned here and stay 0.
        this.darkAlpha = dark ? 1.0f : 0;
        this.lightAlpha = !dark ? 1.0f : 0;
        this.translucent = translucent;
        this.overlayAlpha = (mode == 0) ? 255 : 0;
        this.mode = mode;
        this.iconName = "";
        this.titleName = "";
    }


    /**
     * variant and the palette fields below stay 0 or null under the first two constructors;
     * primaryIcon, secondaryIcon, primaryGradient and secondaryShades are assigned by no
     * constructor at all.
     */
    public int variant;

    public PaletteEntry primaryBorder;
    public PaletteEntry secondaryBorder;
    public PaletteEntry tertiaryBorder;
    public PaletteEntry tertiaryIcon;
    public List<PaletteEntry> accents;
    public List<PaletteEntry> shades;
    public float strength;
    public PaletteEntry primaryIcon;
    public List<PaletteEntry> primaryGradient;
    public PaletteEntry secondaryIcon;
    public List<PaletteEntry> secondaryShades;
    public List<PaletteEntry> secondaryGradient;
    public List<PaletteEntry> tertiaryGradient;

    /**
     * iconName and titleName stay null here, unlike under the other two constructors.
     */
    public ColorScheme(int background, int foreground, int accent, int highlight,
                       int shade, int tint, int variant,
                       boolean dark, boolean translucent, float darkAlpha, float lightAlpha, int mode,
                       PaletteEntry primaryBorder,
                       PaletteEntry secondaryBorder,
                       PaletteEntry tertiaryBorder,
                       PaletteEntry tertiaryIcon,
                       List<PaletteEntry> secondaryGradient,
                       List<PaletteEntry> tertiaryGradient,
                       List<PaletteEntry> accents,
                       List<PaletteEntry> shades,
                       float strength) {
        this.background = background;
        this.foreground = foreground;
        this.accent = accent;
        this.highlight = highlight;

        this.shade = shade;
        this.tint = tint;
        this.variant = variant;

        this.dark = dark;
        this.translucent = translucent;
        this.darkAlpha = darkAlpha;
        this.lightAlpha = lightAlpha;
        this.mode = mode;

        this.primaryBorder = primaryBorder;
        this.secondaryBorder = secondaryBorder;
        this.tertiaryBorder = tertiaryBorder;
        this.tertiaryIcon = tertiaryIcon;
        this.secondaryGradient = secondaryGradient;
        this.tertiaryGradient = tertiaryGradient;
        this.accents = accents;
        this.shades = shades;
        this.strength = strength;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, ColorScheme.class, "10");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Only background and dark are printed: a background of 0xFF000000 with dark true prints
        // Scheme{bg=ff000000,dark=true}.
        return "Scheme{" +
                "bg=" + Integer.toHexString(background) +
                ",dark=" + dark +
                "}";
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, ColorScheme.class, "12");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Hashes exactly the ten fields that equals compares, so equal schemes hash alike; mode,
        // overlayAlpha, variant, the names and the palette fields play no part.
        return androidx.core.util.ObjectsCompat.hash(new Object[]{Integer.valueOf(this.background), Integer.valueOf(this.foreground), Integer.valueOf(this.accent), Integer.valueOf(this.highlight), Boolean.valueOf(this.translucent), Integer.valueOf(this.shade), Integer.valueOf(this.tint), Boolean.valueOf(this.dark), Float.valueOf(this.darkAlpha), Float.valueOf(this.lightAlpha)});
    }

    @Override
    public boolean equals(Object o) {
        Object applyOneRefs = PatchProxy.applyOneRefs(o, this, ColorScheme.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == o) {
            return true;
        }
        // Requires exactly this class, so a subclass instance never equals a ColorScheme.
        if (o != null && ColorScheme.class == o.getClass()) {
            ColorScheme scheme = (ColorScheme) o;
            // Schemes differing only in mode or overlayAlpha compare equal. Float.compare treats
            // NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
            return this.background == scheme.background &&
                    this.foreground == scheme.foreground &&
                    this.accent == scheme.accent &&
                    this.highlight == scheme.highlight &&
                    this.translucent == scheme.translucent &&
                    this.shade == scheme.shade &&
                    this.tint == scheme.tint &&
                    this.dark == scheme.dark &&
                    Float.compare(scheme.darkAlpha, this.darkAlpha) == 0 &&
                    Float.compare(scheme.lightAlpha, this.lightAlpha) == 0;
        }
        return false;
    }
}
