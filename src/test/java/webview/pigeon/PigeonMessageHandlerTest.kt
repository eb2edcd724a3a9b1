/*
 * Pins down what PigeonMessageHandler does for each kind number: what apply returns, which class
 * construct builds, which replies handleMessage accepts, what buildComponent shares, and which
 * extractor constructor is found. Each check uses a new handler made with the one kind it needs.
 */
package webview.pigeon

import android.view.View
import androidx.media3.decoder.midi.MidiExtractor
import com.google.gson.internal.LinkedTreeMap
import entries.EntryPair
import extractor.MediaExtractor
import format.FormatRef
import items.TrackItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import status.StatusSource
import tracks.TrackGroups
import tracks.TrackHolder
import tracks.TrackSource
import version.LibraryVersion
import version.UserAgentPublisher
import java.util.ArrayDeque
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

@RunWith(RobolectricTestRunner::class)
class PigeonMessageHandlerTest {
    @Test
    fun applyMapsByKind() {
        assertEquals(listOf("f"), PigeonMessageHandler(7).apply(FormatRef("f")))
        // Kind 11 reaches through two levels, from TrackSource to its TrackGroups to each
        // TrackItem's value, and keeps their order, giving [a, b].
        val source = TrackSource(TrackGroups(listOf(TrackItem("a"), TrackItem("b"))))
        assertEquals(listOf("a", "b"), PigeonMessageHandler(11).apply(source))
        assertEquals("t", PigeonMessageHandler(13).apply(TrackItem("t")))
        assertEquals("1", PigeonMessageHandler(15).apply(EntryPair("1", "2")))
        assertEquals("2", PigeonMessageHandler(16).apply(EntryPair("1", "2")))
    }

    @Test
    fun acceptTakesOnlyATrackHolder() {
        PigeonMessageHandler(0).accept(TrackHolder("held"))
        // Any other argument is cast to TrackHolder and fails with ClassCastException instead of
        // being ignored.
        assertThrows(ClassCastException::class.java) { PigeonMessageHandler(0).accept("other") }
    }

    @Test
    fun checksScrollFocusAndStatus() {
        assertFalse(PigeonMessageHandler(0).canScroll(1, 2, 3, 4, 5))
        val view = View(RuntimeEnvironment.getApplication())
        assertFalse(PigeonMessageHandler(0).isFocused(view))
        // A new View starts unfocused; setting both focus flags lets requestFocus succeed whether
        // or not the view is in touch mode.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        assertTrue(PigeonMessageHandler(0).isFocused(view))
        // Both kinds get the same empty StatusSource, so 403 versus -1 comes from the kind alone.
        assertEquals(403, PigeonMessageHandler(8).getStatusCode(StatusSource()))
        assertEquals(-1, PigeonMessageHandler(9).getStatusCode(StatusSource()))
    }

    @Test
    fun constructMakesTheCollectionOfEachKind() {
        // Kinds 21 to 29 follow this order, so 21 builds a LinkedTreeMap, 25 an ArrayList and 29 a
        // LinkedHashMap; assertSame on javaClass demands the exact class, not a subclass.
        val expected = listOf(LinkedTreeMap::class, TreeSet::class, LinkedHashSet::class, ArrayDeque::class,
            ArrayList::class, ConcurrentSkipListMap::class, ConcurrentHashMap::class, TreeMap::class, LinkedHashMap::class)
        expected.forEachIndexed { i, type ->
            assertSame(type.java, PigeonMessageHandler(21 + i).construct().javaClass)
        }
        @Suppress("UNCHECKED_CAST")
        val map = PigeonMessageHandler(21).construct() as MutableMap<Any, Any?>
        map["key"] = null
        assertTrue(map.containsKey("key"))
    }

    @Test
    fun handleMessageHandlesEachReplyOfEachKind() {
        for (kind in 0..5) {
            val handler = PigeonMessageHandler(kind)
            handler.handleMessage(listOf("code", "message", null))
            handler.handleMessage(listOf("ok"))
            handler.handleMessage(null)
            // A first item that is not a String fails with ClassCastException, so that item is
            // cast rather than turned into text.
            assertThrows(ClassCastException::class.java) { handler.handleMessage(listOf(1, "message", null)) }
        }
    }

    @Test
    fun buildComponentSharesOneRegistrar() {
        val versions = setOf(LibraryVersion())
        val container = object : DependencyContainer {
            @Suppress("UNCHECKED_CAST")
            override fun <T> setOf(type: Class<T>): Set<T> = versions as Set<T>
        }
        val first = PigeonMessageHandler(0).buildComponent(container) as UserAgentPublisher
        val second = PigeonMessageHandler(0).buildComponent(container) as UserAgentPublisher
        assertSame(versions, first.versions)
        assertSame(versions, second.versions)
        // Two handlers built from one container must share one registrar instance and keep the
        // container's own set, not a copy.
        assertSame(first.registrar, second.registrar)
    }

    @Test
    fun findsExtractorsAndNamesTheDelegate() {
        assertNull(PigeonMessageHandler(18).findExtractorConstructor())
        // newInstance gets no arguments, so the constructor found for kind 19 must take none; kind
        // 18 finds nothing at all.
        assertTrue(PigeonMessageHandler(19).findExtractorConstructor()!!.newInstance() is MidiExtractor)
        val wrapper = object : MediaExtractor {
            override fun delegate(): MediaExtractor = MidiExtractor()
        }
        // Kind 10 gives the short class name of what delegate returns, not that of the anonymous
        // wrapper itself.
        assertEquals("MidiExtractor", PigeonMessageHandler(10).apply(wrapper))
    }
}
