package popupevent;

/** An event of a popup's life, as delivered to a popup.PopupEventListener. */
public class PopupEvent {
}
