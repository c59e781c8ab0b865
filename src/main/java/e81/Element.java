package e81;

/**
 * The element of a page that a log event is about (a button, a card ...).
 */
public class Element {
}
