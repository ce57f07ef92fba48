/*
 * Wraps seven backend calls in a view model: each public method pairs a suspend request object
 * that calls apiService with a success handler and, for all but postUserSetting, a failure
 * handler, then passes them to BaseViewModel's request or requestNoCheck. Results reach callers in
 * two ways: through the optional callback block passed to a getter, or through the shared
 * trackList field that the track-list success handler writes. Failure handlers either give the
 * callback a fixed fallback value or do nothing. A callback whose block is null drops its result.
 */
package nu.vellania.catalyst.base.suite.viewmodel

import io.github.milk.ProtobufUtils
import liilliiililililijilIIllLiiiLLiiiiLjjiL.liiLLiiIIiLLiiLiiiiLLiiiiLllllIliliji.llijilliilijilijiiijllLLiiiLjilllII.StringDecoder
import nu.vellania.catalyst.base.network.ApiResult
import nu.vellania.catalyst.base.network.AppException
import nu.vellania.catalyst.base.network.apiService
import nu.vellania.catalyst.base.suite.bean.SuiteInfo
import nu.vellania.catalyst.base.viewmodel.BaseViewModel
import okhttp3.ResponseBody
import retrofit2.Response

class SuiteRequestModel : BaseViewModel() {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Set only by TrackListSuccess, to the full response body text. It stays null until that
     * succeeds, is reset to null if a successful response has no body, and is left unchanged when
     * the call fails.
     */
    var trackList: String? = null

    companion object {
        /**
         * Runs once when the class is first initialized; every nested request and handler class
         * repeats this call with its own argument.
         */
        init {
            ProtobufUtils.classes8Init1(62)
        }
    }

    /**
     * The only call routed through request rather than requestNoCheck.
     */
    fun getSuiteInfo(block: ((List<SuiteInfo>) -> Unit)? = null) =
        request(SuiteInfoRequest(), SuiteInfoSuccess(this, block), SuiteInfoFailure(block))

    fun getCityConfig(block: ((Boolean) -> Unit)? = null) =
        requestNoCheck(CityConfigRequest(), CityConfigSuccess(this, block), CityConfigFailure(block))

    /**
     * The callback receives the success flag plus the server's clock, taken from the response's
     * Date header.
     */
    fun getCityConfigRealTime(block: ((Boolean, Long) -> Unit)? = null) = requestNoCheck(
        CityConfigRealTimeRequest(), CityConfigRealTimeSuccess(this, block), CityConfigRealTimeFailure(block)
    )

    /**
     * Takes no callback; read trackList after it completes to see the result.
     */
    fun getTrackList() = requestNoCheck(TrackListRequest(), TrackListSuccess(this), TrackListFailure)

    fun hrc() = requestNoCheck(HrcRequest(), HrcSuccess, HrcFailure)

    /**
     * Only a success handler is passed here, and it ignores the response.
     */
    fun postUserSetting(reason: Int) = requestNoCheck(PostUserSettingRequest(reason), PostUserSettingSuccess)

    fun trackCall(codeKey: String, value: Int) =
        requestNoCheck(TrackCallRequest(codeKey, value), TrackCallSuccess(this), TrackCallFailure(this))

