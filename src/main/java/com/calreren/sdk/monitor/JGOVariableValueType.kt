/*
 * Holds the enum of variable type names read from JSON and maps each name to its shared value-type
 * instance.
 */
package com.calreren.sdk.monitor

import kotlinx.serialization.Serializable

class JGOVariableValueType {
    /**
     * Serializable enum describing the various type names used to represent variables. Uses a custom
     * [VariableValueTypeNameSerializer].
     *
     * @property jsonName The json name/identifier
     */
    @Serializable(with = VariableValueTypeNameSerializer::class)
    enum class Name(val jsonName: String) {
        BOOLEAN("BOOLEAN"),
        STRING("STRING"),
        NUMBER("NUMBER"),
        DATE("DATE"),
        OBJECT("OBJECT"),
        CURRENCY("CURRENCY");

        /**
         * Maps each constant to a singleton INSTANCE; because the when is exhaustive, a new
         * constant needs a branch here.
         */
        fun getType(): VariableValueType {
            return when (this) {
                BOOLEAN -> BooleanValueType.INSTANCE
                STRING -> StringValueType.INSTANCE
                NUMBER -> NumberValueType.INSTANCE
                DATE -> DateValueType.INSTANCE
                OBJECT -> ObjectValueType.INSTANCE
                CURRENCY -> CurrencyValueType.INSTANCE
            }
        }

        companion object {
            /**
             * Matches jsonName ignoring case and falls back to STRING when nothing matches, so
             * "date" gives DATE and "map" gives STRING.
             */
            fun fromJsonName(value: String): Name =
                entries.firstOrNull {
                    it.jsonName.equals(
                        other = value,
                        ignoreCase = true,
                    )
                } ?: STRING
        }
    }
}
