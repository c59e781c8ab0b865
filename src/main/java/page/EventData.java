package page;

/**
 * The data of the event that binds a page to its view (see view.transition.ViewPresenter).
 */
public class EventData {
}
