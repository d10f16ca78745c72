/*
 * Gives callers in this package the field number of config_name in Tink's RegistryConfig proto.
 */
package protos;

import com.google.crypto.tink.proto.RegistryConfig;

/** Tink's RegistryConfig proto fields. */
public final class RegistryConfigProto {
    public static final int CONFIG_NAME_FIELD_NUMBER = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;

    private RegistryConfigProto() {
    }
}
