/*
 * Delivers one signal to every receiver registered on the InnerReceiver's outer SignalManager
 * whose subscribed type set contains the signal type. Each receiver gets the user id from the
 * manager's config, the type and the data, on whatever thread runs this task.
 */
package app.signal;

import com.kwai.chat.sdk.signal.SignalManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import signalapi.SignalReceiver;

public final class ListenerNotifyTask implements Runnable {
    public final SignalManager.InnerReceiver receiver;
    public final String signalType;
    public final String signalData;

    @Override
    public final void run() {
        SignalManager.InnerReceiver receiver = this.receiver;
        String signalType = this.signalType;
        String signalData = this.signalData;
        SignalManager manager = receiver.outer;
        final String userId = manager.getConfig().getA();
        final ArrayList arrayList = new ArrayList();
        // Collect the receivers subscribed to this signal type before notifying them.
        for (final Map.Entry entry : manager.receivers.entrySet()) {
            if (((Set)entry.getValue()).contains(signalType)) {
                arrayList.add(entry.getKey());
            }
        }
        final Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            ((SignalReceiver)iterator.next()).onReceive(userId, signalType, signalData);
        }
    }

    public ListenerNotifyTask(SignalManager.InnerReceiver receiver, String signalType, String signalData) {
        this.receiver = receiver;
        this.signalType = signalType;
        this.signalData = signalData;
    }
}
