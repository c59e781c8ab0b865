package threshold

/** One step of a threshold table: values from lowBound upwards get score. */
interface ThresholdItem<B : Comparable<B>, S> {
    val lowBound: B
    val score: S
}
