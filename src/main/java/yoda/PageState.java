package yoda;

/**
 * Load state of a hybrid web page.
 */
public class PageState {
}
