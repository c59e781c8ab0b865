package app.accessors;

/**
 * The state that the accessors of this package read and write, live on each call.
 */
public class Target {
    public String text;
    public Boolean visible;
    public Boolean expanded;
    public Boolean enabled;
    public Boolean checked;
}
