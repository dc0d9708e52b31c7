/*
 * Builds a one-sequence composition from the source uri and the Plan, runs it through a
 * transformer built on the RemixService, writes the result to outputFile and reports progress
 * through callback. invoke stays suspended until the continuation handed to SourceHolder on the
 * transformer builder is resumed or cancelled. Meanwhile a sibling coroutine polls the transformer
 * every 300 ms. The two coroutines share transformerHolder, which stays null until the transformer
 * is built, so early polls report nothing.
 */
package app.clip

import android.net.Uri

import media.track.e0_2
import media.track.l_2
import media.track.o0_2
import media.track.p0

import c1.A_2
import c1.D_2
import c1.a0_2
import c1.s_2
import c1.u_2
import c1.v_2
import c1.w_2
import c1.x_2
import c1.y_2

import com.freedomfighter.mp4remixer.service.RemixService

import f1.B_2

import j1.X_2
import j1.h_2

import java.io.File
import java.util.Collections

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import com.google.common.collect.ImmutableList

class BuildRemixLambda(
    private val uri: Uri?,
    private val plan: Plan,
    private val callback: (Float) -> Unit,
    private val service: RemixService,
    private val outputFile: File
) {
    suspend operator fun invoke() {
        val effects = buildList {
            // The bounds effect is added only when plan.cropped is set; the width and height
            // effect is always added after it.
            if (plan.cropped) add(
                h_2(plan.left, plan.right, plan.bottom, plan.top)
            )
            add(X_2.f(plan.width, plan.height))
        }

        // Media item for the source uri; without a uri it has no local configuration
        val clippingBuilder = s_2()
        val liveBuilder = v_2()
        val localConfiguration = if (uri != null) {
            x_2(uri, null, null, Collections.emptyList(), ImmutableList.of(), -9223372036854775807L)
        } else {
            null
        }
        val mediaItem = A_2(
            "",
            u_2(clippingBuilder),
            localConfiguration,
            w_2(liveBuilder),
            D_2.B_3,
            y_2.a
        )
        // Without a local configuration, the duration falls back to the same constant that x_2
        // receives.
        val durationUs = if (localConfiguration == null) -9223372036854775807L else B_2.u(localConfiguration.e)
        val editedMediaItem = b2.A_2(mediaItem, false, false, durationUs, -2147483647, media.track.G_2(emptyList(), effects))
        val sequence = b2.C_2(b2.B_2(arrayOf(editedMediaItem)))

        val sequencesBuilder = ImmutableList.builderWithExpectedSize<b2.C_2>(4)
        sequencesBuilder.add(sequence)
        // The spread of an empty array adds nothing, so the list holds exactly one sequence.
        sequencesBuilder.add(*arrayOf<b2.C_2>())
        val sequences = sequencesBuilder.build()
        val compositionBuilder = l_2()
        // This check can only fail on an empty list, which cannot happen here.
        f1.a_2.d("The composition must contain at least one EditedMediaItemSequence.", !sequences.isEmpty())
        compositionBuilder.a = ImmutableList.copyOf(sequences)
        compositionBuilder.b = a0_2.d
        compositionBuilder.c = media.track.G_2.c
        compositionBuilder.e = 2
        val composition = compositionBuilder.a()

        coroutineScope {
            // Written inside the suspended block and read by the polling loop.
            var transformerHolder: p0? = null
            val job = launch {
                val progress0 = e0_2()
                delay(300)
                while (true) {
                    // State 2 means a progress value was written to the holder
                    if (transformerHolder?.c(progress0) == 2) {
                        // Dividing by 100 turns a progress value of 45 into 0.45.
                        callback(progress0.e / 100f)
                    }
                    delay(300)
                }
            }

            try {
                // Invoke the transformer and wait for the result
                suspendCancellableCoroutine { continuation ->
                    val transformerBuilder = o0_2(service)
                    // Normalize the output MIME type and make sure it is a video type
                    val videoMimeType = c1.G_2.j("video/avc")
                    // Fails with this message if normalization does not yield a video type.
                    f1.a_2.d("Not a video MIME type: $videoMimeType", c1.G_2.i(videoMimeType))
                    transformerBuilder.b = videoMimeType
                    transformerBuilder.h.a(SourceHolder(continuation))
                    val transformer = transformerBuilder.a()

                    // Make transformer available to outside (e.g. for getting progress)
                    transformerHolder = transformer

                    // Start the media processing
                    transformer.e(composition, outputFile.absolutePath)

                    // On cancellation, pass the running transformer to the handler
                    continuation.invokeOnCancellation(CancellationHandler(transformer))
                }
            } finally {
                // Without this, the endless polling child would keep coroutineScope from ever
                // returning, even after success, failure or cancellation.
                job.cancel()
            }
        }
    }
}
