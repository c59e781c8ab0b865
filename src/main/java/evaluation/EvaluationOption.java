/*
 * Describes one answer of an evaluation message: a code, an active switch, a name, a label, a
 * level and a list of flags, plus a note and summary that stay settable after construction.
 * Equality and hashing cover all eight fields, so the flags lists must hold equal flags in the
 * same order.
 */
package evaluation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** One answer of an evaluation message (e.g. a satisfaction level) with its flags and note. */
public class EvaluationOption implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String code;
    public final boolean active;
    public final String name;
    public final String label;
    public final int level;
    public final List<EvaluationFlag> flags;
    /**
     * Note and summary are not final and take part in equals and hashCode, so changing them on an
     * option held in a hash set or used as a map key loses it there.
     */
    public EvaluationNote note;
    public String summary;

    public EvaluationOption(String code, boolean active, String name, String label, int level, List<EvaluationFlag> flags) {
        this.code = code;
        this.active = active;
        this.name = name;
        this.label = label;
        this.level = level;
        // A null list becomes an empty ArrayList, so getFlags never returns null.
        this.flags = flags != null ? flags : new ArrayList<>();
    }

    public String getCode() {
        return code;
    }

    public boolean isActive() {
        return active;
    }

    public List<EvaluationFlag> getFlags() {
        return flags;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EvaluationOption)) {
            return false;
        }
        EvaluationOption other = (EvaluationOption) o;
        return active == other.active && level == other.level && Objects.equals(code, other.code)
                && Objects.equals(name, other.name) && Objects.equals(label, other.label)
                && Objects.equals(flags, other.flags) && Objects.equals(note, other.note)
                && Objects.equals(summary, other.summary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, active, name, label, level, flags, note, summary);
    }
}
