package photofilter;

/** A named filter over feed photos: accept tells whether a photo stays. */
public interface PhotoFilter {
    String getName();

    boolean accept(Object value);
}
