/*
 * Looks up a report by key in the report DAO's reports table.
 */
package com.calreren.sdk.report

class ReportLookup(private val reportDao: ReportDao) : (String) -> JGOReport? {
    override fun invoke(p1: String): JGOReport? {
        return reportDao.reportsTable.getValue(p1) as JGOReport?
    }
}
