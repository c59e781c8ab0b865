package e81;

/**
 * The element of a page that a log event is about (a button, a card ...).
 */
public class Element {
    /** Name and type of the element a page was entered from. */
    public String name;
    public String type;
}
