package aditem;

/** One item of an ad page. */
public class AdItem {
}
