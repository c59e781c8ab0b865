package com.kwai.feature.api.live.service.show.redpacket.redpacket.model;

/** A live room red packet, as bound to a red packet view. */
public class RedPacket {
}
