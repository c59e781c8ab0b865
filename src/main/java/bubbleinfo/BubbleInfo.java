package bubbleinfo;

/** What a bubble tip was configured with, kept with its popup settings (app.ui.style.BubblePopup). */
public class BubbleInfo {
}
