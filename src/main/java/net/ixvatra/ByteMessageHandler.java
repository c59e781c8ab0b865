/*
 * Callback contract for a raw inbound message on a Netty channel, given as a type code and bytes,
 * plus session and log-colour flags.
 */
package net.ixvatra;

import io.netty.channel.ChannelHandlerContext;

public interface ByteMessageHandler {
  void handleBytes(
      ChannelHandlerContext ctx,
      int msgType,
      byte[] bytes,
      boolean fromCurSession,
      boolean useColorLog);
}
