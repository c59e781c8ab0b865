/*
 * Reads a text appearance style into final fields and applies them to a TextPaint: size, colors,
 * shadow, all-caps, style bits and a font. The only mutable state is the font: typeface caches the
 * chosen Typeface and typefaceLoaded marks it as settled. getFont resolves it synchronously, while
 * loadFontAsync sets a fallback and then requests the font resource with a callback.
 * applyTextAppearance picks between the two using ThemeFlags. Both paths fall back to
 * ensureTypeface when the resource font is missing.
 */
package app.textstyle;

import androidx.core.content.res.ResourcesCompat;

import com.kuaishou.llcrm.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public class TextAppearance {
    public final float textSize;
    public final ColorStateList textColor;
    public final String fontFamily;
    public final int fontId;

    public final ColorStateList textColorHint;
    public final ColorStateList textColorLink;
    public final int textStyle;
    public final boolean textAllCaps;

    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int typefaceIndex;

    public Typeface typeface;
    public boolean typefaceLoaded = false;

    public TextAppearance(Context context, int id) {
        // The numeric indices below are positions within R.styleable.TextAppearance. The array
        // must be recycled only after the last read.
        TypedArray appearance = context.obtainStyledAttributes(id, R.styleable.TextAppearance);

        textSize = appearance.getDimension(0, 0.0F);
        textColor = AttributeReader.getTextColor(context, appearance, 3);
        textColorHint = AttributeReader.getTextColor(context, appearance, 4);
        textColorLink = AttributeReader.getTextColor(context, appearance, 5);
        textStyle = appearance.getInt(2, 0);
        // With no typeface attribute the index defaults to 1, which ensureTypeface maps to
        // SANS_SERIF.
        typefaceIndex = appearance.getInt(1, 1);
        // app:fontFamily is preferred over android:fontFamily (10); both fontId and fontFamily read the same chosen slot.
        int fontIdIndex = AttributeReader.resolveAttrIndex(appearance, R.styleable.TextAppearance_fontFamily, 10);
        fontId = appearance.getResourceId(fontIdIndex, 0);
        fontFamily = appearance.getString(fontIdIndex);
        textAllCaps = appearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false);

        shadowColor = AttributeReader.getTextColor(context, appearance, 6);
        shadowDx = appearance.getFloat(7, 0.0F);
        shadowDy = appearance.getFloat(8, 0.0F);
        shadowRadius = appearance.getFloat(9, 0.0F);
        appearance.recycle();
    }

    public void applyFontStyle(@NonNull TextPaint textPaint, @NonNull Typeface font) {
        textPaint.setTypeface(font);
        // Only the style bits the font lacks are faked. textStyle 3 (bold and italic) on a bold
        // font (style 1) leaves 2, which gives skew without fake bold.
        int fakeStyle = textStyle & ~font.getStyle();
        textPaint.setFakeBoldText((fakeStyle & 1) != 0);
        // A skew of -0.25 slants the glyphs to imitate italic.
        textPaint.setTextSkewX((fakeStyle & 2) != 0 ? -0.25F : 0.0F);
        textPaint.setTextSize(textSize);
    }

    public void ensureTypeface() {
        // A family name takes priority over the typefaceIndex choice.
        if (typeface == null && fontFamily != null) {
            typeface = Typeface.create(fontFamily, textStyle);
        }

        if (typeface == null) {
            switch (typefaceIndex) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
            }

            if (typeface != null) {
                // Applies textStyle to the generic family chosen above.
                typeface = Typeface.create(typeface, textStyle);
            }
        }

    }

    @NonNull
    public Typeface getFont(Context context) {
        // Once loaded, the cached typeface is returned without touching resources again.
        if (typefaceLoaded) {
            return typeface;
        } else {
            if (!context.isRestricted()) {
                // Any failure to load fontId is swallowed, and the ensureTypeface fallback below
                // is used instead.
                try {
                    typeface = ResourcesCompat.getFont(context, fontId);
                    if (typeface != null) {
                        typeface = Typeface.create(typeface, textStyle);
                    }
                } catch (Exception ignored) {
                }
            }

            ensureTypeface();
            typefaceLoaded = true;
            return typeface;
        }
    }

    public void loadFontAsync(final Context context, final TextPaint textPaint, @NonNull final ResourcesCompat.FontCallback callback) {
        if (typefaceLoaded) {
            applyFontStyle(textPaint, typeface);
        } else {
            // Sets a fallback first, so the paint has a typeface while the request is pending.
            ensureTypeface();
            if (context.isRestricted()) {
                typefaceLoaded = true;
                applyFontStyle(textPaint, typeface);
                return;
            }

            try {
                ResourcesCompat.getFont(context, fontId, new ResourcesCompat.FontCallback() {
                    @Override
                    public void onFontRetrieved(@NonNull Typeface font) {
                        // The cache keeps the styled typeface, but the paint gets the raw font,
                        // and applyFontStyle fakes the missing style bits.
                        typeface = Typeface.create(font, textStyle);
                        applyFontStyle(textPaint, font);
                        typefaceLoaded = true;
                        callback.onFontRetrieved(font);
                    }

                    @Override
                    public void onFontRetrievalFailed(int reason) {
                        ensureTypeface();
                        typefaceLoaded = true;
                        callback.onFontRetrievalFailed(reason);
                    }
                }, null);
            } catch (Exception ignored) {
            }
        }
    }

    public void applyToPaint(Context context, TextPaint textPaint, ResourcesCompat.FontCallback callback) {
        applyTextAppearance(context, textPaint, callback);

        // Used as the color when textColor is null.
        int defColor = -16777216;
        int color = defColor;
        if (textColor != null) {
            // Colors follow the paint's drawableState, falling back to the default color for
            // states not listed.
            color = textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor());
        }
        textPaint.setColor(color);

        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        ColorStateList shadowColor = this.shadowColor;
        // Stays zero when no shadow color is set.
        int shadowColorInt = 0;
        if (shadowColor != null) {
            shadowColorInt = shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor());
        }
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorInt);
    }

    public void applyTextAppearance(Context context, TextPaint textPaint, ResourcesCompat.FontCallback callback) {
        // When the flag is set, the font is loaded synchronously. Otherwise the async request
        // runs, and until it completes the fallback typeface is applied at once.
        if (ThemeFlags.isEnabled()) {
            applyFontStyle(textPaint, getFont(context));
        } else {
            loadFontAsync(context, textPaint, callback);
            if (!typefaceLoaded) {
                applyFontStyle(textPaint, typeface);
            }
        }
    }
}
