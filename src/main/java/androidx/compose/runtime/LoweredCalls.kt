package androidx.compose.runtime

/**
 * Runs composable content from lowered code, which holds the composer itself and is not
 * @Composable. The Compose compiler turns a `@Composable () -> Unit` into a
 * `(Composer, Int) -> Unit`, so the content is invoked with the caller's composer. Changed flags
 * of 0 make the content compose whenever the caller does.
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The changed flags a restarted composable passes on (the runtime's own updateChangedFlags,
 * which is internal to it).
 */
fun updateChangedFlags(flags: Int): Int = ChangedFlags.update(flags)
