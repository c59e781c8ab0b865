/*
 * Holds one level of a tab tree: an ordered list of child tab contexts, which may themselves be
 * containers, plus a selection state that names the current child by id. Switch requests walk the
 * children and recurse into nested containers. They then publish the new selection and a switch
 * event, and tell the old tab, the new tab and the listener hub. Scroll and switch callbacks flow
 * down the same way to the selected child. Fragment binding, attach, release and clear-state calls
 * fan out to the children and to a lazily built host delegate, which is skipped whenever it is
 * null. Almost every method first asks PatchProxy for a replacement result and returns that unless
 * it is PatchProxyResult.class.
 */
package app.tabs;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;
import com.kuaishou.gifshow.platform.network.keyconfig.DynamicTabConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.action.dispatch.ActionDispatcher;
import app.action.dispatch.ActionObserver;
import app.action.dispatch.ContainerActionDispatcher;
import app.function.ActionConsumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.log.TabLogger;
import app.nav.Navigator;
import app.nav.TabStyleHelper;
import app.state2.StateHolder;
import app.state3.StateResolver;
import calrario.context.TabContext;
import app.tabdelegate.ContainerDelegate;
import download.DownloadDispatcher2;
import app.tabdelegate.TabBuilder;
import app.tabdelegate.TabDelegate;
import app.tabdelegate.TabHostDelegate;
import app.tabdelegate.TabParams;
import app.tabevent.ScrollListener;
import app.tabevent.TabInteractionHub;
import app.tabs2.PrimaryTabInfo;
import app.tabs2.SwitchTabInfo;
import app.tabs2.TabSwitchReason;

