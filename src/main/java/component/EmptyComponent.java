package component;

/** Shown when the page has no item. */
public class EmptyComponent extends PageFragmentComponent {
}
