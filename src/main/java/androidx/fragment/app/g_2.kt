package androidx.fragment.app

import com.calreren.sdk.persistent.JGOSettingKey
import com.calreren.sdk.persistent.JGOSettingsDatabase
import com.calreren.sdk.persistent.JGOSettingsRepository
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A setting of JGOSettingsRepository held as a delegated property (pushToken, uuid, playerID,
 * sessionKey): every read and write goes straight to the settings database under [key], with the
 * repository locked. The database is [database] when one is given, else the repository's database
 * of the active property at the time of the access.
 */
class g_2<T>(
    private val repository: JGOSettingsRepository,
    private val key: JGOSettingKey,
    private val read: (JGOSettingsDatabase, JGOSettingKey) -> T,
    private val write: (JGOSettingsDatabase, JGOSettingKey, T) -> Unit,
    private val database: JGOSettingsDatabase? = null,
) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(repository) {
        read(database ?: repository.store(), key)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(repository) {
        write(database ?: repository.store(), key, value)
    }
}
