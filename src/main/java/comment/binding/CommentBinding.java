package comment.binding;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.entity.QPreInfo;

import java.util.List;
import java.util.Map;

import comment.extra.ExtraItem;
import comment.state.CommentParams;
import viewholder.ComponentViewHolder;

/** What a comment row's presenter is bound with: the photo, the panel's params and helpers, and the list's row maps. */
public class CommentBinding extends ComponentViewHolder.Binding {
    /** The binding this one extends, if any. */
    public final ComponentViewHolder.Binding parent;
    public QPhoto photo;
    public QPreInfo preInfo;
    public int photoIndex;
    public List<ExtraItem> extraItems;
    public boolean initialLoaded;
    public CommentParams commentParams;
    public Map<String, Boolean> expandedMap;
    public Map<String, Boolean> shownMap;
    public Map<String, Boolean> readMap;
    public Map<String, Boolean> statusMap;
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

    public CommentBinding(ComponentViewHolder.Binding parent) {
        this.parent = parent;
    }
}
