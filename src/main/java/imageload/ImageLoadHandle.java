package imageload;

/** A started image request that its caller may cancel. */
public interface ImageLoadHandle {
    void cancel();
}
