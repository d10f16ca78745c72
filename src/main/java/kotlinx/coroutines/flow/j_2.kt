package kotlinx.coroutines.flow

/** StateFlow and flow-terminal helpers under their shrunk names; each hands on to kotlinx-coroutines. */
object j_2 {

    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** flow.first(predicate): suspends until an element matches and returns it. */
    @JvmStatic
    suspend fun <T> j(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
}

/** first(predicate) under its shrunk name: suspends until an element matches and returns it. */
suspend fun <T> Flow<T>.i(predicate: suspend (T) -> Boolean): T = first(predicate)
