package app.remix.pipeline

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.clip.BuildRemixLambda
import app.clip.Clip
import app.clip.ClipStatus
import app.clip.ItemQueue
import app.clip.StateUpdate
import com.freedomfighter.mp4remixer.service.RemixService
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The service's worker. Runs on the main thread: each QUEUED clip in turn becomes WORKING, is remixed to its plan
 * into a temporary file and saved into the media store (Movies/<the app's name>), then ends DONE, FAILED or,
 * on cancel, CANCELLED together with every clip still QUEUED.
 */
class Remixer(private val service: RemixService) {
    /** The list is read again for each clip, so clips queued meanwhile are taken too. */
    suspend fun step(remixer: Remixer) {
        try {
            while (true) {
                val clip = ItemQueue.itemsState.value.let { it as List<*> }
                    .firstOrNull { (it as Clip).status == ClipStatus.QUEUED } as Clip? ?: break
                remixer.remix(clip)
            }
        } finally {
            service.finish()
        }
    }

    private suspend fun remix(clip: Clip) {
        val id = clip.clipId
        ItemQueue.updateItem(id, status(ClipStatus.WORKING))
        val tmp = File(service.cacheDir, "remix-$id.mp4")
        try {
            BuildRemixLambda(clip.source, clip.plan!!, { p: Float -> ItemQueue.updateItem(id, StateUpdate(p, 1)) }, service, tmp)()
            val uri = withContext(Dispatchers.IO) { save(tmp, clip.outputName) }
            val bytes = tmp.length()
            ItemQueue.updateItem(id) { c: Any? ->
                Clip.copy(c as Clip, null, 0, 0, 0L, null, 0f, ClipStatus.DONE, null, null, 1f, uri, bytes, 0, null, 0xC6FF)
            }
        } catch (e: CancellationException) {
            ItemQueue.updateItem(id, status(ClipStatus.CANCELLED))
            for (c in ItemQueue.itemsState.value as List<*>) {
                if ((c as Clip).status == ClipStatus.QUEUED) ItemQueue.updateItem(c.clipId, status(ClipStatus.CANCELLED))
            }
            throw e
        } catch (t: Throwable) {
            ItemQueue.updateItem(id) { c: Any? ->
                Clip.copy(c as Clip, null, 0, 0, 0L, null, 0f, ClipStatus.FAILED, null, null, 0f, null, 0L, 0, t.message, 0x3EFF)
            }
        } finally {
            tmp.delete()
        }
    }

    /** Copies the file into a new pending media-store video, published when complete and deleted on failure. */
    private fun save(file: File, name: String): Uri {
        val resolver = service.contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_MOVIES + "/" + service.applicationInfo.loadLabel(service.packageManager))
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        val uri = resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)!!
        try {
            resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        } catch (t: Throwable) {
            resolver.delete(uri, null, null)
            throw t
        }
        values.clear()
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        return uri
    }

    /** Replaces the status only. */
    private fun status(status: ClipStatus) = { c: Any? ->
        Clip.copy(c as Clip, null, 0, 0, 0L, null, 0f, status, null, null, 0f, null, 0L, 0, null, 0xFEFC)
    }
}
