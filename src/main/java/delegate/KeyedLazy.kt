package delegate

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A lazy value that belongs to a key: each read asks [key] for the current key and makes the value
 * again with [create] only when the key differs from the one the held value was made for
 * (JGOSettingsRepository: the settings database of the active property code).
 */
class KeyedLazy<K, V>(
    private val key: () -> K,
    private val create: (K) -> V,
) : ReadOnlyProperty<Any?, V> {
    private var holder: Pair<K, V>? = null

    @Synchronized
    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        val current = key()
        val held = holder
        if (held != null && held.first == current) {
            return held.second
        }
        val value = create(current)
        holder = current to value
        return value
    }
}
