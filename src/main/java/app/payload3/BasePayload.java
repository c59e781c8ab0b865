/*
 * Abstract base that gives every payload an optional text field with a setter that returns this.
 */
package app.payload3;

public abstract class BasePayload {

    public String text;

    public String getText() {
        return this.text;
    }

    public BasePayload setText(String str) {
        this.text = str;
        return this;
    }


}
