package feedlist;

/** One loaded feed page. */
public class ListItem {
}
