package chat;

import java.io.Serializable;

/** The IM conversation (user or group) a share is sent to. */
public class ShareTarget implements Serializable {
}
