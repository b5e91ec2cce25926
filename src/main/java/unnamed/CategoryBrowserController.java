/*
 * Drives a sticker browser shown in a bottom sheet. attachTo must run first. It finds the sheet,
 * the close button, the grid list and the tab strip in the host container, and it sets up the
 * sheet behavior, the list adapter, the layout manager and the listeners. Every other method reads
 * the fields that attachTo fills in. setFontListener installs the category list: it rebuilds the
 * tabs only when the sequence of category types changes, but it always refreshes the adapter items
 * and the per-tab badges. selectFont keeps the adapter's selected asset in step and asks it to
 * redraw only the rows whose asset was selected before or is selected now.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.google.vr.apps.ornament.app.asset.AssetCache;
import com.google.vr.apps.ornament.app.ui.browser.BrowserSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CategoryBrowserController implements View.OnClickListener, StickerBrowser, BrowserPanel, VisibilityListener {
    public static final int DEFAULT_FLAGS;
    public static int DEFAULT_INDEX;
    /**
     * Maps each category type to a string resource id used as its tab title. setFontListener
     * labels a type that is missing from this map "UNNAMED".
     */
    private static final ImmutableMap categoryTitles;
    /**
     * The one category whose tab gets tab.a() during a rebuild in setFontListener.
     */
    private static final CategoryType defaultCategory;
    public View closeButton;
    public BrowserSheetBehavior sheetBehavior;
    public StickerListAdapter adapter;
    public TabLayout tabLayout;
    public ResultCallback3 clickListener;
    public String title;
    public Runnable dismissAction;
    /**
     * Starts empty. The first setFontListener call therefore rebuilds the tabs unless it also
     * receives an empty list: with 0 == 0 the comparison loop ends at once and hasChanged becomes
     * false.
     */
    public ImmutableList categories = ImmutableList.q();
    public final Map extras = new HashMap();
    /**
     * Holds true only until attachTo replaces it with the result of Preconditions2.isWideScreen
     * for the host context.
     */
    public boolean isWideLayout = true;
    public int accentColor;
    public int backgroundColor;
    public final Map tabPositions = new HashMap();
    private View sheetView;
    public final MessageBus preferences;
    public final SeenStickers selectionPolicy;
    private final SystemBarsHelper systemBarsHelper;
    public final AssetCache assetCache;
    public final ResourceHub stateStore;
    public final ResourceHub sessionStore;
    public final PreviewPackManager loader;
    private final MessageBus networkEvents;
    private View tabsContainer;

    static {
        DEFAULT_FLAGS = 0;
        CategoryBrowserController.class.getSimpleName();
        ImmutableMapBuilder builder = new ImmutableMapBuilder();
        builder.c(CategoryType.SUGGESTION_CATEGORY, 2132017300);
        builder.c(CategoryType.FEATURED_CATEGORY,   2132017298);
        builder.c(CategoryType.PLAYMOJI_CATEGORY,   2132017299);
        builder.c(CategoryType.STICKERS_CATEGORY,   2132017302);
        builder.c(CategoryType.SIDELOAD_CATEGORY,   2132017301);
        categoryTitles = builder.b();
        defaultCategory = CategoryType.FEATURED_CATEGORY;
    }

    public CategoryBrowserController(
            ResourceHub sessionStore, MessageBus preferences,
            ResourceHub stateStore, PreviewPackManager loader,
            AssetCache assetCache, MessageBus networkEvents,
            SeenStickers selectionPolicy, SystemBarsHelper systemBarsHelper,
            byte[] unusedA, byte[] unusedB, byte[] unusedC, byte[] unusedD) {
        this.sessionStore = sessionStore;
        this.preferences = preferences;
        this.stateStore = stateStore;
        this.loader = loader;
        this.assetCache = assetCache;
        this.networkEvents = networkEvents;
        this.selectionPolicy = selectionPolicy;
        this.systemBarsHelper = systemBarsHelper;
    }

    @Override
    public final Optional findAssetById(String assetId) {
        return Optional.g(new StickerThumbnail(assetId, this.assetCache));
    }

    @Override
    public final boolean isSheetOpen() {
        return this.sheetBehavior.isDraggable();
    }

    /** The sheet counts as shown while it is open. */
    @Override
    public final boolean isShown() {
        return isSheetOpen();
    }

    @Override
    public final void runAfterEachLayout(Runnable runnable) {
        // Adds a new global-layout listener on the sheet every time it is called. This class never
        // removes it, so each runnable runs on every later layout pass. sheetView is set only by
        // attachTo, so calling this earlier throws a NullPointerException.
        sheetView.getViewTreeObserver().addOnGlobalLayoutListener(runnable::run);
    }

    @Override
    public final void hide() {
        this.sheetBehavior.hide();
        this.closeButton.setImportantForAccessibility(1);
    }

    @Override
    public final void show() {
        this.sheetBehavior.collapse();
        this.closeButton.setImportantForAccessibility(2);
    }

    @Override
    public final void attachTo(ViewGroup container) {
        // Reads both colors from the container's resources once, at attach time. A later
        // configuration change does not update them unless attachTo runs again.
        this.accentColor = container.getResources().getColor(2131101235, null);
        this.backgroundColor = container.getResources().getColor(2131101236, null);

        View sheet = container.findViewById(2131427885);
        Preconditions.n(sheet);
        // The sheet view is kept because hide, show, the layout hook, the visibility toggles and
        // applyNavigationBarColor all act on it.
        this.sheetView = sheet;

        BrowserSheetBehavior behavior = BrowserSheetBehavior.from(this.sheetView);
        this.sheetBehavior = behavior;
        // The state-change callback goes into the behavior's single runnable slot, which is
        // checked to be null first. The sheet then starts collapsed, which is the state that
        // isShowing reports as showing.
        TaskRunnable3 callback = new TaskRunnable3(this, 9);
        Preconditions.y(behavior.stateChangeRunnable == null);
        behavior.stateChangeRunnable = callback;
        this.sheetBehavior.collapse();

        Resources res = container.getResources();
        String closeDesc = res.getString(2132017195);
        String openDesc = res.getString(2132017209);
        View close = this.sheetView.findViewById(2131427888);
        this.closeButton = close;
        // The listener receives both resource strings, so one button can carry the description for
        // either sheet state.
        close.setOnClickListener(new FontClickListener(this, closeDesc, openDesc, 1));

        RecyclerView list = (RecyclerView) this.sheetView.findViewById(2131427889);
        Context ctx = this.sheetView.getContext();
        // The adapter is given this controller, which is also the OnClickListener that forwards
        // clicks on AssetDragTarget views.
        this.adapter = new StickerListAdapter(this, ctx);

        ctx = this.sheetView.getContext();
        GridLayoutManager layoutManager = new GridLayoutManager();
        // The span lookup needs the same layout manager it is attached to, so it is created after
        // the manager and before list.M installs the manager.
        layoutManager.g = new GridSpanSizeLookup(this, layoutManager);
        list.M(layoutManager);

        // Swap the list's adapter in place, moving the data observer and recycling old views
        kf adapter = this.adapter;
        list.suppressLayout(false);
        kf oldAdapter = list.m;
        if (oldAdapter != null) {
            oldAdapter.a.unregisterObserver(list.e);
            oldAdapter = list.m;
        }

        // The old adapter is read again after list.K() and list.h.i() and before the new adapter
        // is stored, so the recycler below is handed the adapter being replaced.
        list.K();
        list.h.i();
        oldAdapter = list.m;
        list.m = adapter;
        if (adapter != null) {
            adapter.a.registerObserver(list.e);
        }

        kl lm = list.n;
        if (lm != null) {
            lm.bd();
        }

        kp recycler = list.f;
        kf newAdapter = list.m;
        recycler.d();
        recycler.f(oldAdapter, true);
        gad pool = recycler.o();
        if (oldAdapter != null) {
            // pool.a goes down by one when there was an old adapter and up by one when there is a
            // new one. When it reaches zero in between, every view held in every bucket of pool.c
            // is passed to rv.c and the bucket is cleared. For example, with a count of 1 and an
            // old adapter, the count becomes 0 and the pool is emptied before it goes back to 1.
            pool.a = pool.a - 1;
        }
        if (pool.a == 0) {
            for (int i = 0; i < ((SparseArray) pool.c).size(); i++) {
                ko bucket = (ko) ((SparseArray) pool.c).valueAt(i);
                List views = bucket.a;
                int size = views.size();
                for (int j = 0; j < size; j++) {
                    rv.c(((kw) views.get(j)).a);
                }
                bucket.a.clear();
            }
        }
        if (newAdapter != null) {
            pool.a = pool.a + 1;
        }
        recycler.e();

        list.H.f = true;
        list.J(false);
        list.requestLayout();
        // The bottom spacing is sized from the primary system-bar inset read at attach time. It is
        // not recomputed if the insets change later.
        int bottomInset = systemBarsHelper.getInsets().primary;
        list.ae(new BottomSpacingDecoration(bottomInset));
        // The scroll listener and the tab listener below receive the same layout manager that the
        // list uses.
        GridVisibilityScrollListener scrollListener = new GridVisibilityScrollListener(this, layoutManager);
        list.af(scrollListener);

        TabLayout tabs = (TabLayout) container.findViewById(2131427886);
        Preconditions.n(tabs);
        this.tabLayout = tabs;
        // The strip is changed and tabs.h() is called only when q is not already 1, so repeated
        // attaches skip that extra call.
        if (tabs.q != 1) {
            tabs.q = 1;
            tabs.h();
        }
        tabs.e(new GridScrollStateListener(this, layoutManager));

        this.isWideLayout = Preconditions2.isWideScreen(container.getContext());

        // The host context is held weakly, so this network-status subscription does not keep the
        // host context reachable by itself.
        WeakReference hostRef = new WeakReference(container.getContext());
        networkEvents.subscribe(AppEvent.NETWORK_STATUS_CHANGED, new TaskRunner(this, hostRef, 10));

        this.title = res.getString(2132017340);
        View tabsCol = container.findViewById(2131427890);
        // The container holding the tabs is hidden and shown together with the tab strip in
        // setFontListener. It is null until this line runs.
        this.tabsContainer = tabsCol;
    }

    @Override
    public final void setFontListener(ImmutableList newCategories) {
        // Must run on the main thread and after attachTo, because it touches tabLayout,
        // tabsContainer and adapter.
        ThreadChecks.checkMainThread();
        int modCount = this.categories.size();
        int size = newCategories.size();
        // Tabs are rebuilt when the sizes differ or any position differs in type. For example, old
        // [FEATURED, STICKERS] and new [FEATURED, STICKERS] keep the tabs; new [FEATURED,
        // PLAYMOJI] breaks at i = 1 and rebuilds; a three-item list rebuilds without comparing any
        // types.
        boolean hasChanged = true;
        if (modCount == size) {
            int i = 0;
            while (true) {
                if (i >= this.categories.size()) {
                    hasChanged = false;
                    break;
                }
                StickerCategory existing = (StickerCategory) this.categories.get(i);
                StickerCategory incoming = (StickerCategory) newCategories.get(i);
                if (!existing.type.equals(incoming.type)) {
                    break;
                }
                i++;
            }
        }
        // The stored list is replaced even when the types match, so the adapter and the badges
        // read the new category objects.
        this.categories = ImmutableList.o(newCategories);
        if (hasChanged) {
            // Every existing tab is removed before new ones are added in list order. This keeps
            // tab index i matched to categories.get(i), which updateTabBadges depends on.
            this.tabLayout.j();
            int count = newCategories.size();
            for (int i = 0; i < count; i++) {
                StickerCategory category = (StickerCategory) newCategories.get(i);

                Integer titleRes = (Integer) categoryTitles.get(category.type);

                Tab tab = this.tabLayout.d();
                LayoutInflater inflater = LayoutInflater.from(tab.g.getContext());
                ViewGroup parent = tab.g;
                // The inflated layout stored in tab.d is where updateTabBadges later looks up the
                // badge view by id.
                View customView = inflater.inflate(2131624065, parent, false);
                tab.d = customView;
                tab.b();

                // Types with no entry in categoryTitles get the literal label "UNNAMED" instead of
                // a resource string.
                if (titleRes == null) {
                    tab.c("UNNAMED");
                } else {
                    int resId = titleRes.intValue();
                    TabLayout owner = tab.f;
                    // Resolving the title needs the owning TabLayout's resources. A tab from
                    // tabLayout.d() that has no owner stops the rebuild with this exception.
                    if (owner == null) {
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                    }
                    Resources r = owner.getResources();
                    CharSequence label = r.getText(resId);
                    tab.c(label);
                }

                this.tabLayout.f(tab);

                category.type.toString();
                if (category.type.equals(defaultCategory)) {
                    tab.a();
                }
            }

            int tabCount = this.tabLayout.b();
            // The strip and its container appear only when there is a choice to make. One category
            // gives GONE; two or more give VISIBLE.
            int visibility = (tabCount > 1) ? View.VISIBLE : View.GONE;
            this.tabLayout.setVisibility(visibility);
            this.tabsContainer.setVisibility(visibility);
        }
        // The items and the badges are refreshed in both cases.
        this.adapter.rebuildItems();
        this.updateTabBadges();
    }

    public final void updateTabBadges() {
        // Walks categories and tabs by the same index. If there are more categories than tabs, the
        // check on i < tab count fails. INVISIBLE, rather than GONE, keeps the badge's space in
        // the tab layout.
        for (int i = 0; i < this.categories.size(); i++) {
            boolean valid = i < this.tabLayout.b();
            Preconditions.y(valid);
            Tab tab = this.tabLayout.c(i);
            Preconditions.n(tab);
            View contentView = tab.d;
            Preconditions.n(contentView);
            View badge = contentView.findViewById(2131427461);
            StickerCategory category = (StickerCategory) this.categories.get(i);
            boolean hasUnseen = this.selectionPolicy.hasUnseenCategory(category);
            int visibility = hasUnseen ? View.VISIBLE : View.INVISIBLE;
            badge.setVisibility(visibility);
        }
    }

    public final void applyNavigationBarColor(int color) {
        // The navigation bar color can be set only through an Activity window. With any other
        // context this call does nothing.
        if (this.sheetView.getContext() instanceof Activity) {
            ((Activity) this.sheetView.getContext()).getWindow().setNavigationBarColor(color);
        }
    }

    @Override
    public final void selectFont(AssetDescription asset) {
        StickerListAdapter adapter = this.adapter;
        // The new selection is stored before any redraw, so rows that rebind already see it.
        AssetDescription oldId = adapter.selectedId;
        adapter.selectedId = asset;

        if (asset != oldId) {
            // No rows are notified when the new asset is the same object as the old one or equal
            // to it. A null asset with a non-null old one still goes through.
            if (asset == null || !asset.equals(oldId)) {
                for (int i = 0; i < adapter.items.size(); i++) {
                    ListEntry entry = (ListEntry) adapter.items.get(i);
                    if (entry.isSticker()) {
                        Category section = entry.section;
                        Preconditions.n(section);
                        StickerDescription sticker = (StickerDescription) section.getStickers().get(entry.position);
                        AssetDescription stickerAsset = sticker.asset;
                        // Only sticker rows whose asset equals the old or the new selection are
                        // reported, so both the deselected row and the selected row redraw. For
                        // example, with old A and new B, only the rows for A and B are passed to
                        // adapter.a.b.
                        if (stickerAsset.equals(oldId) || stickerAsset.equals(asset)) {
                            adapter.a.b(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onRecenter() {
        this.sheetView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void dismiss() {
        this.sheetView.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean isShowing() {
        return this.sheetBehavior.isCollapsed();
    }

    @Override
    public final boolean isEditing() {
        // Uses collapse as the resting state. If the sheet is in any other state, it is collapsed
        // and true is returned; if it is already collapsed, nothing happens and false is returned.
        if (!this.isShowing()) {
            this.show();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View v) {
        // Clicks from any view that is not an AssetDragTarget are ignored. When no listener is
        // set, matching clicks are dropped as well.
        if (!(v instanceof AssetDragTarget)) {
            return;
        }
        ResultCallback3 listener = this.clickListener;
        if (listener != null) {
            listener.onResult((AssetDragTarget) v);
        }
    }

    @Override
    public final void setDismissAction(Runnable action) {
        this.dismissAction = action;
    }

    @Override
    public final void setSelectionListener(ResultCallback3 listener) {
        this.clickListener = listener;
    }
}
