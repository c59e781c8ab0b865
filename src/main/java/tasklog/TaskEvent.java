package tasklog;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/** A task log event: its status, its action and the element it is about. */
public class TaskEvent {

    public final int status;
    public final String action;
    public ClientEvent.ElementPackage elementPackage;
    public ClientContent.ContentPackage contentPackage;
    public ClientEvent.UrlPackage urlPackage;

    private TaskEvent(int status, String action) {
        this.status = status;
        this.action = action;
    }

    public static TaskEvent create(int status, String action) {
        return new TaskEvent(status, action);
    }

    public TaskEvent setElementPackage(ClientEvent.ElementPackage elementPackage) {
        this.elementPackage = elementPackage;
        return this;
    }

    public TaskEvent setContentPackage(ClientContent.ContentPackage contentPackage) {
        this.contentPackage = contentPackage;
        return this;
    }

    public TaskEvent setUrlPackage(ClientEvent.UrlPackage urlPackage) {
        this.urlPackage = urlPackage;
        return this;
    }

    @Override
    public String toString() {
        return "task " + action + " status " + status + (elementPackage == null ? "" : " element " + elementPackage.action2 + " " + elementPackage.params)
                + (urlPackage == null ? "" : " page " + urlPackage.page);
    }
}
