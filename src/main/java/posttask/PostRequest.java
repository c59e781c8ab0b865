package posttask;

/** A request a post task is created from. */
public class PostRequest {
}
