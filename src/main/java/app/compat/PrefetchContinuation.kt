/*
 * Passes the holder's request straight to the repository's prefetch.
 */
package app.compat

suspend fun prefetch(repository: ImageRepository, holder: RequestHolder) {
    repository.prefetch(holder.request)
}
