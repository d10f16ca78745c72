package com.calreren.sdk.box.params

import coil.a_2
import com.google.android.gms.wearable.internal.f0_2
import com.google.android.gms.wearable.internal.h0_2
import com.calreren.sdk.box.AbstractFormTextBox
import com.calreren.sdk.box.AttributeSource
import com.calreren.sdk.network.models.JGOTextFieldBoxModel
import com.calreren.sdk.parsers.ParseStack
import com.calreren.sdk.util.CharRuleParser
import com.calreren.sdk.util.CharSetRule
import com.calreren.sdk.util.CharacterClass
import kotlin.math.max
import kotlin.math.min
import kotlin.text.Regex
import org.bouncycastle.tls.g0_2

internal class JGOTextValidationAttributes(
    private val box: AbstractFormTextBox,
    spec: JGOTextFieldBoxModel,
) : AttributeSource {

    private val maxLength = a_2.y(
        box,
        spec.maxLength,
        JGONodeAttributeKey.BOX_MAXLENGTH,
        NO_LIMIT,
    )
    private val allowedChars = a_2.v(
        box,
        spec.allowedChars,
        JGONodeAttributeKey.FORMFIELDBOX_ALLOWEDCHARS,
        h0_2.c,
        null,
    )
    private val validators = a_2.v(
        box,
        spec.validators,
        JGONodeAttributeKey.FORMFIELDBOX_VALIDATORS,
        h0_2.c,
        null,
    )
    private val valid = a_2.B(
        box,
        JGONodeAttributeKey.FORMFIELDBOX_VALID,
        { it.isValid },
        true,
    )
    private val validation = a_2.A(
        box,
        JGONodeAttributeKey.FORMFIELDBOX_VALIDATION,
        CoercedValueType(emptyList<JGOTextValidation>(), GenericType<List<JGOTextValidation>>()),
        { it.textValidation },
    )

    override fun getAttribute(attrKey: JGONodeAttributeKey) = when (attrKey) {
        JGONodeAttributeKey.FORMFIELDBOX_ALLOWEDCHARS -> allowedChars
        JGONodeAttributeKey.BOX_MAXLENGTH -> maxLength
        JGONodeAttributeKey.FORMFIELDBOX_VALIDATORS -> validators
        JGONodeAttributeKey.FORMFIELDBOX_VALID -> valid
        JGONodeAttributeKey.FORMFIELDBOX_VALIDATION -> validation
        else -> null
    }

    /**
     * Rebuilds the list on every call from the current attribute values. Order: MATCHES and
     * MATCHES_STATIC validators in input order, then allowed chars, required chars, length, range.
     */
    fun provideValidators(stack: ParseStack): ArrayList<JGOTextValidator> {
        val strValidators = validators.evaluate(stack) as String?
        val allowedCharsStr = allowedChars.evaluate(stack) as String? ?: ""
        // The evaluated maxLength must be a non-null Number, or this cast throws.
        val maxLength = (maxLength.evaluate(stack) as Number).toInt()

        val internalErrorLog: (String) -> Unit = { message -> box.logError(message) }

        val list = arrayListOf<JGOTextValidator>()

        val allowedChars = mutableSetOf<CharacterClass>()
        allowedCharsStr.takeUnless { it.isBlank() }?.let { allowedChars.add(CharSetRule(it)) }
        val required = mutableSetOf<CharacterClass>()
        var lengthMin = 0
        // A negative maxLength means no limit; it is stored as Int.MAX_VALUE so that min() with a
        // validator bound still gives the tighter value.
        var lengthMax = maxLength.takeIf { it >= 0 } ?: Int.MAX_VALUE
        var minValue: Double? = null
        var maxValue: Double? = null

        // unescape the validator string and split it into name/value pairs
        val pairs = if (!strValidators.isNullOrEmpty()) {
            // Unescaping order: "\," and "\:" become "," and ":" first, then "\\" becomes "\".
            // Example: "a\,b" becomes "a,b".
            val unescaped = strValidators.replace("\\,", ",").replace("\\:", ":").replace("\\\\", "\\")
            JGOTextValidator.VALIDATOR_REGEX.findAll(unescaped)
                .map { it.groupValues[1] to it.groupValues[2] }
                .toList()
        } else {
            emptyList()
        }

        pairs.forEach { (name, value) ->
            when (JGOTextValidationType.values().find { it.jsonValue.equals(name, ignoreCase = true) }) {
                // Blank patterns are skipped. An invalid pattern is logged through the box and
                // dropped, so the other validators are still built.
                JGOTextValidationType.TYPE_MATCHES -> value.takeUnless { it.isBlank() }
                    ?.let {
                        try {
                            Regex(it)
                        } catch (e: Throwable) {
                            internalErrorLog("$name: ${e.message}: $it")
                            null
                        }
                    }
                    ?.let { regex -> list.add(RegexValidator(regex)) }

                // Several minimums keep the largest. Example: 3 and 5 give 5. Values that fail to
                // parse are ignored.
                JGOTextValidationType.TYPE_LENGTH_MIN -> value.takeUnless { it.isBlank() }
                    ?.let { it.toIntOrNull() ?: g0_2.y2(it)?.toInt() }
                    ?.let { v -> lengthMin = max(lengthMin, v) }

                // Several maximums keep the smallest. Example: maxLength 100 and a validator of 20
                // give 20.
                JGOTextValidationType.TYPE_LENGTH_MAX -> value.takeUnless { it.isBlank() }
                    ?.let { it.toIntOrNull() ?: g0_2.y2(it)?.toInt() }
                    ?.let { v -> lengthMax = if (lengthMax >= 0) min(lengthMax, v) else v }

                JGOTextValidationType.TYPE_ALLOWEDCHARS ->
                    CharRuleParser.parseRule(value)?.let(allowedChars::add)

                JGOTextValidationType.TYPE_REQUIRED ->
                    CharRuleParser.parseRule(value)?.let(required::add)

                // Several lower bounds keep the highest; an unparsable value is ignored.
                JGOTextValidationType.TYPE_VALUERANGE_LOWER_BOUND ->
                    g0_2.y2(value)?.let { nv -> minValue = minValue?.let { max(it, nv) } ?: nv }

                // Several upper bounds keep the lowest.
                JGOTextValidationType.TYPE_VALUERANGE_UPPER_BOUND ->
                    g0_2.y2(value)?.let { nv -> maxValue = maxValue?.let { min(it, nv) } ?: nv }

                JGOTextValidationType.TYPE_MATCHES_STATIC ->
                    list.add(MatchesValidator(value))

                else -> Unit
            }
        }

        if (allowedChars.isNotEmpty()) {
            // Required classes are added to the allowed set, so a required character is never
            // rejected as disallowed. This validator exists only when some allowed-chars rule is
            // present.
            list.add(AllowedCharsValidator(allowedChars + required))
        }
        if (required.isNotEmpty()) {
            // Each required class gets its own validator, so each must be satisfied separately.
            required.forEach { list.add(RequiredCharsetValidator(it)) }
        }
        // Added only if some bound was set; 0 and Int.MAX_VALUE mean unbounded.
        if (lengthMax < Int.MAX_VALUE || lengthMin > 0) {
            list.add(LengthValidator(lengthMin, lengthMax))
        }
        if (minValue != null || maxValue != null) {
            // Added only when at least one bound parsed; the missing side is filled with a Double
            // constant.
            list.add(RangeValidator(minValue ?: Double.MIN_VALUE, maxValue ?: Double.MAX_VALUE))
        }

        return list
    }

    private companion object {
        val NO_LIMIT = f0_2.c.resolveType(-1)
    }
}
