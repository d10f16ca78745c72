/*
 * Turns an item's elements into a map keyed by propertyKeys, with each value resolved through
 * PropertyPairMapper.
 */
package com.calreren.sdk.telvivia

import com.calreren.sdk.util.TypeConverter

/**
 * Function that implements the inflate() operation
 */
internal class InflateFunction(
        private val owner: TelviViaFunctionLookup,
        private val sourceKeys: List<String>,
        private val propertyKeys: List<String>,
        private val source: Map<*, *>,
        private val typeConverter: TypeConverter
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Map<String, Any?> {
        // Capping at sourceKeys.size keeps each index valid for sourceKeys, and any extra elements
        // are dropped.
        val items = TelviViaFunctionLookup.toSequence(it).take(sourceKeys.size)
        return items.mapIndexed(PropertyPairMapper(propertyKeys, sourceKeys, source, typeConverter)).toMap()
    }
}
