package component;

/** The footer under the list (more to load). */
public class FooterComponent extends PageFragmentComponent {
}
