package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.vr.apps.ornament.R;

/**
 * The onboarding card: a container with an icon, a title and a body. It holds two texts, the
 * welcome (primary) and the manipulation hint (secondary), and shows one of them.
 */
public final class TextOverlay {
    public ViewGroup container;
    public ImageView image;
    public TextView title;
    public TextView body;
    public final Text primaryText =
            new Text(R.string.onboarding_welcome_title, R.string.onboarding_welcome_body);
    public final Text secondaryText =
            new Text(R.string.onboarding_manipulation_title, R.string.onboarding_manipulation_body);
    private Text shown;

    /** Puts the text's title and body into the card; the icon to tap goes with the welcome only. */
    public void show(Text text) {
        shown = text;
        image.setVisibility(text == primaryText ? View.VISIBLE : View.GONE);
        title.setText(text.title);
        body.setText(text.body);
    }

    /** Puts the text last shown back into the card, if the card has one. */
    public void show() {
        if (shown != null && title != null) {
            show(shown);
        }
    }

    /** A title and a body from string resources; the title may take one argument. */
    public static final class Text {
        private final int titleId;
        private final int bodyId;
        public String title;
        public String body;

        Text(int titleId, int bodyId) {
            this.titleId = titleId;
            this.bodyId = bodyId;
        }

        /** Reads the strings, formatting the title with the argument when there is one. */
        public void bind(Resources resources, Optional argument) {
            title = argument.isPresent()
                    ? resources.getString(titleId, argument.get())
                    : resources.getString(titleId);
            body = resources.getString(bodyId);
        }
    }
}
