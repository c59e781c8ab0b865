package card;

/**
 * How a live card is shown in a list.
 */
public class LiveCardConfig {
}
