/* Stand-in for App Inventor's Button: an Android button whose tap is the Click event. */
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * App Inventor's Button wraps an Android view; this stub is that view.
 */
public class Button extends android.widget.Button implements Component {
    public Button(Form form) {
        super(form);
        form.layout.addView(this);
        setOnClickListener(view -> form.dispatch(this, "Click"));
    }

    public void Text(String text) {
        setText(text);
    }

    /** Shows the picture at this asset path. */
    public void Image(String path) {
        try (InputStream in = getContext().getAssets().open(path)) {
            setBackground(Drawable.createFromStream(in, path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
