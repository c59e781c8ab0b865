package slide.page;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.library.groot.framework.viewitem.constant.GrootViewItemSwitchType;
import com.kwai.library.groot.slide.fragment.GrootBaseFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.entity.QPhoto;

import app.pager.BasePagerAdapter;
import config2.RequestConfig;
import logging.GrootLogger;
import app.groot.slide.SlideListener;
import app.groot.slide.TouchDefaults;
import app.metrics2.EventReporter;
import app.metrics2.Listener;
import model.BaseModel;
import pager.OnPageIndexChangedListener;
import slidelog.SlideLogger;
import slidelog.SlideStatistics;
import viewitem.ViewItem;
import viewpager.SlideViewPager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A controller for managing slide page transitions and interactions in a Groot environment.
 * This class handles the logic for transitioning between pages, tracking touch events, and managing fragments.
 *
 * <p>
 * The controller supports different switch types (e.g., pull, auto) and provides mechanisms to handle
 * page selection, scrolling, and fragment lifecycle events.
 * </p>
 */
public class SlidePageController implements OnPageIndexChangedListener, SlideListener, BasePagerAdapter.PageChangeListener {

    /**
     * Flag to enable or disable slide page show optimization.
     */
    public static final boolean SLIDE_PAGE_SHOW_OPT = SwitchConfig.getInstance().getBooleanValue("enableSlidePageShowOpt", false);

    /**
     * Context associated with the controller.
     */
    public Context context;

    /**
     * Statistics for tracking slide events.
     */
    public SlideStatistics statistics;

    /**
     * The type of view item switch (e.g., pull, auto).
     */
    public GrootViewItemSwitchType switchType;

    /**
     * Adapter for managing photo pages.
     */
    public final BasePagerAdapter<QPhoto> photoAdapter;

    /**
     * The view pager associated with the controller.
     */
    public final SlideViewPager viewPager;

    /**
     * Current page index in the slide.
     */
    public int currentPosition;

    /**
     * Last known page index in the slide.
     */
    public int lastPosition;

    /**
     * Flag indicating whether the touch event is active.
     */
    public boolean isTouchActive;

    /**
     * Flag indicating whether the user has entered the current page.
     */
    public boolean isEnterPage;

    /**
     * Set once a position has been applied; until then, layouts apply the current item.
     */
    public boolean pageChangePending;

    /**
     * Initial X coordinate of the touch event.
     */
    public float downX;

    /**
     * Initial Y coordinate of the touch event.
     */
    public float downY;

    /**
     * Flag to enable or disable fragment checks.
     */
    public boolean enableFragmentCheck;

    /**
     * Constructor for SlidePageController.
     *
     * @param viewPager    The {@link SlideViewPager} associated with the controller.
     * @param adapter      The adapter for managing photo pages.
     * @param statistics   Statistics for tracking slide events.
     * @param requestConfig Request configuration for the controller.
     */
    public SlidePageController(@androidx.annotation.NonNull SlideViewPager viewPager, @androidx.annotation.NonNull BasePagerAdapter<QPhoto> adapter, SlideStatistics statistics, RequestConfig requestConfig) {
        this.pageChangePending = false;
        // -1 marks that no page has been selected yet; handlePageSelected uses it to pick show
        // type 1 and to skip leave logging.
        this.currentPosition = -1;
        this.lastPosition = 0;
        this.switchType = GrootViewItemSwitchType.PULL;
        this.viewPager = viewPager;
        this.photoAdapter = adapter;
        this.context = viewPager.getContext();
        this.statistics = statistics;
        // With the show optimization, the controller listens on the adapter; otherwise it
        // registers on the view pager once, skipping if it is in either listener list.
        if (SLIDE_PAGE_SHOW_OPT) {
            this.photoAdapter.pageChangeListeners.add(this);
        } else if (!this.viewPager.pageChangeListeners.contains(this) && !this.viewPager.extraPageChangeListeners.contains(this)) {
            this.viewPager.pageChangeListeners.add(this);
        }
        // Fragment checks in SelectPageTask follow the request config fallback flag.
        this.enableFragmentCheck = requestConfig.fallback;
    }

