package perf;

/** One performance measurement of a scene, such as its frame rate. */
public class PerfEvent {
    public final String type;
    public final String scene;
    public final double value;

    public PerfEvent(String type, String scene, double value) {
        this.type = type;
        this.scene = scene;
        this.value = value;
    }

    @Override
    public String toString() {
        return type + " " + scene + " " + value;
    }
}
