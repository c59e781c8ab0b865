/*
 * Callback contract for a decoded protobuf nano message of type T on a Netty channel, plus session
 * and log-colour flags.
 */
package net.ixvatra;

import com.google.protobuf.nano.MessageNano;

import io.netty.channel.ChannelHandlerContext;

/**
 *MessageNano消息处理器接口
 *
 */
public interface MessageHandler<T extends MessageNano> {
  void handleMessage(ChannelHandlerContext ctx, T msg, boolean fromCurSession, boolean useColorLog);
}
