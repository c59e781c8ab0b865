package app.payload;

import java.io.Serializable;
import java.util.List;

import xe.c_2;

/**
 * Options list with a title and a callback name; each option holds a display text, a value and a
 * numeric type.
 */
public class OptionsDialog implements Serializable {
    public static final long serialVersionUID = 8777164836359274507L;
    @c_2("title")
    public String mTitle;
    @c_2("options")
    public List<OptionItem> mOptions;
    @c_2("callback")
    public String mCallback;

    public static class OptionItem implements Serializable {
        @c_2("text")
        public String mText;
        @c_2("value")
        public String mValue;
        @c_2("type")
        public int mType;
    }
}
