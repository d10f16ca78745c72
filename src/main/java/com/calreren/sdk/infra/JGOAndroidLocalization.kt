/*
 * Bridges the SDK's formatting interface to Android and ICU. It converts between instants and
 * local date-times in named time zones, and writes phone numbers in E164, national or
 * international form. It also formats dates and message patterns, lists the device's configured
 * locales, and formats plain, distance and currency numbers. Phone formatting passes the digits
 * through phoneUtil.n, then builds the text in a StringBuilder from the region metadata. Number
 * formatting picks an ICU formatter by the options' style and runs applyStyleOptions on it before
 * formatting.
 */
package com.calreren.sdk.infra

import android.content.Context
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.c_2
import com.ibm.icu.text.MeasureFormat
import com.ibm.icu.text.MeasureFormat.FormatWidth
import com.ibm.icu.text.MessageFormat
import com.ibm.icu.text.NumberFormat as UNumberFormat
import com.ibm.icu.util.Currency as UCurrency
import com.ibm.icu.util.Measure
import com.ibm.icu.util.MeasureUnit as ICUMeasureUnit
import com.ibm.icu.util.ULocale
import com.calreren.sdk.box.toInstant
import com.calreren.sdk.box.toLocalDateTime
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.util.CurrencyStyle
import com.calreren.sdk.util.DateTimeValue
import com.calreren.sdk.util.DefaultNumberStyle
import com.calreren.sdk.util.JGOInstant
import com.calreren.sdk.util.`JGONumberFormatOptions$CurrencySign`
import com.calreren.sdk.util.JGODistanceUnit
import com.calreren.sdk.util.JGOUnitDisplay
import com.calreren.sdk.util.NumberFormatOptions
import com.calreren.sdk.util.UnitStyle
import com.calreren.sdk.util.formatInstant
import com.calreren.sdk.util.parseInstant
import java.text.Format
import androidx.core.os.ConfigurationCompat

@Suppress("Deprecation")
class JGOAndroidLocalization(appContext: Context) : NumberFormatter {
    private val context = appContext
    /**
     * Obtained once at construction from c_2.d() and reused by every formatNumber call.
     */
    private val phoneUtil = c_2.d()

    /**
     * Turns the instant into a wall-clock date-time in the zone named by timeZone;
     * localDateTimeToInstant goes the other way with the same JGOTimeZone.of lookup.
     */
    override fun parseNumber(
        instant: JGOInstant,
        timeZone: String,
    ): DateTimeValue = instant.toLocalDateTime(JGOTimeZone.of(timeZone))

