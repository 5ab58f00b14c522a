package app.compat

import android.content.pm.ResolveInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The home screen's content: the app list, loaded in the background. */
class ContentRepositoryImpl(private val appList: AppListProviderImpl) : ContentRepository {
    @Volatile
    var apps: List<ResolveInfo> = emptyList()
        private set

    /** Loads the content again in the scope. */
    fun refresh(scope: AppScope) {
        scope.launch(Dispatchers.IO) {
            appList.reload()
            apps = appList.getApps()
        }
    }
}
