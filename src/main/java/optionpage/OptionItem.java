package optionpage;

/** One row of a debug option list: whether it is selected. */
public class OptionItem {
    public boolean selected;
}
