/*
 * Maps a CharacterClass to its description() text, and is visible only within this file.
 */
package com.calreren.sdk.box.params

import com.calreren.sdk.util.CharacterClass

private val AllowedCharsetsDescriptionLambda = { it: CharacterClass -> it.description() }
