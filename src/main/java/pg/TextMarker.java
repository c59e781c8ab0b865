/*
 * Wraps a plain text as a log tag.
 */
package pg;

import java.util.Arrays;
import java.util.List;

/** A log tag made of a plain text. */
public final class TextMarker implements MapMarker {

    public final String text;

    public TextMarker(String text) {
        this.text = text;
    }

    @Override
    public String getName() {
        return text;
    }

    @Override
    public List appendTag(String str) {
        // Returns a fixed-size list of two tags: this one, then a new tag for str.
        return Arrays.asList(this, new TextMarker(str));
    }
}
