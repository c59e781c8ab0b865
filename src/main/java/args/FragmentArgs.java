package args;

/** Arguments from which a plugin creates a fragment. */
public class FragmentArgs {
}
