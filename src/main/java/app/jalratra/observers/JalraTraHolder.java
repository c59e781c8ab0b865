/*
 * Holds the mutable state of a slide-play detail page: boxed flags and counters, nested contexts,
 * controllers, a view and Rx subjects that act as event channels. Loading the class registers a
 * JalraTraBinder with the Accessors singleton, so the binder is in place before the first instance
 * exists. Every field is public and is replaced in place rather than copied. Subjects, the list
 * and the bit set are created eagerly, while the view, controllers, listeners and contexts stay
 * null until something sets them.
 */
package app.jalratra.observers;

import android.view.View;

import com.smile.gifshow.annotation.provider.v2.Accessors;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import app.swipe.SwipeInterceptor;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;
import pager.StateListener;
import sidebar.SideBarController;

/**
 * The slide-play detail page's shared state; JalraTraBinder publishes each field under its key or
 * class, so presenters read and replace the same values.
 */
public class JalraTraHolder {

    static {
        Accessors.getInstance().register(JalraTraHolder.class, new JalraTraBinder());
    }

    public PublishSubject startPlayObserver = PublishSubject.create();
    public DetailContext detailContext;
    public PublishSubject sideBarScrollChanged = PublishSubject.create();
    /**
     * Boxed flags start at false rather than null, so code that unboxes a value read before any
     * set gets false instead of a NullPointerException.
     */
    public Boolean closeAtlasOpenState = false;
    public View detailParentView;
    public BitSet globalPlayerResumePauseSet = new BitSet();
    public Boolean atlasOpenState = false;
    public Boolean closeState = false;
    public Boolean globalAutoPlayState = false;
    public Boolean noProfileFeedGlobalAutoPlayState = false;
    public Boolean slidePhotoOpenState = false;
    public Boolean leftSlideGuideForceShowed = false;
    public Observable longAtlasOpenStateChangeObservable;
    public Observer longAtlasOpenStateChangeObserver;
    public Integer atlasRvId;
    public PublishSubject networkChangePhotoUpdatedEvent = PublishSubject.create();
    public PublishSubject countDownLayoutShow = PublishSubject.create();
    public PublishSubject featuredLongAtlasOpen = PublishSubject.create();
    /**
     * Starts at -1, which lies outside every 0-based feed index.
     */
    public Integer originIndexInFeed = -1;
    /**
     * A raw, empty, mutable list that is shared by reference with anything that reads this field.
     */
    public List pendingPreloadList = new ArrayList();
    public Observable similarPhotoPanelShowObservable;
    public Observer similarPhotoPanelShowObserver;
    public PublishSubject photoUpdatedEvent = PublishSubject.create();
    public PublishSubject preloadEvent = PublishSubject.create();
    public Long sideModeStayDuration = 0L;
    public SideModeContext sideModeContext;
    public SwipeInterceptor swipeInterceptor;
    public PublishSubject clearScreenPhoto = PublishSubject.create();
    public ClearScreenContext clearScreenContext;
    public PublishSubject autoModeClearScreen = PublishSubject.create();
    public Boolean nextGuideHasShow = false;
    public StateListener slideCallback;
    public SideBarController liveFeedSideBarSwipeMovement;
    public SideBarController liveSideBarSwipeMovement;
    public SideBarController photoFeedSideBarSwipeMovement;
    public Integer globalPlayPhotoCount = 0;
    public PlayCountContext playCountContext;
    public PanelContext panelContext;

    public JalraTraHolder() {
        // Each observable/observer pair is one subject: what is sent to the observer reaches the
        // observable's subscribers.
        PublishSubject longAtlas = PublishSubject.create();
        // Both fields must get the same instance. Two separate create() calls would leave items
        // sent to the observer unseen by the observable's subscribers.
        longAtlasOpenStateChangeObservable = longAtlas;
        longAtlasOpenStateChangeObserver = longAtlas;
        PublishSubject similarPanel = PublishSubject.create();
        similarPhotoPanelShowObservable = similarPanel;
        similarPhotoPanelShowObserver = similarPanel;
    }
}
