package com.talrolin.systems.cardlessconnect.sdk.events;

/* STAND-IN for the talrolin cardless-connect SDK (vendor): see SessionKey. */

/** Account inquiry: asks for the XtraCredit and PointPlay status too. */
public final class a_2 extends h_2 {
    public final boolean xcStatus;
    public final boolean ptpStatus;

    public a_2(boolean xcStatus, boolean ptpStatus) {
        this.xcStatus = xcStatus;
        this.ptpStatus = ptpStatus;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {1, xcStatus, ptpStatus};
    }
}
