package tasklog;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.task.detail.packages.nano.ClientTaskDetail;

/** A task log event: its status, its action and the element it is about. */
public class TaskEvent {

    public final int status;
    public final String action;
    public ClientEvent.ElementPackage elementPackage;
    public ClientContent.ContentPackage contentPackage;
    public ClientEvent.UrlPackage urlPackage;
    public ClientEvent.ResultPackage resultPackage;
    public ClientTaskDetail.TaskDetailPackage taskDetailPackage;

    private TaskEvent(int status, String action) {
        this.status = status;
        this.action = action;
    }

    public static TaskEvent create(int status, String action) {
        return new TaskEvent(status, action);
    }

    /** A task with the given status whose action is known by its action code. */
    public static TaskEvent create(int status, int action) {
        return ofAction(status, action);
    }

    /** The log session the event belongs to. */
    public String sessionId;

    public TaskEvent setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /** A task named action with the given status. */
    public static TaskEvent ofName(int status, String action) {
        return new TaskEvent(status, action);
    }

    /** A task with the given status whose action is known by its action code. */
    public static TaskEvent ofAction(int status, int action) {
        return new TaskEvent(status, String.valueOf(action));
    }

    public TaskEvent setResultPackage(ClientEvent.ResultPackage resultPackage) {
        this.resultPackage = resultPackage;
        return this;
    }

    public TaskEvent setElementPackage(ClientEvent.ElementPackage elementPackage) {
        this.elementPackage = elementPackage;
        return this;
    }

    public TaskEvent setContentPackage(ClientContent.ContentPackage contentPackage) {
        this.contentPackage = contentPackage;
        return this;
    }

    public TaskEvent setTaskDetailPackage(ClientTaskDetail.TaskDetailPackage taskDetailPackage) {
        this.taskDetailPackage = taskDetailPackage;
        return this;
    }

    public TaskEvent setUrlPackage(ClientEvent.UrlPackage urlPackage) {
        this.urlPackage = urlPackage;
        return this;
    }

    @Override
    public String toString() {
        return "task " + action + " status " + status + (elementPackage == null ? "" : " element " + elementPackage.action2 + " " + elementPackage.params)
                + (urlPackage == null ? "" : " page " + urlPackage.page)
                + (resultPackage == null ? "" : " " + resultPackage);
    }
}
