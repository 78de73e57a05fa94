package com.dalsadex.service

import android.os.Looper
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.lifecycle.LiveDataPendingState
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.data.LoaderLiveData
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf

/** What the tests of the services share: the web-service stand-in, the app's own threads and its sign-in. */

const val STAND_IN_URL = "http://localhost:18080/"

/** An account of stubs/webservice/data/accounts.json. */
const val CLIENT_EMAIL = "client@dalsadex.invalid"

/** Results of other threads come back through the main looper, which runs only when idled. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "Timed out" }
        Thread.sleep(20)
    }
}

/** Waits for the loader of the live data to end; its error is thrown here. */
fun <T> LoaderLiveData<T>.await(): T? {
    waitUntil { state.value?.state == LiveDataState.FINISH || state.value?.state == LiveDataState.ERROR }
    state.value!!.error?.let { throw it }
    return value
}

/** Waits for the save of products to end; it must have succeeded. */
fun ProductsSaveResultState.await() {
    val stateLiveData = ProductService.getProductsUpdateStateLiveData(taskId)!!
    waitUntil { !stateLiveData.value!!.state.isRunning }
    check(stateLiveData.value!!.state == LiveDataPendingState.FINISH) { "Save failed: ${stateLiveData.value!!.error}" }
}

/** Signs in with the e-mail as the sign-in screen does: the token comes at once. */
fun signIn(email: String = CLIENT_EMAIL) {
    MainAuthorizeLiveData().apply { authorize(AuthorizeParameters(true, email)) }.await()
}

/** The body of a GET of the stand-in, null for a 404. */
fun standInGet(path: String): ByteArray? {
    val connection = URL(STAND_IN_URL + path).openConnection() as HttpURLConnection
    try {
        if (connection.responseCode == 404) return null
        check(connection.responseCode == 200) { "GET $path: ${connection.responseCode}" }
        return connection.inputStream.use { it.readBytes() }
    } finally {
        connection.disconnect()
    }
}
