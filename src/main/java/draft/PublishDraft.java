package draft;

/** A saved draft of a work that can be loaded, edited or published. */
public class PublishDraft {
}
