package ui.flex;

/**
 * One line of flex items in a flex container.
 */
public class FlexLine {
}
