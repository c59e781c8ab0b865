package component;

/** A tab built from a tree node, tied to its controller group and component host. */
public interface TabComponent<CG, CC> {
}
