package calrario.nodestate;

/** The store of per-tab node state that a ViewPagerTabHost hands out; no caller reads members of it yet. */
public interface TabStateStore {
}
