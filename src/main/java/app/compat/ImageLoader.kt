package app.compat

import android.content.Context
import android.graphics.drawable.Drawable
import coil.request.ErrorResult
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineDispatcher

/** The app's image loader: coil's loader for a context. */
class ImageLoader(private val context: Context, private val loader: coil.ImageLoader) {
    /** The dispatcher coil fetches on. */
    val dispatcher: CoroutineDispatcher get() = loader.defaults.fetcherDispatcher

    /** Loads the request in the background into its target. */
    fun enqueue(request: ImageRequest) {
        loader.enqueue(request)
    }

    /** Loads [data] as the request [builder] makes for [position]; a failed load throws its error. */
    suspend fun loadDrawable(builder: RequestBuilder, position: Int, data: Any): Drawable {
        val result = loader.execute(builder.build(context, position, data))
        return result.drawable ?: throw (result as ErrorResult).throwable
    }
}
