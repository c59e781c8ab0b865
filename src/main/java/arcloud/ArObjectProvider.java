package arcloud;

/** The object the AR scan page gives under the "provider" tag. */
public class ArObjectProvider {
}
