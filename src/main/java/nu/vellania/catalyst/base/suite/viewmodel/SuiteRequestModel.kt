package nu.vellania.catalyst.base.suite.viewmodel

import io.github.milk.ProtobufUtils
import liilliiililililijilIIllLiiiLLiiiiLjjiL.liiLLiiIIiLLiiLiiiiLLiiiiLllllIliliji.llijilliilijilijiiijllLLiiiLjilllII.ApiResult
import liilliiililililijilIIllLiiiLLiiiiLjjiL.liiLLiiIIiLLiiLiiiiLLiiiiLllllIliliji.llijilliilijilijiiijllLLiiiLjilllII.StringDecoder
import nu.vellania.catalyst.base.network.AppException
import nu.vellania.catalyst.base.suite.bean.SuiteInfo
import nu.vellania.catalyst.base.viewmodel.BaseViewModel
import okhttp3.ResponseBody
import retrofit2.Response

class SuiteRequestModel : BaseViewModel() {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    companion object {
        init {
            ProtobufUtils.classes8Init1(62)
        }
    }

    external fun getSuiteInfo(block: ((List<SuiteInfo>) -> Unit)? = null)

    external fun getCityConfig(block: ((Boolean) -> Unit)? = null)

    external fun getCityConfigRealTime(block: ((Boolean, Long) -> Unit)? = null)

    external fun getTrackList()

    external fun hrc()

    external fun postUserSetting(reason: Int)

    external fun trackCall(codeKey: String, value: Int)

    class SuiteInfoRequest : suspend () -> ApiResult<List<SuiteInfo>> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(694)
            }
        }

        external override suspend fun invoke(): ApiResult<List<SuiteInfo>>
    }
    class SuiteInfoSuccess(val model: SuiteRequestModel, val block: ((List<SuiteInfo>) -> Unit)?) : (List<SuiteInfo>) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(699)
            }
        }

        external override fun invoke(info: List<SuiteInfo>)
    }

    class SuiteInfoFailure(val block: ((List<SuiteInfo>) -> Unit)?) : (AppException) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(697)
            }
        }

        external override fun invoke(ex: AppException)
    }

    class CityConfigRequest : suspend () -> Response<ResponseBody> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(688)
            }
        }

        external override suspend fun invoke(): Response<ResponseBody>
    }
    class CityConfigSuccess(val model: SuiteRequestModel, val block: ((Boolean) -> Unit)?) : (Response<ResponseBody>) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(692)
            }
        }

        external override fun invoke(response: Response<ResponseBody>)
    }

    class CityConfigFailure(val block: ((Boolean) -> Unit)?) : (AppException) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(685)
            }
        }

        external override fun invoke(ex: AppException)
    }

    class CityConfigRealTimeRequest : suspend () -> Response<ResponseBody> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(535)
            }
        }

        external override suspend fun invoke(): Response<ResponseBody>
    }
    class CityConfigRealTimeSuccess(val model: SuiteRequestModel, val block: ((Boolean, Long) -> Unit)?) :
        (Response<ResponseBody>) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(542)
            }
        }

        external override fun invoke(response: Response<ResponseBody>)
    }

    class CityConfigRealTimeFailure(val block: ((Boolean, Long) -> Unit)?) :
        (AppException) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(544)
            }
        }

        external override fun invoke(ex: AppException)
    }

    class TrackListRequest : suspend () -> Response<ResponseBody> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(322)
            }
        }

        external override suspend fun invoke(): Response<ResponseBody>
    }
    class TrackListSuccess(val model: SuiteRequestModel) : (Response<ResponseBody>) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(323)
            }
        }

        external override fun invoke(response: Response<ResponseBody>)
    }

    object TrackListFailure : (AppException) -> Unit {
        init {
            ProtobufUtils.classes8Init1(320)
        }

        external override fun invoke(ex: AppException)
    }

    class HrcRequest : suspend () -> Response<ResponseBody> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(8)
            }
        }

        external override suspend fun invoke(): Response<ResponseBody>
    }

    object HrcSuccess : (Response<ResponseBody>) -> Unit {
        init {
            ProtobufUtils.classes8Init1(10)
        }

        external override fun invoke(response: Response<ResponseBody>)
    }

    object HrcFailure : (AppException) -> Unit {
        init {
            ProtobufUtils.classes8Init1(18)
        }

        external override fun invoke(ex: AppException)
    }

    class PostUserSettingRequest(private val reason: Int) : suspend () -> Response<ResponseBody> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(529)
            }
        }

        external override suspend fun invoke(): Response<ResponseBody>
    }

    object PostUserSettingSuccess : (Response<ResponseBody>) -> Unit {
        init {
            ProtobufUtils.classes8Init1(527)
        }

        external override fun invoke(response: Response<ResponseBody>)
    }

    class TrackCallRequest(private val codeKey: String, private val value: Int) :
        suspend () -> Response<ResponseBody> {
        companion object {
            init {
                ProtobufUtils.classes8Init1(137)
            }
        }

        external override suspend fun invoke(): Response<ResponseBody>
    }

    class TrackCallSuccess(val model: SuiteRequestModel) : (Response<ResponseBody>) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(138)
            }
        }

        external override fun invoke(response: Response<ResponseBody>)
    }

    class TrackCallFailure(val model: SuiteRequestModel) : (AppException) -> Unit {
        companion object {
            init {
                ProtobufUtils.classes8Init1(125)
            }
        }

        external override fun invoke(ex: AppException)
    }
}
