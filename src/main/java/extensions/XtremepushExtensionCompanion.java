package extensions;

/**
 * JGOXtremepushExtension's companion (its Kotlin companion object, compiled out). It has no
 * members: the extension keeps no shared state.
 */
public final class XtremepushExtensionCompanion {
}
