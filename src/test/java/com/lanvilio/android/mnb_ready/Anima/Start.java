/*
 * Launches Group with Robolectric's media shadow in place of audio decoding, then prints the
 * title, the heading and each button. It then applies each tap from the taps property in turn and
 * prints which players are playing and whether the screen is finishing.
 */
package com.lanvilio.android.mnb_ready.Anima;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Player;
import gnu.mapping.Symbol;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/* Starts Group as Android would, then taps what -Dtaps= names (a button's name, or back). */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Robolectric decodes no audio: every sound is taken as one second long. */
    static Group launch() {
        // The provider must be in place before the build, because Source sets each data source
        // during onCreate. The second argument is a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() runs onCreate and the later lifecycle steps, so $define and Initialize have
        // already run when the form is returned.
        return Robolectric.buildActivity(Group.class).setup().get();
    }

    @Test
    public void run() throws Exception {
        Group group = launch();
        System.out.println("title: " + group.getTitle() + "\nheading: " + group.heading.getText());
        for (String name : Group.BUTTONS) {
            Button button = (Button) group.lookupInFormEnvironment(Symbol.valueOf(name));
            // Picture buttons carry no text, so an empty text is printed as picture.
            System.out.println("button " + name + ": " + (button.getText().length() > 0 ? button.getText() : "picture"));
        }
        // An unset property splits into one empty entry, so the loop still makes one pass that
        // taps nothing and prints the starting state. For example, -Dtaps=pigeon,back gives two
        // passes, one for pigeon and one for back.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.equals("back")) {
                group.onBackPressed();
            } else if (!tap.isEmpty()) {
                ((Button) group.lookupInFormEnvironment(Symbol.valueOf(tap))).performClick();
            }
            StringBuilder playing = new StringBuilder();
            // Reads every public field and lists only those holding a Player that is playing.
            for (Field field : Group.class.getFields()) {
                if (field.get(group) instanceof Player player && player.IsPlaying()) {
                    playing.append(' ').append(field.getName());
                }
            }
            System.out.println("tap " + tap + ": playing" + playing + "; finishing " + group.isFinishing());
        }
    }
}
