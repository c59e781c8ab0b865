// Stand-in for the on-device inference engine of the Eve SDK (native engine, not served): it keeps
// the config it was started with, the app's feature providers, the events handed to it and the
// registered gatherers, and answers features from those; it runs no models and has no user profile.
package com.kwai.sdk.eve

import com.google.protobuf.GeneratedMessageLite
import converter.EventConverter
import ny1.InferenceManager
import pd0.FeatureValue
import task.InferenceTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object EveManager {
    @Volatile
    var config: InitConfig? = null
        private set

    val dataCenter = DataCenter()
    val featureCenter = FeatureCenter()
    val inferenceManager = InferenceManager()
    val taskManager = TaskManager()

    fun initialize(config: InitConfig) {
        this.config = config
    }

    fun unregisterInference(task: String, inference: String) {
        inferenceManager.unregister(inference)
        taskManager.remove(task)
    }

    class DataCenter {
        private val providers = ConcurrentHashMap<String, (FeatureValue) -> FeatureValue>()
        val events = CopyOnWriteArrayList<GeneratedMessageLite<*, *>>()

        fun registerCommonProvider(scheme: String, provider: (FeatureValue) -> FeatureValue) {
            providers[scheme] = provider
        }

        fun provide(scheme: String, input: FeatureValue): FeatureValue? = providers[scheme]?.invoke(input)

        fun postEvent(event: GeneratedMessageLite<*, *>) {
            events.add(event)
        }
    }

    /** Features by category: "APP" asks the app's providers, others the rows stored per event type. */
    class FeatureCenter {
        private val rows = ConcurrentHashMap<String, MutableList<Map<String, *>>>()
        private val pushed = ConcurrentHashMap<String, FeatureValue>()

        /** A feature the engine received from the server (for example the user profile). */
        fun putFeature(category: String, key: String, value: FeatureValue) {
            pushed["$category/$key"] = value
        }

        fun saveEvent(event: GeneratedMessageLite<*, *>) {
            val converter = config?.sdkStorage?.converter?.value as EventConverter? ?: return
            val row = converter.convert(event) ?: return
            rows.getOrPut(event.javaClass.simpleName) { CopyOnWriteArrayList() }.add(row)
        }

        fun getFeature(category: String, key: String): FeatureValue? {
            if (category == "APP") {
                return config?.featureCenterConfig?.appFeaturesProvider?.getFeatureValue(key) as FeatureValue?
            }
            pushed["$category/$key"]?.let { return it }
            val table = rows[category] ?: return null
            return if (key == "count") FeatureValue(table.size.toLong()) else table.lastOrNull()?.get(key)?.let { FeatureValue(it) }
        }
    }

    class TaskManager {
        private val tasks = ConcurrentHashMap<String, InferenceTask>()

        fun findTask(name: String): InferenceTask = tasks.getOrPut(name) { InferenceTask(name) }

        fun remove(name: String) {
            tasks.remove(name)
        }
    }
}
