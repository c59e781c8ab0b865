/*
 * Drives a tab bar and the content area behind it. bindTabs stores a TabBarModel and records each
 * tag's list position in tabIndexMap. It then has the TabItemViewBinder create, remove and fill
 * tab item views inside tabContainer, and selects the first tab. selectTab publishes a
 * TabChangeEvent; the constructor's subscriber recolors every tab view. When the tag changes,
 * selectTab hides all cached fragments and shows either homeFrame for the home tag, or
 * homeContainer plus that tab's fragment, built and added on first use. bindTabs needs initialized
 * set and a live activity field, and selectTab needs its tag indexed by bindTabs.
 */
package tabbar.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.kuaishou.krn.page.KrnReactContainerView;
import com.kuaishou.llcrm.R;
import com.kwai.llmerchant.tabview.LLKrnFragment;
import com.kwai.llmerchant.tabview.Tabview;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.YodaWebViewFragment;
import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.image.KwaiImageView;

import media.LaunchModel2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import app.misc2.ResourceUtils;

import tabitem.TabItemClickListener;
import tabitem.TabItemViewBinder;

import tabmodel.RedDotModel;
import tabmodel.TabBarModel;
import tabmodel.TabChangeEvent;
import tabmodel.TabConstants;
import tabmodel.TabContent;
import tabmodel.TabItem;

import uriutil.UriParser;

import utility.DisplayUtils;
import util.StringUtils;

public final class TabBarPresenter implements TabBarView {
    /**
     * Shared Defaults instance, made through the constructor that ignores its marker argument.
     */
    public static final Defaults COMPANION = new Defaults(null);
    /**
     * Tag that routes selectTab to homeFrame instead of a fragment; it is assigned in the static
     * block below.
     */
    public static final String HOME_TAG;
    public static final String HOME_URL;

    /**
     * Receives one TabChangeEvent for each selectTab call that passes its guards, including a
     * repeat of the current tag. The constructor subscribes the recoloring consumer to it.
     */
    public final io.reactivex.subjects.PublishSubject<TabChangeEvent> tabChangeSubject;

    /**
     * Handed out unchanged by getPageLoadedObserver, for callers to observe or publish into.
     */
    public final io.reactivex.subjects.PublishSubject<String> pageLoadedSubject;

    /**
     * Owns the tag-to-view map tabViews and the selected and normal colors. The recoloring
     * subscriber, updateRedDot and bindTabs all go through it.
     */
    public final TabItemViewBinder tabItemFactory;

    /**
     * Maps each tag to its content fragment. selectTab fills it lazily the first time a non-home
     * tag is shown. Every entry is hidden on each tab switch, and none is removed here.
     */
    public final HashMap<String, Fragment> fragmentCache;
    /**
     * Maps each tag to its position in the model's tab list, written by bindTabs. When two items
     * share a tag, the later position wins.
     */
    public final HashMap<String, Integer> tabIndexMap;
    /**
     * isActivityAlive checks it before binding or selecting. Its support fragment manager runs the
     * tab transactions.
     */
    public FragmentActivity activity;
    public TabBarModel tabBarModel;
    /**
     * Visible only while the home tag is selected.
     */
    public KrnReactContainerView homeFrame;
    /**
     * Shown for every non-home tab and hidden for home.
     */
    public ViewGroup homeContainer;
    /**
     * Parent for the tab item views. When it is null, bindTabs builds no views but still indexes
     * tags and selects the first tab.
     */
    public ViewGroup tabContainer;
    /**
     * Tag of the selected tab, null before the first selection. selectTab compares against it to
     * skip repeated fragment work.
     */
    public String currentTag;
    /**
     * Container view id for new fragments. While it is null, selectTab creates no fragment and
     * only hides cached ones.
     */
    public Integer containerId;

    /**
     * bindTabs throws IllegalStateException until this is true.
     */
    public boolean initialized;

    /**
     * Empty holder with a no-arg constructor and one that takes an ignored marker.
     */
    public static final class Defaults {
        public Defaults() {
        }

        public Defaults(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        // The constants object is fetched only to be null-checked; both values below are fixed
        // literals.
        TabConstants constants = TabConstants.INSTANCE;
        Objects.requireNonNull(constants);
        HOME_TAG = "home";
        Objects.requireNonNull(constants);
        HOME_URL = "llcrm://krn?bundleId=SyvoRaCrmHome&componentName=Home&themeStyle=1&isReportTTI=1";
    }

