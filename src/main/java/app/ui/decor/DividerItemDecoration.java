package app.ui.decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import widget.recycler.headerfooter.HeaderFooterAdapter;

import java.util.HashSet;
import java.util.Set;

import section.SectionAdapter;

import ui.view.ViewOffsets;

import util.CollectionUtils;

import daynight.DayNightUrlHelper;

import androidx.core.content.ContextCompat;

import appenv.AppEnv;

/**
 * Draws dividers between RecyclerView items and reserves space for them. Header and footer rows of
 * HeaderFooterAdapter get no divider and no offset.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Supplies the divider for one view type, keyed in typeDividers.
     */
    public interface ItemDividerProvider {
        // 获取对应布局的分隔线
        Drawable getDivider(RecyclerView parent, int position);
    }

    public Drawable mFirstDivider;
    public Drawable mLastDivider;

    // 按 viewType 提供分隔线
    public final SparseArray<ItemDividerProvider> typeDividers = new SparseArray<>();

    // 不想绘制的viewType Set
    public Set<Integer> excludedTypes = new HashSet<>();

    // default分隔线样式
    public Drawable defaultDivider = ContextCompat.getDrawable(AppEnv.getInstance().getContext(),
            DayNightUrlHelper.getDayNightResId(R.drawable.list_divider_day, R.drawable.list_divider_night));
    // 第一个item之前是否需要绘制分割线
    public boolean drawFirst;

    public int endPadding;

    // 最后一个 divider 是否绘制
    public boolean drawLast;

    // 横向列表中跳过绘制分隔线的位置
    public SparseArray skipPositions;

    public int startPadding;

    public int orientation;

    // InsetView 的 leftOffset
    public int startOffset;

    // InsetView 的 rightOffset
    public int endOffset;

    // 应用 startOffset/endOffset 的 View Type
    public int insetViewType;

    public DividerItemDecoration() {
        this(LinearLayoutManager.VERTICAL, true, true);
    }

    public DividerItemDecoration(int orientation, boolean drawFirst, boolean drawLast) {
        this.drawFirst = drawFirst;
        this.drawLast = drawLast;
        this.orientation = orientation;

    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (PatchProxy.applyVoidThreeRefs(c, parent, state, this, DividerItemDecoration.class, "4")) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) { // 水平分割线处理
            drawVerticalDividers(c, parent);
        } else {
            drawHorizontalDividers(c, parent);
        }
    }

    /**
     * 水平分割线处理
     */
    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        if (PatchProxy.applyVoidTwoRefs(c, parent, this, DividerItemDecoration.class, "5")) {
            return;
        }
        final int left = parent.getPaddingLeft() + startPadding;
        final int right = parent.getWidth() - parent.getPaddingRight() - endPadding;
        final int childCount = parent.getChildCount();

        RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0; i < childCount; i++) {
            final int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            // The divider below an item is skipped when its type is excluded or when the next
            // item's type is excluded, so no line touches an excluded row from either side.
            if (isHeader(parent, position)
                    || isFooter(parent, position)
                    // 当前项是屏蔽类型的 || 当前项的下一项是排除类型的 的话都不画
                    || adapter != null && !CollectionUtils.isEmpty(excludedTypes)
                    && (excludedTypes.contains(adapter.getItemViewType(position))
                    || position < adapter.getItemCount() - 1 && excludedTypes.contains(adapter.getItemViewType(position + 1)))
            ) {
                continue;
            }
            // 绘制首部分隔线
            if (drawFirst && isFirstItem(parent, position)) {
                View child = parent.getChildAt(i);
                drawFirstDivider(c, parent, child);
            }
            int startOffset = this.startOffset;
            int endOffset = this.endOffset;
            // The inset applies only to insetViewType. Every other type spans the full padded
            // width.
            if (adapter != null && adapter.getItemViewType(position) != insetViewType) {
                startOffset = 0;
                endOffset = 0;
            }
            SectionAdapter sectionAdapter = null;
            // A SectionAdapter is also found when it is wrapped in HeaderFooterAdapter. Positions
            // are then compared against the wrapped adapter's own count and sections.
            if (parent.getAdapter() instanceof SectionAdapter) {
                sectionAdapter = (SectionAdapter) parent.getAdapter();
            } else if (parent.getAdapter() instanceof HeaderFooterAdapter) {
                if (((HeaderFooterAdapter) parent.getAdapter()).getWrappedAdapter() instanceof SectionAdapter) {
                    sectionAdapter = (SectionAdapter) ((HeaderFooterAdapter) parent.getAdapter()).getWrappedAdapter();
                }
            }

            if (sectionAdapter != null) {
                // 分组的最后一项不绘制分隔线
                if (sectionAdapter.getItemCount() > position + 1
                        && sectionAdapter.getSectionForPosition(position) != sectionAdapter.getSectionForPosition(position + 1)) {
                    continue;
                }
            }
            // drawLast 为 false 时不在尾部绘制
            if (drawLast || !isLastItem(parent, position)) {
                Drawable divider;

                if (typeDividers.size() > 0) {
                    divider = getDivider(parent, position);
                } else {
                    divider = defaultDivider;
                }

                // The last item always uses mLastDivider, or defaultDivider when that is unset,
                // and this overrides any per-type divider.
                if (isLastItem(parent, position)) {
                    divider = mLastDivider != null ? mLastDivider : defaultDivider;
                }

                if (divider != null) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // translationY is added so the divider moves with animating items instead of
                    // staying at the layout position.
                    int top = child.getBottom() + params.bottomMargin
                            + Math.round(ViewOffsets.getTranslationY(child));
                    int bottom = top + divider.getIntrinsicHeight();
                    divider.setBounds(left + startOffset, top, right - endOffset, bottom);
                    divider.draw(c);
                }
            }

        }
    }

    /**
     * 绘制首部分隔线
     */
    private void drawFirstDivider(Canvas c, RecyclerView parent, View child) {
        if (PatchProxy.applyVoidThreeRefs(c, parent, child, this, DividerItemDecoration.class, "6")) {
            return;
        }
        Drawable divider = getFirstDivider();
        if (divider == null) {
            return;
        }
        int startOffset = this.startOffset;
        int endOffset = this.endOffset;
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Inset eligibility is decided by the type of adapter position 0, not by the child passed
        // in. Unlike the other dividers, startPadding and endPadding are not applied here.
        if (adapter != null && adapter.getItemViewType(0) != insetViewType) {
            startOffset = 0;
            endOffset = 0;
        }

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The first divider sits just above the first item's top margin and occupies the space
        // that getItemOffsets reserves at top.
        int top = child.getTop() - params.topMargin
                + Math.round(ViewOffsets.getTranslationY(child));
        int bottom = top;
        top = bottom - divider.getIntrinsicHeight();
        divider.setBounds(left + startOffset, top, right - endOffset, bottom);
        divider.draw(c);
    }


    public final Drawable getFirstDivider() {
        return mFirstDivider == null ? defaultDivider : mFirstDivider;
    }

    /**
     * A type with no registered provider falls back to defaultDivider. A provider may return null,
     * which means no divider for that item.
     */
    public final Drawable getDivider(RecyclerView parent, int position) {
        if (PatchProxy.isSupport(DividerItemDecoration.class)) {
            Object result = PatchProxy.applyTwoRefs(parent, position, this, DividerItemDecoration.class, "13");
            if (result != PatchProxyResult.class) {
                return (Drawable) result;
            }
        }
        if (typeDividers.size() > 0) {
            int viewType = parent.getAdapter().getItemViewType(position);
            if (typeDividers.get(viewType) != null) {
                return typeDividers.get(viewType).getDivider(parent, position);
            }
        }
        return defaultDivider;
    }

    public final boolean isHeader(RecyclerView parent, int position) {
        if (PatchProxy.isSupport(DividerItemDecoration.class)) {
            Object result = PatchProxy.applyTwoRefs(parent, position, this, DividerItemDecoration.class, "10");
            if (result != PatchProxyResult.class) {
                return (boolean) result;
            }
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof HeaderFooterAdapter) {
            return ((HeaderFooterAdapter) adapter).isHeaderPosition(position);
        }
        return false;
    }

    public final boolean isFooter(RecyclerView parent, int position) {
        if (PatchProxy.isSupport(DividerItemDecoration.class)) {
            Object result = PatchProxy.applyTwoRefs(parent, position, this, DividerItemDecoration.class, "9");
            if (result != PatchProxyResult.class) {
                return (boolean) result;
            }
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof HeaderFooterAdapter) {
            return ((HeaderFooterAdapter) adapter).isFooterPosition(position);
        }
        return false;
    }

    public final boolean isLastItem(RecyclerView parent, int position) {
        if (PatchProxy.isSupport(DividerItemDecoration.class)) {
            Object result = PatchProxy.applyTwoRefs(parent, position, this, DividerItemDecoration.class, "11");
            if (result != PatchProxyResult.class) {
                return (boolean) result;
            }
        }
        // With a footer adapter, the last item is the one just before the footers. For example, 10
        // items with 2 footers gives last position 7.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof HeaderFooterAdapter) {
            // 最后一个不是Footer的Item
            return position == adapter.getItemCount() - 1 - ((HeaderFooterAdapter) adapter).getFooterCount();
        }
        // A null adapter throws here. Callers reach this only while the list has an adapter.
        return position == adapter.getItemCount() - 1;
    }

    /**
     * 垂直分割线处理
     */
    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        if (PatchProxy.applyVoidTwoRefs(c, parent, this, DividerItemDecoration.class, "7")) {
            return;
        }
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0; i < childCount; i++) {
            final int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            Drawable divider;
            if (typeDividers.size() > 0) {
                divider = getDivider(parent, position);
            } else {
                divider = defaultDivider;
            }
            int startOffset = this.startOffset;
            int endOffset = this.endOffset;
            if (adapter != null && adapter.getItemViewType(position) != insetViewType) {
                startOffset = 0;
                endOffset = 0;
            }
            // 跳过绘制
            if (skipPositions != null && skipPositions.get(position) != null) {
                continue;
            }

            if (divider != null) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = child.getRight() + params.rightMargin
                        + Math.round(ViewOffsets.getTranslationX(child));
                // The width uses getIntrinsicHeight while getItemOffsets reserves
                // getIntrinsicWidth, so the two agree only for square divider drawables.
                int right = left + divider.getIntrinsicHeight();
                // In horizontal lists the offsets shrink the divider from top and bottom instead
                // of from left and right.
                divider.setBounds(left, top + startOffset, right, bottom - endOffset);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (PatchProxy.applyVoidFourRefs(outRect, view, parent, state, this, DividerItemDecoration.class, "8")) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // 遇到头部和尾部布局时不加偏移量
        if (isHeader(parent, position)
                || isFooter(parent, position)) {
            return;
        }
        Drawable divider = getDivider(parent, position);

        if (orientation == LinearLayoutManager.VERTICAL) {
            //如果有首部则向上偏移
            if (drawFirst && position == 0) {
                final Drawable firstDivider = getFirstDivider();
                outRect.set(0, firstDivider != null ? firstDivider.getIntrinsicHeight() : 0, 0, divider != null ? divider.getIntrinsicHeight() : 0);
            } else if (divider != null) {
                //水平分隔线：底部添加偏移（预留出分隔线绘制区域）
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }
        } else if (divider != null) {
            //垂直分隔线：右侧添加偏移（预留出分隔线绘制区域）
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
        // drawLast 为 false 时去除尾部的偏移量
        if (!drawLast && isLastItem(parent, position)) {
            outRect.bottom = 0;
        }
    }



    /**
     * An item is first when it is the first after the headers. For example, with 2 headers it is
     * position 2.
     */
    private boolean isFirstItem(RecyclerView parent, int pos) {
        Object result;
        if (PatchProxy.isSupport(DividerItemDecoration.class) && (result = PatchProxy.applyTwoRefs(parent, pos, this, DividerItemDecoration.class, "12")) != PatchProxyResult.class) {
            return (boolean) (result);
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof HeaderFooterAdapter) {
            final int headerPos = pos - ((HeaderFooterAdapter) adapter).getHeaderCount();
            // 第一个不是Header底下的Item
            return headerPos == 0;
        }
        // 如果没有Header或者Footer就直接比较
        return pos == 0;
    }

}
