package danmaku.setting;

import java.io.Serializable;

/** The danmaku switch state that the server forces on users. */
public class DanmakuForceSwitch implements Serializable {
}
