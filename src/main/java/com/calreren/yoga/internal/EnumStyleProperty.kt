package com.calreren.yoga.internal

import com.ibm.icu.impl.c4_2

// Writes an enum value into a style's enum storage at a fixed offset.
internal class EnumStyleProperty<T : Enum<*>>(
    private val style: YGStyle,
    private val offset: Int,
    private val enumValues: Array<T>,
) {

    /**
     * The value goes into the style's shared enumValues map at this property's offset.
     */
    fun set(x: Enum<*>) {
        c4_2.p(
            x::class,
            style.enumValues,
            offset,
            x
        )
    }
}
