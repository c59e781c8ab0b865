/*
 * Completes and logs the token request's task event once an operator|network string, like the one
 * PhoneTokenCallable builds, arrives. It fills in the element package's action and JSON params,
 * attaches both packages to the event and sends it through EventReporter.
 */
package login.gateway;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import app.metrics2.EventReporter;
import app.misc2.JsonBuilder;
import io.reactivex.functions.Consumer;
import tasklog.TaskEvent;

/** Sends the token request's status report once the carrier state (operator|network) is read. */
public class ValidateResultSubscriber implements Consumer<String> {
    private final ClientEvent.ElementPackage elementPackage;
    private final int type;
    private final TaskEvent event;
    private final ClientContent.ContentPackage contentPackage;

    public ValidateResultSubscriber(ClientEvent.ElementPackage elementPackage, int type, TaskEvent event, ClientContent.ContentPackage contentPackage) {
        this.elementPackage = elementPackage;
        this.type = type;
        this.event = event;
        this.contentPackage = contentPackage;
    }

    @Override
    public void accept(String carrierState) {
        // The split limit of 2 keeps any later bars inside the network part. For example, "1|WIFI"
        // gives operator "1" and network "WIFI", and a string with no bar leaves the network
        // empty.
        String[] parts = carrierState.split("\\|", 2);
        elementPackage.action2 = "ACCESSCODE";
        elementPackage.params = JsonBuilder.create()
                .putString("operator", parts[0])
                .putString("network", parts.length > 1 ? parts[1] : "")
                .putNumber("channel", type)
                .toJsonString();
        event.setElementPackage(elementPackage);
        event.setContentPackage(contentPackage);
        EventReporter.logTaskEvent(event);
    }
}
