package detaillist;

/** The list of items a detail page slides through. */
public class DetailPageList {
}
