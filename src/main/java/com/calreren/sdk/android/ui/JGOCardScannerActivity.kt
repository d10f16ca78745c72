/*
 * Opens a back-facing, audio-free camera screen that feeds frames to CardScanFrameHandler. The
 * handler gets this activity, a Latin text recognizer and the Regex from the launching intent.
 * onCreate sets translucent status and navigation bars and a deadline 1500 ms ahead. It then
 * inflates the layout, fixes the frame's aspect ratio and binds the CameraView to this activity's
 * lifecycle.
 */
package com.calreren.sdk.android.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.calreren.sdk.R
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import java.util.concurrent.Executor
import kotlin.text.Regex

class JGOCardScannerActivity : AppCompatActivity() {
    companion object

    @JvmField
    var scanDeadlineMillis: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        scanDeadlineMillis = System.currentTimeMillis() + 1500
        // The intent must carry a Regex under "regex"; if that extra is missing or has another
        // type, this cast throws.
        val matchRegex = intent.getSerializableExtra("regex") as Regex
        // The Latin-script recognizer with its default executor.
        val realOrders = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        setContentView(R.layout.jgo_card_scanner)
        val frame = findViewById<AspectRatioFrameLayout>(R.id.frame)!!
        frame.setAspectRatio(1.5857725f)

        findViewById<CameraView>(R.id.camera)!!.apply {
            audio = Audio.OFF
            facing = Facing.BACK
            keepScreenOn = true
            // Tying the view to this activity's lifecycle lets it open and close the camera as the
            // activity starts and stops.
            setLifecycleOwner(this@JGOCardScannerActivity)
            // Registers the frame processor; the first one turns on frame processing
            val frameHandler = CardScanFrameHandler(this@JGOCardScannerActivity, realOrders, matchRegex)
            addFrameProcessor(frameHandler)
        }
    }
}
