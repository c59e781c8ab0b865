package pd0

/** A feature's value; as a provider it answers itself, a snapshot taken when it was made. */
class FeatureValue(private val value: Any?) : () -> FeatureValue {
    fun value(): Any? = value

    override fun invoke(): FeatureValue = this

    override fun toString(): String = "FeatureValue($value)"
}
