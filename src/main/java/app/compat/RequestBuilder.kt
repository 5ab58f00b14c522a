package app.compat

import android.content.Context
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineDispatcher

/** Makes the image requests of one load: each on [dispatcher], cached under the load's theme, position and image. */
class RequestBuilder(val context: LoadContext, val dispatcher: CoroutineDispatcher) {
    fun build(android: Context, position: Int, data: Any): ImageRequest =
        ImageRequest.Builder(android).data(data).dispatcher(dispatcher)
            .memoryCacheKey(context.themeId + "|" + position + "|" + data).build()
}
