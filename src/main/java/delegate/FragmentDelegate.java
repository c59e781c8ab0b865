package delegate;

/**
 * What a fragment host hands a fragment to act on its behalf (see app.fragment.compat.FragmentHost).
 */
public interface FragmentDelegate {
}
