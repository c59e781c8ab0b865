package popupmodel;

/**
 * Parameters a {@link app.popup2.PopupFactory} builds a popup from.
 */
public class PopupParams {
}
