/*
 * Routes a handler Message to a command processor chosen by message.what. The GroupResponse
 * carried in message.obj is bound to a freshly built processor, which is configured by a setter
 * for its variant, and process() is then called directly on the calling thread. Messages without a
 * GroupResponse, or whose command is empty, stop before the switch, and unknown codes are only
 * logged. Each call builds a new processor, so no processor state carries over between messages.
 */
package app.command;

import android.os.Message;
import android.text.TextUtils;

import app.message.GroupResponse;
import logging.Logger2;

public class CommandProcessorDispatch {
    
    public static void dispatch(Message message) {
        // Messages without a GroupResponse object or without a command are dropped with a warning.
        if (message == null || !(message.obj instanceof GroupResponse)) {
            Logger2.warn("PacketCommandProcessorDispatch", "message is empty or "
                    + "message.obj invalid");
            return;
        }
        GroupResponse packet = (GroupResponse) message.obj;
        if (TextUtils.isEmpty(packet.getCommand())) {
            Logger2.warn("PacketCommandProcessorDispatch", "command is empty");
            return;
        }
        Logger2.info("PacketCommandProcessorDispatch", "start command" + packet.getCommand()
                + ", subBiz = " + packet.getSubBiz());
        // Codes 1, 2 and 9 give TimingRecord the types 0, 4 and 5, and codes 6, 7 and 10 give
        // PullOldCommandProcessor the types 4, 0 and 5; the value lands in the shared type field
        // that later steps read.
        switch (message.what) {
            case 1: {
                // The subclass setter is called before bind because bind returns the base
                // CommandProcessor type, which no longer exposes setType.
                CommandProcessor pushCommandProcessor = new TimingRecord()
                        .setType(0)
                        .bind(packet);
                pushCommandProcessor.process();
                break;
            }
            case 2: {
                CommandProcessor pushCommandProcessor = new TimingRecord()
                        .setType(4)
                        .bind(packet);
                pushCommandProcessor.process();
                break;
            }
            case 3: {
                // Session sync started from here uses syncFlag false, which notifyComplete later
                // forwards to every listener.
                CommandProcessor sessionCommandProcessor = new SessionCommandProcessor()
                        .setSyncFlag(false)
                        .bind(packet);
                sessionCommandProcessor.process();
                break;
            }
            case 4: {
                // Codes 4 and 5 differ only in the full-sync flag given to TitleViewInflater.
                CommandProcessor sessionCommandProcessor = new TitleViewInflater()
                        .setFullSync(false)
                        .bind(packet);
                sessionCommandProcessor.process();
                break;
            }
            case 5: {
                CommandProcessor sessionCommandProcessor = new TitleViewInflater()
                        .setFullSync(true)
                        .bind(packet);
                sessionCommandProcessor.process();
                break;
            }
            case 6: {
                CommandProcessor pullCommandProcessor = new PullOldCommandProcessor()
                        .setType(4)
                        .bind(packet);
                pullCommandProcessor.process();
                break;
            }
            case 7: {
                CommandProcessor pullCommandProcessor = new PullOldCommandProcessor()
                        .setType(0)
                        .bind(packet);
                pullCommandProcessor.process();
                break;
            }
            case 8: {
                CommandProcessor pullResultCommandProcessor = new PullResultCommandProcessor().bind(packet);
                pullResultCommandProcessor.process();
                break;
            }
            case 9: {
                // Type 5 is the value ReceiveMsgTask checks before it may postpone a received
                // message.
                CommandProcessor pushCommandProcessor = new TimingRecord()
                        .setType(5)
                        .bind(packet);
                pushCommandProcessor.process();
                break;
            }
            case 10:
                CommandProcessor pullCommandProcessor = new PullOldCommandProcessor()
                        .setType(5)
                        .bind(packet);
                pullCommandProcessor.process();
                break;
            case 11:
                CommandProcessor channelInfoCommandProcessor = new ChannelInfoCommandProcessor().bind(packet);
                channelInfoCommandProcessor.process();
                break;
            case 12:
                CommandProcessor commentTextPresenter = new CommentTextPresenter().bind(packet);
                commentTextPresenter.process();
                break;
            case 13:
                CommandProcessor passThroughCommandProcessor = new PassThroughCommandProcessor().bind(packet);
                passThroughCommandProcessor.process();
                break;
            case 14:
                // This is the only branch that calls process without binding the packet first.
                new ErrorLogger().process();
                break;
            default:
                // Unknown codes are logged together with the command text and otherwise ignored.
                Logger2.warn("PacketCommandProcessorDispatch", "message process code: " + message.what + ",command not support: " + packet.getCommand());
                break;
        }
    }
}
