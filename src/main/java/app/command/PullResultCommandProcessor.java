package app.command;

/** Handles the answer of a message pull for single chats (pulled messages are stored as pull-old). */
public class PullResultCommandProcessor extends PullOldCommandProcessor {

    public PullResultCommandProcessor() {
        setType(0);
    }
}
