package com.seldavex.newsbytes.services.fcm

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import app.api.PushTokenRegistrar
import com.appsflyer.AppsFlyerLib
import com.seldavex.newsbytes.ComBank
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives FCM tokens and messages; data messages are passed on to
 * [FCMSyncIntentService] or [FCMNotificationIntentService] by their gcmAction.
 */
class FCMService : FirebaseMessagingService() {
    private val logTag: String = "FCMInstanceIDLS"

    /**
     * Called when message is received.
     *
     * @param message
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // Only the data payload is used, and the notification payload is ignored. Dispatch is by
        // source and gcmAction.
        dispatchMessage(message.data)
    }

    /**
     * Called when a new token is generated; it is saved and sent to the server.
     */
    override fun onNewToken(fcmToken: String) {
        super.onNewToken(fcmToken)

        // The token is saved before it is sent, each time FCM issues a new one.
        saveGcmId(fcmToken)
        sendTokenToServer(fcmToken)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, fcmToken)
    }



    override fun onMessageSent(msgId:String) {
        logMessage("Upstream message sent. Id=$msgId")
    }

    override fun onSendError(s:String, e: Exception) {
        super.onSendError(s, e)
        logMessage("Upstream message send error. Id=$s, error: ${e.message}")
    }

    private fun logMessage(s: String) {
    }

    override fun onDeletedMessages() {
        logMessage("Deleted messages on server")
    }

    //Receive data

    private fun dispatchMessage(data: Map<String,String>) {
        val intent = Intent()
        val ctx = applicationContext
        val extras = Bundle()
        // Every data value is copied as a string extra, so the started service sees the whole
        // payload.
        for (key in data.entries) {
            extras.putString(key.key,key.value)
        }

        var service:ComponentName?=null

        // Only messages with source "nb" are dispatched. Any other source, or an unknown
        // gcmAction, starts nothing.
        if (extras.getString("source") != null && extras.getString("source") == "nb") {
            if (extras.getString("gcmAction") == "syncSince") {

                // syncSince and syncTimeline both go to the same service, which receives gcmAction
                // in its extras.
                service = ComponentName(ctx.getPackageName(), FCMSyncIntentService::class.java.name)
            }
            else if (extras.getString("gcmAction") == "syncTimeline") {

                service = ComponentName(ctx.getPackageName(), FCMSyncIntentService::class.java.name)

            }
            else if (extras.getString("gcmAction") == "notify") {

                service = ComponentName(ctx.getPackageName(), FCMNotificationIntentService::class.java.name)
            }

            if (service != null) {
                intent.setComponent(service)
                intent.putExtras(extras)
                startService(intent)
            }
        }
    }

    /**
     * Saves the new gcmId in preferences when a gcmId has been saved before.
     * @param gcmId String. GcmId.
     */
    private fun saveGcmId(gcmId: String) {
        val lastGeneratedGCMIdFromprefs = ComBank.preferences!!.getString("gcmId", "")
        // Overwrites only when a non-empty id is already stored. The first token is not saved
        // here.
        if (lastGeneratedGCMIdFromprefs != "") {
            ComBank.preferencesEditor!!.putString("gcmId", gcmId).commit()
        }
    }

    /**
     * Sends token with the Android id to the server
     *
     * @param token Token.
     */
    private fun sendTokenToServer(token: String) {
        // An empty token is never sent to the server.
        if (!TextUtils.isEmpty(token))  {

            val registrar = PushTokenRegistrar()
            // The token is registered together with the device's ANDROID_ID.
            val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            registrar.api.registerGcm(deviceId,token)
            registrar.execute()

        }
    }
}
