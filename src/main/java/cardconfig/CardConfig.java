package cardconfig;

/** How a feed card built from a CardInfo is shown. */
public class CardConfig {
}
