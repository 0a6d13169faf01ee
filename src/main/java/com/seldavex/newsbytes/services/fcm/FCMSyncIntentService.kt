package com.seldavex.newsbytes.services.fcm

import android.app.IntentService
import android.content.Intent
import android.os.Bundle
import java.io.IOException
import com.seldavex.newsbytes.ComBank

/**
 * [IntentService] subclass that handles sync pushes. It gives up once it has
 * been tried more than three times.
 */
open class FCMSyncIntentService : IntentService("FcmIntentService") {

    /**
     * The count lives on the service instance, so a new instance starts again at 0.
     */
    private var mRetryCount = 0
    private val maxRetry = 3

    /**
     * Handles a sync push with the extras of the intent.
     *
     * @param intent The intent started by [FCMService].
     */
    override fun onHandleIntent(intent: Intent?) {

        val bundle = intent!!.extras

        mRetryCount = 0
        syncWithRetry(bundle,"message")

    }

    private fun syncWithRetry(bundle: Bundle?, pushMessageName: String) {

        // With maxRetry 3, counts 0 to 3 pass, so a fourth call still runs and a fifth returns at
        // once.
        if (mRetryCount > maxRetry)
            return
        mRetryCount += 1

        val syncCoordinator = ComBank.syncCoordinator
        // Pushes named "error" or "deleted" skip the sync coordinator entirely.
        if (pushMessageName != "error" && pushMessageName != "deleted") {
            try {
                syncCoordinator!!.sync(bundle!!)
            } catch (e: IOException) {
                syncWithRetry(bundle, pushMessageName)
            }
        }
    }

}
