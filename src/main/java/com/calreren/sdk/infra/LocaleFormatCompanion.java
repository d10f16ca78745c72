package com.calreren.sdk.infra;

/** LocaleFormat's companion; makes formats from Intl.DateTimeFormat options. */
public final class LocaleFormatCompanion {
    public final LocaleFormat fromOptions(java.util.Map<String, String> options) {
        return new LocaleFormat(LocaleStyles.INSTANCE.fromOptions(options));
    }
}
