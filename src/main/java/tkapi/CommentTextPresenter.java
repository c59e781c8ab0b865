package tkapi;

/** Listener a script page container tells when its engine plugin has been set up. */
public interface CommentTextPresenter {
}
