/*
 * Runnable that pushes a LiveData's current value to one strongly held observer; the value is read
 * when run executes, not when the notifier is created.
 */
package action;

import androidx.lifecycle.Observer;

public class ObserverNotifier implements Runnable {
    public final ActionLiveData liveData;
    public final Observer observer;

    public ObserverNotifier(ActionLiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.onChanged(liveData.getValue());
    }
}
