/*
 * Reports one click event whose element package carries the given name, type and action, along
 * with the caller's content package. PatchProxy is asked first, and the body runs only when it
 * does not take the call over.
 */
package account.analytics;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.metrics2.EventReporter;

public class ElementLogger {
    public ElementLogger() {
    }

    public static void logElementEvent(String elementName, int elementType, int action, ClientContent.ContentPackage contentPackage) {
        if (!(PatchProxy.isSupport(ElementLogger.class) && PatchProxy.applyVoidFourRefs(elementName, elementType, action, contentPackage, null, ElementLogger.class, "3"))) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.name = elementName;
            elementPackage.type = elementType;
            elementPackage.action = action;
            // The leading 1 is fixed and is the same for every element logged through this method.
            EventReporter.logClickEvent(1, elementPackage, contentPackage);
        }
    }
}
