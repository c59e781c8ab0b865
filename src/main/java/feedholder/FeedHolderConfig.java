package feedholder;

/** The holder settings of one feed page. */
public class FeedHolderConfig {
}
