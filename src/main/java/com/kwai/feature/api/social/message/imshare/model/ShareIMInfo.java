package com.kwai.feature.api.social.message.imshare.model;

import java.io.Serializable;

/** The content shared to an IM conversation. */
public class ShareIMInfo implements Serializable {
}