    class SuiteInfoRequest : suspend () -> ApiResult<List<SuiteInfo>> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(694)
            }
        }

        override suspend fun invoke(): ApiResult<List<SuiteInfo>> = apiService.getSuiteInfo()
    }
    class SuiteInfoSuccess(val model: SuiteRequestModel, val block: ((List<SuiteInfo>) -> Unit)?) : (List<SuiteInfo>) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(699)
            }
        }

        /**
         * Hands the list through unchanged.
         */
        override fun invoke(info: List<SuiteInfo>) { block?.invoke(info) }
    }

    class SuiteInfoFailure(val block: ((List<SuiteInfo>) -> Unit)?) : (AppException) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(697)
            }
        }

        /**
         * Maps any failure to an empty list, so the caller sees the same value for a failed call
         * as for a server that returned no suites.
         */
        override fun invoke(ex: AppException) { block?.invoke(emptyList()) }
    }

    class CityConfigRequest : suspend () -> Response<ResponseBody> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(688)
            }
        }

        override suspend fun invoke(): Response<ResponseBody> = apiService.getCityConfig()
    }
    class CityConfigSuccess(val model: SuiteRequestModel, val block: ((Boolean) -> Unit)?) : (Response<ResponseBody>) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(692)
            }
        }

        /**
         * isSuccessful is true only for HTTP 2xx codes, so a non-2xx reply still reaches this
         * handler and delivers false.
         */
        override fun invoke(response: Response<ResponseBody>) { block?.invoke(response.isSuccessful) }
    }

    class CityConfigFailure(val block: ((Boolean) -> Unit)?) : (AppException) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(685)
            }
        }

        override fun invoke(ex: AppException) { block?.invoke(false) }
    }

    class CityConfigRealTimeRequest : suspend () -> Response<ResponseBody> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(535)
            }
        }

        override suspend fun invoke(): Response<ResponseBody> = apiService.getCityConfigRealTime()
    }
    class CityConfigRealTimeSuccess(val model: SuiteRequestModel, val block: ((Boolean, Long) -> Unit)?) :
        (Response<ResponseBody>) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(542)
            }
        }

        override fun invoke(response: Response<ResponseBody>) {
            // getDate parses the Date header as an HTTP date, and .time gives epoch milliseconds.
            // A missing or unparseable header gives null, which falls back to 0, so a successful
            // reply with no Date header yields (true, 0).
            block?.invoke(response.isSuccessful, response.headers().getDate("Date")?.time ?: 0)
        }
    }

    class CityConfigRealTimeFailure(val block: ((Boolean, Long) -> Unit)?) :
        (AppException) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(544)
            }
        }

        /**
         * Uses the same 0 as a success without a Date header, so callers must check the flag
         * before trusting the time.
         */
        override fun invoke(ex: AppException) { block?.invoke(false, 0) }
    }

    class TrackListRequest : suspend () -> Response<ResponseBody> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(322)
            }
        }

        override suspend fun invoke(): Response<ResponseBody> = apiService.getTrackList()
    }
    class TrackListSuccess(val model: SuiteRequestModel) : (Response<ResponseBody>) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(323)
            }
        }

        /**
         * string() reads the whole body and closes it, so the body cannot be read again after
         * this.
         */
        override fun invoke(response: Response<ResponseBody>) { model.trackList = response.body()?.string() }
    }

    /**
     * Stateless handlers are singleton objects that every call shares, while handlers holding a
     * block or model are created fresh for each call.
     */
    object TrackListFailure : (AppException) -> Unit {
        init {
            ProtobufUtils.classes8Init1(320)
        }

        /**
         * A failure leaves any earlier trackList value in place.
         */
        override fun invoke(ex: AppException) {}
    }

    class HrcRequest : suspend () -> Response<ResponseBody> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(8)
            }
        }

        override suspend fun invoke(): Response<ResponseBody> = apiService.hrc()
    }

    object HrcSuccess : (Response<ResponseBody>) -> Unit {
        init {
            ProtobufUtils.classes8Init1(10)
        }

        override fun invoke(response: Response<ResponseBody>) {}
    }

    object HrcFailure : (AppException) -> Unit {
        init {
            ProtobufUtils.classes8Init1(18)
        }

        override fun invoke(ex: AppException) {}
    }

    /**
     * The reason code is forwarded unchanged to apiService.postUserSetting.
     */
    class PostUserSettingRequest(private val reason: Int) : suspend () -> Response<ResponseBody> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(529)
            }
        }

        override suspend fun invoke(): Response<ResponseBody> = apiService.postUserSetting(reason)
    }

    object PostUserSettingSuccess : (Response<ResponseBody>) -> Unit {
        init {
            ProtobufUtils.classes8Init1(527)
        }

        override fun invoke(response: Response<ResponseBody>) {}
    }

    class TrackCallRequest(private val codeKey: String, private val value: Int) :
        suspend () -> Response<ResponseBody> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(137)
            }
        }

        /**
         * codeKey and value are sent as given; the success and failure handlers both ignore the
         * outcome.
         */
        override suspend fun invoke(): Response<ResponseBody> = apiService.trackCall(codeKey, value)
    }

    class TrackCallSuccess(val model: SuiteRequestModel) : (Response<ResponseBody>) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(138)
            }
        }

        override fun invoke(response: Response<ResponseBody>) {}
    }

    class TrackCallFailure(val model: SuiteRequestModel) : (AppException) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(125)
            }
        }

        override fun invoke(ex: AppException) {}
    }
}
