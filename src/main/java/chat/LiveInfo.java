package chat;

import java.io.Serializable;

/** The live stream a chat message shows (opened by the messaging plugin's showLive). */
public class LiveInfo implements Serializable {
}
