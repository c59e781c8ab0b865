/*
 * Holds one label's look as final fields filled from a mutable Builder. Callers set the Builder's
 * public fields, then build passes the Builder to the constructor, which copies each Builder field
 * into the style field of the same name. Because the copy happens at build time, later changes to
 * the Builder never reach a style already built, and one Builder can produce several styles.
 * Primitives are copied by value, while strings and tag objects are shared by reference.
 */
package style;

/**
 * How a label (a tab or chip) looks: colours and alphas of its parts, text, icon and badge, padding,
 * margins, shadow, stroke and corner, plus the blend state when it is a mix of two styles (fromMode,
 * toMode, fromTag, toTag and fraction). Built through its Builder; alphas default to fully opaque.
 */
public class LabelStyle {
    /**
     * Colour and alpha values pass through exactly as the Builder held them: nothing here checks
     * ranges, so an alpha outside 0 to 1 or any int colour is kept unchanged.
     */
    public final int backgroundColor;
    /**
     * These are the start and end background alphas. Both start at 1 in the Builder, so a style
     * built without setting them keeps the same alpha at both ends.
     */
    public final float backgroundFromAlpha;
    public final float backgroundToAlpha;
    public final float badgeAlpha;
    public final String badgeText;
    public final boolean boldText;
    public final boolean clipToPadding;
    public final int cornerRadius;
    public final int dividerColor;
    /**
     * Nothing here clamps this blend position. The Builder leaves it at 0.
     */
    public final float fraction;
    public final int fromMode;
    /**
     * fromTag, tag and toTag are untyped objects shared with the Builder, not copied, so a mutable
     * tag changed later is seen through every style built with it.
     */
    public final Object fromTag;
    public final int gravity;
    public final float iconAlpha;
    public final int iconColor;
    public final String iconUrl;
    public final int indicatorColor;
    public final int marginBottom;
    public final int marginLeft;
    public final int marginRight;
    public final int marginTop;
    /**
     * The Builder gives maxLines no default, so it is 0 when unset. The same holds for gravity,
     * textSize, cornerRadius and every padding and margin.
     */
    public final int maxLines;
    public final int mode;
    public final float modeAlpha;
    public final int paddingBottom;
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingTop;
    public final float primaryAlpha;
    public final int primaryColor;
    public final float primaryToSecondaryAlpha;
    public final int primaryToSecondaryColor;
    public final float secondaryAlpha;
    public final int secondaryColor;
    public final float secondaryToPrimaryAlpha;
    public final int secondaryToPrimaryColor;
    public final int selectedColor;
    public final int shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    /**
     * This flag is stored separately from shadowColor, shadowDx, shadowDy and shadowRadius. The
     * constructor copies all of them whatever the flag is.
     */
    public final boolean shadowEnabled;
    public final float shadowRadius;
    public final int strokeColor;
    public final float strokeWidth;
    public final String subtitle;
    public final float subtitleAlpha;
    public final Object tag;
    public final int textColor;
    public final float textSize;
    public final String title;
    public final float titleAlpha;
    public final int toMode;
    public final Object toTag;

