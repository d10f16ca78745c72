package charsets

import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.Output
import io.ktor.utils.io.core.writeText
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder

/** Decodes at most [max] characters of [input]. */
fun CharsetDecoder.decodeString(input: Input, max: Int): String = decode(input, max)

/** Encodes text[fromIndex, toIndex) with this encoder's charset into [output]. */
fun CharsetEncoder.encodeText(output: Output, text: CharSequence, fromIndex: Int, toIndex: Int) =
    output.writeText(text, fromIndex, toIndex, charset())
