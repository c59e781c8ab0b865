package com.kwai.feature.api.social.message.model;

import java.io.Serializable;

/** One IM target (a user or a group) that MessagePlugin.shareToTargets shares to. */
public class IMShareTargetInfo implements Serializable {
}
