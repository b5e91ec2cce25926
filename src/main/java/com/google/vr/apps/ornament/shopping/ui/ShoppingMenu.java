/*
 * Shows product search results for one query, taken from the launching intent or defaulting to
 * "coffee table". It also shows query chips, a progress bar and an error panel with a retry
 * button. observeResults hands each search future to a ResultsCallback. The callback runs inline
 * when the future is already done, and on the camera controller's executor otherwise. setState
 * chooses which views are visible and shows or hides the network error hint. ShoppingLayout
 * becomes the selection listener and sets the more button's visibility, which selectQuery reads.
 */
package com.google.vr.apps.ornament.shopping.ui;

import com.google.vr.apps.ornament.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.button.MaterialButton;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayDeque;

import unnamed.EnumValues;
import unnamed.ComponentRegistry;
import unnamed.ResumeObserver;
import unnamed.StartObserver;
import unnamed.StopObserver;
import unnamed.ComponentObserver;
import unnamed.Checks;
import unnamed.ResultFuture;
import unnamed.FutureCallbacks;
import unnamed.Injectors;
import unnamed.AsyncUtils;
import com.google.vr.apps.ornament.shopping.CameraController;
import unnamed.StateProvider;
import unnamed.BaseInjector;
import unnamed.RetryClickListener;
import unnamed.MoreClickListener;
import unnamed.ChipClickListener;
import unnamed.ResultsCallback;
import unnamed.QueryChipClickListener;
import unnamed.ShoppingUiController;
import unnamed.Product;
import unnamed.SearchQuery;
import unnamed.SearchResults;
import unnamed.ProductSearch;
import unnamed.SearchConfig;
import unnamed.DefaultProductSearch;

/**
 * A menu listing the various product categories.
 */
