package app.invite;

import java.io.Serializable;

/** The invite card shown on an invite page of the slide feed. */
public class InviteCardMeta implements Serializable {
    private static final long serialVersionUID = 1L;
}
