/*
 * Drives Group under Robolectric. Each test gets a freshly launched screen from Start.launch, then
 * taps buttons, presses back, or calls the form's procedures directly through methods[selector] to
 * check bindings, event registration and error reporting.
 */
package com.lanvilio.android.mnb_ready.Anima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Player;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly launched
     * screen.
     */
    final Group group = Start.launch();

    @Test
    public void startBuildsTheScreen() {
        assertEquals("Animals", group.getTitle());
        assertEquals("Tap a picture or a name", group.heading.getText().toString());
        // The 25 children are the heading and 24 buttons; players add no views.
        assertEquals(25, ((ViewGroup) group.heading.getParent()).getChildCount());
        for (String name : Group.BUTTONS) {
            assertTrue(group.lookupInFormEnvironment(Symbol.valueOf(name)) instanceof Button);
            Player player = (Player) group.lookupInFormEnvironment(Symbol.valueOf(name + "_sound"));
            // Expected to be PREPARED because Source prepares each sound while $define applies
            // properties.
            assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player).getState());
        }
    }

    @Test
    public void tapOnAPicturePlaysTheAnimal() {
        group.pigeon.performClick();
        assertTrue(group.pigeon_sound.IsPlaying());
        assertFalse(group.pigeon_namme_sound.IsPlaying());
    }

    @Test
    public void tapOnANamePlaysTheName() {
        group.wolf_namme.performClick();
        assertTrue(group.wolf_namme_sound.IsPlaying());
        assertFalse(group.wolf_sound.IsPlaying());
    }

    @Test
    public void backClosesTheScreen() {
        group.onBackPressed();
        assertTrue(group.isFinishing());
    }

    @Test
    public void formEnvironmentThroughTheFrame() throws Throwable {
        Symbol bound = Symbol.valueOf("bound"), unbound = Symbol.valueOf("unbound");
        // Selector 2 binds a name, selector 3 looks it up and selector 5 tests whether it is
        // bound.
        group.methods[2].apply2(bound, "value");
        assertEquals("value", group.methods[3].apply1(bound));
        assertEquals(Boolean.TRUE, group.methods[5].apply1(bound));
        // An unbound name gives Boolean.FALSE, or the given default when one is passed.
        assertEquals(Boolean.FALSE, group.methods[3].apply1(unbound));
        assertEquals("default", group.methods[3].apply2(unbound, "default"));
        assertEquals(Boolean.FALSE, group.methods[5].apply1(unbound));
        // A string name instead of a symbol is expected to fail with WrongType.
        assertThrows(WrongType.class, () -> group.methods[2].apply2("bound", "value"));
    }

    @Test
    public void eventsThroughTheFrame() throws Throwable {
        Button extra = new Button(group);
        group.methods[2].apply2(Symbol.valueOf("extra"), extra);
        // Bound to peacock's Click handler, selector 27 (24 + 3 × 1).
        group.methods[2].apply2(Symbol.valueOf("extra$Click"), group.methods[27]);
        // extra is not yet in the Click list, so Form never offers it the tap and nothing plays.
        extra.performClick();
        assertFalse(group.peacock_sound.IsPlaying());
        // Registering extra for Click through selector 7 makes the next tap reach it.
        group.methods[7].apply2(Symbol.valueOf("extra"), Symbol.valueOf("Click"));
        extra.performClick();
        assertTrue(group.peacock_sound.IsPlaying());

        assertSame(group.methods[24], group.methods[14].apply2("pigeon", "Click"));
        // The name pigeon is not bound to wolf, so the dispatch returns false without playing
        // anything.
        assertEquals(Boolean.FALSE, group.methods[13].apply4(group.wolf, "pigeon", "Click", new Object[0]));
        assertFalse(group.pigeon_sound.IsPlaying());
        assertEquals(Boolean.TRUE, group.methods[13].apply4(group.pigeon, "pigeon", "Click", new Object[0]));
        assertTrue(group.pigeon_sound.IsPlaying());
    }

    @Test
    public void errorsAreLoggedAndShown() throws Throwable {
        // Selector 4 is not one of this form's procedures. Bound as pigeon's handler, it is
        // expected to fail with a no-match error, which dispatchEvent logs and shows in a toast.
        group.methods[2].apply2(Symbol.valueOf("pigeon$Click"), group.methods[4]);
        group.pigeon.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("no match"));
        assertTrue(ShadowLog.getLogsForTag("Group").get(0).msg.startsWith(WrongType.class.getName()));

        // Selector 12 is processException, here called directly with an exception.
        group.methods[12].apply1(new IllegalStateException("broken"));
        assertEquals("broken", ShadowToast.getTextOfLatestToast());
    }
}
