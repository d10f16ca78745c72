/*
 * Maps one PHP date format letter to the matching ICU date pattern fragment, such as 'Y' to "yyyy"
 * or 'g' to "h". Letters without an equivalent, and every character outside the table, come back
 * as the original Char rather than a String, so results are typed Any.
 */
package com.calreren.sdk.util

internal object JGODatesPhpToUnicodeDateFormat1 : (Char) -> Any {
    override fun invoke(it: Char): Any {
        when (it) {
            'd' -> return "dd"
            'D' -> return "EEE"
            'j' -> return "d"
            'l' -> return "EEEE"
            'F' -> return "MMMM"
            'm' -> return "MM"
            'M' -> return "MMM"
            'n' -> return "M"
            'Y' -> return "yyyy"
            'y' -> return "yy"
            'a', 'A' -> return "a"
            'g' -> return "h"
            'G' -> return "H"
            'h' -> return "hh"
            'H' -> return "HH"
            'i' -> return "mm"
            's' -> return "ss"
            'v' -> return "SSS"
            'e' -> return "z"
            'O' -> return "Z"
            'P' -> return "XXX"
            'T' -> return "z"
            'N', 'S', 'w', 'z', 'W', 't', 'L', 'o', 'B', 'u', 'I', 'Z', 'c', 'r', 'U' -> return it // unsupported
        }
        return it
    }
}
