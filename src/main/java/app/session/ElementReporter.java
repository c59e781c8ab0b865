/*
 * Singleton that wraps a client element package in a task event and hands it to EventReporter for
 * logging.
 */
package app.session;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.metrics2.EventReporter;

import tasklog.TaskEvent;

public final class ElementReporter {

    public static final ElementReporter INSTANCE = new ElementReporter();

    /**
     * Report element package.
     */
    public final void report(ClientEvent.ElementPackage elementPackage) {
        // Skips reporting when a patch handled the call.
        if (PatchProxy.applyVoidOneRefs(elementPackage, this, ElementReporter.class, "1")) {
            return;
        }

        // The event's action comes from the package's action2 field.
        TaskEvent event = TaskEvent.create(0, elementPackage.action2);
        event.setElementPackage(elementPackage);

        EventReporter.log(event);
    }

}
