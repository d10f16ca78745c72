package cache

import androidx.collection.SimpleArrayMap

/**
 * androidx's SimpleArrayMap whose values may be missing: getOrDefault(key, null) gives null for an
 * absent key.
 */
class SimpleMap<K, V> : SimpleArrayMap<K, V?>()