import calrario.tree.ContainerHost;
import calrario.tree.ContainerId;
import calrario.tree.Tab;
import calrario.tree.TreeNodeDispatcher;
import calrario.tree.ViewPagerTabHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class ContainerTab extends TabContext {

    /**
     * Built on the first getLazyController call by DelegateLazy and then cached by Kotlin's lazy,
     * so a null result is kept as well; every caller checks for null before using it.
     */
    private final Lazy<TabHostDelegate<ViewPagerTabHost>> lazyController;

    /**
     * Live child list, the same object the caller passed in. updateTabs removes from it and
     * inserts into it, so it must be mutable.
     */
    public final List<TabContext> children;
    /**
     * Passed to the host delegate in bindRootFragment and removed from it as a listener in
     * clearState; getTabInteractor and getViewPagerTabHost both return this same object.
     */
    public final TabHostProxy tabInteractor;
    public final TabWrapper context;
    public DownloadDispatcher2 tabHost;
    /**
     * Assigned from outside after construction; getTabDelegate and DelegateLazy throw an
     * uninitialized-property error if it is still null when read.
     */
    public TabDelegate tabDelegate;
    /**
     * Receives switch, full-switch, scroll and timing callbacks from this container, and is
     * destroyed at the end of clearState.
     */
    public final TabInteractionHub tabListeners;
    public final TabStyleHelper styleHelper;
    public final Navigator navigator;
    /**
     * Visibility seen at the previous onTabSwitched call, so the full-switch event fires once per
     * visibility change instead of on every switch.
     */
    public boolean lastVisible = false;
    public boolean cacheEnabled;

    /**
     * Its notifyChildren runs at the end of updateTabs only when the id sequence changed; its
     * dispatching flag is exposed by isNodeDispatching.
     */
    public final TreeNodeDispatcher tabRegistry;

    /**
     * Current selection keyed by child id. getSelectedTab, getSelectedIndex and getSelectedTabId
     * read it, and switchToTab publishes to it before any change callbacks are dispatched.
     */
    public final StateHolder<PrimaryTabInfo> selectionState;

    /**
     * Starts with null and receives one SwitchTabInfo per successful switch to a different child,
     * carrying the animation flag and reason.
     */
    public final StateHolder<SwitchTabInfo> switchEvents;

    public final ContainerActionDispatcher tabPresenter;

    /**
     * childrenNodes must hold at least one container, or one placeholder that is not ready,
     * otherwise NoSuchElementException is thrown. tabDelegate is left unset and must be assigned
     * before the controller is read.
     */
    public ContainerTab(
            TabParams tabParam,
            List<TabContext> childrenNodes,
            boolean interactive
    ) {
        super(interactive);
        this.children = childrenNodes;
        this.context = new TabWrapper(this, tabParam);
        this.tabInteractor = new TabHostProxy(context, this);
        this.tabRegistry = new TreeNodeDispatcher();
        this.tabListeners = new TabInteractionHub();
        this.styleHelper = new TabStyleHelper(this);
        this.navigator = new Navigator(this);
        this.tabPresenter = new ContainerActionDispatcher(this);

        this.cacheEnabled = tabParam.isCacheEnabled();

        // Only the factory is stored here; DelegateLazy runs when getLazyController is first
        // called, by which time tabDelegate must already be set.
        this.lazyController = LazyKt.lazy(new DelegateLazy());

        // the first container child, or the first placeholder child that is not marked ready, is selected initially
        TabContext firstSelectable = null;
        // Example: for children [ready placeholder P, container C], P is skipped because it is
        // ready, and C becomes the initial selection with reason "init".
        for (TabContext child : childrenNodes) {
            boolean selectable = child.isContainer() || (child.isPlaceholder() && !child.getPlaceholder().isReady());
            if (selectable) {
                firstSelectable = child;
                break;
            }
        }
        if (firstSelectable == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        ContainerId defaultId = firstSelectable.getId();
        PrimaryTabInfo initialSelection = new PrimaryTabInfo(defaultId, true, "init");
        this.selectionState = new StateHolder<>(initialSelection, true);
        this.switchEvents = new StateHolder<>(null, false);
        checkTabsNotEmpty();
        // Each child is attached to this container as parent; the list is not changed because it
        // already holds them, and the fragment is bound only if this container is already
        // attached.
        for (TabContext tab : children) {
            addChild(tab);
        }
    }

    /**
     * Lazy factory for the host delegate: it requires tabDelegate to be set and calls getSelfTab
     * before producing its value.
     */
    private final class DelegateLazy extends Lambda<TabHostDelegate<ViewPagerTabHost>> implements Function0<TabHostDelegate<ViewPagerTabHost>> {
        @Override
        public final TabHostDelegate<ViewPagerTabHost> invoke() {
            Object result = PatchProxy.apply(null, this, DelegateLazy.class, "1");
            if (result != PatchProxyResult.class) {
                return (TabHostDelegate<ViewPagerTabHost>) result;
            }
            TabDelegate tabDelegate = ContainerTab.this.tabDelegate;
            if (tabDelegate == null) {
                // This call always throws, so reading the controller before tabDelegate is
                // assigned fails with an uninitialized-property error.
                Intrinsics.throwUninitializedPropertyAccessException("tabDelegate");
            }
            ContainerTab.this.getSelfTab();
            Objects.requireNonNull(tabDelegate);
            // the delegate supplies no host delegate
            return null;
        }

        DelegateLazy() {
            super(0);
        }
    }

    /**
     * Throws IllegalArgumentException when children is empty; the message says the tab size cannot
     * be zero.
     */
    public final void checkTabsNotEmpty() {
        if (PatchProxy.applyVoid(null, this, ContainerTab.class, "2")) {
            return;
        }
        if (!children.isEmpty()) return;
        throw new IllegalArgumentException("tabs的Size不能为0");
    }

    /**
     * Links the child to this container as its parent. When this container is already attached,
     * the child is also bound to the same root fragment, so a tab added later catches up. It does
     * not insert into children, so callers add to the list themselves.
     */
    public final void addChild(TabContext tab) {
        if (PatchProxy.applyVoidOneRefs(tab, this, ContainerTab.class, "6")) {
            return;
        }
        Objects.requireNonNull(tab);
        tab.attachToParent(this);
        if (!this.isAttached()) return;
        Fragment fragment = this.rootFragment;
        Intrinsics.checkNotNull(fragment);
        tab.bindRootFragment(fragment);
    }

    @Override
    public void bindRootFragment(Fragment rootFragment) {
        if (PatchProxy.applyVoidOneRefs(rootFragment, this, ContainerTab.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(rootFragment, "rootFragment");
        super.bindRootFragment(rootFragment);
        TabHostDelegate<ViewPagerTabHost> tabHostDelegate = getLazyController();
        if (tabHostDelegate != null) {
            tabHostDelegate.bindRoot(this.tabInteractor, rootFragment);
        }
        for (TabContext child : children) {
            child.bindRootFragment(rootFragment);
        }

    }

    @Override
    public void release() {
        if (PatchProxy.applyVoid(null, this, ContainerTab.class, "9")) {
            return;
        }
        TabHostDelegate<ViewPagerTabHost> lazyController = getLazyController();
        if (lazyController != null) {
            Fragment fragment = this.getFragment();
            Intrinsics.checkNotNull(fragment);
            lazyController.detachFragment(fragment);
        }
        super.release();
    }


    @Override
    public void clearState() {
        if (PatchProxy.applyVoid(null, this, ContainerTab.class, "7")) {
            return;
        }
        for (TabContext child : children) {
            child.clearState();
        }
        super.clearState();
        TabHostDelegate<ViewPagerTabHost> lazyController = getLazyController();
        if (lazyController != null) {
            lazyController.removeListener(tabInteractor);
        }
        tabListeners.destroy();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (PatchProxy.applyVoidOneRefs(fragment, this, ContainerTab.class, "8")) {
            return;
        }

        Intrinsics.checkNotNullParameter(fragment, "fragment");
        super.onAttachFragment(fragment);
        TabHostDelegate<ViewPagerTabHost> lazyController = getLazyController();
        if (lazyController != null) {
            lazyController.attachFragment(fragment);
        }
    }

    public final int getTabCount() {
        Object result = PatchProxy.apply(null, this, ContainerTab.class, "11");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return children.size();
    }

    public final TabContext getChildAt(int index) {
        // No bounds check here; an out-of-range index throws from List.get.
        if (PatchProxy.isSupport(ContainerTab.class)) {
            Object result = PatchProxy.applyOneRefs(index, this, ContainerTab.class, "12");
            if (result != PatchProxyResult.class) {
                return (TabContext) result;
            }
        }
        return children.get(index);
    }

    /**
     * Calls the outgoing tab first with flag false and then the incoming tab with flag true; each
     * forwards down its own selected branch. Timing is recorded afterwards with both tabs'
     * contexts and the reason.
     */
    public final void dispatchTabChanged(
            TabContext from,
            TabContext to,
            TabSwitchReason reason
    ) {
        if (PatchProxy.applyVoidThreeRefs(from, to, reason, this, ContainerTab.class, "46")) {
            return;
        }
        from.onTabSwitched(false, this, from, to, reason);
        to.onTabSwitched(true, this, from, to, reason);
        getTabListeners().dispatchTimingRecorderOnDispatch(from.getContext(), to.getContext(), reason);
    }

    @Override
    public void onTabSwitched(
            boolean isFrom,
            TabContext triggerContainer,
            TabContext fromTab,
            TabContext toTab,
            TabSwitchReason extParams
    ) {
        if (PatchProxy.isSupport(ContainerTab.class)
                && PatchProxy.applyVoid(new Object[]{isFrom, triggerContainer, fromTab, toTab, extParams}, this, ContainerTab.class, "10")) {
            return;
        }

        Intrinsics.checkNotNullParameter(triggerContainer, "triggerContainer");
        Intrinsics.checkNotNullParameter(fromTab, "fromTab");
        Intrinsics.checkNotNullParameter(toTab, "toTab");
        Intrinsics.checkNotNullParameter(extParams, "extParams");
        super.onTabSwitched(isFrom, triggerContainer, fromTab, toTab, extParams);

        TabContext selfTab = this.getSelfTab();
        // Only when triggerContainer equals getSelfTab() is dispatchOnSwitch sent, with the
        // outgoing or incoming tab's context chosen by isFrom.
        if (Intrinsics.areEqual(triggerContainer, selfTab)) {
            TabInteractionHub tabListeners = getTabListeners();
            Tab fromOrTo = isFrom ? fromTab.getContext() : toTab.getContext();
            tabListeners.dispatchOnSwitch(isFrom, fromOrTo, extParams);
        }
        boolean currentVisible = isVisible();
        // Fires only when visibility flipped since the previous call, for example when lastVisible
        // is false and isVisible() is now true. lastVisible is then updated, so a following call
        // with unchanged visibility stays silent.
        if (currentVisible != lastVisible) {
            TabInteractionHub tabListeners2 = getTabListeners();
            Tab triggerTab = triggerContainer.getContext();
            Tab fromOrTo2 = isFrom ? fromTab.getContext() : toTab.getContext();
            tabListeners2.dispatchOnSwitchFull(isFrom, triggerTab, fromOrTo2, extParams);
            this.lastVisible = currentVisible;
        }
        // Forwarded after local handling, so each ancestor sees the event before its descendants
        // do.
        TabContext selectedTab = getSelectedTab();
        selectedTab.onTabSwitched(isFrom, triggerContainer, fromTab, toTab, extParams);
    }

    /**
     * Sends the scroll to this container's listeners, then follows the selected child. A container
     * child recurses; any other child is treated as a placeholder, and its scroll listener
     * receives the same tab, float and int.
     */
    public final void onTabScrolled(
            Tab interactiveTab,
            float f,
            int i
    ) {
        if (PatchProxy.isSupport(ContainerTab.class) && PatchProxy.applyVoidThreeRefs(interactiveTab, f, i, this, ContainerTab.class, "47")) {
            return;
        }
        Intrinsics.checkNotNullParameter(interactiveTab, "interactiveTab");
        getTabListeners().dispatchScrollListener(interactiveTab, f, i);
        TabContext selectedTab = getSelectedTab();
        if (selectedTab.isContainer()) {
            ContainerTab containerTab = selectedTab.asContainer();
            containerTab.onTabScrolled(interactiveTab, f, i);
        } else {
            ScrollListener scrollListener = selectedTab.getPlaceholder().getScrollListener();
            scrollListener.onScroll(interactiveTab, f, i);
        }
        //透传
    }

    public final ContainerId getSelectedTabId() {
        Object result = PatchProxy.apply(null, this, ContainerTab.class, "13");
        if (result != PatchProxyResult.class) {
            return (ContainerId) result;
        }
        return selectionState.getCurrent().getIdentifier();
    }

    /**
     * Linear scan of a snapshot that returns the first matching position, or -1 when no direct
     * child has the id; nested containers are not searched.
     */
    public final int indexOfChildId(ContainerId id) {
        Object result = PatchProxy.applyOneRefs(id, this, ContainerTab.class, "24");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        Intrinsics.checkNotNullParameter(id, "id");
        List<TabContext> kids = getChildrenSnapshot();
        int i = 0;
        for (int count = kids.size(); i < count; i++) {
            if (Intrinsics.areEqual(kids.get(i).getId(), id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns true when the id already names the current selection or the switch happened. Returns
     * false when the id is this container's own, is not found anywhere in the subtree, or names a
     * ready placeholder.
     */
    public final boolean switchToTab(
            ContainerId childTabId,
            boolean switchWithAnim,
            TabSwitchReason reason
    ) {
        if (PatchProxy.isSupport(ContainerTab.class)) {
            Object result = PatchProxy.applyThreeRefs(childTabId, switchWithAnim, reason, this, ContainerTab.class, "44");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        Intrinsics.checkNotNullParameter(childTabId, "childTabId");
        if (Intrinsics.areEqual(getId(), childTabId)) return false;
        int i = 0;
        int count = getTabCount();
        // 取目标tab的位置
        int targetIndex = -1;
        // A direct match or a successful switch inside a nested container both select child i
        // here, so every ancestor lines up with the deepest switch. Example: children [X, Z] with
        // Y inside X; X.switchToTab(Y) returns true, so targetIndex becomes 0 and X is selected at
        // this level too.
        while (i < count) {
            TabContext child = children.get(i);
            if (Intrinsics.areEqual(childTabId, child.getId())) {
                targetIndex = i;
                break;
            } else if (child.isContainer() && child.asContainer().switchToTab(childTabId, switchWithAnim, reason)) {
            } else {
                i++;
                continue;
            }
            targetIndex = i;
            break;

        }
        if (targetIndex < 0) return false;
        // 找到选中的tab
        final TabContext selectedChild = children.get(targetIndex);
        // A ready placeholder is never selected. If it has a pending action, that consumer gets a
        // Runnable that later retries this same switch with the same id, animation flag and
        // reason, and false is returned now.
        if (selectedChild.isPlaceholder() && selectedChild.getPlaceholder().isReady()) {
            ActionConsumer<Runnable> pendingSwitchAction = selectedChild.getPlaceholder().pendingAction;
            if (pendingSwitchAction != null) {
                final TabSwitchReason cacheSwitchReason = reason;
                final ContainerId containerId = childTabId;
                Runnable restoreAction = new Runnable() {
                    @Override
                    public final void run() {
                        if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                            return;
                        }
                        switchToTab(containerId, switchWithAnim, cacheSwitchReason);
                    }
                };
                pendingSwitchAction.accept(restoreAction);
            }
            String message = "cannot switchTab to PlaceHolderTab {" + selectedChild.getId().getId() + "}";
            TabLogger.instance.warn("CalraRio", message);
            return false;
        }
        // 非当前tab
        TabContext currentTab = findChildById(selectionState.getCurrent().getIdentifier());
        Intrinsics.checkNotNull(currentTab);
        // Already selected: success is reported without publishing, so no duplicate switch events
        // or callbacks are produced.
        if (Intrinsics.areEqual(selectedChild.getId(), currentTab.getId())) return true;

        TabSwitchReason newReason;
        // A null reason is replaced by the factory's unknown reason for both published records and
        // for the dispatch.
        if (reason != null) {
            newReason = reason;
        } else {
            TabSwitchReason.Factory factory = TabSwitchReason.factory;
            newReason = factory.getUnknown();
        }
        // 触发selectedTab改变, 修改数据源
        selectionState.publish(new PrimaryTabInfo(selectedChild.getId(), false, newReason.getReason()));
        switchEvents.publish(new SwitchTabInfo(selectedChild.getId(), switchWithAnim, newReason));
        dispatchTabChanged(currentTab, selectedChild, reason == null ? TabSwitchReason.factory.getUnknown() : reason);
        return true;
    }

    /**
     * Throws IllegalArgumentException for a position outside 0 to count minus 1, for example
     * position 3 with 3 children; otherwise it switches by that child's id.
     */
    public final boolean switchToPosition(
            int position,
            boolean switchWithAnim,
            TabSwitchReason reason
    ) {
        if (PatchProxy.isSupport(ContainerTab.class)) {
            Object result = PatchProxy.applyThreeRefs(position, switchWithAnim, reason, this, ContainerTab.class, "43");
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
        }
        if (position < 0 || position >= getTabCount()) {
            throw new IllegalArgumentException("pos={" + position + "},size={" + getTabCount() + "}");
        }
        return switchToTab(getChildAt(position).getId(), switchWithAnim, reason);
    }

    public final int getSelectedIndex() {
        Object result = PatchProxy.apply(null, this, ContainerTab.class, "16");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return indexOfChildId(selectionState.getCurrent().getIdentifier());
    }

    /**
     * Looks the selected id up among the direct children, or matches this container's own id, and
     * throws through checkNotNull if neither matches.
     */
    public final TabContext getSelectedTab() {
        Object result = PatchProxy.apply(null, this, ContainerTab.class, "15");
        if (result != PatchProxyResult.class) {
            return (TabContext) result;
        }
        TabContext selectedTab = findChildById(selectionState.getCurrent().getIdentifier());
        Intrinsics.checkNotNull(selectedTab);
        return selectedTab;
    }

    /**
     * The first call runs DelegateLazy; later calls return the cached value, which may be null.
     */
    public final TabHostDelegate<ViewPagerTabHost> getLazyController() {
        Object result = PatchProxy.apply(null, this, ContainerTab.class, "1");
        if (result != PatchProxyResult.class) {
            return (TabHostDelegate<ViewPagerTabHost>) result;
        }
        return lazyController.getValue();
    }

    public final List<TabContext> getChildren() {
        return children;
    }

    public final StateResolver getStyleHelper() {
        return styleHelper;
    }

    @Override
    public TabDelegate getTabDelegate() {
        Object result = PatchProxy.apply(null, this, ContainerTab.class, "4");
        if (result != PatchProxyResult.class) {
            return (TabDelegate) result;
        }
        TabDelegate tabDelegate = this.tabDelegate;
        if (tabDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabDelegate");
        }
        return tabDelegate;
    }

    @Override
    public TabWrapper getContext() {
        return this.context;
    }

    @Override
    public boolean equals(Object other) {
        Object result = PatchProxy.applyOneRefs(other, this, ContainerTab.class, "52");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        boolean result2 = false;

        if (other instanceof ContainerTab) {
            result2 = Intrinsics.areEqual(this.getId(), ((ContainerTab) other).getId());
        }
        return result2;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(null, this, ContainerTab.class, "51");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return this.getId().hashCode();
    }

    /**
     * On the main thread the live list is returned, so callers there see updateTabs edits at once.
     * On any other thread a Guava immutable copy of the children at call time is returned instead.
     */
    public final List<TabContext> getChildrenSnapshot() {
        Object result = PatchProxy.apply(null, this, ContainerTab.class, "50");
        if (result != PatchProxyResult.class) {
            return (List<TabContext>) result;
        }
        Thread currentThread = Thread.currentThread();
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "Looper.getMainLooper()");
        boolean mainThread = Intrinsics.areEqual(currentThread, mainLooper.getThread());

        if (mainThread) {
            return children;
        }
        List<TabContext> immutableList = ImmutableList.<TabContext>copyOf(children);
        Intrinsics.checkNotNullExpressionValue(immutableList, "ImmutableList.copyOf(childrenNodes)");
        return immutableList;
    }

    public final ViewPagerTabHost getTabInteractor() {
        return this.tabInteractor;
    }

    public final TabInteractionHub getTabListeners() {
        return this.tabListeners;
    }

    public final ActionDispatcher getTabPresenter() {
        return this.tabPresenter;
    }

    /**
     * Builds a presenter through createPresenter on each call, rather than returning the
     * tabPresenter field.
     */
    public final ActionObserver resolveTabPresenter() {
        Object result = PatchProxy.apply(null, this, ContainerTab.class, "26");
        if (result != PatchProxyResult.class) {
            return (ActionObserver) result;
        }
        return createPresenter();
    }

    /**
     * Matches this container's own id first, then the first direct child with that id, and
     * otherwise returns null; nested containers are not searched.
     */
    public final TabContext findChildById(ContainerId id) {
        Object result = PatchProxy.applyOneRefs(id, this, ContainerTab.class, "17");
        if (result != PatchProxyResult.class) {
            return (TabContext) result;
        }
        Intrinsics.checkNotNullParameter(id, "id");
        if (Intrinsics.areEqual(getId(), id)) return this;
        List<TabContext> children = getChildrenSnapshot();
        Iterator<TabContext> iterator = children.iterator();
        while (true) {
            TabContext match;
            if (iterator.hasNext()) {
                match = iterator.next();
                TabContext child = match;
                if (!Intrinsics.areEqual(child.getId(), id)) continue;
            } else {
                match = null;
            }
            return match;
        }
    }

    /**
     * Depth-first search: this container, then each child in order, descending into a container
     * before moving to its next sibling. Returns null when nothing in the subtree matches.
     */
    public final TabContext findDescendantById(ContainerId id) {
        Object result = PatchProxy.applyOneRefs(id, this, ContainerTab.class, "19");
        if (result != PatchProxyResult.class) {
            return (TabContext) result;
        }
        Intrinsics.checkNotNullParameter(id, "id");
        if (Intrinsics.areEqual(getId(), id)) return this;
        for (TabContext tab : getChildrenSnapshot()) {
            TabContext child = tab;
            if (Intrinsics.areEqual(child.getId(), id)) {
                return child;
            } else if (child.isContainer()) {
                TabContext candidate = child.asContainer().findDescendantById(id);
                if (candidate != null) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * Checks direct children only; containsDescendantId also searches nested containers.
     */
    public final boolean containsChildId(ContainerId id) {
        Object result = PatchProxy.applyOneRefs(id, this, ContainerTab.class, "22");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        Intrinsics.checkNotNullParameter(id, "id");
        boolean hasIt = false;

        List<TabContext> children = getChildrenSnapshot();
        Iterator<TabContext> iterator = children.iterator();
        while (true) {
            if (iterator.hasNext()) {
                TabContext child = iterator.next();
                if (Intrinsics.areEqual(child.getId(), id)) {
                    hasIt = true;
                    break;
                }
            } else {
                break;
            }

        }
        return hasIt;
    }

    /**
     * Depth-first, stopping at the first match anywhere in the subtree.
     */
    public final boolean containsDescendantId(ContainerId id) {
        Object result = PatchProxy.applyOneRefs(id, this, ContainerTab.class, "20");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        Intrinsics.checkNotNullParameter(id, "id");
        boolean hasIt = false;
        for (TabContext child : getChildrenSnapshot()) {
            if (Intrinsics.areEqual(child.getId(), id)) {
                hasIt = true;
                break;
            }else if (child.isContainer()) {
                boolean foundInChild = child.asContainer().containsDescendantId(id);
                if (foundInChild) {
                    hasIt = true;
                    break;
                }
            }
        }

        return hasIt;
    }

    /**
     * Compares only the type part of each id and recurses into nested containers, so a match at
     * any depth returns true.
     */
    public final boolean containsChildType(String type) {
        Object result = PatchProxy.applyOneRefs(type, this, ContainerTab.class, "21");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        Intrinsics.checkNotNullParameter(type, "type");
        boolean hasIt = false;
        Iterator<TabContext> iterator = getChildrenSnapshot().iterator();
        while (iterator.hasNext()) {
            TabContext child = iterator.next();
            if (Intrinsics.areEqual(child.getId().getType(), type)) {
                hasIt = true;
                break;
            }else if (child.isContainer() && child.asContainer().containsChildType(type)) {
                hasIt = true;
                break;
            }

        }

        return hasIt;
    }

    public final Navigator getNavigator() {
        return this.navigator;
    }

    @Override
    public String toString() {
        Object result = PatchProxy.apply(null, this, ContainerTab.class, "53");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "ContainerTab{id = " + this.getId() + ", tabs = " + this.children + "}";
    }

    /**
     * Reconciles children with builders keyed by type and id. Kept tabs move to their builder's
     * position, builders with no match create new tabs, and leftover tabs are destroyed. Example:
     * children [A, B, C] and builders [C, A, D] give [C, A, B], then [C, A, D, B] once D is
     * created, then [C, A, D] after B is removed. If B was selected, position 0 (C) is selected
     * first with reason diffUpdate.
     */
    public final void updateTabs(List<TabBuilder> builders) {
        if (PatchProxy.applyVoidOneRefs(builders, this, ContainerTab.class, "38")) {
            return;
        }
        Intrinsics.checkNotNullParameter(builders, "params");

        // copyElements tracks old tabs not yet matched by any builder; whatever remains after the
        // loop is removed and destroyed.
        List<TabContext> oldTabs = this.children;
        List<TabContext> copyElements = new ArrayList<TabContext>(oldTabs);
        List<TabContext> mutableOldTabs = this.children;
        boolean structureChanged = false;

        // structureChanged is true when the count differs or any type and id pair differs at the
        // same position. A pure reorder also counts, but a change of params alone does not.
        Object result = PatchProxy.applyTwoRefs(builders, mutableOldTabs, this, ContainerTab.class, "39");
        if (result != PatchProxyResult.class) {
            structureChanged = ((Boolean) result).booleanValue();
        } else if (builders.size() != mutableOldTabs.size()) {
            structureChanged = true;
        } else {
            int count = builders.size();

            for (int i = 0; i < count; i++) {
                ContainerId id = mutableOldTabs.get(i).getId();
                if (!Intrinsics.areEqual(builders.get(i).getType(), id.getType()) ||
                        !Intrinsics.areEqual(builders.get(i).getId(), id.getId())) {
                    structureChanged = true;
                    break;
                }

            }
        }
        int tabIndex = 0;

        ContainerId id;
        String idValue;
        for (TabBuilder builder : builders) {
            // The builder's type must be non-null; its id is used as given.
            Iterator<?> iterator = copyElements.iterator();
            TabContext matched = null;
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                TabContext currentTab = (TabContext) candidate;
                id = currentTab.getId();
                String idType = builder.getType();
                Intrinsics.checkNotNull(idType);
                idValue = builder.getId();
                if (Intrinsics.areEqual(id, new ContainerId(idType, idValue))) {
                    matched = (TabContext) candidate;
                    break;
                }
            }

            if (matched != null) {
                // Removing and then inserting at tabIndex puts the kept tab in builder order;
                // positions below tabIndex are already final, so the move leaves them in place.
                this.children.remove(matched);
                this.children.add(tabIndex, matched);
                DynamicTabConfig config = (DynamicTabConfig) builder.getParams().get("KEY_DYNAMIC_TAB_CONFIG");
                DynamicTabConfig.Status status = config != null ? config.mStatus : null;
                // Only a CHANGE status reaches the delegate hook. A container uses its own
                // delegate and interactor, and a placeholder uses its placeholder's delegate and
                // host.
                if (status == DynamicTabConfig.Status.CHANGE) {
                    if (matched.isContainer()) {
                        TabDelegate delegate = matched.asContainer().getTabDelegate();
                        ViewPagerTabHost controller = matched.asContainer().getTabInteractor();
                        Objects.requireNonNull(delegate);
                        if (!PatchProxy.applyVoidTwoRefs(controller, builder, delegate, TabDelegate.class, "1")) {
                            Intrinsics.checkNotNullParameter(controller, "controller");
                            Intrinsics.checkNotNullParameter(builder, "builder");
                        }

                    } else {
                        // 针对 PlaceholderTab 的处理逻辑
                        ContainerDelegate delegate = matched.getPlaceholder().getTabDelegate();
                        ContainerHost host = matched.getPlaceholder().getContainerHost();
                        Objects.requireNonNull(delegate);
                        if (!PatchProxy.applyVoidTwoRefs(host, builder, delegate, ContainerDelegate.class, "1")) {
                            Intrinsics.checkNotNullParameter(host, "controller");
                            Intrinsics.checkNotNullParameter(builder, "builder");
                        }
                    }
                }
                copyElements.remove(matched);
                // When a kept container's builder carries child builders, the same reconciliation
                // runs one level down.
                if (matched.isContainer() && builder.getChildBuilders() != null) {
                    ContainerTab child = matched.asContainer();
                    List<TabBuilder> childBuilders = builder.getChildBuilders();
                    Intrinsics.checkNotNull(childBuilders);
                    child.updateTabs(childBuilders);
                }
            } else {
                // A new tab is made by the tab factory, inserted at tabIndex, and then attached
                // through addChild, which also binds the root fragment if this container is
                // attached.
                TabContext newChild = getTabFactory().create(builder, false);
                this.children.add(tabIndex, newChild);
                this.addChild(newChild);
            }

            tabIndex++;
        }

        // The selection moves away before any removal; at this point position 0 holds the first
        // builder's tab.
        if (!copyElements.isEmpty()) {
            boolean containsSelfTab = false;
            Iterator<?> iterator = copyElements.iterator();
            while (iterator.hasNext()) {
                Object t = iterator.next();
                TabContext currentTab = (TabContext) t;
                if (Intrinsics.areEqual(currentTab.getId(), getSelectedTabId())) {
                    containsSelfTab = true;
                    break;
                }
            }

            if (containsSelfTab) {
                this.switchToPosition(0, false, TabSwitchReason.factory.createBuilder("diffUpdate").build());
            }
        }

        // Removal and destroy happen after the selection moved, so the callbacks from that switch
        // still see every old tab.
        for (TabContext currentTab : copyElements) {
            this.children.remove(currentTab);
            currentTab.destroy();
        }

        // Registry observers are told only when the id sequence changed.
        if (structureChanged) {
            tabRegistry.notifyChildren();
        }

    }

    /** The user moved the pager to position: the selection follows it. */
    public final void onPageSelectedFromUI(int position) {
        // Switches driven by touch always animate and carry the view-pager-touch reason; an
        // out-of-range position throws as in switchToPosition.
        switchToPosition(position, true, TabSwitchReason.factory.getViewPagerTouch());
    }

    /** The reason of the current selection. */
    public final String getPrimaryTabReason() {
        // Reason text stored with the current selection: "init" until the first switch, then that
        // switch's reason.
        return selectionState.getCurrent().reason;
    }

    /** Whether the tree registry is telling its observers of a change right now. */
    public final boolean isNodeDispatching() {
        return tabRegistry.dispatching;
    }

    /**
     * Same object as getTabInteractor, returned through the host interface type.
     */
    public final ViewPagerTabHost getViewPagerTabHost() {
        return tabInteractor;
    }

}
