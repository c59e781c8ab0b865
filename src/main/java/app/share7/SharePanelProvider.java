package app.share7;

/** Gives the share panel of a photo share handler (the share plugin supplies it). */
public interface SharePanelProvider {
}
