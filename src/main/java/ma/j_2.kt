package ma

/** UByte boxing under its shrunk name: j_2.a(b) is b as a boxed kotlin.UByte (prints 0..255). */
object j_2 {
    @JvmStatic
    fun a(value: Byte): Any = value.toUByte()
}
