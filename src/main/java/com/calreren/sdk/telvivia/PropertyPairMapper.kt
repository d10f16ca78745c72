/*
 * Pairs the element at an index with the propertyKeys entry at that index, for InflateFunction's
 * map.
 */
package com.calreren.sdk.telvivia

import com.calreren.sdk.util.TypeConverter

internal class PropertyPairMapper(
        private val propertyKeys: List<String>,
        private val sourceKeys: List<String>,
        private val source: Map<*, *>,
        private val typeConverter: TypeConverter
) : (Int, Any?) -> Pair<String, Any?> {
    override fun invoke(index: Int, item: Any?): Pair<String, Any?> {
        val key = propertyKeys[index]
        val sourceKey = sourceKeys[index]
        val sourceValue = source[sourceKey]
        // A source value that is not a list, including a missing source key, keeps the element
        // itself as the value.
        return if (sourceValue !is List<*>) {
            Pair(key, item)
        } else {
            // The item is an index into the source list
            val arrayIndex = coil.a_2.K(item)
            // When coil.a_2.K returns null the value is null, and an index outside the list
            // throws.
            val value = arrayIndex?.let { sourceValue[it.toInt()] }
            Pair(key, value)
        }
    }
}
