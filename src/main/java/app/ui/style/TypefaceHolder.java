/*
 * An immutable holder for a typeface; DEFAULT wraps the platform's default typeface.
 */
package app.ui.style;

import android.graphics.Typeface;

public class TypefaceHolder {
  public static final TypefaceHolder DEFAULT = new TypefaceHolder(Typeface.DEFAULT);
  public final Typeface typeface;

  public TypefaceHolder(Typeface typeface) {
    this.typeface = typeface;
  }
}
