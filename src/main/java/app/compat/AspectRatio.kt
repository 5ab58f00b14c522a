/*
 * A Coil transformation that cuts the largest centred region of the given ratio out of the input
 * bitmap.
 */
package app.compat

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.roundToInt

/** Crops an image around its centre to [ratio] (width / height). */
class AspectRatio(private val ratio: Float) : Transformation {
    /**
     * Putting the ratio in the key keeps cached results of different ratios apart.
     */
    override val cacheKey: String get() = "AspectRatio($ratio)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        var width = input.width
        var height = (width / ratio).roundToInt()
        // For a 1000×800 input at ratio 2, the height is 500 and fits. At ratio 1, the height
        // would be 1000, which exceeds 800, so the height becomes 800 and the width 800.
        if (height > input.height) {
            height = input.height
            width = (height * ratio).roundToInt()
        }
        // Halving the trimmed margin centres the crop. The requested size is not used.
        return Bitmap.createBitmap(input, (input.width - width) / 2, (input.height - height) / 2, width, height)
    }
}
