package com.calreren.sdk.report

class ReportLookup(private val reportDao: JGOKeyValueReportsRepository) : (String) -> JGOReport? {
    override fun invoke(p1: String): JGOReport? {
        // A null result passes through, but a stored value of any other type throws
        // ClassCastException.
        return reportDao.store.get(p1) as JGOReport?
    }
}
