package dralalio.launcher.theming.wallpapers

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.compat.WallpaperAdapter
import app.compat.WallpaperHintAnimation
import app.compat.WallpaperItem
import dralalio.launcher.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONArray

/** The wallpaper collection: a grid of the wallpapers of res/raw/wallpapers.json with their thumbnails. */
class WallpaperCollectionActivity : AppCompatActivity() {
    private val scope = MainScope()
    @JvmField var loading = false
    lateinit var wallpaperList: RecyclerView
    lateinit var refresher: SwipeRefreshLayout
    lateinit var previewView: ImageView
    /** The view whose shape thumbnails are cropped to: the whole screen. */
    lateinit var anchor: View
    @JvmField var selectedThumbnail: ImageView? = null
    private lateinit var hint: TextView
    private lateinit var hintColors: ColorStateList

    val contentView: View get() = findViewById<View>(android.R.id.content)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_collection)
        anchor = contentView
        hint = findViewById<TextView>(R.id.wallpaper_hint)!!
        hintColors = hint.textColors
        refresher = findViewById<SwipeRefreshLayout>(R.id.wallpaper_refresher)!!
        previewView = findViewById<ImageView>(R.id.wallpaper_preview)!!
        wallpaperList = findViewById<RecyclerView>(R.id.wallpaper_list)!!
        wallpaperList.layoutManager = GridLayoutManager(this, 2)
        wallpaperList.adapter = WallpaperAdapter(this, loadWallpapers())
        scope.launch { WallpaperHintAnimation(this@WallpaperCollectionActivity)() }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /** The context dialogs of this screen show in. */
    fun themeProvider(): Context = this

    fun applyHintColor(color: Int) = hint.setTextColor(color)

    fun resetHintColor() = hint.setTextColor(hintColors)

    private fun loadWallpapers(): List<WallpaperItem> {
        val json = JSONArray(resources.openRawResource(R.raw.wallpapers).bufferedReader().use { it.readText() })
        return (0 until json.length()).map { i ->
            val entry = json.getJSONObject(i)
            WallpaperItem(WallpaperInfo(entry.getString("fileName"), entry.getString("thumbnailPath"),
                entry.getString("name"), entry.optString("credit").ifEmpty { null }))
        }
    }
}
