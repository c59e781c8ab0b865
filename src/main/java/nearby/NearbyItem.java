package nearby;

/** One item of the nearby feed that a nearby delegate holds. */
public class NearbyItem {
}
