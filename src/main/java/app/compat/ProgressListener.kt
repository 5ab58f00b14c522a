package app.compat

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlin.jvm.internal.Ref

/** Listener of a full wallpaper load (kind 25): when the load ends either way, the screen's refresher stops. */
class ProgressListener(val state: Ref.BooleanRef, val activity: WallpaperCollectionActivity, val selection: Ref.BooleanRef, val kind: Int) :
    ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        activity.refresher.isRefreshing = false
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        activity.refresher.isRefreshing = false
    }
}
