package unnamed;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

/** Searches the web for the text (kind 0), or for a product (kind 1). */
public final class SearchAction extends ActivityAction {
    private final Context context;
    private final String query;
    private final Locale locale;
    private final int kind;

    public SearchAction(ActionHelper helper, Context context, String query, int kind) {
        this(helper, context, query, Locale.getDefault(), kind);
    }

    public SearchAction(ActionHelper helper, Context context, String query, Locale locale, int kind) {
        super(helper);
        this.context = context;
        this.query = query;
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public Intent getIntent() {
        String text = kind == 1 ? query + " buy" : query;
        return new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, text);
    }
}
