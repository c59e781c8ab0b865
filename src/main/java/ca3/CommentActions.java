package ca3;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.metrics2.EventReporter;
import event.ClickEventBuilder;

/** Log actions of the comment editor, shared by the editor and its presenters. */
public class CommentActions {

    /** Logs a click on the editor's picture comment button on the given page. */
    public void logPictureButtonClick(GifshowActivity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, CommentActions.class, "11")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "PICTURE_COMMENT_BTN";
        EventReporter.reportClick(new ClickEventBuilder().setLogPage(activity).setType(1).setElementPackage(elementPackage));
    }
}
