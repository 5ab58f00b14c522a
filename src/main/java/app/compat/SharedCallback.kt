package app.compat

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest

/** Listener of an image load; kind 27: a wallpaper thumbnail that fails to load shows the no-internet icon. */
class SharedCallback(val kind: Int, val target: Any) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        if (kind == 27) {
            (target as WallpaperViewHolder).noInternetIcon.visibility = View.VISIBLE
        }
    }
}
