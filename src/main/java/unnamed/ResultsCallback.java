package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.vr.apps.ornament.R;
import com.google.vr.apps.ornament.shopping.ui.ProductCard;
import com.google.vr.apps.ornament.shopping.ui.ShoppingMenu;

/**
 * Shows a search's results in the menu: the query chips, a card per product, or the empty text when
 * none; a failed search shows the retry state. When the screen's own query is one of the chips, its
 * chip becomes the selected one. Results of a search that a newer one replaced are dropped.
 */
public final class ResultsCallback implements FutureCallback<SearchResults> {
    private static final String TAG = "Ornament.ShoppingMenu";
    private static final int STATE_SHOWING_SUGGESTIONS = 3;
    private static final int STATE_NETWORK_ERROR = 4;

    private final ShoppingMenu menu;
    private final ResultFuture<SearchResults> results;

    public ResultsCallback(ShoppingMenu menu, ResultFuture<SearchResults> results) {
        this.menu = menu;
        this.results = results;
    }

    @Override
    public void onSuccess(SearchResults found) {
        if (menu.pendingResults != results) {
            return;
        }
        menu.setState(STATE_SHOWING_SUGGESTIONS);
        if (menu.selectedQuery == null) {
            menu.selectedQuery = found.getQuery();
        }
        menu.chipGroup.removeAllViews();
        for (SearchQuery query : found.getQueries()) {
            menu.createChip(query);
        }
        ViewGroup cards = (ViewGroup) menu.chipScroller.getChildAt(0);
        cards.removeAllViews();
        for (Product product : found.getProducts()) {
            ProductCard card = ProductCard.create(menu.getContext(), product, cards);
            card.setOnClickListener(menu.chipClickListener);
            cards.addView(card);
        }
        menu.chipScroller.scrollTo(0, 0);
        menu.findViewById(R.id.empty_text)
                .setVisibility(found.getProducts().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(Throwable t) {
        if (menu.pendingResults != results) {
            return;
        }
        Log.w(TAG, "Product search failed", t);
        menu.setState(STATE_NETWORK_ERROR);
    }
}
