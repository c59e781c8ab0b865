package garnevio;

import java.io.Serializable;

/** An invite card sent into an IM chat (MessagePlugin.sendInviteCard). */
public class InviteCardInfo implements Serializable {
}
