package bb1;

/**
 * Per-view span helper of the rich text state; the view's spans are all made by the tag handlers,
 * so it holds nothing of its own.
 */
public class SpanHelper {
}
