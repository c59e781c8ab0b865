package frame;

/** Where the director's canvas frames go once added to the director. */
public interface FrameSink {
}
