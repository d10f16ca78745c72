/*
 * Turns a form text box's validation attributes into ConstraintValidator objects. The attribute
 * fields are built once from the box and its spec, and getAttribute hands them out by key.
 * provideValidators evaluates them against a ParseStack and splits the escaped validator string
 * into name/value pairs. It then folds repeated rules into the tightest limits and appends the
 * combined validators last.
 */
package com.calreren.sdk.box.params

import coil.a_2
import com.bugsnag.android.j1_2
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
    @JvmField val box: AbstractFormTextBox,
    spec: JGOTextFieldBoxModel,
) : AttributeSource {

    /**
     * Falls back to NO_LIMIT, built from -1; provideValidators reads any negative length as no
     * cap.
     */
    @JvmField val maxLength = a_2.y(
        box,
        spec.maxLength,
        JGONodeAttributeKey.BOX_MAXLENGTH,
        NO_LIMIT,
    )
    @JvmField val allowedChars = a_2.v(
        box,
        spec.allowedChars,
        JGONodeAttributeKey.FORMFIELDBOX_ALLOWEDCHARS,
        h0_2.c,
        null,
    )
    @JvmField val validators = a_2.v(
        box,
        spec.validators,
        JGONodeAttributeKey.FORMFIELDBOX_VALIDATORS,
        h0_2.c,
        null,
    )
    /** Whether the value passed every validator when last checked (AbstractFormTextBox.applyValue). */
    @JvmField val valid = a_2.B(
        box,
        JGONodeAttributeKey.FORMFIELDBOX_VALID,
        j1_2.e,
        true,
    )
    /** [valid] under the name AbstractFormTextBox uses. */
    @JvmField val validState = valid

    /** The descriptions of the validators, as a list of strings; it starts empty. */
    @JvmField val validation = a_2.B(
        box,
        JGONodeAttributeKey.FORMFIELDBOX_VALIDATION,
        CoercedValueType(emptyList<String>(), GenericType<List<String>>()),
        emptyList<String>(),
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
     * Evaluates the attributes afresh on each call; maxLength must evaluate to a Number, as a null
     * fails the cast.
     */
    fun provideValidators(stack: ParseStack): ArrayList<ConstraintValidator> {
        val strValidators = validators.evaluate(stack) as String?
        val allowedCharsStr = allowedChars.evaluate(stack) as String? ?: ""
        val maxLength = (maxLength.evaluate(stack) as Number).toInt()

        val internalErrorLog: (String) -> Unit = ValidatorParseErrorLogger(this)

        val list = arrayListOf<ConstraintValidator>()

        val allowedChars = mutableSetOf<CharacterClass>()
        // A blank allowedChars string adds no rule here, so the allowed-characters check then
        // depends on ALLOWED pairs alone.
        allowedCharsStr.takeUnless { it.isBlank() }?.let { allowedChars.add(CharSetRule(it)) }
        val required = mutableSetOf<CharacterClass>()
        var lengthMin = 0
        // A negative limit such as the default -1 becomes Int.MAX_VALUE, which the length check
        // later reads as unbounded.
        var lengthMax = maxLength.takeIf { it >= 0 } ?: Int.MAX_VALUE
        var minValue: Double? = null
        var maxValue: Double? = null

        // unescape the validator string and split it into name/value pairs
        val pairs = if (!strValidators.isNullOrEmpty()) {
            // Backslash-comma becomes a comma and backslash-colon a colon, then a doubled
            // backslash becomes a single one, before PAIR_REGEX picks out the pairs.
            val unescaped = strValidators.replace("\\,", ",").replace("\\:", ":").replace("\\\\", "\\")
            ConstraintValidator.PAIR_REGEX.findAll(unescaped)
                .map(ValidatorPairParser)
                .toList()
        } else {
            emptyList()
        }

        pairs.forEach { (name, value) ->
            when (JGOTextValidationType.values().find { it.jsonValue.equals(name, ignoreCase = true) }) {
                // A blank pattern is skipped; one that fails to compile is logged and dropped, so
                // the other pairs still apply.
                JGOTextValidationType.REGEX -> value.takeUnless { it.isBlank() }
                    ?.let {
                        try {
                            Regex(it)
                        } catch (e: Throwable) {
                            internalErrorLog("$name: ${e.message}: $it")
                            null
                        }
                    }
                    ?.let { regex -> list.add(RegexValidator(regex)) }

                // Parses as Int first, else through g0_2.y2 cut to Int; repeated minimums keep the
                // largest, so minlength 3 then 5 yields 5.
                JGOTextValidationType.MINLENGTH -> value.takeUnless { it.isBlank() }
                    ?.let { it.toIntOrNull() ?: g0_2.y2(it)?.toInt() }
                    ?.let { v -> lengthMin = max(lengthMin, v) }

                // Repeated maximums keep the smallest, starting from the maxLength attribute:
                // attribute 10 with maxlength 8 yields 8.
                JGOTextValidationType.MAXLENGTH -> value.takeUnless { it.isBlank() }
                    ?.let { it.toIntOrNull() ?: g0_2.y2(it)?.toInt() }
                    ?.let { v -> lengthMax = if (lengthMax >= 0) min(lengthMax, v) else v }

                JGOTextValidationType.ALLOWED ->
                    CharRuleParser.parseRule(value)?.let(allowedChars::add)

                JGOTextValidationType.REQUIRED ->
                    CharRuleParser.parseRule(value)?.let(required::add)

                // Minimums keep the larger and maximums the smaller, so minvalue 1 and 4 give 4:
                // the range only narrows.
                JGOTextValidationType.MINVALUE ->
                    g0_2.y2(value)?.let { nv -> minValue = minValue?.let { max(it, nv) } ?: nv }

                JGOTextValidationType.MAXVALUE ->
                    g0_2.y2(value)?.let { nv -> maxValue = maxValue?.let { min(it, nv) } ?: nv }

                JGOTextValidationType.MATCHES ->
                    list.add(MatchesValidator(value))

                else -> Unit
            }
        }

        if (allowedChars.isNotEmpty()) {
            // Required classes are merged into the allowed set so that their characters are never
            // rejected; this happens only when some allowed rule exists.
            list.add(AllowedCharsValidator(LinkedHashSet(allowedChars + required)))
        }
        if (required.isNotEmpty()) {
            required.forEach { list.add(RequiredCharsetValidator(it)) }
        }
        // With no maxLength and no length pairs, the bounds stay at 0 and Int.MAX_VALUE, and no
        // LengthValidator is added.
        if (lengthMax < Int.MAX_VALUE || lengthMin > 0) {
            list.add(LengthValidator(lengthMin, lengthMax))
        }
        if (minValue != null || maxValue != null) {
            list.add(RangeValidator(minValue ?: -Double.MAX_VALUE, maxValue ?: Double.MAX_VALUE))
        }

        // Order: REGEX and MATCHES validators in pair order, then allowed characters, required
        // characters, length and range.
        return list
    }

    /** [provideValidators] under the name AbstractFormTextBox uses. */
    fun resolveValidators(stack: ParseStack) = provideValidators(stack)

    private companion object {
        val NO_LIMIT = f0_2.c.resolveType(-1)
    }
}
