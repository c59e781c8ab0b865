package card;

/**
 * The data one live card shows.
 */
public class LiveCardData {
}
