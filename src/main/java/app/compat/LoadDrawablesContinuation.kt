/*
 * Loads a drawable for each result entry and wraps it in a DrawableItem, keeping the collection's
 * iteration order in the returned list.
 */
package app.compat

import android.graphics.drawable.Drawable

suspend fun loadDrawables(
    imageLoader: ImageLoader,
    context: LoadContext,
    items: Collection<ResultEntry>,
): List<DrawableItem> {
    val dispatcher = imageLoader.dispatcher
    // One builder, bound to the loader's dispatcher, serves every item.
    val builder = RequestBuilder(context = context, dispatcher = dispatcher)
    return items.map { item ->
        val drawable: Drawable = imageLoader.loadDrawable(builder, item.position, item.request)
        DrawableItem(drawable)
    }
}
