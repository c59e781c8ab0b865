/*
 * Abstract holder that ties one comment panel's view (EV), data (EE), group data, config and view
 * model together. Subclasses create the view, data and view model through the three abstract
 * factory methods. The constructor sets the business type, an empty CompositeDisposable, a Boolean
 * state value starting at false and an empty listener list. Every other field keeps its Java
 * default (null or false) until some code assigns it.
 */
package comment.panel;

import java.util.ArrayList;
import java.util.List;

import state.StateValue;
import io.reactivex.disposables.CompositeDisposable;
import biz.BizType;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCommentPanel<EV extends BaseCommentView<VM, EE>, VM extends CommentContext, EE extends CommentData, GE extends CommentGroupData, C extends CommentConfig2, CC> {

    public static final CommentDefaults DEFAULTS = new CommentDefaults(null);
    public C config;
    public EV panel;
    public EE data;
    public GE groupData;
    public BizType bizType;
    public boolean loaded;
    public boolean shown;
    public VM viewModel;
    public boolean attached;
    public boolean changed;
    @JvmField
    public boolean ready;

    public CompositeDisposable tracker;
    public StateValue<Boolean> stateFlag;
    public final List<CommentStateListener> listeners;

    public BaseCommentPanel(BizType bizType) {
        // A null bizType throws here, before any field is set.
        Intrinsics.checkNotNullParameter(bizType, "bizType");
        this.tracker = new CompositeDisposable();
        this.stateFlag = new StateValue<>(false);
        this.bizType = bizType;
        this.listeners = new ArrayList<>();
    }



    public abstract EV createPanel();

    public abstract EE createData();

    public abstract VM createViewModel();

    public static final class CommentDefaults {

        public CommentDefaults() {
        }

        public CommentDefaults(DefaultConstructorMarker marker) {
        }
    }

}
