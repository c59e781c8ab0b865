/*
 * Plain mutable holder for one question entry, which QuestionMessage maps to and from a
 * Messages.Bundle2.Item.
 */
package im.question;

public class QuestionItem {

    public int index;
    public String label;
    public long id;
    public String text;
    public byte[] payload;
    public QuestionLink link;

    public byte[] getPayload() {
        return payload;
    }

}
