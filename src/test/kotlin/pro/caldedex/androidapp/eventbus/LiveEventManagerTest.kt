package pro.caldedex.androidapp.eventbus

import android.os.Looper
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.caldedex.androidapp.constants.LiveEventConstants
import pro.caldedex.androidapp.data.EngineReadLineUpdateBean

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LiveEventManagerTest {

    @Test
    fun readLineUpdateReachesObserversOfItsKeyWithEngineAndLine() {
        val received = mutableListOf<EngineReadLineUpdateBean>()
        val observer = Observer<EngineReadLineUpdateBean> { received.add(it) }
        LiveEventBus.get(LiveEventConstants.SEARCH_ENGINE_READ_LINE_UPDATE, EngineReadLineUpdateBean::class.java)
            .observeForever(observer)

        LiveEventManager.postUpdateSearchEngineReadLine("engine-7", 42)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, received.size)
        assertEquals("engine-7", received[0].userSearchEngineID)
        assertEquals(42, received[0].articleReadLine)
        LiveEventBus.get(LiveEventConstants.SEARCH_ENGINE_READ_LINE_UPDATE, EngineReadLineUpdateBean::class.java)
            .removeObserver(observer)
    }
}
