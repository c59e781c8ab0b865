/*
 * Abstract base with only a public no-argument constructor, used as the bound for controller type
 * parameters.
 */
package ui.tabs2;

public abstract class ControllerBase {

    public ControllerBase(){
    }
}
