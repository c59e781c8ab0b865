package calrario.tree;

/** Names a container of the page's component tree. */
public class ContainerId {
}
