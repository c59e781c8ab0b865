package wechat;

import java.io.Serializable;

/** Parameters of the live-room bridge call openWechatLivelink, parsed from the page's JSON. */
public class SwitchFlag implements Serializable {
}
