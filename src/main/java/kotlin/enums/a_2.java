package kotlin.enums;

/** The entries of an enum class (kotlin.enums.EnumEntries), built from its values(). */
public final class a_2 {

    private a_2() {
    }

    /** enumEntries(values): an immutable list in declaration order. */
    public static EnumEntries a(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
