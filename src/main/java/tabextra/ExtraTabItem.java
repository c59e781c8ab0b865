package tabextra;

/**
 * An extra tab shown beside the configured camera tabs.
 */
public class ExtraTabItem {
}
