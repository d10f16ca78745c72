package cache

/**
 * A map holding at most [maxSize] entries: when full, putting a new key drops the least recently
 * used entry. [initialCapacity] sizes the backing map. Calls are synchronized on the cache.
 */
class BoundedCache<K : Any, V : Any>(private val maxSize: Int, initialCapacity: Int = maxSize) {
    private val map = object : LinkedHashMap<K, V>(initialCapacity, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
    }

    @Synchronized
    fun get(key: K): V? = map[key]

    @Synchronized
    fun put(key: K, value: V) {
        map[key] = value
    }
}
