/*
 * Value key for a bridge command, with equality, hashing and text form all built from the same two
 * fields.
 */
package app.router3;

import java.util.Objects;

/** One bridge command: its namespace and name. */
public final class CommandKey {

    public final String namespace;
    public final String command;

    public CommandKey(String namespace, String command) {
        this.namespace = namespace;
        this.command = command;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommandKey)) {
            return false;
        }
        CommandKey other = (CommandKey) o;
        // Objects.equals lets either field be null; two keys with null namespaces and the same
        // command are equal.
        return Objects.equals(namespace, other.namespace) && Objects.equals(command, other.command);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always hash alike in
        // maps.
        return Objects.hash(namespace, command);
    }

    @Override
    public String toString() {
        // For example, namespace "tool" and command "share" print as "tool.share".
        return namespace + "." + command;
    }
}
