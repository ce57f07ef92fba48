/*
 * Carries the backend code, or -1 for thrown failures, with message and cause.
 */
package nu.vellania.catalyst.base.network

class AppException(val errCode: Int, val errorMsg: String?, cause: Throwable? = null) : Exception(errorMsg, cause)
