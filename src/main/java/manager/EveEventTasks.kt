package manager

import com.google.protobuf.GeneratedMessageLite
import com.kwai.sdk.eve.EveManager

/** Stores an event in the engine's feature center. */
class SaveFeatureCenterEventTask(private val event: GeneratedMessageLite<*, *>) : Runnable {
    override fun run() {
        EveManager.featureCenter.saveEvent(event)
    }
}

/** Hands an event to the engine's data center; queued only while the engine is ready. */
class DiscardNotReadyEventTask(private val event: GeneratedMessageLite<*, *>) : Runnable {
    override fun run() {
        EveManager.dataCenter.postEvent(event)
    }
}