    /**
     * Copies each of the Builder's fields into the field of the same name, one to one; a null
     * builder throws NullPointerException. A new property must be added in three places: the field
     * list, this constructor and the Builder. If the copy here is missing, the style silently
     * keeps the Java default.
     */
    public LabelStyle(Builder builder) {
        this.backgroundColor = builder.backgroundColor;
        this.backgroundFromAlpha = builder.backgroundFromAlpha;
        this.backgroundToAlpha = builder.backgroundToAlpha;
        this.badgeAlpha = builder.badgeAlpha;
        this.badgeText = builder.badgeText;
        this.boldText = builder.boldText;
        this.clipToPadding = builder.clipToPadding;
        this.cornerRadius = builder.cornerRadius;
        this.dividerColor = builder.dividerColor;
        this.fraction = builder.fraction;
        this.fromMode = builder.fromMode;
        this.fromTag = builder.fromTag;
        this.gravity = builder.gravity;
        this.iconAlpha = builder.iconAlpha;
        this.iconColor = builder.iconColor;
        this.iconUrl = builder.iconUrl;
        this.indicatorColor = builder.indicatorColor;
        this.marginBottom = builder.marginBottom;
        this.marginLeft = builder.marginLeft;
        this.marginRight = builder.marginRight;
        this.marginTop = builder.marginTop;
        this.maxLines = builder.maxLines;
        this.mode = builder.mode;
        this.modeAlpha = builder.modeAlpha;
        this.paddingBottom = builder.paddingBottom;
        this.paddingLeft = builder.paddingLeft;
        this.paddingRight = builder.paddingRight;
        this.paddingTop = builder.paddingTop;
        this.primaryAlpha = builder.primaryAlpha;
        this.primaryColor = builder.primaryColor;
        this.primaryToSecondaryAlpha = builder.primaryToSecondaryAlpha;
        this.primaryToSecondaryColor = builder.primaryToSecondaryColor;
        this.secondaryAlpha = builder.secondaryAlpha;
        this.secondaryColor = builder.secondaryColor;
        this.secondaryToPrimaryAlpha = builder.secondaryToPrimaryAlpha;
        this.secondaryToPrimaryColor = builder.secondaryToPrimaryColor;
        this.selectedColor = builder.selectedColor;
        this.shadowColor = builder.shadowColor;
        this.shadowDx = builder.shadowDx;
        this.shadowDy = builder.shadowDy;
        this.shadowEnabled = builder.shadowEnabled;
        this.shadowRadius = builder.shadowRadius;
        this.strokeColor = builder.strokeColor;
        this.strokeWidth = builder.strokeWidth;
        this.subtitle = builder.subtitle;
        this.subtitleAlpha = builder.subtitleAlpha;
        this.tag = builder.tag;
        this.textColor = builder.textColor;
        this.textSize = builder.textSize;
        this.title = builder.title;
        this.titleAlpha = builder.titleAlpha;
        this.toMode = builder.toMode;
        this.toTag = builder.toTag;
    }

    /**
     * The Builder is mutable, with public fields and no setters. A caller fills only what differs
     * from the defaults, then calls build; one Builder can be reused because build copies the
     * values at that moment.
     */
    public static class Builder {
        public int backgroundColor;
        /**
         * Each of the eleven alpha fields starts at 1.0f. Every other float, such as fraction,
         * shadowDx, shadowDy, shadowRadius, strokeWidth and textSize, starts at 0.
         */
        public float backgroundFromAlpha = 1.0f;
        public float backgroundToAlpha = 1.0f;
        public float badgeAlpha = 1.0f;
        /**
         * badgeText, iconUrl, subtitle and title start null, and the built style keeps null as it
         * is.
         */
        public String badgeText;
        public boolean boldText;
        public boolean clipToPadding;
        public int cornerRadius;
        public int dividerColor;
        public float fraction;
        public int fromMode;
        public Object fromTag;
        public int gravity;
        public float iconAlpha = 1.0f;
        public int iconColor;
        public String iconUrl;
        public int indicatorColor;
        public int marginBottom;
        public int marginLeft;
        public int marginRight;
        public int marginTop;
        public int maxLines;
        public int mode;
        public float modeAlpha = 1.0f;
        public int paddingBottom;
        public int paddingLeft;
        public int paddingRight;
        public int paddingTop;
        public float primaryAlpha = 1.0f;
        public int primaryColor;
        public float primaryToSecondaryAlpha = 1.0f;
        public int primaryToSecondaryColor;
        public float secondaryAlpha = 1.0f;
        public int secondaryColor;
        public float secondaryToPrimaryAlpha = 1.0f;
        public int secondaryToPrimaryColor;
        public int selectedColor;
        public int shadowColor;
        public float shadowDx;
        public float shadowDy;
        public boolean shadowEnabled;
        public float shadowRadius;
        public int strokeColor;
        public float strokeWidth;
        public String subtitle;
        public float subtitleAlpha = 1.0f;
        public Object tag;
        public int textColor;
        public float textSize;
        public String title;
        public float titleAlpha = 1.0f;
        public int toMode;
        public Object toTag;

        /**
         * Returns a new style on each call, so two calls with no change in between give distinct
         * objects holding the same values.
         */
        public LabelStyle build() {
            return new LabelStyle(this);
        }
    }
}
