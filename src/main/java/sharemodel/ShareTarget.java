package sharemodel;

/** The channel a share configuration is sent to. */
public class ShareTarget {
}
