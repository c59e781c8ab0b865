/*
 * Pairs an activity callback with its position; the empty constructor leaves them null and 0.
 */
package app.state4;

import app.activity.callback.ActivityCallback;

public class ItemState {
    public ActivityCallback item;
    public int position;

    public ItemState() {

    }


    public ItemState(ActivityCallback item, int position) {
        this.item = item;
        this.position = position;
    }
}
