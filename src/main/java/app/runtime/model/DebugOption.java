package app.runtime.model;

/** A debug option that can be chosen, known by its name. */
public class DebugOption {
    public String mName;
}
