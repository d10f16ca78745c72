package bits

import io.ktor.utils.io.bits.Memory

/** Copies [length] bytes of [source] from [sourceOffset] into [destination] at [destinationOffset]. */
fun copyMemory(source: Memory, destination: Memory, sourceOffset: Int, length: Int, destinationOffset: Int) =
    source.copyTo(destination, sourceOffset, length, destinationOffset)