public class ShoppingMenu extends FrameLayout implements ResumeObserver, StartObserver,
        StopObserver, ComponentObserver {

    /**
     * Values accepted by setState; each one fixes the visibility of all six views.
     */
    private static final int STATE_LOADING = 1;
    private static final int STATE_LOADING_WITHOUT_TITLE = 2;
    private static final int STATE_SHOWING_SUGGESTIONS = 3;
    private static final int STATE_NETWORK_ERROR = 4;

    public CameraController cameraController;

    /**
     * Listener for the selection of a product.
     */
    public interface SelectionListener {

        /**
         * Called when a product is selected.
         */
        void onProductSelected(Product product);

        /**
         * Called when the "details" button is clicked in a page.
         */
        void onDetailsClicked();
    }
    public interface MenuInjector extends BaseInjector {

        void inject(ShoppingMenu layout);
    }
    public ComponentRegistry componentRegistry;
    public ProductCard productCard;
    public SearchQuery selectedQuery;
    public SelectionListener listener;
    public SearchConfig queryParams;
    public StateProvider stateProvider;
    public ShoppingUiController uiController;
    public DiscreteScrollDetectingHorizontalScrollView chipScroller;
    public ChipGroup chipGroup;
    public LinearLayout chipRow;
    public TextView titleView;
    public HorizontalScrollView scrollView;
    /**
     * The most recent search future. onStart clears the selection only while it is still null.
     */
    public ResultFuture<SearchResults> pendingResults;
    public Product selectedProduct;
    public final ArrayDeque<SearchQuery> queryHistory = new ArrayDeque<>();
    public final View.OnClickListener chipClickListener = new ChipClickListener(this);
    private final ProductSearch queryBuilder;
    private ProgressBar progressBar;
    private ViewGroup errorContainer;
    private TextView emptyText;
    private MaterialButton retryButton;
    public boolean ready;
    /**
     * Set at the end of onFinishInflate. onResume and onStart do nothing before then, because the
     * views they touch would still be null.
     */
    private boolean initialized;
    public boolean loading;
    /**
     * ShoppingLayout.updateMenuVisibility shows it once a product is selected and hides it
     * otherwise.
     */
    public TextView moreButton;

    public ShoppingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((MenuInjector) Injectors.fromContext(context)).inject(this);

        // The cast requires an Activity context.
        Intent intent = ((Activity) context).getIntent();
        intent.hasExtra("com.google.ar.lens.EXTRA_AR_SHOPPING_QA_SESSION");
        String query = intent.getStringExtra("com.google.ar.lens.EXTRA_AR_SHOPPING_QUERY");
        // If the intent has no query extra, search uses the query "coffee table".
        if (query == null) {
            query = "coffee table";
        }

        // queryParams must be set by inject above; checkNotNull fails before the search object is
        // built otherwise.
        SearchConfig params = Checks.checkNotNull(queryParams);
        queryBuilder = new DefaultProductSearch(query, params.service, params.cache,
                params.settings);

        Checks.checkNotNull(componentRegistry).register(this);
        Checks.checkNotNull(cameraController);
    }

    @Override
    public void onResume() {
        if (initialized) {
            refresh();
        }
    }

    @Override
    public void onStart() {
        if (pendingResults == null && initialized) {
            clearSelection();
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = findViewById(R.id.jump_back_in_text);
        chipScroller = findViewById(R.id.chip_scroller);
        chipRow = findViewById(R.id.chip_row);
        emptyText = findViewById(R.id.empty_text);
        scrollView = findViewById(R.id.content_container);
        chipGroup = findViewById(R.id.chip_group);
        progressBar = findViewById(R.id.progress_bar);
        errorContainer = findViewById(R.id.error_container);
        retryButton = findViewById(R.id.retry_button);
        moreButton = findViewById(R.id.more_button);
        retryButton.setOnClickListener(new RetryClickListener(this));
        moreButton.setOnClickListener(new MoreClickListener(this));

        // The scroller holds a reference back to this menu through its holder.
        chipScroller.menuHolder =
                new DiscreteScrollDetectingHorizontalScrollView.MenuHolder(this);
        initialized = true;
    }

    public final void selectQuery(SearchQuery query) {
        setState(EnumValues.MENU_STATE_QUERY);
        selectedQuery = query;
        loading = false;
        // The title switches to the query label only while the more button is invisible, which is
        // when ShoppingLayout has no selected product.
        if (moreButton.getVisibility() == INVISIBLE) {
            titleView.setText(getChipLabel(selectedQuery));
        }
        // The loading flag is cleared and the new search is observed; earlier futures are not
        // cancelled here.
        observeResults(queryBuilder.search(query));
    }

    private final void clearSelection() {
        setState(EnumValues.MENU_STATE_DEFAULT);
        selectedQuery = null;
        // Refresh the default results.
        observeResults(queryBuilder.searchDefault());
    }

    /**
     * Re-runs the selected query, or the default search when none is selected.
     */
    public final void refresh() {
        SearchQuery query = selectedQuery;
        if (query != null) {
            selectQuery(query);
        } else {
            clearSelection();
        }
    }

    private final void observeResults(ResultFuture<SearchResults> results) {
        // Replaced on each search, so pendingResults always refers to the latest request.
        pendingResults = results;
        ResultsCallback displayCallback = new ResultsCallback(this, results);

        // Run the callback directly if the results are already done.
        if (results.isDone()) {
            // A finished future runs the callback inline on the calling thread. Otherwise the
            // callback is queued on the camera controller's executor.
            FutureCallbacks.add(results, displayCallback, AsyncUtils.directExecutor);
        } else {
            FutureCallbacks.add(results, displayCallback, cameraController.executor);
        }
    }

    /**
     * Any value other than the four STATE constants falls to the default and changes nothing.
     */
    public final void setState(int state) {

        switch (state) {
            case STATE_LOADING:
                progressBar.setVisibility(VISIBLE);
                titleView.setVisibility(VISIBLE);
                chipScroller.setVisibility(INVISIBLE);
                emptyText.setVisibility(INVISIBLE);
                scrollView.setVisibility(INVISIBLE);
                errorContainer.setVisibility(GONE);
                uiController.hideHint("network_error");
                break;
            case STATE_LOADING_WITHOUT_TITLE:
                progressBar.setVisibility(VISIBLE);
                titleView.setVisibility(INVISIBLE);
                chipScroller.setVisibility(INVISIBLE);
                emptyText.setVisibility(INVISIBLE);
                scrollView.setVisibility(INVISIBLE);
                errorContainer.setVisibility(GONE);
                uiController.hideHint("network_error");
                break;
            case STATE_SHOWING_SUGGESTIONS:
                progressBar.setVisibility(INVISIBLE);
                titleView.setVisibility(VISIBLE);
                chipScroller.setVisibility(VISIBLE);
                emptyText.setVisibility(VISIBLE);
                scrollView.setVisibility(VISIBLE);
                errorContainer.setVisibility(GONE);
                uiController.hideHint("network_error");
                break;
            case STATE_NETWORK_ERROR:
                progressBar.setVisibility(INVISIBLE);
                titleView.setVisibility(INVISIBLE);
                chipScroller.setVisibility(INVISIBLE);
                emptyText.setVisibility(INVISIBLE);
                scrollView.setVisibility(INVISIBLE);
                errorContainer.setVisibility(VISIBLE);
                uiController.showHint("network_error", R.string.hint_network_error);
                break;
            default:
                break;
        }
    }

    public Chip createChip(SearchQuery query) {
        // Inflated with attachToRoot false, then added to chipGroup explicitly. The Chip itself is
        // the container's first child.
        FrameLayout chipContainer = (FrameLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.query_chip, chipGroup, false);
        Chip chip = (Chip) chipContainer.getChildAt(0);
        chip.setText(query.getLabel());
        chipGroup.addView(chipContainer);
        // The click listener is set on the container, not on the chip.
        chipContainer.setOnClickListener(new QueryChipClickListener(this, query));
        // Select the chip if its query is the selected one.
        if (query == selectedQuery) {
            // The check compares references, so an equal but different query object does not
            // select the chip.
            chip.setSelected(true);
        }
        return chip;
    }

    public String getChipLabel(SearchQuery query) {
        // Formats the query label into the shopping_query_title string resource.
        return getContext().getString(R.string.shopping_query_title, query.getLabel());
    }
}
