// Does a screen's part against the backend stand-in: calls the seven jobs of SuiteRequestModel and prints what they give.
import androidx.lifecycle.viewModelScope
import kotlin.system.exitProcess
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import nu.vellania.catalyst.base.suite.viewmodel.SuiteRequestModel

/**
 * args must hold at least three items, the first and third parsing as Int for postUserSetting's
 * reason and trackCall's value; otherwise indexing or toInt throws before the program waits for
 * any call.
 */
fun main(args: Array<String>) {
    val model = SuiteRequestModel()
    model.getSuiteInfo { println("suite info: $it") }
    model.getCityConfig { println("city config: $it") }
    model.getCityConfigRealTime { ok, time -> println("city config real time: $ok $time") }
    model.hrc()
    model.postUserSetting(args[0].toInt())
    model.trackCall(args[1], args[2].toInt())
    model.getTrackList()
    // Joins every coroutine still running under the model's viewModelScope Job, so trackList is
    // read only after getTrackList's request has finished.
    runBlocking { model.viewModelScope.coroutineContext[Job]!!.children.forEach { it.join() } }
    println("track list: ${model.trackList}")
    exitProcess(0)
}
