package preview;

/**
 * The logger of one album preview page, made per media type and item.
 */
public interface PreviewPage {
}
