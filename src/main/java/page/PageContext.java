package page;

/**
 * The page host a view presenter inflates its view into (see view.transition.ViewPresenter).
 */
public interface PageContext {
}
