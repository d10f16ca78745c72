/*
 * Holds the services a span document upload uses and owns the tracker for upload status.
 * BeginUploadAction reads its logger, typeConverter, executor and uploadTracker, and passes the
 * uploader itself to each SpanDocumentUploadTask.
 */
package com.calreren.sdk.span;

import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.infra.AppDispatcherScope;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.UploadStatusTracker;
import com.calreren.sdk.network.JGOHttp;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.TypeConverter;

import kotlin.jvm.internal.Intrinsics;

public final class SpanDocumentUploader {
    public static final SpanDocumentCompanion Companion = new SpanDocumentCompanion();
    public final AppLogger logger;
    public final coil.a_2 base64Encoder;
    public final TypeConverter typeConverter;
    public final TaskExecutor executor;
    public final AppDispatcherScope uploadSettings;
    public final JGOHttp http;
    public final UploadStatusTracker uploadTracker;

    public SpanDocumentUploader(VariableRepository variableRepository, AppLogger logger, coil.a_2 base64,
            TypeConverter typeConverter, TaskExecutor executor, AppDispatcherScope uploadSettings, JGOHttp http) {
        // uploadSettings is the only constructor argument that is not null-checked.
        Intrinsics.checkNotNullParameter(variableRepository, "variableRepository");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(base64, "base64");
        Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(http, "http");
        this.logger = logger;
        base64Encoder = base64;
        this.typeConverter = typeConverter;
        this.executor = executor;
        this.uploadSettings = uploadSettings;
        this.http = http;
        // Each uploader builds its own tracker with the fixed key "span_document_uploads" and log
        // tag "JGOSpan"; variableRepository is kept only through this tracker.
        uploadTracker = new UploadStatusTracker("span_document_uploads", variableRepository, logger, "JGOSpan");
    }
}
