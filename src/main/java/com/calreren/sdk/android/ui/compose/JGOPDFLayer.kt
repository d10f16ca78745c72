/*
 * Shows a PDF document taken from the layer state as page bitmaps, laid out in one of four ways. A
 * produceState copies the document, either a data URI's bytes or a download, into a temp file and
 * opens a PdfRenderer on it. It clears and closes that renderer when the view model or the
 * document changes. Each page composable renders its own bitmap on the IO dispatcher, sized from
 * its layout constraints. One Mutex, shared by every page render and by the close step, keeps them
 * from overlapping, and two flags choose between continuous lazy lists and zoomable pagers.
 */
@file:JvmName("JGOPDFLayerComposable")

package com.calreren.sdk.android.ui.compose

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.calreren.sdk.infra.SdkDelegateAccess
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.ui.JGOPDFViewModel
import com.calreren.sdk.ui.compose.ComposeLayerHelpers
import com.calreren.sdk.ui.compose.FlagsViewState
import com.calreren.sdk.ui.compose.FlagsViewStateFactory
import com.calreren.sdk.util.DataUri
import io.ktor.http.ContentType
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

@Composable
internal fun JGOPDFLayer(viewModel: JGOPDFViewModel) {
    // selection holds the document, enabled the vertical flag, collapsed the continuous flag
    val state: FlagsViewState = ComposeLayerHelpers.rememberLayerState(viewModel, FlagsViewStateFactory)
    val logger = CompositionLocals.LocalLogger.current as AppLogger
    val coroutineScope = rememberCoroutineScope()
    // Every openPage and render, and the final close, run under this lock, because PdfRenderer
    // allows only one open page at a time and must not be closed while a page renders.
    val rendererMutex = remember { Mutex() }
    // Restarts when viewModel or the document changes. It stays null when there is no document or loading
    // fails, and then nothing is drawn.
    val selectedDocument = state.selection.value as String?
    val renderer by produceState<PdfRenderer?>(null, viewModel, selectedDocument) {
        // With no document the block returns before awaitDispose, so the value stays null and
        // nothing is shown.
        val document = selectedDocument ?: return@produceState
        val renderer = withContext(Dispatchers.IO) {
            try {
                // copy the document (inline data URI or download) into a temp file for PdfRenderer
                val file = File.createTempFile("pdf", ".pdf")
                try {
                    FileOutputStream(file).use { stream ->
                        val dataUri = DataUri.Companion.parse(document)
                        if (dataUri != null) {
                            stream.write(dataUri.data)
                        } else {
                            val channel = SdkDelegateAccess.getDelegateContext().networkClient.download(
                                document,
                                true,
                                listOf(ContentType.Application.Pdf, ContentType.Application.OctetStream)
                            )
                            stream.write(channel)
                        }
                    }
                    // The descriptor is opened only after the use block has closed the output
                    // stream, so the whole file is written before PdfRenderer reads it.
                    val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    try {
                        // On success the renderer owns the descriptor; on failure it is closed
                        // here and the error is rethrown to the outer catch.
                        PdfRenderer(descriptor)
                    } catch (e: Throwable) {
                        descriptor.close()
                        throw e
                    }
                } finally {
                    // the open descriptor keeps the data readable after the file is removed
                    file.delete()
                }
            } catch (e: Throwable) {
                // Any failure in copying, downloading or opening becomes a logged error and a null
                // renderer.
                logger.error("JGOPDFLayer", e) { "Error displaying PDF from $document" }
                null
            }
        }
        value = renderer
        // Runs when a key changes or the layer leaves composition; the value is cleared first so
        // no new pages are composed against this renderer.
        awaitDispose {
            value = null
            // pages may still be rendering, so close only while holding the lock
            coroutineScope.launch(NonCancellable) {
                rendererMutex.withLock {
                    renderer?.close()
                }
            }
        }
    }

    Box(ComposeLayerHelpers.layerModifier(state)) {
        renderer?.let { renderer ->
            val pagerState = rememberPagerState { renderer.pageCount }
            when {
                // Both flags set gives a vertical list of pages that fill the width, keyed by page
                // index.
                state.collapsed.value == true && state.enabled.value == true -> LazyColumn {
                    items(renderer.pageCount, key = { it }) { pageIndex ->
                        PDFPage(renderer, rendererMutex, pageIndex, PageFit.FILL_HORIZONTAL)
                    }
                }

                // Continuous without vertical gives a horizontal row of pages that fill the
                // height.
                state.collapsed.value == true -> LazyRow {
                    items(renderer.pageCount, key = { it }) { pageIndex ->
                        PDFPage(renderer, rendererMutex, pageIndex, PageFit.FILL_VERTICAL)
                    }
                }

                // Paged modes show one page at a time, each with its own zoom state, fitted inside
                // the page area.
                state.enabled.value == true -> VerticalPager(pagerState) { pageIndex ->
                    Box(Modifier.fillMaxSize().zoomable(rememberZoomState())) {
                        PDFPage(renderer, rendererMutex, pageIndex, PageFit.CONTAIN)
                    }
                }

                else -> HorizontalPager(pagerState) { pageIndex ->
                    Box(Modifier.fillMaxSize().zoomable(rememberZoomState())) {
                        PDFPage(renderer, rendererMutex, pageIndex, PageFit.CONTAIN)
                    }
                }
            }
        }
    }
}

@Composable
private fun PDFPage(
    renderer: PdfRenderer,
    rendererMutex: Mutex,
    index: Int,
    pageFit: PageFit
) {
    BoxWithConstraints {
        // With no keys this renders once per page composable, using the constraints seen on its
        // first run; later size changes do not re-render.
        val bitmap = produceState<Bitmap?>(null) {
            withContext(Dispatchers.IO) {
                rendererMutex.withLock {
                    // The page is opened, rendered and closed inside the lock, so the next page
                    // can only be opened once this one is closed.
                    renderer.openPage(index).use { page ->
                        val size = pageFit.size(constraints, page.width, page.height)
                        val pageBitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
                        page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        value = pageBitmap
                    }
                }
            }
        }.value

        val imageBitmap = bitmap?.asImageBitmap()
        if (imageBitmap == null) {
            // placeholder while the page is rendering
            val modifier = when (pageFit) {
                PageFit.FILL_HORIZONTAL -> Modifier.fillMaxWidth()
                PageFit.FILL_VERTICAL -> Modifier.fillMaxHeight()
                else -> Modifier
            }
            // Until the bitmap arrives, a box with a fixed aspect ratio gives the list item a size
            // in the fill direction.
            Box(modifier.aspectRatio(8.5f / 11f))
        } else {
            // In CONTAIN mode the bitmap is centered in the pager's box; in the lists it sits at
            // the start of its item.
            Image(
                bitmap = imageBitmap,
                contentDescription = "Page ${index + 1}",
                modifier = (if (pageFit == PageFit.CONTAIN) Modifier.align(Alignment.Center) else Modifier)
                    .shadow(4.dp)
                    .background(Color.White)
            )
        }
    }
}
