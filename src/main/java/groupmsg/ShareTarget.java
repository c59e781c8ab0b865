package groupmsg;

/** The receiver of a group message sent through MessagePlugin.sendGroupMessage. */
public interface ShareTarget {
}
