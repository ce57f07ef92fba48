/*
 * One suite as Gson reads it from getSuiteInfo's data list.
 */
package nu.vellania.catalyst.base.suite.bean

data class SuiteInfo(val id: Int, val name: String)
