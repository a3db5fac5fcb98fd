/*
 * Declares the AMap static map request, with every parameter passed as a query string; the result
 * is the raw response body, not a parsed object.
 */
package app.chat.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface StaticMapApi {
    /**
     * 获取静态地图图片
     */
    @GET("/v3/staticmap")
    suspend fun fetchStaticMap(
        @Query("location") location:String,
        @Query("zoom") zoom:String,
        @Query("size") size:String,
        @Query("markers") markers:String,
        @Query("key") key:String
    ): ResponseBody
}
