package com.kwai.feature.api.social.message.model;

import java.io.Serializable;

/** The server's answer to a group lookup by password and channel (MessagePlugin.fetchGroupInfo). */
public class ResultResponse implements Serializable {
}
