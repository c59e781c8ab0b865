/*
 * Holds one flag as a note string plus an on/off switch, and is serializable so it can travel with
 * an option. Two flags are equal only when both the note and the switch match, and the hash uses
 * the same two fields.
 */
package evaluation;

import java.io.Serializable;
import java.util.Objects;

/** One tag an evaluation option can carry, switched on or off. */
public class EvaluationFlag implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String note;
    public final boolean enabled;

    public EvaluationFlag(String note, boolean enabled) {
        this.note = note;
        this.enabled = enabled;
    }

    public String getNote() {
        return note;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EvaluationFlag)) {
            return false;
        }
        EvaluationFlag other = (EvaluationFlag) o;
        // Objects.equals lets a null note equal another null note.
        return enabled == other.enabled && Objects.equals(note, other.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(note, enabled);
    }
}
