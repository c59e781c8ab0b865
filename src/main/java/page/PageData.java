package page;

/** The page a feed play starts from. */
public class PageData {
}
