/*
 * Plain mutable holder grouping three public string fields, with no behavior.
 */
package app.misc2;

public class TextTriple {
    public String first;
    public String second;
    public String third;
}
