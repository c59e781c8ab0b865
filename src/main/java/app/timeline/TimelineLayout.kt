/*
 * Lays out a timeline of rows grouped by day and maps each day's vertical span onto a shorter
 * scroll track where date labels are placed. The caller fills lineInfoList, dayMediaCountMap,
 * yearCountMap and the size fields, then calls updateLayout. updateLayout adds up row heights into
 * dayRangeMap and scales each range into dayScrollRangeMap and its reverse, rangeDayMap.
 * buildDateLabels then walks the days in map order, emitting a year or month label at each
 * boundary that has room. formatDay produces the yyyy-MM-dd keys shared by all the day maps.
 */
package app.timeline

import com.kuaishou.llcrm.R
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import app.misc2.ResourceUtils
import timelinedata.FrameInfo
import timelinedata.LineInfo
import java.text.SimpleDateFormat
import java.util.Date

class TimelineLayout {
    @JvmField var thumbOffset = 0f
    @JvmField var labelMode = 0
    @JvmField var trackLength = 0
    @JvmField var minLabelGap = 0
    @JvmField var visibleHeight = 0
    @JvmField var paddingTop = 0
    @JvmField var paddingBottom = 0
    @JvmField var timestamps: List<Long>? = null
    @JvmField var topOffset = 0f
    @JvmField var initialized = false
    @JvmField var lineHeight = 0
    @JvmField var mediaExtraHeight = 0
    @JvmField var dragging = false
    @JvmField var visible = false
    @JvmField var sectionGap = 0f
    @JvmField var scrollRatio = 0f
    @JvmField var scrollY = 0f
    @JvmField var scrollableHeight = 0f
    @JvmField val tag = "TransformRule"
    /**
     * Exposed as a List but built as an ArrayList; buildDateLabels casts and refills it with pairs
     * of label text and track position.
     */
    @JvmField val dateLabels: List<Pair<String, Float>> = ArrayList()
    /**
     * Iterated in insertion order by buildDateLabels, so label order follows the order in which
     * days were added.
     */
    @JvmField val dayMediaCountMap = LinkedHashMap<String, Int>()
    @JvmField val yearCountMap = LinkedHashMap<String, Int>()
    @JvmField val monthCountMap = LinkedHashMap<String, Int>()
    /**
     * Cleared on each updateLayout. dayScrollRangeMap and dayRangeMap are only overwritten per
     * key, so days from earlier passes stay in them.
     */
    @JvmField val rangeDayMap: HashMap<FloatRange, String> = LinkedHashMap()
    @JvmField val dayScrollRangeMap: HashMap<String, FloatRange> = LinkedHashMap()
    @JvmField val dayRangeMap: HashMap<String, FloatRange> = LinkedHashMap()
    /**
     * Formats in the default time zone, so day boundaries follow the device zone.
     */
    @JvmField val formatter = SimpleDateFormat("yyyy-MM-dd")
    @JvmField val lineInfoList = ArrayList<LineInfo>()
    @JvmField val frameInfoList = ArrayList<FrameInfo>()
    @JvmField val pendingFrameInfoList = ArrayList<FrameInfo>()

    fun getDateLabels(): List<Pair<String, Float>> {
        return dateLabels
    }

    fun updateLayout() {
        if (PatchProxy.applyVoid(null, this, TimelineLayout::class.java, "12")) {
            return
        }
        rangeDayMap.clear()
        val headerHeight = ResourceUtils.getDimensionPixelSize(R.dimen.timeline_section_header_height)
        val list = lineInfoList
        val size = list.size
        var i = 0
        var f = 0.0f
        var rangeStart = 0.0f
        while (i < size) {
            val lineInfo = list[i]
            // Kind 5 adds sectionGap and moves rangeStart to f, so the next day's range starts
            // after the gap.
            if (lineInfo.kind() == 5) {
                f += sectionGap
                // a new section starts its ranges at the current offset
                rangeStart = f
                i++
            } else if (lineInfo.kind() == 6) {
                i++
                rangeStart = f
                f += headerHeight
            } else {
                // A day row consumes the next count rows, itself included. Each adds lineHeight,
                // plus mediaExtraHeight when it has media; count 3 with lineHeight 100, extra 20
                // and one media row adds 320.
                if (lineInfo.kind() == 1 || lineInfo.kind() == 3) {
                    val whichDay = formatDay(lineInfo.timestamp())
                    val count = dayMediaCountMap[whichDay] ?: 0
                    if (count > 0) {
                        // Clamps so a count larger than the remaining rows stops at the list end.
                        val min = Math.min(count + i, size)
                        while (i < min) {
                            val lineInfo2 = list[i]
                            f += lineHeight.toFloat()
                            if (lineInfo2.hasMedia()) {
                                f += mediaExtraHeight.toFloat()
                            }
                            i++
                        }
                        val floatRange = FloatRange(rangeStart, f)
                        dayRangeMap[whichDay] = floatRange
                        StringBuilder().append("whichDay = ").append(whichDay).append(", floatRange=").append(floatRange)
                        rangeStart = f
                        i = min
                        continue
                    }
                }
                // Other kinds, and days with no count, advance one row without adding height.
                i++
            }
        }
        // With total 5000, visibleHeight 1000 and trackLength 800, scrollableHeight is 4000 and
        // the ratio is 5.
        scrollableHeight = f - visibleHeight
        val ratio = scrollableHeight / trackLength
        scrollRatio = ratio
        // map each day's content range onto the scroll track
        for ((key, value) in dayRangeMap) {
            // The scale is ratio/(1+ratio), 5/6 in that example, so a start of 1200 with topOffset
            // 0 maps to 1000.
            val scale = ratio / (1 + ratio)
            val floatRange = FloatRange((value.start() - topOffset) * scale, (value.end() - topOffset) * scale)
            dayScrollRangeMap[key] = floatRange
            rangeDayMap[floatRange] = key
        }
        // Days that have a count but no day row get a zero range, so the non-null lookups in
        // buildDateLabels find an entry.
        if (dayMediaCountMap.size != dayScrollRangeMap.size) {
            dayMediaCountMap.size
            dayScrollRangeMap.size
            for (key in dayMediaCountMap.keys) {
                if (dayScrollRangeMap[key] == null) {
                    val floatRange2 = FloatRange(0.0f, 0.0f)
                    dayScrollRangeMap[key] = floatRange2
                    rangeDayMap[floatRange2] = key
                }
            }
        }
        buildDateLabels()
    }

