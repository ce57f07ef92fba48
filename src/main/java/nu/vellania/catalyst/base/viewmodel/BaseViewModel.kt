/*
 * Runs a suspend call in viewModelScope and routes its outcome to a success or an error callback;
 * request adds a check of ApiResult.code.
 */
package nu.vellania.catalyst.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.vellania.catalyst.base.network.ApiResult
import nu.vellania.catalyst.base.network.AppException

open class BaseViewModel : ViewModel() {
    /**
     * A failure that is not AppException is wrapped with errCode -1; an exception thrown by
     * success itself is not caught here.
     */
    fun <T> requestNoCheck(block: suspend () -> T, success: (T) -> Unit, error: (AppException) -> Unit = {}) {
        viewModelScope.launch {
            runCatching { block() }.onSuccess(success).onFailure {
                error(it as? AppException ?: AppException(-1, it.message, it))
            }
        }
    }

    /**
     * A nonzero code, such as 7, goes to error with that code and msg even though the HTTP call
     * succeeded.
     */
    fun <T> request(block: suspend () -> ApiResult<T>, success: (T) -> Unit, error: (AppException) -> Unit = {}) =
        requestNoCheck(block, { if (it.code == 0) success(it.data) else error(AppException(it.code, it.msg)) }, error)
}
