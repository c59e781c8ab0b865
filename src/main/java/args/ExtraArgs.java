package args;

/** Extra arguments a photo feed plugin gets with the page state when it builds a presenter. */
public class ExtraArgs {
}
