package com.calreren.sdk.infra

import app.serialization.ValueModel
import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.persistent.PropertyStore

/**
 * The app's current locale. The backend names the locales it offers (startup `locales`, kept in
 * [supportedTags] and in the property store under "supportedLocales", where AppContainer migrates
 * the old comma-separated preference to); the user's choice is the persisted env variable "locale" (SetVariableAction
 * calls [applyLocale]). Without a supported choice, the first device locale the backend offers
 * wins (by full tag, then by language), then the backend's first locale, then the device's.
 * Every change is written to the env variables locale, language_code and country_code.
 */
class LocaleProvider(
    private val variableRepository: VariableRepository,
    private val formatter: ForwardingFormatter,
    private val propertyStore: PropertyStore,
) {
    /** Tags the backend offers, in its order. Callers lock on this provider around check and apply. */
    @JvmField
    val supportedTags: MutableSet<String> = LinkedHashSet<String>().apply {
        ((propertyStore.store.getValue(SUPPORTED_LOCALES_KEY) as? ValueModel)?.value as? List<*>)
            ?.forEach { if (it is String && it.isNotBlank()) add(it) }
    }

    val locale: LocaleInfo
        @Synchronized get() {
            val chosen = variableRepository.findVariable("locale")?.getDefaultValue() as? String
            if (chosen != null && chosen in supportedTags) return LocaleParser.parse(chosen)
            @Suppress("UNCHECKED_CAST")
            val device = formatter.getSupportedRegions() as List<LocaleInfo>
            device.firstOrNull { it.tag in supportedTags }?.let { return it }
            for (d in device) {
                supportedTags.firstOrNull { LocaleParser.parse(it).language == d.language }
                    ?.let { return LocaleParser.parse(it) }
            }
            supportedTags.firstOrNull()?.let { return LocaleParser.parse(it) }
            return device.firstOrNull() ?: LocaleInfo.defaultLocale
        }

    fun currentLocale(): LocaleInfo = locale

    @Synchronized
    fun setLocales(tags: List<*>?) {
        supportedTags.clear()
        tags?.forEach { if (it is String && it.isNotBlank()) supportedTags.add(it) }
        propertyStore.store.putValue(ValueModel(supportedTags.toList()), SUPPORTED_LOCALES_KEY)
        writeVariables(locale, chosenTag = null)
    }

    /** Makes [tag] the user's locale; callers check [supportedTags] first. */
    @Synchronized
    fun applyLocale(tag: String) {
        writeVariables(LocaleParser.parse(tag), chosenTag = tag)
    }

    private fun writeVariables(current: LocaleInfo, chosenTag: String?) {
        val values = listOf(
            "locale" to (chosenTag ?: current.tag),
            "language_code" to current.language,
            "country_code" to current.country,
        )
        for ((name, value) in values) {
            val variable = variableRepository.findVariable(name) ?: continue
            if (variable.getDefaultValue() != value) variable.setValue(value, true, true)
        }
    }

    private companion object {
        const val SUPPORTED_LOCALES_KEY = "supportedLocales"
    }
}
