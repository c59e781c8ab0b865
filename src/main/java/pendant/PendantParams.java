package pendant;

/**
 * Parameters a reward pendant is shown with.
 */
public class PendantParams {
}
