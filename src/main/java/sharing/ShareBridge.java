package sharing;

/** Native side of a script-driven share panel: answers its calls by method and island name. */
public interface ShareBridge {
    Object call(String method, String islandName);
}
