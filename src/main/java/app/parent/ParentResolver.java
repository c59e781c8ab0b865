package app.parent;

/** Finds the tab controller of a container's parent fragment (the patch hook of TabController.getParentController). */
public final class ParentResolver {
    private ParentResolver() {
    }
}
