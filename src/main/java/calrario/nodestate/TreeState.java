package calrario.nodestate;

/** The state of a container's tab tree, handed out by ContainerHost.getTreeState(); no caller reads members of it yet. */
public interface TreeState {
}
