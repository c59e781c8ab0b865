/*
 * Holds a mode, a label and a tag as public strings; the int mode is stored as its decimal string.
 */
package app.config5;

public final class ModeLabel {

    public String mode;

    public final String getMode() {
        return this.mode;
    }

    public String label;


    public final String getLabel() {
        CharSequence value = (CharSequence) this.label;
        // Null and empty both fall back, so a label of "" reads as "unknown" while the field keeps
        // the raw value.
        return !(value == null || value.length() == 0) ? this.label : "unknown";
    }

    public String tag;


    public final String getTag() {
        CharSequence value = (CharSequence) this.tag;
        return !(value == null || value.length() == 0) ? this.tag : "unknown";
    }

    public ModeLabel(final String label, final int mode, final String tag) {
        this.label = label;
        this.mode = String.valueOf(mode);
        this.tag = tag;
    }

}
