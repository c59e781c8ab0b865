/*
 * Turns one filter spec of an inference task into the object that runs it. The wrapper is chosen
 * by the spec's runtime type and, for executable specs, by its code kind. Matcher specs become an
 * EndCallback bound to the context's handler, and the other kinds become a TaskFilter paired with
 * a resource creator.
 */
package app.stream

import app.context.TaskContext
import app.data.InputData
import app.executable.LuaResourceCreator
import app.executable.SoResourceCreator
import app.filter4.ExecutableFilter
import app.filter4.WelviLioEmitHandler as Filter
import app.filter4.FilterSpec
import app.filter4.MatcherFilter
import app.filter4.ResourceStage
import app.filter4.ScheduledFilter
import app.resource.ResourceConfig
import app.resource.ResourceCreator
import task.InferenceTask
import com.kuaishou.eve.packageinfo.ExecutableCode
import com.kuaishou.eve.utils.UnreachableException
import com.kwai.sdk.eve.internal.common.utils.EveLog

fun buildFilter(task: InferenceTask, filter: FilterSpec, context: TaskContext, factory: ResourceCreator<InputData, ResourceConfig, ScheduledFilter>?): EventData {
    EveLog.i("#buildFilter ${task.name()} $filter")

    return when (filter) {
        is MatcherFilter -> {
            val action = filter.action
            // The spec's schedule is copied onto its action before wrapping, so the action runs on
            // the same schedule as the spec.
            action.schedule = filter.schedule
            EndCallback(filter, task, context.handler())
        }
        is Filter -> {
            // For this kind of spec the caller must pass a non-null factory; a null one throws
            // here.
            TaskFilter(task, factory!!, filter)
        }
        is ExecutableFilter -> {
            when (filter.code) {
                ExecutableCode.LUA -> {
                    // An executable spec must also be a ResourceStage, or this cast throws.
                    val f = LuaResourceCreator(task, filter as ResourceStage)
                    TaskFilter(task, f, filter)
                }
                ExecutableCode.SO -> {
                    val fac = SoResourceCreator(task, filter as ResourceStage)
                    TaskFilter(task, fac, filter)
                }
                else -> throw UnreachableException()
            }
        }
        else -> {
            throw UnreachableException()
        }
    }
}
