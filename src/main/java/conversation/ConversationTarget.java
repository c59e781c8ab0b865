/*
 * Identifies a conversation by its target and target type, so it can key hash maps and sets;
 * equals and hashCode read the same two fields.
 */
package conversation;

import java.util.Objects;

/** A conversation's identity: its target and the target's type. */
public final class ConversationTarget {
    public final String target;
    public final int targetType;

    public ConversationTarget(String target, int targetType) {
        this.target = target;
        this.targetType = targetType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConversationTarget)) {
            return false;
        }
        ConversationTarget other = (ConversationTarget) o;
        // Both fields must match; a null target equals only another null target of the same type.
        return targetType == other.targetType && Objects.equals(target, other.target);
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, targetType);
    }
}
