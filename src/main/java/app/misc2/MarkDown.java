package app.misc2;

/**
 * The "markdown" object of a MarkDownMessage; the message compares and prints it as a value.
 */
public final class MarkDown {
}
