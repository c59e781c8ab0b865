/*
 * Mutable holder for an action-bar State, set to State.INIT on construction.
 */
package ui.tabs2;

import com.kwai.kcube.ext.actionbar.State;

public final class ActionBarState {

    public State state ;

    public ActionBarState(){
        state = State.INIT;
    }
}