    private fun buildDateLabels() {
        if (PatchProxy.applyVoid(null, this, TimelineLayout::class.java, "13")) {
            return
        }
        val labels = dateLabels as ArrayList<Pair<String, Float>>
        labels.clear()
        val iterator = dayMediaCountMap.entries.iterator()
        // An empty count map leaves no labels.
        if (iterator.hasNext()) {
            // The first day sets the starting year and month; the split needs the yyyy-MM-dd form
            // from formatDay.
            var key = iterator.next().key
            val parts = key.split("-")
            var year = parts[0]
            var month = parts[1]
            var lastPosition = topOffset
            var f = 0.0f
            var first = true
            while (iterator.hasNext()) {
                key = iterator.next().key
                val parts2 = key.split("-")
                val mode = labelMode
                // labelMode 0 makes year labels, 1 makes month labels, and any other value makes
                // none.
                if (mode != 0) {
                    if (mode == 1 && parts2[1] != month) {
                        val floatRange = dayScrollRangeMap[key]!!
                        val offset = topOffset
                        // Track position is start/scrollRatio + topOffset; with ratio 5, a scaled
                        // start of 1000 gives 200 plus topOffset.
                        f = floatRange.start() / scrollRatio + offset
                        // At the first boundary, the starting period also gets a label at
                        // topOffset if there is at least minLabelGap of room.
                        if (first) {
                            if (f - lastPosition > minLabelGap) {
                                labels.add(Pair(month, offset))
                                labels.add(Pair(parts2[1], f))
                            } else {
                                labels.add(Pair(parts2[1], f))
                            }
                            first = false
                        } else if (f - lastPosition > minLabelGap) {
                            labels.add(Pair(parts2[1], f))
                        }
                        month = parts2[1]
                    }
                } else if (yearCountMap.containsKey(parts2[0]) && parts2[0] != year) {
                    val floatRange = dayScrollRangeMap[key]!!
                    val offset = topOffset
                    f = floatRange.start() / scrollRatio + offset
                    if (first) {
                        if (f - lastPosition > minLabelGap) {
                            labels.add(Pair(year, offset))
                            labels.add(Pair(parts2[0], f))
                        } else {
                            labels.add(Pair(parts2[0], f))
                        }
                        first = false
                    } else if (f - lastPosition > minLabelGap) {
                        labels.add(Pair(parts2[0], f))
                    }
                    year = parts2[0]
                }
                // f changes only at boundaries, so this holds the last boundary position.
                lastPosition = f
            }
            // After the loop, key is the last day; a label for the current period is added at
            // lastPosition if the last day lies far enough past it.
            val mode = labelMode
            if (mode != 0) {
                if (mode == 1) {
                    val floatRange = dayScrollRangeMap[key]!!
                    if (floatRange.start() / scrollRatio + topOffset - lastPosition > minLabelGap) {
                        labels.add(Pair(month, lastPosition))
                    }
                }
            } else {
                val floatRange = dayScrollRangeMap[key]!!
                if (floatRange.start() / scrollRatio + topOffset - lastPosition > minLabelGap) {
                    labels.add(Pair(year, lastPosition))
                }
            }
        }
    }

    /**
     * Valid only after updateLayout has set scrollRatio.
     */
    fun toTrackOffset(f: Float): Float {
        return f / scrollRatio
    }

    fun formatDay(timestamp: Long): String {
        if (PatchProxy.isSupport(TimelineLayout::class.java)) {
            val applyOneRefs = PatchProxy.applyOneRefs(timestamp, this, TimelineLayout::class.java, "14")
            if (applyOneRefs != PatchProxyResult::class.java) {
                return applyOneRefs as String
            }
        }
        // The timestamp is in seconds, so it is scaled to milliseconds for Date.
        val date = Date(timestamp * 1000L)
        return formatter.format(date)
    }
}
