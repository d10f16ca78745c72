/*
 * Turns one PHP-style date format letter into text for a single moment, so a whole format can be
 * built one character at a time. Week, year and zone letters read the shared ICU calendar and time
 * zone or the epoch milliseconds in instant. Numeric fields come from date and time.
 * Locale-dependent names and offsets go through JGOAndroidDateUtilsFormatDate14 patterns in
 * javaLocale. Any character without a branch is returned as itself, so literal separators pass
 * through unchanged.
 */
package com.calreren.sdk.util

import com.ibm.icu.text.DateFormat
import com.calreren.sdk.infra.LocaleInfo
import kotlinx.datetime.Instant
import java.util.Date

internal class JGOAndroidDateUtilsFormatDate1(
    private val javaLocale: java.util.Locale,
    private val javaDate: Date,
    private val calendar: com.ibm.icu.util.GregorianCalendar,
    private val instant: Duration,
    private val timeZone: com.ibm.icu.util.TimeZone,
    private val date: JGODate,
    private val time: TimeOfDay,
    private val locale: LocaleInfo
    ) : (Char) -> String {
        override fun invoke(p1: Char): String {
            if (p1 == 'x') {
                val javaFormat =
                    DateFormat.getDateInstance(
                        DateFormat.LONG,
                        javaLocale
                    )
                // Setting the zone before formatting makes the text show the local date in
                // timeZone rather than in the formatter's default zone.
                javaFormat.timeZone = timeZone
                return javaFormat.format(javaDate)
            } else if (p1 == 'X') {
                val javaFormat =
                    DateFormat.getTimeInstance(
                        DateFormat.SHORT,
                        javaLocale
                    )
                javaFormat.timeZone = timeZone
                // replace narrow no-break spaces with regular spaces
                return javaFormat.format(javaDate).replace('\u202f', ' ')
            }
            else if (p1 == 'N') {
                val dow = calendar.get(com.ibm.icu.util.Calendar.DAY_OF_WEEK)
                // ICU counts Sunday as 1 through Saturday as 7; this gives ISO numbering, so
                // Monday (2) becomes 1 and Sunday (1) becomes 7.
                return (if (dow != com.ibm.icu.util.Calendar.SUNDAY) dow - 1 else 7).toString()
            } else if (p1 == 'w') {
                val dow = calendar.get(com.ibm.icu.util.Calendar.DAY_OF_WEEK)
                // Zero-based from Sunday, so Sunday gives 0 and Saturday gives 6.
                return (dow - 1).toString()
            } else if (p1 == 'z') {
                // ICU's day of year starts at 1, so 1 January gives "0".
                return (calendar.get(com.ibm.icu.util.Calendar.DAY_OF_YEAR) - 1).toString()
            } else if (p1 == 'W') {
                // A fresh calendar applies the ISO week rules (Monday start, at least four days in
                // week one) without changing the shared calendar's settings.
                val dateJ = com.ibm.icu.util.Calendar.getInstance(timeZone)
                dateJ.timeInMillis = instant.millis
                dateJ.minimalDaysInFirstWeek = 4
                dateJ.firstDayOfWeek = com.ibm.icu.util.Calendar.MONDAY
                return dateJ.get(com.ibm.icu.util.Calendar.WEEK_OF_YEAR).toString()
            } else if (p1 == 't') {
                // The actual maximum follows the current month and year, giving 29 for February
                // 2024.
                return calendar.getActualMaximum(com.ibm.icu.util.Calendar.DAY_OF_MONTH).toString()
            } else if (p1 == 'L') {
                if (calendar.isLeapYear(calendar.get(com.ibm.icu.util.Calendar.YEAR))) {
                    return "1"
                }
                return "0"
            } else if (p1 == 'o') {
                val date: Int = calendar.get(com.ibm.icu.util.Calendar.DAY_OF_MONTH)
                val timestamp = instant.millis

                // Calculate the dst offset seconds
                val dowInt = calendar.get(com.ibm.icu.util.Calendar.DAY_OF_WEEK) + 5
                // The two date terms cancel, leaving 3 − ((dow + 5) % 7) days, which moves the
                // moment to the Thursday of its Monday-based week: Monday (2) adds 3 days, Sunday
                // (1) subtracts 3. That Thursday's year is the ISO week-numbering year, so Monday
                // 30 December 2024 yields "2025".
                var dst_offset = 86400000 * (date - (dowInt % 7) + 3 - date)

                var dateJ = com.ibm.icu.util.Calendar.getInstance(timeZone)
                dateJ.time = Date(timestamp + dst_offset)
                return dateJ.get(com.ibm.icu.util.Calendar.YEAR).toString()
            } else if (p1 == 'e') {
                return timeZone.id
            } else if (p1 == 'I') {
                return if (timeZone.inDaylightTime(Date(instant.millis))) "1" else "0"
            } else if (p1 == 'Z') {
                // The offset includes DST and is in seconds, so UTC+5:30 gives 19800.
                return (timeZone.getOffset(instant.millis) / 1000).toString()
            }

            val piFn = JGOAndroidDateUtilsFormatDate14(javaLocale, javaDate, timeZone)

            val month = date.month
            if (p1 == 'n') {
                return month.toString()
            }
            else if (p1 == 'm') {
                return month.toString().padStart(2, '0')
            }

            val day = date.day
            if (p1 == 'd') {
                return day.toString().padStart(2, '0')
            }
            else if (p1 == 'j') {
                return day.toString()
            }

            val year = date.year
            if (p1 == 'Y') {
                return year.toString().padStart(4, '0')
            }
            else if (p1 == 'y') {
                // 2024 gives "24" and 2005 gives "05".
                return (year % 100).toString().padStart(2, '0')
            }

            val hour = time.hour
            if (p1 == 'g') {
                var hour12 = hour % 12
                // Hour 0 becomes 12 and hour 13 becomes 1.
                return (if (hour12 != 0) hour12 else 12).toString()
            }
            else if (p1 == 'G') {
                return hour.toString()
            }
            else if (p1 == 'h') {
                var hour12 = hour % 12
                return (if (hour12 != 0) hour12 else 12).toString().padStart(2, '0')
            }
            else if (p1 == 'H') {
                return hour.toString().padStart(2, '0')
            }

            if (p1 == 'i') {
                return time.minute.toString().padStart(2, '0')
            }

            if (p1 == 's') {
                return time.second.toString().padStart(2, '0')
            }

            val millisecond = time.millisecond
            if (p1 == 'v') {
                return millisecond.toString().padStart(3, '0')
            }
            if (p1 == 'u') {
                // Microseconds are the milliseconds times 1000, padded to six digits, so 7 ms
                // gives "007000".
                return ("${millisecond}000").padStart(6, '0')
            }

            val unixEpoch = instant.millis
            // msec, not accurate for millisecond resolution
            if (p1 == 'U') {
                return (unixEpoch / 1000).toString()
            }

            if (p1 == 'S') {
                // Only English gets suffixes; 11 to 13 take "th", so 21 gives "st" and 12 gives
                // "th".
                if (locale.language == "en") {
                    if (day % 10 == 1 && day != 11) {
                        return "st"
                    }
                    if (day % 10 == 2 && day != 12) {
                        return "nd"
                    }
                    if (day % 10 == 3 && day != 13) {
                        return "rd"
                    }
                    return "th"
                } else {
                    return ""
                }
            }
            if (p1 == 'B') {
                return "" // unsupported
            }

            // full date and time from the unix epoch
            if (p1 == 'c') {
                // The ISO-8601 text is in UTC, not in timeZone.
                return Instant.fromEpochMilliseconds(unixEpoch).toString()
            }

            if (p1 == 'D') {
                return piFn("EEE")
            }
            else if (p1 == 'l') {
                return piFn("EEEE")
            }

            if (p1 == 'F') {
                return piFn("MMMM")
            } else if (p1 == 'M') {
                return piFn("MMM")
            }

            if (p1 == 'a') {
                // Lowercases the locale's AM/PM marker; 'A' keeps its case.
                return piFn("a").lowercase()
            } else if (p1 == 'A') {
                return piFn("a")
            }

            if (p1 == 'O') {
                // "Z" gives an offset such as +0530, while "ZZZZZ" gives +05:30, or "Z" at zero
                // offset.
                return piFn("Z")
            } else if (p1 == 'P') {
                return piFn("ZZZZZ")
            }

            if (p1 == 'T') {
                return piFn("z")
            }

            if (p1 == 'r') {
                // An RFC 2822 style layout, with day and month names in javaLocale.
                return piFn("EEE, dd MMM yyyy HH:mm:ss Z")
            }

            return p1.toString()
        }
    }
