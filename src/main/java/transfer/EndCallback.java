package transfer;

/** An attachment upload the upload manager keeps by resource key while it runs. */
public class EndCallback {
}
