package com.seldavex.newsbytes.data.remote.event

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both action and the timestamp are sent as query strings. The body is left untyped as Any.
 */
interface EventApi {

    /*
        * Http request to get event data from the server
        * @return Response<Any>
        * */
    @GET("events")
    suspend fun getEventData(
            @Query("action")
            action: String,
            @Query("timestamp")
            ts: String
    ): Response<Any>
}