    override fun formatNumber(
        digits: String,
        format: JGOPhoneNumberFormat,
        countryCode: String,
        context: ParseStack,
    ): String {
        // A NumberParseException from any step below makes the whole call return an empty string
        // instead of propagating.
        return try {
            // The when has no else branch, so adding a JGOPhoneNumberFormat constant fails to
            // compile until it is mapped here.
            val phoneUtilFormat = when (format) {
                JGOPhoneNumberFormat.E164 -> PhoneNumberFormat.E164
                JGOPhoneNumberFormat.NATIONAL -> PhoneNumberFormat.NATIONAL
                JGOPhoneNumberFormat.INTERNATIONAL -> PhoneNumberFormat.INTERNATIONAL
            }
            val phoneNumber = phoneUtil.n(digits, countryCode)
            // Follows the phone utility's own formatting steps for a parsed number.
            val formatted = run {
                val rawInput = if (phoneNumber.hasRawInput()) phoneNumber.rawInput else ""
                // When the national number is 0 but a non-empty raw input was kept, that raw input
                // is returned as is and no pattern is applied.
                if (phoneNumber.nationalNumber == 0L && phoneNumber.hasRawInput() && rawInput.isNotEmpty()) {
                    rawInput
                } else {
                    val formattedNumber = StringBuilder(20)
                    formattedNumber.setLength(0)
                    val countryCallingCode = phoneNumber.countryCode
                    // Leading zeros are only restored when isItalianLeadingZero is set; for
                    // example numberOfLeadingZeros 2 and nationalNumber 1234 give "001234".
                    val nationalSignificantNumber = buildString {
                        if (phoneNumber.isItalianLeadingZero && phoneNumber.numberOfLeadingZeros > 0) {
                            repeat(phoneNumber.numberOfLeadingZeros) {
                                append('0')
                            }
                        }
                        append(phoneNumber.nationalNumber)
                    }
                    // E164 ignores all region patterns and extensions: the builder holds only the
                    // bare digits when it is handed to c_2.o with the calling code.
                    if (phoneUtilFormat == PhoneNumberFormat.E164) {
                        formattedNumber.append(nationalSignificantNumber)
                        c_2.o(countryCallingCode, PhoneNumberFormat.E164, formattedNumber)
                    } else {
                        // Patterns apply only when phoneUtil.b has the calling code as a key;
                        // otherwise the ungrouped digits are appended. Region "001" is
                        // libphonenumber's non-geographic code, so its metadata comes from
                        // phoneUtil.e by calling code rather than phoneUtil.f by region.
                        if (phoneUtil.b.containsKey(countryCallingCode)) {
                            val regionCode = phoneUtil.h(countryCallingCode)
                            val metadata = if ("001" == regionCode) {
                                phoneUtil.e(countryCallingCode)
                            } else {
                                phoneUtil.f(regionCode)
                            }

                            val formattingPattern = run {
                                // NATIONAL, or metadata with no international formats, uses
                                // numberFormatList; INTERNATIONAL otherwise uses
                                // intlNumberFormatList.
                                val availableFormats = if (
                                    metadata.intlNumberFormatList.isEmpty()
                                    || phoneUtilFormat == PhoneNumberFormat.NATIONAL
                                ) {
                                    metadata.numberFormatList
                                } else {
                                    metadata.intlNumberFormatList
                                }

                                // Takes the first format that meets two tests. Its last
                                // leading-digits pattern must match a prefix of the number
                                // (lookingAt), or it must have no such pattern. Its full pattern
                                // must also match the whole number (matches). Earlier
                                // leading-digits patterns are never tested.
                                availableFormats.firstOrNull { availableFormat ->
                                    val leadingDigitsPatterns = availableFormat.leadingDigitsPatternCount
                                    (
                                        leadingDigitsPatterns == 0 ||
                                            phoneUtil.e.y(
                                                availableFormat.getLeadingDigitsPattern(leadingDigitsPatterns - 1),
                                            ).matcher(nationalSignificantNumber).lookingAt()
                                        ) &&
                                        phoneUtil.e.y(availableFormat.pattern).matcher(nationalSignificantNumber).matches()
                                }
                            }

                            // With no matching format the digits are used ungrouped.
                            val nationalNumberText = if (formattingPattern != null) {
                                val numberFormatRule = formattingPattern.format
                                val m = phoneUtil.e.y(formattingPattern.pattern).matcher(nationalSignificantNumber)
                                // For NATIONAL with a non-empty national-prefix rule, the first
                                // c_2.u match in the format rule is replaced by that rule first,
                                // so the prefix text enters the group replacement; otherwise the
                                // format rule is applied unchanged.
                                val formattedNationalNumber = if (
                                    phoneUtilFormat == PhoneNumberFormat.NATIONAL && formattingPattern.nationalPrefixFormattingRule != null &&
                                    formattingPattern.nationalPrefixFormattingRule.isNotEmpty()
                                ) {
                                    val nationalPrefixFormattingRule = formattingPattern.nationalPrefixFormattingRule
                                    m.replaceAll(
                                        c_2.u.matcher(numberFormatRule).replaceFirst(nationalPrefixFormattingRule),
                                    )
                                } else {
                                    m.replaceAll(numberFormatRule)
                                }
                                if (phoneUtilFormat == PhoneNumberFormat.RFC3966) {
                                    // Drop a leading separator match, then join the remaining groups with dashes.
                                    val matcher = c_2.m.matcher(formattedNationalNumber)
                                    val leadingPunctuationRemoved = if (matcher.lookingAt()) matcher.replaceFirst("") else formattedNationalNumber
                                    matcher.reset(leadingPunctuationRemoved).replaceAll("-")
                                } else {
                                    formattedNationalNumber
                                }
                            } else {
                                nationalSignificantNumber
                            }
                            formattedNumber.append(nationalNumberText)

                            // An extension is added only when present and non-empty, using the
                            // metadata's preferred prefix or " ext. " by default, so extension 12
                            // gives " ext. 12".
                            if (phoneNumber.hasExtension() && phoneNumber.extension.isNotEmpty()) {
                                if (phoneUtilFormat == PhoneNumberFormat.RFC3966) {
                                    formattedNumber.append(";ext=").append(phoneNumber.extension)
                                } else {
                                    if (metadata.hasPreferredExtnPrefix()) {
                                        formattedNumber.append(metadata.preferredExtnPrefix).append(phoneNumber.extension)
                                    } else {
                                        formattedNumber.append(" ext. ").append(phoneNumber.extension)
                                    }
                                }
                            }
                            // Called only after the national part and any extension are in the
                            // builder, with the parsed number's calling code and the chosen
                            // format.
                            c_2.o(phoneNumber.countryCode, phoneUtilFormat, formattedNumber)
                        } else {
                            formattedNumber.append(nationalSignificantNumber)
                        }
                    }
                    formattedNumber.toString()
                }
            }
            formatted
        } catch (e: NumberParseException) {
            ""
        }
    }

