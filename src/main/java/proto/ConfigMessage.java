/*
 * Copies the field number of config_name in Tink's RegistryConfig proto into a constant here.
 */
package proto;

import com.google.crypto.tink.proto.RegistryConfig;

/** Tink's RegistryConfig proto fields. */
public final class ConfigMessage {
    public static final int CONFIG_NAME_FIELD_NUMBER = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;

    private ConfigMessage() {
    }
}
