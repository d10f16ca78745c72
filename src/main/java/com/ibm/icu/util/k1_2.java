package com.ibm.icu.util;

import com.ibm.icu.impl.ICUResourceBundle;
import com.ibm.icu.impl.l1_2;

/** ICU's UResourceBundle as text.compact uses it: g = getBundleInstance(baseName, locale). */
public final class k1_2 {
    private k1_2() {
    }

    public static l1_2 g(ULocale locale, String baseName) {
        return new l1_2((ICUResourceBundle) UResourceBundle.getBundleInstance(baseName, locale));
    }
}
