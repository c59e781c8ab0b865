package presenter;

/**
 * The placeholder item a retry step emits when it is done (the steps carry no value, only the
 * signal that the next one may start).
 */
public final class CommentTextPresenter {
}
