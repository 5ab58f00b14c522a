package app.compat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

/** The usage breaker's notification channel and its badge icon. */
object ChannelFactory {
    fun createChannel(name: String): NotificationChannel =
        NotificationChannel("usage-breaker", name, NotificationManager.IMPORTANCE_HIGH)

    fun setDescription(channel: NotificationChannel, description: String) {
        channel.description = description
    }

    fun configureLights(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.RED
    }

    fun configureVibration(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    /** The breaker goes through Do Not Disturb like an alarm does. */
    fun configureChannel(channel: NotificationChannel) {
        channel.setBypassDnd(true)
    }

    /** A square badge of sizePx showing text in typeface, shrunk to fit. */
    fun renderBadge(text: String, typeface: Typeface, sizePx: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            this.typeface = typeface
            textAlign = Paint.Align.CENTER
            textSize = sizePx.toFloat()
        }
        val width = paint.measureText(text)
        if (width > sizePx) paint.textSize = paint.textSize * sizePx / width
        val y = (sizePx - paint.descent() - paint.ascent()) / 2
        Canvas(bitmap).drawText(text, sizePx / 2f, y, paint)
        return bitmap
    }
}
