package presenters;

/**
 * Marks a page presenter whose pages are appended without the duplicate check.
 */
public interface ExemptPresenter {
}
