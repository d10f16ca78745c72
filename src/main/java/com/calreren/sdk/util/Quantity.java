/*
 * An amount with scalar arithmetic; Distance implements it, keeping its unit.
 */
package com.calreren.sdk.util;

public interface Quantity {
    Quantity div(Double n);

    Number getAmount();

    Quantity negate();

    Quantity rem(Double n);

    Quantity times(Double n);
}
