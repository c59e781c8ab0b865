package shareconfig;

/** The share settings of a share controller. */
public class ShareConfig {
}
