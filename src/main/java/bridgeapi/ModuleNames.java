package bridgeapi;

/** Fixed bridge namespaces of the bridge modules in this package. */
public final class ModuleNames {
    private ModuleNames() {
    }

    /** The posting bridge's namespace; the argument is ignored. */
    public static String getName(PostBridgeModule module) {
        return "post";
    }
}
