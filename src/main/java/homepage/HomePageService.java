package homepage;

/** What the home page tells other features about itself. */
public interface HomePageService {
    /** Index of the tab the home page shows now; -1 while no home page is up. */
    int getCurrentTabIndex();
}
