package detail;

/** The detail view of a feed item that a feed view factory builds. */
public class DetailView {
}
