/*
 * Event with no data: every instance equals every other, all share one fixed hash code, and
 * toString always returns the same text.
 */
package com.calreren.sdk.integration.igt;

public final class AccountInquiryEvent implements IGTEvent {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountInquiryEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 39392;
    }

    @Override
    public final String toString() {
        return "AccountInquiry(xcStatus=true, ptpStatus=true)";
    }
}
