package calrario.tree;

import kotlin.jvm.internal.Intrinsics;

/** Names a container of the page's component tree by its type and its id; two ids with the same type and id are equal. */
public class ContainerId {
    public final String type;
    public final String id;

    public ContainerId(String type, String id) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.id = id;
    }

    public final String getType() {
        return type;
    }

    public final String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContainerId)) {
            return false;
        }
        ContainerId other = (ContainerId) o;
        return Intrinsics.areEqual(type, other.type) && Intrinsics.areEqual(id, other.id);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContainerId(type=" + type + ", id=" + id + ")";
    }
}
