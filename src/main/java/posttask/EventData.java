package posttask;

/** Listener of post task changes, added to and removed from a post controller. */
public interface EventData {
}
