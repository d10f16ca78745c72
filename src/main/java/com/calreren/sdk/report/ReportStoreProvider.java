/*
 * Memberless interface; ReportDao implements it and the uploader holds its store as this type.
 */
package com.calreren.sdk.report;

public interface ReportStoreProvider {
}
