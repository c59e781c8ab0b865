package comment.state;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * State shared by a comment panel's list and its rows: the panel's params, the helpers each row is
 * bound with, and the events of the list (tips to refresh, list updated).
 */
public class CommentState {
    public final CommentParams commentParams = new CommentParams();
    /** Told (value ignored) whenever the list's tips (error, empty, no more) must be worked out again. */
    public final PublishSubject<Object> tipsRefreshEvents = PublishSubject.create();
    /** Told after each update of the shown list. */
    public final PublishSubject<Boolean> listUpdatedEvents = PublishSubject.create();
    /** Per comment id status flags of the rows. */
    public final Map<String, Boolean> statusMap = new HashMap<>();
    // The row helpers, handed to each row's binding; set by the panel that owns the list.
    public Object pageParams;
    public Object commentHelper;
    public Object commentListener;
    public Object inputHelper;
    public Object likeHelper;
    public Object replyHelper;
    public Object expandHelper;
    public Object collapseHelper;
    public Object clickHelper;
    public Object longClickHelper;
    public Object exposureTracker;
    public Object highlightHelper;
    public Object translateHelper;
}
