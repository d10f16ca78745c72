package com.ibm.icu.impl.number;

/** ICU's MicroPropsGenerator as text.compact calls it: u = processQuantity. */
public interface x_2 {
    w_2 u(DecimalQuantity quantity);

    /** The ICU generator seen as an x_2. */
    static x_2 of(MicroPropsGenerator generator) {
        return quantity -> new w_2(generator.processQuantity(quantity));
    }
}
