package component;

/** The page's header. */
public class HeaderComponent extends PageFragmentComponent {
}
