/*
 * Draws section headers over a RecyclerView whose adapter is a LocationAdapter. Each header shows
 * a month name followed by up to three visited places. onDrawOver draws a header over each later
 * visible child whose item is a TimingRecord. For the first visible child it draws a sticky label
 * at the top: either that child's own record, or the section record it belongs to, pushed upward
 * when the next visible header reaches it. drawLabel does the painting for every case.
 * getMonthLabel and buildLocationText turn a record into the two texts, and a thin divider is
 * drawn along the top padding last.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;

import kotlin.Pair;

import feed.LocationAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.Media;

import app.misc2.ResourceUtils;

import model.TimingRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationDecoration extends RecyclerView.ItemDecoration {
    /**
     * When true, onDrawOver stores the parent so drawLabel can print its height, and a strip is
     * drawn along the bottom.
     */
    public boolean debugEnabled;
    /**
     * Set only while debugEnabled is on; drawLabel's debug text prints null until it is set.
     */
    public RecyclerView recyclerView;
    /**
     * Upper bound on how many children after the first are scanned for the next header; the scan
     * also stops at the last visible child.
     */
    public final int scanLimit;
    /**
     * When false, no next header is searched for, so the sticky label always stays pinned at the
     * top and is never pushed up.
     */
    public final boolean stickyEnabled;
    /**
     * Indexed by the record's month, so month 0 gives the first entry; getMonthLabel guards the 0
     * to 11 range.
     */
    public final List<String> monthLabels;
    public final Paint backgroundPaint;
    public final Paint monthPaint;
    public final Paint locationPaint;
    public final Paint dividerPaint;
    public final Paint debugPaint;
    /**
     * Height of every sticky label, and the distance from the top padding at which the next header
     * starts pushing it up.
     */
    public final int labelHeight;
    public final int textSpacing;
    public final int textStartOffset;
    public final int monthTextOffsetY;
    public final int locationTextOffsetY;
    /**
     * Scratch rect shared by both text measurements in drawLabel, so its contents are valid only
     * right after each getTextBounds call.
     */
    public final Rect textBounds;
    /**
     * Half a dp converted to pixels; this is the thickness of the line drawn at the list's top
     * padding.
     */
    public final int dividerHeight;

    /**
     * Only bit 2 of defaultMask is read, so stickyEnabled defaults to false while scanLimit is
     * always taken as passed.
     */
    public LocationDecoration(int scanLimit, boolean stickyEnabled, int defaultMask, DefaultConstructorMarker marker) {
        // bit 2 of the mask means stickyEnabled was left at its default
        boolean sticky = (defaultMask & 2) != 0 ? false : stickyEnabled;
        this.scanLimit = scanLimit;
        this.stickyEnabled = sticky;
        this.monthLabels = CollectionsKt.listOf(new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"});
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so every paint here draws antialiased.
        this.backgroundPaint = new Paint(1);
        this.monthPaint = new Paint(1);
        this.locationPaint = new Paint(1);
        this.dividerPaint = new Paint(1);
        this.debugPaint = new Paint(1);
        this.labelHeight = ResourceUtils.getDimensionPixelSize(R.dimen.timeline_section_header_height);
        this.textSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.location_label_text_spacing);
        this.textStartOffset = ResourceUtils.getDimensionPixelSize(R.dimen.location_label_text_start);
        this.monthTextOffsetY = ResourceUtils.getDimensionPixelSize(R.dimen.location_label_month_offset_y);
        this.locationTextOffsetY = ResourceUtils.getDimensionPixelSize(R.dimen.location_label_place_offset_y);
        this.textBounds = new Rect();
        this.dividerHeight = ResourceUtils.dpToPx(0.5F);
        this.backgroundPaint.setColor(ResourceUtils.getColor(R.color.location_label_background));
        this.monthPaint.setColor(ResourceUtils.getColor(R.color.location_label_month_text));
        this.monthPaint.setTextSize(ResourceUtils.dpToPx(17.0F));
        this.monthPaint.setFakeBoldText(true);
        this.locationPaint.setColor(ResourceUtils.getColor(R.color.location_label_place_text));
        this.locationPaint.setTextSize(ResourceUtils.dpToPx(13.0F));
        this.dividerPaint.setColor(ResourceUtils.getColor(R.color.location_label_divider));
        this.dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // When PatchProxy handles the call it returns true and all drawing, including the divider,
        // is skipped.
        if (PatchProxy.applyVoidThreeRefs(canvas, parent, state, this, LocationDecoration.class, "1")) {
            return;
        }

        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (this.debugEnabled) {
            this.recyclerView = parent;
        }

        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Unless the adapter is a LocationAdapter nothing is drawn, not even the divider, because
        // getItem and sections come from that adapter.
        if (!(adapter instanceof LocationAdapter)) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            LocationAdapter locationAdapter = (LocationAdapter) adapter;
            Media item = locationAdapter.getItem(position);
            // Children, or items that resolve to null, are skipped without drawing anything.
            if (child != null && item != null) {
                // Only the first visible child gets sticky handling. Later children draw a header
                // only when their own item is a TimingRecord, and because they are drawn
                // afterwards they paint over the sticky label where the two overlap.
                if (i != 0) {
                    if (item instanceof TimingRecord) {
                        // header of a section inside the list, drawn over its own item
                        TimingRecord record = (TimingRecord) item;
                        String monthLabel = this.getMonthLabel(record);
                        String locationText = this.buildLocationText(record);
                        float left = (float) parent.getPaddingLeft();
                        int right = parent.getWidth() - parent.getPaddingRight();
                        this.drawLabel(canvas, monthLabel, locationText, left, child.getTop(), right, child.getBottom());
                    }
                } else if (item instanceof TimingRecord) {
                    // The first visible item is itself a header, so its label is pinned to the top
                    // padding at full labelHeight instead of following the child's own bounds.
                    TimingRecord record = (TimingRecord) item;
                    String monthLabel = this.getMonthLabel(record);
                    String locationText = this.buildLocationText(record);
                    float left = (float) parent.getPaddingLeft();
                    float top = (float) parent.getPaddingTop();
                    this.drawLabel(canvas, monthLabel, locationText, left, top, parent.getWidth() - parent.getPaddingRight(), top + this.labelHeight);
                } else {
                    // first visible item is not a header: look up the section it belongs to
                    boolean support = PatchProxy.isSupport(LocationAdapter.class);
                    TimingRecord nextRecord = null;
                    Object patchResult;
                    TimingRecord sectionRecord;
                    // A patched lookup result replaces the section search in the else branch.
                    if (support && (patchResult = PatchProxy.applyOneRefs(position, locationAdapter, LocationAdapter.class, "9"))
                            != PatchProxyResult.class) {
                        sectionRecord = (TimingRecord) patchResult;
                    } else {
                        // Walks the sections as pairs of a start position and a record, and takes
                        // the first pair in iteration order whose start is not above position.
                        // With sections [(10, B), (0, A)] and position 12 the result is B; with no
                        // match it is null.
                        Iterator iterator = CollectionUtils.toList(locationAdapter.sections).iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (position < ((Number) ((Pair) candidate).getFirst()).intValue());
                        Pair section = (Pair) candidate;
                        if (section != null) {
                            sectionRecord = (TimingRecord) section.getSecond();
                        } else {
                            sectionRecord = null;
                        }
                    }

                    // find the next visible header within the scan limit
                    int scanCount = Math.min(childCount - 1, this.scanLimit);
                    // Example: 6 visible children and scanLimit 3 give scanCount 3, so children 1
                    // to 3 are checked and the first header among them is used.
                    View nextChild = null;
                    if (this.stickyEnabled) {
                        for (int index = 1; index <= scanCount; index++) {
                            View candidateChild = parent.getChildAt(index);
                            Media candidateItem = locationAdapter.getItem(parent.getChildAdapterPosition(candidateChild));
                            if (candidateItem instanceof TimingRecord) {
                                nextChild = candidateChild;
                                nextRecord = (TimingRecord) candidateItem;
                                break;
                            }
                        }
                    }

                    // When no section record is found, no sticky label is drawn for the first
                    // child.
                    if (sectionRecord != null) {
                        if (nextRecord != null && nextChild != null) {
                            // Push-up case, worked through: with paddingTop 0, labelHeight 40 and
                            // the next header's top at 25, the label spans -15 to 25, so it slides
                            // out as that header reaches the top.
                            if (nextChild.getTop() < parent.getPaddingTop() + this.labelHeight) {
                                // the next header pushes the sticky header up
                                String monthLabel = this.getMonthLabel(sectionRecord);
                                String locationText = this.buildLocationText(sectionRecord);
                                float left = (float) parent.getPaddingLeft();
                                float right = (float) (parent.getWidth() - parent.getPaddingRight());
                                float nextTop = (float) nextChild.getTop();
                                this.drawLabel(canvas, monthLabel, locationText, left, nextTop - this.labelHeight, right, nextTop);
                            } else {
                                String monthLabel = this.getMonthLabel(sectionRecord);
                                String locationText = this.buildLocationText(sectionRecord);
                                float left = (float) parent.getPaddingLeft();
                                float top = (float) parent.getPaddingTop();
                                this.drawLabel(canvas, monthLabel, locationText, left, top, parent.getWidth() - parent.getPaddingRight(), top + this.labelHeight);
                            }
                        } else {
                            // No header lies within the scanned children, so the label stays
                            // pinned at the top.
                            String monthLabel = this.getMonthLabel(sectionRecord);
                            String locationText = this.buildLocationText(sectionRecord);
                            float left = (float) parent.getPaddingLeft();
                            float top = (float) parent.getPaddingTop();
                            this.drawLabel(canvas, monthLabel, locationText, left, top, parent.getWidth() - parent.getPaddingRight(), top + this.labelHeight);
                        }
                    }
                }
            }
        }

        // The divider and debug strip are drawn after all labels, so they paint over them; a
        // patched call skips both.
        if (!PatchProxy.applyVoidTwoRefs(canvas, parent, this, LocationDecoration.class, "5")) {
            float left = (float) parent.getPaddingLeft();
            float top = (float) parent.getPaddingTop();
            float right = (float) (parent.getWidth() - parent.getPaddingRight());
            // The divider runs across the padded width at the top padding line, dividerHeight
            // thick.
            canvas.drawRect(left, top, right, top + this.dividerHeight, this.dividerPaint);
            if (this.debugEnabled) {
                this.debugPaint.setStyle(Paint.Style.FILL);
                this.debugPaint.setColor(-16711936);
                // The debug strip is 2 pixels tall and ends at the top padding plus the full list
                // height.
                float bottom = top + parent.getHeight();
                canvas.drawRect(left, bottom - 2, right, bottom, this.debugPaint);
            }
        }
    }

    /**
     * Draws the label background, the month text and the location text next to it.
     */
    public final void drawLabel(Canvas canvas, String monthLabel, String locationText, float left, float top, float right, float bottom) {
        // Because of the &&, the argument array is built only when isSupport returns true.
        if (PatchProxy.isSupport(LocationDecoration.class) && PatchProxy.applyVoid(new Object[]{canvas, monthLabel, locationText, left, top, right, bottom}, this, LocationDecoration.class, "2")) {
            return;
        }

        canvas.drawRect(left, top, right, bottom, this.backgroundPaint);
        float monthX = left + this.textStartOffset;
        this.monthPaint.getTextBounds(monthLabel, 0, monthLabel.length(), this.textBounds);
        float divisor = 2;
        // Both texts are centred on this line, each shifted by its own offset.
        float centerY = (top + bottom) / divisor;
        float monthBaseline = this.monthTextOffsetY + centerY;
        Rect monthBounds = this.textBounds;
        // Subtracting the midpoint of the glyph bounds centres the glyphs on the baseline target.
        // The Rect fields are ints, so the division truncates. For example, bounds top -30 and
        // bottom 6 give a midpoint of -12, which moves the baseline 12 pixels down.
        canvas.drawText(monthLabel, monthX, monthBaseline - (monthBounds.top + monthBounds.bottom) / 2, this.monthPaint);

        // The location text starts after the month's advance width plus textSpacing, so a longer
        // month name pushes it right.
        float locationX = monthX + this.monthPaint.measureText(monthLabel) + this.textSpacing;
        // This overwrites textBounds. The month text has already been drawn from the old contents,
        // so the two measurements must stay in this order.
        this.locationPaint.getTextBounds(locationText, 0, locationText.length(), this.textBounds);
        float locationBaseline = this.locationTextOffsetY + centerY;
        Rect locationBounds = this.textBounds;
        canvas.drawText(locationText, locationX, locationBaseline - (locationBounds.top + locationBounds.bottom) / 2, this.locationPaint);
        if (this.debugEnabled) {
            RecyclerView view = this.recyclerView;
            // Prints the stored list height, or null if recyclerView was never set, at the label's
            // horizontal centre.
            canvas.drawText(String.valueOf(view != null ? Integer.valueOf(view.getHeight()) : null), (left + right) / divisor, centerY, this.locationPaint);
        }
    }

    /**
     * Month name for the record, or an empty string when the month is out of range.
     */
    public final String getMonthLabel(TimingRecord record) {
        Object patchResult = PatchProxy.applyOneRefs(record, this, LocationDecoration.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        int month = record.getMonth();
        // Months 0 to 11 map to list entries; any other value gives an empty label, so only the
        // location text shows.
        return month < 0 || 11 < month ? "" : this.monthLabels.get(record.getMonth());
    }

    /**
     * Lists up to three visited places and the total count when there are more.
     */
    public final String buildLocationText(TimingRecord record) {
        Object patchResult = PatchProxy.applyOneRefs(record, this, LocationDecoration.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }

        ArrayList<String> locations = record.locations;

        List locationList;
        if (locations != null) {
            locationList = CollectionUtils.toList(locations);
        } else {
            locationList = null;
        }

        // Null or empty locations give an empty string, which leaves only the month visible in the
        // label.
        if (locationList != null && !locationList.isEmpty()) {
            StringBuilder locationBuilder = new StringBuilder();
            locationBuilder.append("你去过");
            locationBuilder.append((String) locationList.get(0));
            // At most three places are listed, joined by the separator. With five places A to E,
            // the text is the prefix, then A、B、C, then the count suffix carrying 5.
            int shownCount = Math.min(locationList.size(), 3);

            for (int index = 1; index < shownCount; ++index) {
                locationBuilder.append("、" + (String) locationList.get(index));
            }

            // The suffix appears only for more than three places and reports the total count, not
            // the number left out.
            if (locationList.size() > 3) {
                locationBuilder.append("等" + locationList.size() + "个地方");
            }

            String text = locationBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(text, "locationBuilder.toString()");
            return text;
        }
        return "";
    }
}
