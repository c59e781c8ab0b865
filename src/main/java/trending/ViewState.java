package trending;

/** The state of a trending view, told to TrendingActionListener.onStateChange. */
public class ViewState {
}
