package com.seldavex.newsbytes.services.fcm

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.seldavex.newsbytes.ComBank
import com.seldavex.newsbytes.R
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity
import com.squareup.picasso.Picasso
import app.util.PrefsHelper

/**
 * An [IntentService] subclass that shows a notification for each received notify push.
 */
class FCMNotificationIntentService : IntentService("GcmIntentService") {

    /**
     * Shows the notification carried by the intent extras, if notifications are enabled,
     * and passes the intent on as a broadcast.
     *
     * @param intent The intent started by [FCMService].
     */
    override fun onHandleIntent(intent: Intent?) {

        /* handle notification with custom layouts */
        val bundle = intent!!.extras
        // Missing or empty extras skip the notification, but the intent is still broadcast below.
        if (bundle != null && !bundle.isEmpty()) {

            // When notifications are off the notification is skipped, but the broadcast below is
            // still sent.
            if (PrefsHelper.getBoolean("is_notifications")) {
                showNotification(bundle,"message")
            }
        }

        /* Pass the intent on as a broadcast */
        sendBroadcast(intent)
    }

    /**
     * Builds and shows a notification with custom layouts, unless the user is viewing events
     * or the timeline or has turned notifications off in the settings.
     *
     * @param bundle The set of elements in Intent which are coming from GCM and which should go to notification
     */
    private fun showNotification(bundle: Bundle, pushMessageName: String) {

        /* layouts for custom notifications */
        val customNotificationLayout = RemoteViews(packageName, R.layout.custom_notification)
        // Compact and expanded layouts. Both get the same message text and night-mode colour.
        val customBigNotificationLayout = RemoteViews(packageName, R.layout.custom_big_notification)

        /* notification id, kept in preferences */
        var notificationNumber = PrefsHelper.getInt("notificationNumber")

        // first check if user are watching events or timeline
        var isNotificationFiltered = false

        // Viewing events or the timeline only stops the notify call. The image download and the
        // layout setup below still run.
        if (ComBank.preferences!!.getBoolean("viewingEvents", false) ||
                ComBank.preferences!!.getBoolean("viewingTimeline", false)) {

            isNotificationFiltered = true
        }

        /* gcm data msg format: event id + message + title */
        val eventId = bundle.getString("eventId")
        // Each of these is null when its key is missing from the push data.
        val message = bundle.getString("message")
        val title = bundle.getString("title")

        /* Create notifications. Receive the image if possible. */
        var notificationGCMURL = ""

        // get image if it is set, if no set it to empty
        if (bundle.containsKey("image")) {
            // Retrieve GCM Image URL from bundle attribute
            notificationGCMURL = bundle.getString("image", "")
        }

        var bitmap: Bitmap? = null

        try {
            // Picasso's get() blocks. That is allowed here because IntentService runs
            // onHandleIntent on a worker thread. With no image key the URL stays empty, Picasso
            // throws, and bitmap stays null.
            bitmap = Picasso.with(applicationContext).load(notificationGCMURL)
                    .get()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // This is bigview. Here we show in expanded view image + text.
        // Set Notification Image
        customBigNotificationLayout.setImageViewBitmap(R.id.notificationImage, bitmap)

        // Set Message
        customBigNotificationLayout.setTextViewText(R.id.notificationTitle, message)

        /* this is small */
        /* set as small layout only the text */
        customNotificationLayout.setTextViewText(R.id.notificationTitle, message)

        try {
            // detect night mode
            val config = resources.configuration
            // Masking leaves only the night bits of uiMode. UNDEFINED keeps the text colour of the
            // layout XML.
            val currentNightMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                }
                Configuration.UI_MODE_NIGHT_NO -> {
                    customNotificationLayout.setTextColor(R.id.notificationTitle, resources.getColor(R.color.color_black))
                    customBigNotificationLayout.setTextColor(R.id.notificationTitle, resources.getColor(R.color.color_black))
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    customNotificationLayout.setTextColor(R.id.notificationTitle, resources.getColor(R.color.white))
                    customBigNotificationLayout.setTextColor(R.id.notificationTitle, resources.getColor(R.color.white))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Filter notifications
        if (ComBank.preferences!!.getInt("setting_notifications", -1) == 0) {
            // A stored 0 suppresses the notification. The default of -1, used when the setting was
            // never saved, lets it show.
            isNotificationFiltered = true
        }

        //Show notification only if enabled from settings. If the user is viewing events or
        // the timeline suppress notification from being displayed
        if (!isNotificationFiltered) {

            /* check if we have android oreo device */
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {

                // inits notification here
                val notificationIntent = Intent(applicationContext, DashboardActivity::class.java)
                        .putExtra("arg1", eventId)
                        .putExtra("notif_click",true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // Assigning flags replaces the NEW_TASK flag added above, so only SINGLE_TOP and
                // CLEAR_TOP remain.
                notificationIntent.action = "notificationClick"
                notificationIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP

                // receive image
                try {

                    // The image is downloaded again here, with the same null result when there is
                    // no URL.
                    bitmap = Picasso.with(applicationContext).load(notificationGCMURL).get()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // Set Notification Image
                customBigNotificationLayout.setImageViewBitmap(R.id.notificationImage, bitmap)

                // Set Message

                customBigNotificationLayout.setTextViewText(R.id.notificationTitle, message)

                /* this is small */
                /* set as small layout only the text */
                customNotificationLayout.setTextViewText(R.id.notificationTitle, message)

                // The request code follows the notification id, so each notification in this
                // branch gets its own PendingIntent and keeps its own eventId.
                val pendingIntent = PendingIntent.getActivity(applicationContext, notificationNumber,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

                customBigNotificationLayout.setOnClickPendingIntent(R.id.notificationTitle,
                        pendingIntent)
                customBigNotificationLayout.setOnClickPendingIntent(R.id.notificationImage,
                        pendingIntent)

                try {
                    // detect night mode
                    val config = resources.configuration
                    val currentNightMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    when (currentNightMode) {
                        Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        }
                        Configuration.UI_MODE_NIGHT_NO -> {
                            customNotificationLayout.setTextColor(R.id.notificationTitle,
                                    resources.getColor(R.color.color_black))
                            customBigNotificationLayout.setTextColor(R.id.notificationTitle,
                                    resources.getColor(R.color.color_black))
                        }
                        Configuration.UI_MODE_NIGHT_YES -> {
                            customNotificationLayout.setTextColor(R.id.notificationTitle,
                                    resources.getColor(R.color.white))
                            customBigNotificationLayout.setTextColor(R.id.notificationTitle,
                                    resources.getColor(R.color.white))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A Builder without a channel id is acceptable here because this branch runs only
                // below Android O, where channels do not exist.
                @Suppress("DEPRECATION")
val mBuilder = NotificationCompat.Builder(applicationContext)
                        .setDefaults(16)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        .setCustomContentView(customNotificationLayout)
                        .setCustomBigContentView(customBigNotificationLayout)


                mBuilder.setContentIntent(pendingIntent)
                mBuilder.setDefaults(-0x1)
                mBuilder.setAutoCancel(true)

                val notificationManager = applicationContext
                        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // A new id keeps earlier notifications visible. A repeated id replaces the one
                // already shown.
                notificationManager.notify(notificationNumber, mBuilder.build())

            }
            else {

                // The builder below must use this same id, or the notification is not posted to
                // this channel.
                val NOTIFICATION_CHANNEL_ID = "newsbytes-01"

                val priorityHigh = NotificationManager.IMPORTANCE_HIGH

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                    val notificationManager = applicationContext.getSystemService(
                            Context.NOTIFICATION_SERVICE) as NotificationManager

                    val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID,
                            "Newsbytes", priorityHigh)


                    // Creating a channel that already exists does not raise its importance, so
                    // changing priorityHigh affects only installs where the channel is new.
                    notificationManager.createNotificationChannel(notificationChannel)

                    /* decrement notificationNumber */
                    if (bundle.containsKey("nok") && notificationNumber > 0) {
                        // With "nok" present, the previous id is reused and that notification is
                        // replaced. For example, a stored 7 gives id 6, and the counter is stored
                        // back as 7.
                        notificationNumber -= 1
                    }

                    /* put contextual notification number to bundle */
                    bundle.putInt("arg3", notificationNumber)

                    // inits notification here
                    val notificationIntent = Intent(applicationContext, DashboardActivity::class.java)
                            .putExtra("arg1", eventId)
                            .putExtra("notif_click", true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    notificationIntent.action = "notificationClick"
                    // As above, assigning flags drops NEW_TASK.
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP

                    // The request code follows the notification id, so each id gets its own
                    // PendingIntent. With FLAG_UPDATE_CURRENT, a live PendingIntent with the
                    // same code gets the new extras.
                    val pendingIntent = PendingIntent.getActivity(applicationContext,
                            notificationNumber,
                            notificationIntent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                    customBigNotificationLayout.setOnClickPendingIntent(R.id.notificationTitle,
                            pendingIntent)
                    customBigNotificationLayout.setOnClickPendingIntent(R.id.notificationImage,
                            pendingIntent)


                    val mBuilder = NotificationCompat.Builder(applicationContext,
                            NOTIFICATION_CHANNEL_ID)
                            .setDefaults(16)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                            .setCustomContentView(customNotificationLayout)
                            .setCustomBigContentView(customBigNotificationLayout)

                    mBuilder.setContentIntent(pendingIntent)
                    mBuilder.setDefaults(-0x1)
                    mBuilder.setAutoCancel(true)

                    val notificationManager2 = applicationContext
                            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    // Posted under the same id as the request code of its PendingIntent.
                    notificationManager2.notify(notificationNumber, mBuilder.build())
                }
            }

            // The counter advances only when the notification was not filtered. Filtered pushes
            // leave the stored id unchanged.
            var incrementedNotificationNumber = notificationNumber + 1

            /* fix Notification ID number */
            if (incrementedNotificationNumber > 50000)
                // Wraps after 50000, so 50000 becomes 50001 and then 0. Ids stay within 0 to
                // 50000.
                incrementedNotificationNumber = 0

            /* overwrite notification ID number */
            PrefsHelper.putInt("notificationNumber", incrementedNotificationNumber)
        }
    }

}
