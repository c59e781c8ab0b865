package app.processor

/** One step of an inference pipeline, named by its label. */
interface Processor<I, O> {
    val label: String

    fun process(input: I): O
}
