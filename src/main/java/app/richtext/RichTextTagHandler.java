/*
 * Base for tag handlers that hold a fixed Context. Subclasses name their tag, read SAX attributes
 * into an Editable, and apply text to an Editable.
 */
package app.richtext;

import android.content.Context;
import android.text.Editable;

import org.xml.sax.Attributes;

public abstract class RichTextTagHandler {

  public final Context context;

  public RichTextTagHandler(Context context) {
    this.context = context;
  }

  public abstract String getTagName();

  public abstract void parseAttributes(Editable output, Attributes attrs);

  public abstract void applyText(Editable editable);
}
