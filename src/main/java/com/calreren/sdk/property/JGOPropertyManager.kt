package com.calreren.sdk.property

import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.i
import com.calreren.sdk.persistent.GlobalSettingsStore as GlobalSettings
import com.calreren.sdk.persistent.PropertyStore
import com.calreren.sdk.util.Observable
import com.calreren.sdk.util.PropertyChanges
import app.serialization.ValueModel

/**
 * Keeps every known property by code and tracks the active one, storing its code so init can
 * restore it. globalSettings must also be a PropertyStore, or the casts throw ClassCastException.
 */
class JGOPropertyManager(
    private val globalSettings: GlobalSettings,
    app: AppConfig,
    private val logger: AppLogger) {

    // Key for persisting the active property code
    companion object {
        private const val STORAGE_KEY_ACTIVE_PROPERTY_CODE = "activePropertyCode"
    }

    // Stores the JGOProperty values.
    private val propertiesByCode = HashMap<PropertyCode, JGOProperty>()

    // The initial property from the app configuration.
    val initialProperty = app.initialProperty

    /**
     * Currently active JGOProperty.
     * Setting it registers the property if needed, persists its code and
     * notifies observers of the change.
     */
    var activeProperty: JGOProperty = initialProperty
        @Synchronized get
        @Synchronized set(aProperty) {
            // A code that is already registered keeps its first instance in the map, even though
            // the active field takes the new object.
            if(propertiesByCode[aProperty.propertyCode] == null) {
                propertiesByCode[aProperty.propertyCode] = aProperty
            }

            // This runs inside the synchronized setter, so storing, dispatching and logging all
            // happen while the manager's lock is held.
            field = aProperty
            changes.dispatch(aProperty)
            (globalSettings as PropertyStore).store.putValue(
                ValueModel(aProperty.propertyCode.value),
                STORAGE_KEY_ACTIVE_PROPERTY_CODE
            )
            logger.i("JGOPropertyManager", null) {
                "Active property set to ${aProperty.propertyCode}"
            }
        }

    // Returns the PropertyCode of the active JGOProperty.
    val activePropertyCode: PropertyCode
        @Synchronized get() = activeProperty.propertyCode

    // Notifies observers when the active property changes.
    private val changes = Observable()

    val propertyChanges: PropertyChanges<*>
        get() = changes

    // Initialize the current property.
    init {
        // store the initial property code
        propertiesByCode[initialProperty.propertyCode] = initialProperty

        // store the other property codes we support
        for (prop in app.properties) {
            // The first entry wins, so a later entry with the same code never replaces
            // initialProperty or an earlier entry.
            if(propertiesByCode[prop.propertyCode] == null) {
                propertiesByCode[prop.propertyCode] = prop
            }
        }

        // set the active property
        val codeString = ((globalSettings as PropertyStore).store
            .getValue(STORAGE_KEY_ACTIVE_PROPERTY_CODE) as ValueModel?)?.value?.toString()
        val code = if(codeString == null) null else PropertyCode(codeString)
        var activePropertyCode = initialProperty
        if(code != null) {
            // Only codes listed in app.properties are restored. An unknown stored code is ignored,
            // and startup falls back to initialProperty.
            val loadedProp = app.properties.firstOrNull { it.propertyCode == code }
            if(loadedProp != null) {
                // we can change our active prop if we have a JGOProperty
                activePropertyCode = loadedProp
            }
        }
        // This goes through the setter, so startup also dispatches a change and rewrites the
        // stored code. It must stay after changes is initialized.
        activeProperty = activePropertyCode
    }

    // Property lookup
    val properties: Set<PropertyCode>
        get() = propertiesByCode.keys
    /**
     * Returns null for codes that were never registered by init or by setting activeProperty.
     */
    fun getProperty(propCode: PropertyCode): JGOProperty? {
        return propertiesByCode[propCode]
    }

    fun hasProperty(propCode: PropertyCode): Boolean {
        return (getProperty(propCode) != null)
    }
}
