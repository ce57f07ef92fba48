/*
 * Declares the backend's HTTP calls for Retrofit and builds one shared client for them.
 * getSuiteInfo has Gson read the JSON into ApiResult, while the others return the raw Response so
 * callers read status, headers and body themselves. The form POSTs send their @Field values
 * url-encoded, e.g. reason=3.
 */
package nu.vellania.catalyst.base.network

import nu.vellania.catalyst.base.suite.bean.SuiteInfo
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
    @GET("suite/info")
    suspend fun getSuiteInfo(): ApiResult<List<SuiteInfo>>

    @GET("city/config")
    suspend fun getCityConfig(): Response<ResponseBody>

    @GET("city/config/realtime")
    suspend fun getCityConfigRealTime(): Response<ResponseBody>

    @GET("track/list")
    suspend fun getTrackList(): Response<ResponseBody>

    @POST("hrc")
    suspend fun hrc(): Response<ResponseBody>

    @FormUrlEncoded
    @POST("user/setting")
    suspend fun postUserSetting(@Field("reason") reason: Int): Response<ResponseBody>

    @FormUrlEncoded
    @POST("track/call")
    suspend fun trackCall(@Field("codeKey") codeKey: String, @Field("value") value: Int): Response<ResponseBody>
}

/**
 * Built on first use, so the catalyst.api property must be set before then; later changes have no
 * effect.
 */
val apiService: ApiService by lazy {
    Retrofit.Builder().baseUrl(System.getProperty("catalyst.api", "http://127.0.0.1:8080/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
}
