/*
 * Transition kinds that serialize under camelCase names and can be mirrored: reverse swaps left
 * with right and up with down, and fade maps to itself. fromString accepts both snake_case and
 * camelCase spellings after stripping one pair of surrounding quotes. It returns null for null,
 * blank or unknown input.
 */
package com.calreren.sdk.box.params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class JGOTransition {
    @SerialName("fade")
    FADE,

    @SerialName("slideLeft")
    SLIDE_LEFT,

    @SerialName("slideRight")
    SLIDE_RIGHT,

    @SerialName("slideUp")
    SLIDE_UP,

    @SerialName("slideDown")
    SLIDE_DOWN,

    @SerialName("flipLeft")
    FLIP_LEFT,

    @SerialName("flipRight")
    FLIP_RIGHT,

    @SerialName("flipUp")
    FLIP_UP,

    @SerialName("flipDown")
    FLIP_DOWN,
    ;
    /**
     * Applying reverse twice gives back the original value.
     */
    fun reverse() = when (this) {
        FADE -> FADE
        SLIDE_LEFT -> SLIDE_RIGHT
        SLIDE_RIGHT -> SLIDE_LEFT
        SLIDE_UP -> SLIDE_DOWN
        SLIDE_DOWN -> SLIDE_UP
        FLIP_LEFT -> FLIP_RIGHT
        FLIP_RIGHT -> FLIP_LEFT
        FLIP_UP -> FLIP_DOWN
        FLIP_DOWN -> FLIP_UP
    }

    companion object {

        /**
         * Keys are case-sensitive; slides and flips accept both spellings, fade one.
         */
        private val mTransitionMappings = mapOf(
            "fade" to FADE,
            "slide_left" to SLIDE_LEFT,
            "slideLeft" to SLIDE_LEFT,
            "slide_right" to SLIDE_RIGHT,
            "slideRight" to SLIDE_RIGHT,
            "slide_up" to SLIDE_UP,
            "slideUp" to SLIDE_UP,
            "slide_down" to SLIDE_DOWN,
            "slideDown" to SLIDE_DOWN,
            "flip_down" to FLIP_DOWN,
            "flipDown" to FLIP_DOWN,
            "flip_left" to FLIP_LEFT,
            "flipLeft" to FLIP_LEFT,
            "flip_right" to FLIP_RIGHT,
            "flipRight" to FLIP_RIGHT,
            "flip_up" to FLIP_UP,
            "flipUp" to FLIP_UP,
        )

        /**
         * Example: the input "slide_up", quotes included, becomes slide_up and yields SLIDE_UP,
         * while FADE yields null because the lookup is case-sensitive.
         */
        fun fromString(transition: String?): JGOTransition? {
            if (transition.isNullOrBlank()) {
                return null
            }
            // Strip one pair of surrounding double quotes
            var key: String = transition
            // Without the length check, a lone quote would pass both tests and substring(1, 0)
            // would throw.
            if (key.length >= 2 && key.startsWith("\"") && key.endsWith("\"")) {
                key = key.substring(1, key.length - 1)
            }
            return mTransitionMappings[key]
        }
    }
}
