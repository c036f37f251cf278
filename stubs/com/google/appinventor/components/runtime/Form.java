/*
 * Stand-in for App Inventor's Form: the screen's Activity. It lays its components out in one
 * vertical, scrolling layout, runs $define, then its own Initialize event, and hands each event
 * that a component fires to every name registered for that event.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Form extends Activity implements Component {
    /** Event name to the component names registered for it. */
    protected final Map<String, List<String>> events = new HashMap<>();
    LinearLayout layout;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        setContentView(scroll);
        $define();
        dispatch(this, "Initialize");
    }

    public void onBackPressed() {
        if (!dispatch(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** Hands the component's event to each registered name; true when one handled it. */
    boolean dispatch(Component component, String eventName) {
        boolean handled = false;
        for (String name : events.getOrDefault(eventName, List.of())) {
            handled |= dispatchEvent(component, name, eventName, new Object[0]);
        }
        return handled;
    }

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
