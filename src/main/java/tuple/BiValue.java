package tuple;

/**
 * Two values held together.
 */
public class BiValue<A, B> {
}
