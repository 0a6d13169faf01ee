package com.seldavex.newsbytes.data.remote.timeline

import retrofit2.Response
import retrofit2.http.GET

/**
 * Takes no parameters. The body comes back untyped as Any, so callers must cast it.
 */
interface TimelineApi {
    /*
* Http request to get event timeline from the server
* @return Response<Any>*/
    @GET("timelines")
    suspend fun getTimelineData(): Response<Any>
}
