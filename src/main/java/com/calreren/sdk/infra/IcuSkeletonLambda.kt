/*
 * Maps each date or time component to its ICU skeleton letters, so that a set of components can be
 * joined into one skeleton string. The letter count picks the width: Month.NUMERIC gives "M",
 * Month.TWO_DIGIT gives "MM", Month.SHORT gives "MMM" and Month.LONG gives "MMMM". The return type
 * narrows the declared CharSequence to String.
 */
package com.calreren.sdk.infra

object IcuSkeletonLambda : (JsonComponent) -> CharSequence {
    override fun invoke(component: JsonComponent): String = when(component) {
        is Weekday -> when(component) {
            Weekday.LONG -> "EEEE"
            Weekday.SHORT -> "EEE"
        }
        is Year -> when(component) {
            Year.NUMERIC -> "y"
            Year.TWO_DIGIT -> "yy"
        }
        is Month -> when(component) {
            Month.NUMERIC -> "M"
            Month.TWO_DIGIT -> "MM"
            Month.LONG -> "MMMM"
            Month.SHORT -> "MMM"
        }
        is Day -> when(component) {
            Day.NUMERIC -> "d"
            Day.TWO_DIGIT -> "dd"
        }
        is Hour -> when(component) {
            // Hour uses the skeleton letter "j" rather than "h" or "H", which lets ICU choose the
            // locale's preferred 12- or 24-hour cycle.
            Hour.NUMERIC -> "j"
            Hour.TWO_DIGIT -> "jj"
        }
        is Minute -> when(component) {
            Minute.NUMERIC -> "m"
            Minute.TWO_DIGIT -> "mm"
        }
        is Second -> when(component) {
            Second.NUMERIC -> "s"
            Second.TWO_DIGIT -> "ss"
        }
        is TimeZone -> when(component) {
            TimeZone.LONG -> "zzzz"
            TimeZone.SHORT -> "zzz"
        }
    }
}
