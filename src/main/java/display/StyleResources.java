package display;

/**
 * The style resources a page is themed with: its style and an extra style (0 for none).
 */
public interface StyleResources {

    int getStyleRes();

    int getExtraStyleRes();
}
