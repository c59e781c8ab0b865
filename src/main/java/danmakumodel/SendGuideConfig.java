package danmakumodel;

import java.io.Serializable;

/** Danmaku config that the server hands out under a switch key (read whole, fields not used here). */
public class SendGuideConfig implements Serializable {
}
