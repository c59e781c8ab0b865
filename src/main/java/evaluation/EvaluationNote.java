/*
 * Holds the title, body text and integer priority of an option's note, and is serializable along
 * with the option. Equality compares all three fields, with null titles or bodies matching each
 * other, and the hash covers the same fields so equal notes hash alike.
 */
package evaluation;

import java.io.Serializable;
import java.util.Objects;

/** The note shown with an evaluation option: title, text and its priority. */
public class EvaluationNote implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String title;
    public final String body;
    public final int priority;

    public EvaluationNote(String title, String body, int priority) {
        this.title = title;
        this.body = body;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EvaluationNote)) {
            return false;
        }
        EvaluationNote other = (EvaluationNote) o;
        return priority == other.priority && Objects.equals(title, other.title) && Objects.equals(body, other.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, body, priority);
    }
}
