package shareintent;

import java.io.Serializable;

/** What a system share intent brought in (text, images) for the IM share sheet. */
public class ShareIntentInfo implements Serializable {
}
