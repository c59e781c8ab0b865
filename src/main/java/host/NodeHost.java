package host;

/** Holds script-rendered nodes and lets them go when its page is destroyed. */
public interface NodeHost {
    void onDestroy();
}
