/*
 * Merges several scheduled filters into one action by folding them pairwise. Each step unions the
 * pipeline names of both sides, and whether either side is terminal, as isTerminal decides, picks
 * the kind of the result.
 */
package app.stream

import app.filter4.EmptyStage
import app.filter4.PipelineFilter
import app.filter4.PipelineProvider
import app.filter4.PipelineStage
import app.filter4.ScheduledFilter
import com.kuaishou.eve.utils.UnreachableException
import com.kwai.sdk.eve.internal.common.utils.EveLog

@Throws(UnreachableException::class)
fun List<ScheduledFilter>.toValidAction(): ScheduledFilter {
    // A single filter is returned unchanged, without merging; an empty list reaches reduce and
    // makes it throw.
    return if (size == 1) {
        val f = first()
        EveLog.i("DataStreamCenter#toValidAction only one $f")
        f
    } else {
        EveLog.i("DataStreamCenter#toValidAction multiple $size")

        reduce { acc, filter ->
            val accTerminal = acc.isTerminal()
            val filterTerminal = filter.isTerminal()
            var gotPipe = false
            val set = mutableSetOf<String>()
            if (acc is PipelineProvider) {
                gotPipe = true
                set.addAll(acc.pipeline)
            }
            if (filter is PipelineProvider) {
                gotPipe = true
                set.addAll(filter.pipeline)
            }
            // Terminal wins, so once the fold is terminal it stays terminal: a terminal side with
            // pipeline {b} merged with a side holding {a} gives PipelineStage({a, b}).
            if (accTerminal || filterTerminal) {
                if (gotPipe) {
                    PipelineStage(set)
                } else {
                    EmptyStage.INSTANCE
                }
            } else {
                if (gotPipe) {
                    PipelineFilter(set)
                } else {
                    // A pair with neither a terminal side nor a pipeline has nothing to merge, so
                    // it is rejected.
                    throw UnreachableException()
                }
            }
        }.also {
            EveLog.i("DataStreamCenter#toValidAction reduced $it")
        }
    }
}

fun ScheduledFilter.isTerminal(): Boolean = this is PipelineStage || this is EmptyStage