    /**
     * Handles slide state changes.
     *
     * @param slideState The current slide state.
     */
    @Override
    public void onSlideState(int slideState) {
        if (PatchProxy.isSupport(SlidePageController.class) && PatchProxy.applyVoidOneRefs(slideState, this, SlidePageController.class, "17")) {
            return;
        }
        setSwitchType(GrootViewItemSwitchType.PULL);
    }

    /**
     * Handles slide layout changes.
     *
     * @param changed Whether the layout has changed.
     */
    @Override
    public void onSlideLayout(boolean changed, int left, int top, int right, int bottom) {
        if ((!PatchProxy.isSupport(SlidePageController.class) || !PatchProxy.applyVoid(new Object[]{changed, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, SlidePageController.class, "5"))
                && !this.pageChangePending) {
            setCurrentPosition(this.viewPager.getCurrentItem());
        }
    }

    /**
     * Handles touch events in the slide.
     *
     * @param motionEvent The motion event to handle.
     * @return Always true.
     */
    @Override
    public boolean onSlideTouch(MotionEvent motionEvent) {
        Object applyOneRefs = PatchProxy.applyOneRefs(motionEvent, this, SlidePageController.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        int action = motionEvent.getAction();
        // Action 0 is a down event and stores the start point; action 1 is an up event and is
        // checked only while touch is active.
        if (action != 0) {
            if (action == 1 && this.isTouchActive) {
                float startX = this.downX;
                float startY = this.downY;
                Object result;
                boolean isVertical;
                if (PatchProxy.isSupport(SlidePageController.class)
                        && (result = PatchProxy.applyThreeRefs(motionEvent, Float.valueOf(startX), Float.valueOf(startY), this, SlidePageController.class, "7")) != PatchProxyResult.class) {
                    isVertical = ((Boolean) result).booleanValue();
                } else {
                    // The gesture counts as vertical when vertical travel is at least horizontal
                    // travel, so a perfect diagonal is vertical.
                    isVertical = Math.abs(startY - motionEvent.getY()) >= Math.abs(startX - motionEvent.getX());
                }
                // An upward swipe on the last page
                if (isVertical && this.downY - motionEvent.getY() > 100 && (this.viewPager.getAdapter() instanceof BasePagerAdapter) && ((BasePagerAdapter) this.viewPager.getAdapter()).getEndIndex() == this.viewPager.getCurrentItem()) {
                    SlideLogger currentLogger = getCurrentLogger();
                    // Live streams keep "manual" as the element name; other pages use the switch
                    // type's element name.
                    String direction = "manual";
                    BaseFeed feed = null;
                    if (currentLogger != null) {
                        if (!currentLogger.isLiveStream()) {
                            direction = getSwitchType().mElementName;
                        }
                        feed = currentLogger.getBaseFeed();
                    }
                    // Without a feed nothing is reported, but true is still returned.
                    if (feed != null) {
                        reportSlideEvent(feed, direction, this.currentPosition, true);
                        return true;
                    }
                }
            }
        } else {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
        }
        return true;
    }

    /**
     * Handles page selection by index.
     *
     * @param index The index of the selected page.
     */
    @Override
    public void onPageSelected(int index) {
        if (PatchProxy.isSupport(SlidePageController.class) && PatchProxy.applyVoidOneRefs(index, this, SlidePageController.class, "3")) {
            return;
        }
        handlePageSelected(index, false);
    }

    /**
     * Counts forward and backward index changes.
     *
     * @param index The new page index.
     */
    @Override
    public void onPageIndexChanged(int index) {
        if (PatchProxy.isSupport(SlidePageController.class) && PatchProxy.applyVoidOneRefs(index, this, SlidePageController.class, "1")) {
            return;
        }
        int previous = this.lastPosition;
        // Repeated notifications for the same index are not counted.
        if (previous == index) {
            return;
        }
        // A larger index counts as forward, a smaller one as backward, e.g. 3 to 5 forward, 5 to 2
        // backward.
        if (previous < index) {
            this.statistics.forwardSlideCount++;
        } else {
            this.statistics.backwardSlideCount++;
        }
        this.lastPosition = index;
    }

    /**
     * Handles page scrolled events.
     *
     * @param position             The index of the page currently being scrolled.
     * @param positionOffset       The offset of the page being scrolled.
     * @param positionOffsetPixels The scroll offset in pixels.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Handles page scroll state changes.
     *
     * @param state The new scroll state.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Sets the current page index and posts a {@link SelectPageTask} for it.
     *
     * @param position The new page index.
     */
    public final void setCurrentPosition(int position) {
        if (PatchProxy.isSupport(SlidePageController.class) && PatchProxy.applyVoidOneRefs(position, this, SlidePageController.class, "12")) {
            return;
        }
        int previous = this.currentPosition;
        // The pending flag stops later layout passes from overriding this position.
        this.pageChangePending = true;
        this.currentPosition = position;
        // Selection work is posted to the view pager so it runs after the current frame, with the
        // old position for first-selection detection.
        this.viewPager.post(new SelectPageTask(this, position, previous));
    }

    /**
     * Handles page selection: updates the show type, logs leaving the previous page and then
     * applies the new position.
     *
     * @param index The index of the selected page.
     * @param force Whether to log the leaving page even when the index is unchanged.
     */
    public void handlePageSelected(int index, boolean force) {
        if (PatchProxy.isSupport(SlidePageController.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(index), Boolean.valueOf(force), this, SlidePageController.class, "8")) {
            return;
        }
        int previous = this.currentPosition;
        int showType;
        // Show type is 1 on first selection, 5 when moving to a larger index and 6 otherwise,
        // including the same index.
        if (previous == -1) {
            showType = 1;
        } else if (previous < index) {
            showType = 5;
        } else {
            showType = 6;
        }
        EventReporter.setShowType(showType);
        Fragment currentFragment = getCurrentFragment();
        SlideLogger currentLogger = SlideLogger.getLogger(currentFragment);
        if (currentLogger != null) {
            currentLogger.setShowType(showType);
        }
        int leavingPosition = this.currentPosition;
        if (leavingPosition != -1) {
            Fragment fragmentAt = getFragmentAt(leavingPosition);
            // Leave logging needs both fragments and either a changed index or force.
            if (currentFragment != null && fragmentAt != null && (force || this.currentPosition != index)) {
                boolean isGrootFragment = fragmentAt instanceof GrootBaseFragment;
                String elementName = "manual";
                SlideLogger leavingLogger;
                BaseFeed feed;
                if (isGrootFragment && (leavingLogger = ((GrootBaseFragment) fragmentAt).getSlideLogger()) != null) {
                    if (!leavingLogger.isLiveStream()) {
                        elementName = getSwitchType().mElementName;
                    }
                    feed = leavingLogger.getBaseFeed();
                } else {
                    feed = null;
                }
                int position = this.currentPosition;
                if ((!PatchProxy.isSupport(SlidePageController.class) || !PatchProxy.applyVoidOneRefs(position, this, SlidePageController.class, "10"))
                        && getFragmentAt(position) instanceof Listener && !PatchProxy.applyVoid(null, this, SlidePageController.class, "15")) {
                    SlideLogger logger = SlideLogger.getLogger(getFragmentAt(this.currentPosition));
                    if (logger != null) {
                        // Auto switching records leave action 17; manual switching records 8 when
                        // the pager moved past the current position and 7 otherwise.
                        if (this.switchType == GrootViewItemSwitchType.AUTO) {
                            logger.setLeaveAction(17);
                        } else {
                            logger.setLeaveAction(this.currentPosition < this.viewPager.getCurrentItem() ? 8 : 7);
                        }
                    }
                }
                // The leaving page is reported as a not-done slide only when its Groot logger gave
                // a feed.
                if (feed != null) {
                    reportSlideEvent(feed, elementName, this.currentPosition, false);
                }
                // The referring url package is copied to the current page's logger only when the
                // context is an Activity.
                if (!PatchProxy.applyVoid(null, this, SlidePageController.class, "11") && this.context instanceof Activity) {
                    ClientEvent.UrlPackage urlPackage = EventReporter.getCurrentUrlPackage();
                    if (urlPackage != null) {
                        SlideLogger currentLogger2 = getCurrentLogger();
                        if (currentLogger2 != null) {
                            currentLogger2.setReferUrlPackage(urlPackage);
                        }
                    }
                }
            }
        }
        // The position is applied last so all leave logging above still sees the old current
        // position.
        setCurrentPosition(index);
    }

    public final void reportSlideEvent(@androidx.annotation.NonNull BaseFeed feed, @androidx.annotation.NonNull String elementName, int position, boolean isDone) {
        if (PatchProxy.isSupport(SlidePageController.class) && PatchProxy.applyVoidFourRefs(feed, elementName, Integer.valueOf(position), Boolean.valueOf(isDone), this, SlidePageController.class, "16")) {
            return;
        }
        SlideLogger logger = SlideLogger.getLogger(getFragmentAt(position));
        if (logger != null) {
            // Direction is 1 when the pager's item is past the current position and 2 otherwise.
            int direction = this.currentPosition < this.viewPager.getCurrentItem() ? 1 : 2;
            // Source type is 1 after entering the page and 5 otherwise; the same value fills both
            // source arguments.
            int sourceType = this.isEnterPage ? 1 : 5;
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("is_done", isDone ? "TRUE" : "FALSE");
            } catch (JSONException e2) {
                GrootLogger.error("GrootSlideCommonLogger", Log.getStackTraceString(e2));
            }
            logger.onButtonClicked(feed, elementName, sourceType, sourceType, direction, 317, jSONObject.toString(), null);
        }
    }

    public final Fragment getFragmentAt(int index) {
        if (PatchProxy.isSupport(SlidePageController.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(index, this, SlidePageController.class, "18");
            if (applyOneRefs != PatchProxyResult.class) {
                return (Fragment) applyOneRefs;
            }
        }
        Fragment fragment;
        // The adapter is asked for the item at the index; a null item gives a null fragment.
        ViewItem createItem = this.photoAdapter.createItem(index);
        if (createItem == null) {
            fragment = null;
        } else {
            fragment = createItem.getFragment();
        }
        return fragment;
    }

    /**
     * Gets the current fragment.
     *
     * @return The current fragment, or null if not available.
     */
    public final Fragment getCurrentFragment() {
        Object apply = PatchProxy.apply(null, this, SlidePageController.class, "19");
        if (apply != PatchProxyResult.class) {
            return (Fragment) apply;
        }
        Fragment fragment = getFragmentAt(this.viewPager.getCurrentItem());
        // When the pager's item has no fragment, the adapter's current view item is used instead.
        if (fragment == null) {
            ViewItem currentItem = this.photoAdapter.getPrimaryItem();
            if (currentItem != null) {
                fragment = currentItem.getFragment();
            }
        }
        return fragment;
    }

    /**
     * Gets the current logger.
     *
     * @return The current logger, or null if not available.
     */
    public SlideLogger getCurrentLogger() {
        Object apply = PatchProxy.apply(null, this, SlidePageController.class, "6");
        if (apply != PatchProxyResult.class) {
            return (SlideLogger) apply;
        }
        return SlideLogger.getLogger(getCurrentFragment());
    }

    public void setSwitchType(GrootViewItemSwitchType switchType) {
        this.switchType = switchType;
    }

    /**
     * Gets the current switch type.
     *
     * @return The current switch type.
     */
    public GrootViewItemSwitchType getSwitchType() {
        return this.switchType;
    }

    /**
     * Checks if sliding is allowed.
     *
     * @return True if sliding is allowed, false otherwise.
     */
    @Override
    public boolean canSlide() {
        // Whether sliding is allowed is decided by the touch defaults for this controller.
        return TouchDefaults.shouldIntercept(this);
    }

    /**
     * Handles page selection with a specific model and index.
     *
     * @param baseModel The model associated with the selected page.
     * @param index The index of the selected page.
     */
    @Override
    public void onPageSelected(BaseModel baseModel, int index) {
        // The cast requires every model here to be a QPhoto; any other model throws
        // ClassCastException.
        QPhoto photo = (QPhoto) baseModel;
        if (!PatchProxy.isSupport(SlidePageController.class) || !PatchProxy.applyVoidTwoRefs(photo, Integer.valueOf(index), this, SlidePageController.class, "2")) {
            handlePageSelected(index, false);
        }
    }
}
