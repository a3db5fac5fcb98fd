/*
 * Loads a model through Glide as a square bitmap of the given size. It blocks the calling thread
 * until the bitmap is ready and returns an immutable copy, so the Glide target can be cleared
 * afterwards.
 */
package com.obvinor.lib_common.widget

import android.graphics.Bitmap
import com.obvinor.lib_common.BaseApp
import com.bumptech.glide.Glide
import java.util.concurrent.ExecutionException

object BitmapLoader {
    @Throws(InterruptedException::class, ExecutionException::class)
    fun load(model: Any?, size: Int): Bitmap? {
        return if (model == null){ null }
        else {
            val target = Glide.with(BaseApp.appContext).asBitmap().load(model).submit(size, size)
            try {
                val bitmap = target.get()
                // The copy is made before the finally block clears the target, so the result does
                // not share the released bitmap. A null config falls back to ARGB_8888.
                bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
            } finally {
                Glide.with(BaseApp.appContext).clear(target)
            }
        }
    }
}
