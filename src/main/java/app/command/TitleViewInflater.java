package app.command;

/** The session sync of codes 4 and 5: a session sync whose completion carries the full-sync flag. */
public class TitleViewInflater extends SessionCommandProcessor {

    public TitleViewInflater setFullSync(boolean fullSync) {
        setSyncFlag(fullSync);
        return this;
    }
}
