package app.text;

import java.io.Serializable;

/** The text a publish flow starts with. */
public class TextInfo implements Serializable {
}
