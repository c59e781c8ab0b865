package garnevio;

import java.io.Serializable;

/** A share card sent into an IM chat (MessagePlugin.sendShareCard). */
public class ShareCardInfo implements Serializable {
}
