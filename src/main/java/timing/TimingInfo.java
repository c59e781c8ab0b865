package timing;

/**
 * How long one interceptor of a call took: its class name, its place in the chain and the time in ms.
 */
public class TimingInfo {
    public final String name;
    public final int index;
    public final long duration;

    public TimingInfo(String name, int index, long duration) {
        this.name = name;
        this.index = index;
        this.duration = duration;
    }

    @Override
    public String toString() {
        return name + "#" + index + ":" + duration + "ms";
    }
}