    override fun formatForLocale(
        instant: JGOInstant,
        format: JGODateFormat,
        timeZone: String?,
        locale: LocaleInfo,
    ): String {
        return formatInstant(instant, format, timeZone, locale)
    }

    override fun parseWithFormat(
        objToString: String,
        readFormat: String,
        locale: LocaleInfo,
        writeFormat: String?,
    ): JGOInstant {
        // The LocaleInfo is turned into a java.util.Locale before parsing, and writeFormat is
        // passed through unchanged.
        return parseInstant(objToString, readFormat, locale.toJavaLocale(), writeFormat)
    }

    override fun formatForStyle(
        pattern: String?,
        data: Mappable,
        locale: LocaleInfo,
        context: ParseStack,
    ): String {
        // ICU MessageFormat fills the pattern's placeholders from data after an identity
        // transform. A ListContainer becomes an array for numbered arguments, so "{0} items" with
        // [3] gives "3 items". A MapContainer supplies named arguments, and any other shape throws
        // IllegalStateException.
        val msgFormat: Format = MessageFormat(pattern, locale.toJavaLocale())
        val formatArg = when (val values = data.transform { it }) {
            is ListContainer -> values.items.toTypedArray()
            is MapContainer -> values.map
            else -> error("Unsupported format data $values")
        }
        return msgFormat.format(formatArg)
    }

    override fun getSupportedRegions(): List<LocaleInfo> {
        // The locales come from the app's current resource configuration in that list's order,
        // each copied as language, country and variant.
        val locales = ConfigurationCompat.getLocales(context.resources.configuration)
        val result = ArrayList<LocaleInfo>()
        for (i in 0 until locales.size()) {
            val locale = locales.get(i)!!
            result.add(LocaleInfo(locale.language, locale.country, locale.variant))
        }
        return result
    }

    override fun localDateTimeToInstant(
        dateTime: DateTimeValue,
        timeZone: String,
    ): JGOInstant = dateTime.toInstant(JGOTimeZone.of(timeZone))

    /**
     * Every branch runs applyStyleOptions on its formatter before formatting options.value; a
     * style outside the three handled kinds throws IllegalStateException.
     */
    override fun formatDisplay(options: NumberFormatOptions): String {
        return when (val style = options.style) {
            DefaultNumberStyle.INSTANCE -> {
                UNumberFormat.getNumberInstance(options.locale.toJavaLocale()).apply {
                    applyStyleOptions(options)
                }.format(options.value)
            }

            is UnitStyle -> {
                val locale = ULocale.forLocale(options.locale.toJavaLocale())
                // The SDK's LONG display corresponds to ICU's WIDE width; SHORT and NARROW map by
                // name.
                val formatWidth = when (style.unitDisplay) {
                    JGOUnitDisplay.LONG -> FormatWidth.WIDE
                    JGOUnitDisplay.SHORT -> FormatWidth.SHORT
                    JGOUnitDisplay.NARROW -> FormatWidth.NARROW
                }
                val numberFormat = UNumberFormat.getNumberInstance(options.locale.toJavaLocale()).apply {
                    applyStyleOptions(options)
                }
                // The configured number format is passed into MeasureFormat, so the digit options
                // from applyStyleOptions also govern the number inside the unit text.
                MeasureFormat.getInstance(locale, formatWidth, numberFormat).format(
                    Measure(
                        options.value, when (style.unit) {
                            JGODistanceUnit.MILE -> ICUMeasureUnit.MILE
                            JGODistanceUnit.KILOMETER -> ICUMeasureUnit.KILOMETER
                        },
                    ),
                )
            }

            is CurrencyStyle -> {
                // The currency sign picks ICU's standard or accounting currency style. The
                // currency is then set from style.currency.code, replacing the locale's default
                // currency.
                UNumberFormat.getInstance(
                    options.locale.toJavaLocale(),
                    when (style.currencySign) {
                        `JGONumberFormatOptions$CurrencySign`.STANDARD -> UNumberFormat.STANDARDCURRENCYSTYLE
                        `JGONumberFormatOptions$CurrencySign`.ACCOUNTING -> UNumberFormat.ACCOUNTINGCURRENCYSTYLE
                    },
                ).apply {
                    applyStyleOptions(options)
                    currency = UCurrency.getInstance(style.currency.code)
                }.format(options.value)
            }
            else -> error("Unsupported number style $style")
        }
    }
}
