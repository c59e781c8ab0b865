package panel;

/** Opens and closes an ad panel. */
public class PanelController {
}
