package component;

/** The list in the compact layout. */
public class CompactListComponent extends PageFragmentComponent {
}
