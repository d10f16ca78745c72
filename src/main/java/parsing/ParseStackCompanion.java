package parsing;

/**
 * The companion of ParseStack. Callers only touch it (ParseStack.Companion.getClass()); the shared
 * empty stack is ParseStack.EMPTY.
 */
public final class ParseStackCompanion {
}
