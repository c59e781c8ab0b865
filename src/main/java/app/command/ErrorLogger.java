package app.command;

import logging.Logger2;

/** Code 14: a packet the client cannot handle; only logged (it is never bound to the packet). */
public class ErrorLogger extends CommandProcessor {

    @Override
    public void process() {
        Logger2.warn("PacketCommandProcessorDispatch", "unsupported packet, subBiz = " + subBiz);
    }
}
