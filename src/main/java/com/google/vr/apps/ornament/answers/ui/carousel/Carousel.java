/*
 * Carousel panel that loads the assets of one entity and lets other views react to collapse and
 * expand. The two-argument constructor reads the entity id from the hosting activity's intent,
 * takes its loader, event bus, executors, store and navigator from the component, and registers
 * itself on the event bus. Its onReady callback then starts loadEntity unless initialized is
 * already true, and the result goes to an EntityLoadCallback. onFinishInflate binds the expand and
 * retry handlers, and openCollection turns an entity's first collection into a navigation command.
 */
package com.google.vr.apps.ornament.answers.ui.carousel;

import android.app.Activity;
import android.content.Context;
import android.support.design.button.MaterialButton;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.vr.apps.ornament.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswersComponent;
import unnamed.AppExecutors;
import unnamed.AssetClickListener;
import unnamed.AssetLoader;
import unnamed.AssetStore;
import unnamed.CarouselComponentProvider;
import unnamed.CarouselLayout;
import unnamed.Checks;
import unnamed.CommonExecutors;
import unnamed.EntityAsset;
import unnamed.EntityLoadCallback;
import unnamed.ExpandClickListener;
import unnamed.FutureCallbacks;
import unnamed.Navigator;
import unnamed.PendingFuture;
import unnamed.PolyEventBus;
import unnamed.PolyEvents;
import unnamed.RetryClickListener;
import unnamed.SceneIdentifier;
import unnamed.ShowCollectionCommand;

/**
 * In-app carousel for exploration.
 */
public class Carousel extends FrameLayout implements PolyEvents.PolyListener, CarouselLayout {

    /**
     * Elements to be notified when the carousel is collapsed.
     */
    public interface CollapseListener {
        void onCollapse();
    }

    /**
     * An object that needs to know when the carousel is expanded.
     */
    public interface ExpandListener {
        void onExpand();
    }

    public LinearLayout assetList;
    public TextView titleView;
    private TextView expandButton;
    private MaterialButton retryButton;
    /**
     * Null when the view is built with the one-argument constructor, which skips the intent and
     * component lookups.
     */
    public String entityId;
    public CarouselAssetView assetView;
    public ExpandListener expandListener;
    public PolyEventBus eventBus;

    /**
     * Listeners are kept in registration order, and a listener added twice appears twice.
     */
    public final List<CollapseListener> collapseListeners = new ArrayList<>();

    public final View.OnClickListener assetClickListener = new AssetClickListener(this);

    /**
     * Wall-clock milliseconds of the most recent loadEntity call; each new load overwrites it.
     */
    public long lastLoadTime;

    public ViewGroup contentContainer;

    /**
     * While this is true, onReady does not start another load.
     */
    public boolean initialized = false;

    public AssetLoader assetLoader;

    public AppExecutors executor;

    public AssetStore assetStore;

    public Navigator navigator;

    public Carousel(Context context) {
        super(context);
    }

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The context must be an Activity and, below, a CarouselComponentProvider. The id is null
        // if the intent lacks this extra.
        entityId = ((Activity) context).getIntent().getStringExtra("com.google.vr.apps.ornament.answers.ENTITY_ID");

        AnswersComponent component = ((CarouselComponentProvider) context).getCarouselComponent();
        assetLoader = component.assetLoaderProvider.get();
        eventBus = component.eventBusProvider.get();
        executor = component.executorProvider.get();
        assetStore = component.assetStoreProvider.get();
        navigator = component.navigatorProvider.get();
        // Registering here is what lets the bus call onReady on this carousel.
        Checks.notNull(eventBus).addListener(this);

    }

    @Override
    public final void onReady() {
        if (initialized) {
            return;
        }
        loadEntity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        assetList = findViewById(R.id.carousel_asset_list);
        titleView = findViewById(R.id.carousel_title);
        expandButton = findViewById(R.id.carousel_more_btn);
        // expandClickListener is declared last in the class, but as a field initializer it is
        // already set when onFinishInflate runs.
        expandButton.setOnClickListener(expandClickListener);
        contentContainer = findViewById(R.id.carousel_container);
        retryButton = findViewById(R.id.carousel_more_btn2);
        retryButton.setOnClickListener(new RetryClickListener(this));
    }

    public final void addCollapseListener(CollapseListener collapseListener) {
        collapseListeners.add(collapseListener);
    }

    public final void setExpandButtonVisible(boolean visible) {
        if (visible) {
            expandButton.setVisibility(View.VISIBLE);
            return;
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout, so surrounding views
        // do not shift when it is hidden.
        expandButton.setVisibility(View.INVISIBLE);
    }

    // Opens the entity's first collection through the navigator.
    public final void openCollection(EntityAsset entity) {
        String assetId = entity.getCollection(0).getId();
        String str2 = String.valueOf("poly_larrp://");
        String str3 = String.valueOf(assetId);
        SceneIdentifier sceneIdentifier = SceneIdentifier.create(
                entity.getCollection(0).getScene().getId(),
                entity.getCollection(0).getScene().getVersion(),
                entity.getCollection(0).getScene().getKey());

        ShowCollectionCommand arShowCollectionCommand = ShowCollectionCommand.create(
                str3.length() != 0 ? str2.concat(str3) : new String(str2),
                "ArAnswers_Dynamic_Collection",
                sceneIdentifier);
        navigator.navigate(arShowCollectionCommand);
    }

    // Starts loading the entity; a finished load is handled directly, otherwise on the app executor.
    public final void loadEntity() {
        lastLoadTime = System.currentTimeMillis();
        PendingFuture future = assetLoader.load(entityId);
        EntityLoadCallback callback = new EntityLoadCallback(this);
        // With the direct executor, the callback for an already completed future runs
        // synchronously inside this call, before loadEntity returns.
        if (future.isDone()) {
            FutureCallbacks.addCallback(future, callback, CommonExecutors.directExecutor);
            return;
        }
        FutureCallbacks.addCallback(future, callback, executor.uiExecutor);
    }

    // Listen for clicks on the expand button.
    private final OnClickListener expandClickListener = new ExpandClickListener(this);

}
