/*
 * Returns whichever property code the repository's property manager reports as active at the
 * moment of each call.
 */
package com.calreren.sdk.persistent

import com.calreren.sdk.property.PropertyCode

internal class SettingsPropertyCodeProvider(
    private val repository: JGOSettingsRepository
) : () -> PropertyCode {
    override fun invoke(): PropertyCode {
        return repository.propertyManager.activePropertyCode
    }
}
