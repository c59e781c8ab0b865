/*
 * Pairs a tag string with the callback that receives an action's result.
 */
package app.share9;

public class ActionBinding {
    public String tag;
    public ResultCallback callback;
}
