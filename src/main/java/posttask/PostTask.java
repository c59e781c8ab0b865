package posttask;

/** One post task held by a post controller. */
public class PostTask {
}
