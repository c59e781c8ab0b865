package logging;

/** A bridge context that tells whether its page's client logs are switched on. */
public interface ClientLogFlag {
    boolean isEnabled();
}
