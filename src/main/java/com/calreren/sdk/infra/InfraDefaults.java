/*
 * Stateless class exposing one shared instance, DEFAULT, created when the class is initialized.
 */
package com.calreren.sdk.infra;

public final class InfraDefaults {
    public static final InfraDefaults DEFAULT = new InfraDefaults();
}
