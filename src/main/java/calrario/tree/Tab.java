package calrario.tree;

/** A node of the tab tree: a tab page, or a container of tabs. */
public interface Tab {
}
