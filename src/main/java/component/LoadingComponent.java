package component;

/** Shown while the first page loads. */
public class LoadingComponent extends PageFragmentComponent {
}
