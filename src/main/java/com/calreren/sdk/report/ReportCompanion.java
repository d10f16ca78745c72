/*
 * Empty type held in JGOReportUploader.Companion; it declares no members.
 */
package com.calreren.sdk.report;

public final class ReportCompanion {
}
