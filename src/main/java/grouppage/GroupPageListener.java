package grouppage;

/** Told about the group page that MessagePlugin.openGroupPage opens. */
public interface GroupPageListener {
}
