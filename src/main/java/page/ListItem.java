package page;

/** The page context of a detail presenter factory. */
public interface ListItem {
}
