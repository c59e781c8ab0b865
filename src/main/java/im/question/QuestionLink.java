package im.question;

/** The link of a question item: its key, value and source (the item's detail tag). */
public class QuestionLink {
    public String key;
    public String value;
    public String source;

    public QuestionLink(String key, String value, String source) {
        this.key = key;
        this.value = value;
        this.source = source;
    }
}
