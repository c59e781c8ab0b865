package app.filter4;

/**
 * Marks a stage whose code runs as a script.
 */
public interface ScriptContract {
}
