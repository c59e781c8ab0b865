package pageparams;

/**
 * Parameters handed to the page that a tab opens.
 */
public class PageParams {
}
