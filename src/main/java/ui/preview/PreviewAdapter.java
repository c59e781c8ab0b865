/*
 * A ViewPager adapter whose pages are the PreviewPanelContract objects in panels. instantiateItem
 * inflates a layout for a page that has not started, adds it to the container, binds a new
 * presenter and starts the panel with arguments built for that position. destroyItem removes the
 * view and destroys the panel. Patch hooks can replace most steps.
 */
package ui.preview;

import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import app.imagepreview.ImagePreviewFragmentPresenter;

import androidx.annotation.NonNull;

import calrario.binding.ViewBinder;

import com.google.common.collect.Lists;

import layout.LayoutInflaterHelper;

import utility.CollectionUtils;

import androidx.viewpager.widget.PagerAdapter;

public class PreviewAdapter extends PagerAdapter {

  /**
   * Indexed in step with panels, and it must hold at least as many entries as panels, because
   * createArgs reads infos.get(position).
   */
  public List<ShareInfo> infos = Lists.newArrayList();
  public List<PreviewPanelContract> panels = Lists.newArrayList();
  /**
   * Arguments shared by every page and placed before the per-page ones in createArgs.
   */
  public List<Object> baseArgs = Lists.newArrayList();

  @Override
  public int getCount() {
    Object proxy = PatchProxy.apply(null, this, PreviewAdapter.class, "7");
    if (proxy != PatchProxyResult.class) {
      return ((Number) proxy).intValue();
    }
    // The page count comes from panels, not infos.
    return panels.size();
  }

  /** The number of images the pages show. */
  public int getImageCount() {
    return infos.size();
  }

  public PreviewAdapter(@NonNull List<Object> args) {
    // Empty arguments are skipped, so baseArgs then stays empty.
    if (!CollectionUtils.isEmpty(args)) {
      baseArgs.addAll(args);
    }
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    Object proxy = PatchProxy.applyTwoRefs(view, o, this, PreviewAdapter.class, "9");
    if (proxy != PatchProxyResult.class) {
      return (Boolean) proxy;
    }
    // A page object matches a view only when it is a panel whose current view is that exact view.
    return o instanceof PreviewPanelContract && ((PreviewPanelContract) o).getView() == view;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    if (PatchProxy.isSupport(PreviewAdapter.class)) {
      Object proxy = PatchProxy.applyTwoRefs(container, position, this, PreviewAdapter.class, "1");
      if (proxy != PatchProxyResult.class) {
        return proxy;
      }
    }
    Object item;
    if (!PatchProxy.isSupport(PreviewAdapter.class)
        || (item = PatchProxy.applyOneRefs(position, this, PreviewAdapter.class, "5")) == PatchProxyResult.class) {
      // The unpatched path reads the panel straight from the list.
      item = panels.get(position);
    }
    PreviewPanelContract panel = (PreviewPanelContract) item;
    // A panel that is already started is reused as is, so its layout is not inflated and added a
    // second time.
    if (panel.isStarted()) {
      return panel;
    }

    View view = LayoutInflaterHelper.inflate(container, R.layout.preview_panel_binder);
    container.addView(view);

    // Each page gets its own new presenter, which the panel's destroy releases later.
    ViewBinder presenter = createPresenter();
    panel.bind(view, presenter);
    List<Object> args = createArgs(position);
    // The panel receives the shared arguments, then this page's ShareInfo, then the adapter
    // itself.
    panel.start(args.toArray());
    return panel;
  }

  private ViewBinder createPresenter() {
    Object proxy = PatchProxy.apply(null, this, PreviewAdapter.class, "10");
    if (proxy != PatchProxyResult.class) {
      return (ViewBinder) proxy;
    }
    return new ImagePreviewFragmentPresenter();
  }

  @SuppressWarnings("unchecked")
  private List<Object> createArgs(int position) {
    if (PatchProxy.isSupport(PreviewAdapter.class)) {
      Object proxy = PatchProxy.applyOneRefs(position, this, PreviewAdapter.class, "11");
      if (proxy != PatchProxyResult.class) {
        return (List<Object>) proxy;
      }
    }
    // For baseArgs [a, b] and position 1, the result is [a, b, infos[1], this adapter].
    List<Object> args = Lists.newArrayList();
    args.addAll(baseArgs);
    args.add(infos.get(position));
    args.add(this);
    return args;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    if (PatchProxy.isSupport(PreviewAdapter.class)
        && PatchProxy.applyVoidThreeRefs(container, position, object, this, PreviewAdapter.class, "2")) {
      return;
    }
    PreviewPanelContract panel = (PreviewPanelContract) object;
    View view = panel.getView();
    // A panel that has already been destroyed has a null view, so nothing is removed.
    if (view != null) {
      container.removeView(view);
    }

    // Destroying the panel clears its started flag, so a later instantiateItem inflates and binds
    // it again.
    panel.destroy();
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes ViewPager drop and recreate every page on notifyDataSetChanged.
    return POSITION_NONE;
  }
}