    @Override
    public io.reactivex.subjects.PublishSubject<String> getPageLoadedObserver() {
        return this.pageLoadedSubject;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<TabChangeEvent> getTabChangedObserver() {
        // selectTab publishes through this getter, so this is the subject the constructor
        // subscribed to.
        return this.tabChangeSubject;
    }

    public TabBarPresenter(Tabview tabView) {
        // Rejects a null tabView; its only use is building the TabItemViewBinder.
        Intrinsics.checkNotNullParameter(tabView, "tabview");
        io.reactivex.subjects.PublishSubject<TabChangeEvent> tabChange = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(tabChange, "PublishSubject.create<TabChangeEvent>()");
        this.tabChangeSubject = tabChange;
        io.reactivex.subjects.PublishSubject<String> pageLoaded = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(pageLoaded, "PublishSubject.create<String>()");
        this.pageLoadedSubject = pageLoaded;
        TabItemViewBinder binder = new TabItemViewBinder(tabView);
        this.tabItemFactory = binder;
        HashMap<String, Fragment> hashMap = new HashMap<>();
        this.fragmentCache = hashMap;
        HashMap<String, Integer> indexMap = new HashMap<>();
        this.tabIndexMap = indexMap;
        // Recolors the tab items whenever the selected tab changes
        this.tabChangeSubject.subscribe(new io.reactivex.functions.Consumer() {

            @Override
            public void accept(Object o) {
                // PublishSubject delivers onNext on the caller's thread, so this runs inside
                // selectTab before any fragment is switched.
                TabChangeEvent tabChangeEvent = (TabChangeEvent) o;
                // If the hook answers, it consumes the event and no recoloring happens.
                if (PatchProxy.applyVoidOneRefs(tabChangeEvent, this, getClass(), "1")) {
                    return;
                }
                TabItemViewBinder viewBinder = TabBarPresenter.this.tabItemFactory;
                String selectedTag = tabChangeEvent.getSelectedTag();
                Objects.requireNonNull(viewBinder);
                if (!PatchProxy.applyVoidOneRefs(selectedTag, viewBinder, TabItemViewBinder.class, "2")) {
                    Intrinsics.checkNotNullParameter(selectedTag, "selectedTag");
                    // Every known tab view is recolored. The view whose tag equals the selected
                    // tag gets selectedColor on icon and text; the rest get normalColor. Entries
                    // that bindTabs set to null are skipped. Example: with views home and msg and
                    // selected tag msg, msg gets selectedColor and home gets normalColor.
                    for (Map.Entry<String, ViewGroup> entry : viewBinder.tabViews.entrySet()) {
                        if (selectedTag.equals(entry.getKey())) {
                            ViewGroup tabItemView = entry.getValue();
                            if (tabItemView != null) {
                                // The icon is tinted through a color filter and the text through
                                // setTextColor. A missing child view is left alone.
                                ImageView tabItemIconView = (KwaiImageView) tabItemView.findViewById(R.id.id_tabbar_item_icon);
                                if (tabItemIconView != null) {
                                    tabItemIconView.setColorFilter(viewBinder.selectedColor);
                                }
                            }
                            ViewGroup tabItemView2 = entry.getValue();
                            if (tabItemView2 != null) {
                                TextView tabItemTextView = (TextView) tabItemView2.findViewById(R.id.id_tabbar_item_text);
                                if (tabItemTextView != null) {
                                    tabItemTextView.setTextColor(viewBinder.selectedColor);
                                }
                            }
                        } else {
                            ViewGroup tabItemView3 = entry.getValue();
                            if (tabItemView3 != null) {
                                ImageView tabItemIconView2 = (KwaiImageView) tabItemView3.findViewById(R.id.id_tabbar_item_icon);
                                if (tabItemIconView2 != null) {
                                    tabItemIconView2.setColorFilter(viewBinder.normalColor);
                                }
                            }
                            ViewGroup tabItemView4 = entry.getValue();
                            if (tabItemView4 != null) {
                                TextView tabItemTextView2 = (TextView) tabItemView4.findViewById(R.id.id_tabbar_item_text);
                                if (tabItemTextView2 != null) {
                                    tabItemTextView2.setTextColor(viewBinder.normalColor);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps a tag to its list position. A null or empty tag gives -1, such as the previous index on
     * the very first selection. Any other tag must have been indexed by bindTabs, or the null
     * check throws.
     */
    public final int getTabIndex(String tag) {
        Object result = PatchProxy.applyOneRefs(tag, this, TabBarPresenter.class, "6");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        if ((tag != null ? tag.length() : 0) > 0) {
            Integer index = this.tabIndexMap.get(tag);
            Intrinsics.checkNotNull(index);
            return index.intValue();
        }
        return -1;
    }

    /**
     * Alive means non-null, not finishing and not destroyed; bindTabs and selectTab do nothing
     * otherwise.
     */
    public final boolean isActivityAlive(Activity activity) {
        Object result = PatchProxy.applyOneRefs(activity, this, TabBarPresenter.class, "9");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? false : true;
    }

    @Override
    public void updateRedDot(RedDotModel redDotModel) {
        if (PatchProxy.applyVoidOneRefs(redDotModel, this, TabBarPresenter.class, "5")) {
            return;
        }
        // Rejects a null model. The binder then ignores a model with no tag, or a tag that has no
        // tab view.
        Intrinsics.checkNotNullParameter(redDotModel, "redDotModel");
        TabItemViewBinder binder = this.tabItemFactory;

        Objects.requireNonNull(binder);

        if (!PatchProxy.applyVoidOneRefs(redDotModel, binder, TabItemViewBinder.class, "3") && redDotModel != null) {
            String tag = redDotModel.getMTag();
            if (tag != null) {
                ViewGroup tabItemView = binder.tabViews.get(tag);
                if (tabItemView != null) {
                    Integer unreadCount = redDotModel.getMUnreadCount();
                    // A missing unread count counts as zero, which hides the dot.
                    int count = unreadCount != null ? unreadCount : 0;

                    TextView textView = (TextView) tabItemView.findViewById(R.id.tab_item_reddot);
                    // A positive count shows the dot (0 is View.VISIBLE) with the number up to 99,
                    // so 7 shows 7 and 100 shows 99+. Zero or less hides it with View.GONE (8).
                    // The non-null checks throw if the item layout lacks the red-dot view.
                    if (count > 0) {
                        Intrinsics.checkNotNullExpressionValue(textView, "redDotView");
                        textView.setVisibility(0);
                        textView.setText(count < 100 ? String.valueOf(count) : "99+");
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(textView, "redDotView");
                    textView.setVisibility(8);
                }
            }
        }
    }

    @Override
    public void selectTab(TabItem tabItem) {
        if (PatchProxy.applyVoidOneRefs(tabItem, this, TabBarPresenter.class, "4")) {
            return;
        }
        // Does nothing when the activity is not alive, or the item is null or has an empty tag.
        if (isActivityAlive(this.activity) && !StringUtils.isEmpty(tabItem != null ? tabItem.getMTag() : null)) {
            String selectedTag = tabItem != null ? tabItem.getMTag() : null;
            // Cannot fail here, since the guard above proved the tag non-empty.
            Intrinsics.checkNotNull(selectedTag);
            String previousTag = this.currentTag;
            // The event goes out before the equality check, so reselecting the current tab still
            // notifies observers and recolors, with equal selected and previous tags. getTabIndex
            // throws here if the tag was never indexed. Example: a first selection of msg at
            // position 1 sends msg, 1, null, -1.
            getTabChangedObserver().onNext(new TabChangeEvent(selectedTag, getTabIndex(selectedTag), previousTag, getTabIndex(previousTag)));
            if (StringUtils.isEqual(this.currentTag, selectedTag)) {
                return;
            }
            // Recorded before the transaction, so a later call with the same tag returns early
            // above.
            this.currentTag = selectedTag;
            boolean isHome = HOME_TAG.equals(selectedTag);
            FragmentActivity rootActivity = this.activity;
            Intrinsics.checkNotNull(rootActivity);
            FragmentTransaction beginTransaction = rootActivity.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "mRootActivity!!.supportF\u2026anager.beginTransaction()");
            // Every cached fragment is hidden first, so at most the one shown below stays visible.
            for (Map.Entry<String, Fragment> entry : this.fragmentCache.entrySet()) {
                beginTransaction.hide(entry.getValue());
            }
            // The home tag shows homeFrame, hides homeContainer and returns here, before any
            // fragment is created or shown.
            if (isHome) {
                KrnReactContainerView krnReactContainerView = this.homeFrame;
                if (krnReactContainerView != null) {
                    krnReactContainerView.setVisibility(0);
                }
                ViewGroup viewGroup = this.homeContainer;
                if (viewGroup != null) {
                    viewGroup.setVisibility(8);
                    return;
                }
                return;
            }
            KrnReactContainerView krnReactContainerView2 = this.homeFrame;
            if (krnReactContainerView2 != null) {
                krnReactContainerView2.setVisibility(8);
            }
            ViewGroup viewGroup2 = this.homeContainer;
            if (viewGroup2 != null) {
                viewGroup2.setVisibility(0);
            }
            // A fragment is built only on the first visit to this tag, and only when containerId
            // is known. Later visits reuse the cached one.
            if (this.fragmentCache.get(selectedTag) == null && this.containerId != null) {
                HashMap<String, Fragment> fragments = this.fragmentCache;
                // Hook 10 may supply the fragment directly; otherwise the item's type picks the
                // kind.
                Object result = PatchProxy.applyOneRefs(tabItem, this, TabBarPresenter.class, "10");
                Fragment fragment;
                if (result != PatchProxyResult.class) {
                    fragment = (Fragment) result;
                } else {
                    String tabType = tabItem.getMType();
                    // yoda type: an empty URL gives a bare YodaWebViewFragment with no arguments.
                    // Otherwise a LaunchModel built from the URL goes in as the serializable model
                    // argument, unless that class's hook 1 returns a fragment first.
                    if ("yoda".equals(tabType)) {
                        String mUrl = tabItem.getMUrl();
                        Object urlResult = PatchProxy.applyOneRefs(mUrl, this, TabBarPresenter.class, "12");
                        if (urlResult != PatchProxyResult.class) {
                            fragment = (YodaWebViewFragment) urlResult;
                        } else if (StringUtils.isEmpty(mUrl)) {
                            fragment = new YodaWebViewFragment();
                        } else {
                            LaunchModel build = new LaunchModel.Builder(mUrl).build();
                            int defaultType = YodaWebViewFragment.DEFAULT_TYPE;
                            Object createResult = PatchProxy.applyOneRefs(build, null, YodaWebViewFragment.class, "1");
                            if (createResult != PatchProxyResult.class) {
                                fragment = (YodaWebViewFragment) createResult;
                            } else {
                                fragment = new YodaWebViewFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("model", build);
                                fragment.setArguments(bundle);
                            }
                            Intrinsics.checkNotNullExpressionValue(fragment, "YodaWebViewFragment.create(model)");
                        }
                    } else if ("krn".equals(tabType)) {
                        String mUrl2 = tabItem.getMUrl();
                        Object urlResult2 = PatchProxy.applyOneRefs(mUrl2, this, TabBarPresenter.class, "11");
                        if (urlResult2 != PatchProxyResult.class) {
                            fragment = (LLKrnFragment) urlResult2;
                        } else if (StringUtils.isEmpty(mUrl2)) {
                            fragment = new LLKrnFragment();
                        } else {
                            LLKrnFragment.Companion companion = LLKrnFragment.COMPANION;
                            Object instanceResult = PatchProxy.applyOneRefs(mUrl2, null, LLKrnFragment.class, "2");
                            if (instanceResult != PatchProxyResult.class) {
                                fragment = (LLKrnFragment) instanceResult;
                            } else {
                                LaunchModel2 launchModel = LLKrnFragment.createLaunchModel(mUrl2);
                                Object modelResult = PatchProxy.applyOneRefs(launchModel, null, LLKrnFragment.class, "3");
                                if (modelResult != PatchProxyResult.class) {
                                    fragment = (LLKrnFragment) modelResult;
                                } else {
                                    fragment = new LLKrnFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("rn_launch_model", launchModel);
                                    fragment.setArguments(bundle);
                                }
                            }
                            Intrinsics.checkNotNullExpressionValue(fragment, "LLKrnFragment.newInstance(url)");
                        }
                    } else {
                        // Any other type, including null, gets an empty plain Fragment.
                        fragment = new Fragment();
                    }
                }
                // Cached first, then added to containerId under the tag, so the fragment manager
                // knows it by that tag.
                fragments.put(selectedTag, fragment);
                Fragment cachedFragment = this.fragmentCache.get(selectedTag);
                if (cachedFragment != null) {
                    Integer containerViewId = this.containerId;
                    Intrinsics.checkNotNull(containerViewId);
                    beginTransaction.add(containerViewId, cachedFragment, selectedTag);
                }
            }
            // Shows the selected fragment if one exists. With no containerId and no cached entry,
            // the non-home area shows only homeContainer.
            Fragment selectedFragment = this.fragmentCache.get(selectedTag);
            if (selectedFragment != null) {
                beginTransaction.show(selectedFragment);
            }
            // commitAllowingStateLoss does not throw if the activity state was already saved, but
            // the change may then be lost on restore.
            beginTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void bindTabs(FragmentActivity activity, TabBarModel tabBarModel) {
        // Hook 3 can take over the whole call; otherwise a null model is rejected.
        if (!PatchProxy.applyVoidTwoRefs(activity, tabBarModel, this, TabBarPresenter.class, "3")) {
            Intrinsics.checkNotNullParameter(tabBarModel, "tabBarModel");
            // initialized must be true first or this throws. After that, a dead activity field
            // makes the call a silent no-op. The activity argument itself is never read.
            if (!this.initialized) {
                throw new IllegalStateException("Tabview not initialed!!!");
            } else if (isActivityAlive(this.activity)) {
                // Stored before the steps below, which all read this field rather than the
                // argument.
                this.tabBarModel = tabBarModel;
                // Hook 7 covers indexing, view building and first-tab selection as one unit.
                if (!PatchProxy.applyVoid(null, this, TabBarPresenter.class, "7")) {
                    TabBarModel currentModel = this.tabBarModel;
                    if (currentModel != null) {
                        ArrayList<TabItem> tabList = currentModel.getMTabList();
                        if (tabList != null) {
                            // Positions count every item, tagged or not. With home, an untagged
                            // item and me, home maps to 0 and me to 2. The overflow check fires
                            // only if the counter wraps past Integer.MAX_VALUE.
                            int index = 0;
                            for (Object obj : tabList) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                String tabTag = ((TabItem) obj).getMTag();
                                if (tabTag != null) {
                                    HashMap<String, Integer> indexMap = this.tabIndexMap;

                                    indexMap.put(tabTag, Integer.valueOf(index));
                                }
                                index = nextIndex;
                            }
                        }
                        TabItemViewBinder binder = this.tabItemFactory;

                        ViewGroup viewGroup = this.tabContainer;
                        Objects.requireNonNull(binder);

                        // This step changes no views unless tabContainer is non-null and hook 1
                        // declines.
                        if (!PatchProxy.applyVoidTwoRefs(currentModel, viewGroup, binder, TabItemViewBinder.class, "1")) {
                            Intrinsics.checkNotNullParameter(currentModel, "tabbarModel");
                            if (viewGroup != null) {
                                ArrayList<TabItem> tabItems = currentModel.getMTabList();
                                if (tabItems != null) {
                                    // For each item the whole container is resynced, then that
                                    // item's own view is filled. The resync therefore runs once
                                    // per item; after the first pass it finds nothing to add or
                                    // remove.
                                    for (TabItem tabItem : tabItems) {
                                        Iterable<TabItem> iterable = currentModel.getMTabList();
                                        if (!PatchProxy.applyVoidTwoRefs(viewGroup, iterable, binder, TabItemViewBinder.class, "6")) {
                                            // Collects the non-null tags of the new model for the
                                            // removal check below.
                                            ArrayList tags = new ArrayList();
                                            if (iterable != null) {
                                                for (TabItem item : iterable) {
                                                    String tag = item.getMTag();
                                                    if (tag != null) {
                                                        tags.add(tag);
                                                    }
                                                }
                                            }
                                            // Drop views of tabs that are no longer in the model
                                            for (Map.Entry<String, ViewGroup> entry : binder.tabViews.entrySet()) {
                                                if (!tags.contains(entry.getKey())) {
                                                    viewGroup.removeView(binder.tabViews.get(entry.getKey()));

                                                    // The key stays, with a null value. Replacing the
                                                    // value of an existing key is not a structural
                                                    // change, so the entry-set loop is not disturbed.
                                                    // The null value also lets the tag be inflated again
                                                    // later.
                                                    binder.tabViews.put(entry.getKey(), null);
                                                }
                                            }
                                            if (iterable != null) {
                                                int index2 = 0;
                                                for (Object obj2 : iterable) {
                                                    int nextIndex2 = index2 + 1;
                                                    if (index2 < 0) {
                                                        CollectionsKt.throwIndexOverflow();
                                                    }
                                                    TabItem item2 = (TabItem) obj2;
                                                    Context context = viewGroup.getContext();
                                                    Intrinsics.checkNotNullExpressionValue(context, "view.context");

                                                    Object viewResult = PatchProxy.applyTwoRefs(item2, context, binder, TabItemViewBinder.class, "7");
                                                    ViewGroup tabItemView;
                                                    if (viewResult != PatchProxyResult.class) {
                                                        tabItemView = (ViewGroup) viewResult;
                                                    } else {
                                                        String tag2 = item2.getMTag();
                                                        // Inflates only for a tagged item with no live view,
                                                        // which covers new tags and tags nulled above.
                                                        // Existing views stay where they are and are not
                                                        // added again.
                                                        if (tag2 != null && binder.tabViews.get(tag2) == null) {
                                                            // tab item layout
                                                            tabItemView = (ConstraintLayout) DisplayUtils.inflate(context, R.layout.ll_tab_item);
                                                            if (!PatchProxy.applyVoidTwoRefs(item2, tabItemView, binder, TabItemViewBinder.class, "5") && tabItemView != null) {
                                                                // Clicks go through a TabItemClickListener holding
                                                                // the binder and this item, unless hook 5 does the
                                                                // wiring.
                                                                tabItemView.setOnClickListener(new TabItemClickListener(binder, item2));
                                                            }
                                                            binder.tabViews.put(tag2, tabItemView);
                                                        } else {
                                                            tabItemView = null;
                                                        }
                                                    }
                                                    if (tabItemView != null) {
                                                        // Zero width, weight 1 and match-parent height (-1)
                                                        // split the container width equally; four tabs get a
                                                        // quarter each. The view is inserted at the item's
                                                        // list position, so view order follows list order.
                                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
                                                        layoutParams.weight = 1.0f;
                                                        viewGroup.addView(tabItemView, index2, layoutParams);
                                                    }
                                                    index2 = nextIndex2;
                                                }
                                            }
                                            // Requests a redraw after the container's children
                                            // changed.
                                            viewGroup.invalidate();
                                        }
                                        // Looked up after the resync, so it is null for an
                                        // untagged item and the fill step is skipped.
                                        ViewGroup tabItemViewer = binder.tabViews.get(tabItem.getMTag());
                                        // Fills this item's view unless hook 4 does. An icon URI
                                        // that parses to non-null is loaded as a square of
                                        // ll_tab_icon_size pixels, and a non-null title is set on
                                        // the text view.
                                        if (tabItemViewer != null && !PatchProxy.applyVoidTwoRefs(tabItem, tabItemViewer, binder, TabItemViewBinder.class, "4")) {
                                            TabContent mContent = tabItem.getMContent();
                                            Uri icon = UriParser.parse(mContent != null ? mContent.getMIcon() : null);
                                            if (icon != null) {
                                                // tab icon size
                                                int iconSize = ResourceUtils.getDimensionPixelSize(R.dimen.ll_tab_icon_size);
                                                ((KwaiImageView) tabItemViewer.findViewById(R.id.id_tabbar_item_icon)).bindUri(icon, iconSize, iconSize);
                                            }
                                            TabContent mContent2 = tabItem.getMContent();
                                            if (mContent2 != null) {
                                                String mTitle = mContent2.getMTitle();
                                                if (mTitle != null) {
                                                    View findViewById = tabItemViewer.findViewById(R.id.id_tabbar_item_text);
                                                    Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<TextVi\u2026R.id.id_tabbar_item_text)");
                                                    ((TextView) findViewById).setText(mTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Hook 8 can skip this; otherwise the first tab of the stored model is
                        // selected when the list is non-empty. Rebinding with the same first tag
                        // still emits a tab event, but fragments stay as they are because
                        // selectTab stops at its equality check.
                        if (!PatchProxy.applyVoid(null, this, TabBarPresenter.class, "8")) {
                            TabBarModel latestModel = this.tabBarModel;
                            if (latestModel != null) {
                                ArrayList<TabItem> mTabList = latestModel.getMTabList();
                                if (mTabList != null && !mTabList.isEmpty()) {
                                    selectTab(mTabList.get(0));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
