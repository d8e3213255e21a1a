package garnofen.external

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.network.ServerHost
import garnofen.external.model.CTSdkData
import garnofen.server.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration

/**
 * What a host app does to start the SDK, with Robolectric as the Android host and the stand-in
 * server as the backend: initialise, launch the flow -Dflow (default STAND_ALONE) with the
 * pick-up/drop-off -Dpickup/-Ddropoff (IATA code or location id) and dates -Dfrom/-Dto
 * (yyyy-MM-dd'T'HH:mm), then print the first screen and the texts it shows. With
 * -Dgarnofen.localServer=http://127.0.0.1:PORT the server listens on PORT and the SDK runs in PRODUCTION.
 *
 *   mvn -q test -Dtest=HostExample -Dflow=STAND_ALONE_AVAILABILITY -Dpickup=DUB -Dfrom=2027-03-01T10:00 -Dto=2027-03-05T10:00
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {

    @Test
    fun run() {
        val local = System.getProperty(ServerHost.LOCAL_SERVER_PROPERTY)
        val server = StandInServer(local?.let { URI(it).port } ?: 0)
        try {
            val pickup = System.getProperty("pickup")
            val dropOff = System.getProperty("dropoff")
            GarnofenSDK.initialise(
                "standin",
                if (local != null) GarnofenSDK.Environment.PRODUCTION else server.address(),
                CTSdkData(
                    clientId = System.getProperty("clientId") ?: "host-example",
                    currency = System.getProperty("currency"),
                    country = System.getProperty("country"),
                    pickupLocationId = pickup?.toIntOrNull(),
                    pickupLocationIATA = pickup?.takeIf { it.toIntOrNull() == null },
                    dropOffLocationId = dropOff?.toIntOrNull(),
                    dropOffLocationIATA = dropOff?.takeIf { it.toIntOrNull() == null },
                    pickupDateTime = System.getProperty("from"),
                    dropOffDateTime = System.getProperty("to")
                )
            )
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            GarnofenSDK.launch(host, System.getProperty("flow") ?: GarnofenSDK.Type.STAND_ALONE)

            val intent = shadowOf(host).nextStartedActivityForResult.intent
            val sdk = Robolectric.buildActivity(GarnofenActivity::class.java, intent).setup().get()
            val root = sdk.supportFragmentManager.findFragmentByTag("GarnofenFragment") as GarnofenFragment
            val shown = { root.childFragmentManager.findFragmentById(R.id.fcvChildFragment) }
            val texts = settle { shown()?.view?.let(::texts) ?: emptyList() }
            println("screen: ${shown()?.javaClass?.simpleName}")
            texts.forEach { println("  $it") }
        } finally {
            server.stop()
        }
    }

    /** Lets the screen load (its calls run on other threads) until what it shows stays the same for a second. */
    private fun settle(read: () -> List<String>): List<String> {
        var last = read()
        var stableFor = 0L
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end && (stableFor < 1_000 || last.isEmpty())) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val now = read()
            stableFor = if (now == last) stableFor + 100 else 0
            last = now
        }
        return last
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
