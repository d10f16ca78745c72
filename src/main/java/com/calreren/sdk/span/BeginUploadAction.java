/*
 * Starts a span document upload from script arguments. perform checks the upload id, document
 * type, parameter map and its spanURL entry in that order, and records the first failure in the
 * uploader's UploadStatusTracker under the upload id. When every check passes it logs
 * UploadingMessage, marks the id STARTED and hands a SpanDocumentUploadTask to the uploader's
 * TaskExecutor. Each path returns Unit.INSTANCE, so failures are reported through the tracker or
 * the log and never thrown.
 */
package com.calreren.sdk.span;

import com.calreren.sdk.actiondata.Action;
import com.calreren.sdk.actiondata.ActionContext;
import com.calreren.sdk.actiondata.ActionParams;
import com.calreren.sdk.box.InteropUtilsKt;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.JGOUploadStatus;
import com.calreren.sdk.infra.UploadStatusTracker;
import com.calreren.sdk.network.NetworkValueUtils;
import com.calreren.sdk.ui.tasks.TaskExecutor;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.a0_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.o_2;

import kotlinx.serialization.json.JsonObject;

public final class BeginUploadAction implements Action {
    public static final SpanUploadCompanion Companion = new SpanUploadCompanion();
    public final ActionParams params;

    public BeginUploadAction(ActionParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
    }

    @Override
    public final Object perform(ActionContext context, Continuation continuation) {
        ActionParams params = this.params;
        // Arguments: document type, upload id, upload parameters
        boolean missingUploadId = false;
        Integer documentType = NetworkValueUtils.asInteger(params.param(0));
        String uploadId = NetworkValueUtils.asString(params.param(1));
        Object uploadParamsValue = params.param(2).resolve(coil.a_2.k);
        Map uploadParams;
        // A null third argument leaves uploadParams null, which is reported at 320 once the id and
        // type have passed.
        if (uploadParamsValue != null) {
            uploadParams = context.typeConverter.toMap(uploadParamsValue);
        } else {
            uploadParams = null;
        }
        SpanDocumentUploader uploader = context.spanUploader;
        // The id counts as missing when it is null or when o_2.w2 returns true for it.
        if (uploadId != null) {
            if (o_2.w2(uploadId)) {
                missingUploadId = true;
            }
        } else {
            missingUploadId = true;
        }
        AppLogger logger = uploader.logger;
        // With no usable id, nothing is written to the tracker; only MissingFileUriMessage is
        // logged under the tag JGOSpan.
        if (missingUploadId) {
            logger.log("JGOSpan", null, MissingFileUriMessage.INSTANCE);
        } else {
            UploadStatusTracker tracker = uploader.uploadTracker;
            // Checks run in order and stop at the first failure, so a call missing both the type
            // and the params records only "Document type is required".
            if (documentType == null) {
                tracker.update(uploadId, JGOUploadStatus.ERROR, "Document type is required");
            } else if (uploadParams == null) {
                tracker.update(uploadId, JGOUploadStatus.ERROR, "Upload Params required");
            } else {
                // The endpoint is the toString of the spanURL entry; a map without that key
                // records "Missing endpoint UrL".
                Object spanUrlValue = uploadParams.get("spanURL");
                if (spanUrlValue != null) {
                    String spanUrl = spanUrlValue.toString();
                    if (spanUrl != null) {
                        Map convertedParams;
                        // A JsonObject map is flattened with InteropUtilsKt.toPlainMap and any
                        // other map goes through the uploader's typeConverter; a null result
                        // records "Upload Params missing/invalid".
                        if (uploadParams instanceof JsonObject) {
                            convertedParams = InteropUtilsKt.toPlainMap((JsonObject) uploadParams);
                        } else {
                            convertedParams = uploader.typeConverter.toMap(uploadParams);
                        }
                        if (convertedParams != null) {
                            // The LinkedHashMap that a0_2.h1 returns is the parameter map handed
                            // to the task.
                            LinkedHashMap mutableParams = a0_2.h1(convertedParams);
                            logger.log("JGOSpan", null, new UploadingMessage(uploadId, spanUrl));
                            // STARTED is recorded before launch is called, so it always precedes
                            // anything the task does.
                            tracker.update(uploadId, JGOUploadStatus.STARTED, null);
                            SpanDocumentUploadTask task = new SpanDocumentUploadTask(uploadId, uploader, mutableParams,
                                    spanUrl, documentType);
                            TaskExecutor.launch(uploader.executor, task);
                        } else {
                            tracker.update(uploadId, JGOUploadStatus.ERROR, "Upload Params missing/invalid");
                        }
                    } else {
                        tracker.update(uploadId, JGOUploadStatus.ERROR, "Missing endpoint UrL");
                    }
                } else {
                    tracker.update(uploadId, JGOUploadStatus.ERROR, "Missing endpoint UrL");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
