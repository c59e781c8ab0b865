/*
 * Two boolean flags, both false by default, mirrored in a nested builder.
 */
package app.options;

public class Options {
    public boolean enabled = false;
    public boolean verbose = false;
    
    public static class Builder {
        public boolean enabled = false;
        public boolean verbose = false;

    }
}
