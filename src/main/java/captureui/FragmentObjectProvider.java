package captureui;

/** The object the capture fragment gives under the "provider" tag. */
public final class FragmentObjectProvider {
}
