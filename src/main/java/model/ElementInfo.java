package model;

/** What an element found, as a name and a value. */
public class ElementInfo {
    public final String name;
    public final String value;

    public ElementInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
