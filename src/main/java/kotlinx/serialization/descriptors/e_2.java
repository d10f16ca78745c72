package kotlinx.serialization.descriptors;

/** The primitive kinds that the hand-written serializers name. */
public final class e_2 {

    /** PrimitiveKind.DOUBLE */
    public static final PrimitiveKind d = PrimitiveKind.DOUBLE.INSTANCE;

    /** PrimitiveKind.STRING */
    public static final PrimitiveKind i = PrimitiveKind.STRING.INSTANCE;

    private e_2() {
    }
}
