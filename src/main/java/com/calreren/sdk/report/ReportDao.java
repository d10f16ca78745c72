/*
 * Owns the report store: a database named "reports" created through the given MMKV factory, with
 * JGOReport's generated serializer passed in for its entries.
 */
package com.calreren.sdk.report;

import com.calreren.sdk.android.MmkvPersistentStore;
import com.calreren.sdk.android.MmkvStoreFactory;
import com.calreren.sdk.persistent.SdkUtils;

import kotlinsupport.Checks;

public final class ReportDao implements ReportStoreProvider {
    public final MmkvPersistentStore reportsTable;

    public ReportDao(MmkvStoreFactory databaseProvider) {
        Checks.checkNotNullParameter(databaseProvider, "databaseProvider");
        this.reportsTable = SdkUtils.createSerializableDatabase(databaseProvider, "reports", JGOReport.Companion.serializer());
    }
}
