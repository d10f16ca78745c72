package ab

/**
 * A closed float range start..endInclusive, handed on to the stdlib's own range of floats.
 */
class d_2(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(endInclusive) {
    override fun equals(other: Any?): Boolean =
        other is ClosedFloatingPointRange<*> &&
            (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"
}
