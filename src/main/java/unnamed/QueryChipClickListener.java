package unnamed;

import android.view.View;

import com.google.vr.apps.ornament.shopping.ui.ShoppingMenu;

/** A query chip's tap: searches its query, keeping the query it leaves in the history for back. */
public final class QueryChipClickListener implements View.OnClickListener {
    private final ShoppingMenu menu;
    private final SearchQuery query;

    public QueryChipClickListener(ShoppingMenu menu, SearchQuery query) {
        this.menu = menu;
        this.query = query;
    }

    @Override
    public void onClick(View view) {
        if (menu.selectedQuery == query) {
            return;
        }
        if (menu.selectedQuery != null) {
            menu.queryHistory.push(menu.selectedQuery);
        }
        menu.selectQuery(query);
    }
}
