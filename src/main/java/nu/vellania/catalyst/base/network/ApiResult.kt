/*
 * Envelope Gson fills from JSON; BaseViewModel.request treats only code 0 as success.
 */
package nu.vellania.catalyst.base.network

data class ApiResult<T>(val code: Int, val msg: String?, val data: T)
