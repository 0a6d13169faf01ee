/*
 * Sets up app-wide state when the process starts: onCreate loads font assets into the typeface
 * holder objects, initialises the helper singletons, opens a private SharedPreferences file into
 * the companion fields, sets Remote Config defaults and starts a fetch, then creates the sync
 * coordinator. Dagger injection comes from the generated component built in applicationInjector.
 * The companion fields and typeface holders are global, so code that reads them must run after
 * onCreate.
 */
package com.seldavex.newsbytes

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import request.RequestCodes
import com.seldavex.newsbytes.network.ApiClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import app.database.RealmManager
import di.DaggerAppComponent
import app.util.PrefsHelper
import sync.SyncCoordinator

class ComBank : DaggerApplication() {
    /**
     * Each holder's lateinit fields are set only by loadFonts, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    object FrankRuhlTypeface{
        lateinit var medium: Typeface
    }

    object MyriadTypefaces {
        lateinit var regular: Typeface
        lateinit var light: Typeface
        lateinit var semibold: Typeface
    }

    object InterTypefaces {
        lateinit var regular: Typeface
        lateinit var semibold: Typeface
    }

    object CaladeaTypeface {
        lateinit var regular: Typeface
    }

    private val tag = ComBank::class.java!!.getSimpleName()
    private fun setupRemoteConfig(){
        // set defaults and fetch new config from remote server

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // These values apply until a fetched config is activated, and also for any key the server
        // does not send.
        val defs = HashMap<String, Any>()
        defs["force_update_required"] = false
        defs["force_update_current_version"] = 61

        defs.put("force_update_store_url", "https://play.google.com/store/apps/details?id=" + packageName)
        remoteConfig.setDefaultsAsync(defs)
        // The argument is the cache expiration in seconds, so a fetch within 60 seconds of the
        // last one may reuse cached values. Activation runs only on success, so after a failed
        // fetch the defaults or earlier values stay in force.
        remoteConfig.fetch(60).addOnCompleteListener(OnCompleteListener<Void> { task ->
            if (task.isSuccessful) {
                remoteConfig.activate()
            }
        })
    }

    /**
     * Initialise SharedPreferences for saving mainly gcmId and notify data
     */
    private fun initPreferences() {
        /* Initialise SharedPreferences object and save the object reference to a static variable
         * so we could access anytime and everywhere */
        ComBank.preferences = getSharedPreferences("${packageName}_preferences",
                Context.MODE_PRIVATE)
        // All callers share this one editor, and its writes take effect only once commit or apply
        // is called on it.
        ComBank.preferencesEditor = ComBank.preferences!!.edit()
    }

    private fun loadFonts() {
        MyriadTypefaces.regular = Typeface.createFromAsset(assets, "fonts/Myriad-Regular.ttf")
        MyriadTypefaces.light = Typeface.createFromAsset(assets, "fonts/Myriad-Light.otf")
        MyriadTypefaces.semibold = Typeface.createFromAsset(assets, "fonts/Myriad-Semibold.ttf")
        InterTypefaces.regular = Typeface.createFromAsset(assets, "fonts/Inter-Regular.otf")
        InterTypefaces.semibold = Typeface.createFromAsset(assets, "fonts/Inter-SemiBold.otf")
        CaladeaTypeface.regular = Typeface.createFromAsset(
                assets, "fonts/caladea.regular.ttf")
        FrankRuhlTypeface.medium = Typeface.createFromAsset(assets,"fonts/FrankRuhlLibre-Medium.ttf")
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder()
                .application(this)
                .build()
    }

    override fun onCreate() {
        super.onCreate()
        loadFonts()
        PrefsHelper.init(this)
        RealmManager.init(this)
        initPreferences()
        RequestCodes.init()
        ApiClient.init(this)
        setupRemoteConfig()
        // Created last, after the preferences and the API client are set up, and it stays null
        // until this line runs.
        syncCoordinator = SyncCoordinator()

    }

    companion object {

        /**
         * Shared preferences, which are initialised in onCreate, and the sync coordinator.
         */
        @JvmField
        var preferences: SharedPreferences? = null

        @JvmField
        var preferencesEditor: SharedPreferences.Editor? = null
        var syncCoordinator: SyncCoordinator? = null
    }
}
