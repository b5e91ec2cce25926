/*
 * Delegate forwards calls to one owner object kept in target, which one of its many constructors
 * sets, and every method casts target to the single type it works on. Calling a method whose cast
 * does not match the stored owner throws ClassCastException. The methods group by owner type:
 * RecyclerView child access, holder animation and adapter position updates; a channel's transport
 * lookup; OrnamentLayout image and touch handling; locked reads and keyed lookups on EventRegistry
 * and PropertyStore; and session start and log routing on a component. target is the only state,
 * so the constructor used decides which methods may be called.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.memorymonitor.MemoryMonitorView;
import com.google.vr.apps.ornament.app.ui.OrnamentLayout;

import java.util.List;
import java.util.Map;

// Holds a single owner object; each method expects the owner to be of the type it casts to.
public class Delegate {
    /**
     * Stays null after the no-argument constructor, so a cast succeeds but the first dereference
     * throws NullPointerException, and the synchronized blocks throw as well.
     */
    public Object target;

    /**
     * This method and the next two pass the call straight to the RecyclerView's own method of the
     * same name.
     */
    public final int getChildCount2() {
        return ((RecyclerView) target).getChildCount();
    }

    public final int indexOfChild2(View view) {
        return ((RecyclerView) target).indexOfChild(view);
    }

    public final View getChildAt2(int index) {
        return ((RecyclerView) target).getChildAt(index);
    }

    /**
     * When RecyclerView.f(view) gives no holder nothing happens. Otherwise the holder and its m
     * value go to ab on the owner, and m is then set to 0.
     */
    public final void detachViewHolder(View view) {
        ViewHolder holder = RecyclerView.f(view);
        if (holder != null) {
            Object owner = target;
            // m is read into position before the reset below, so ab receives the old value rather
            // than 0.
            int position = holder.m;
            ((RecyclerView) owner).ab(holder, position);
            holder.m = 0;
        }
    }

    /**
     * Any running animation on the child is cleared before removeViewAt. A null child at that
     * index goes straight to the removal.
     */
    public final void removeChildAt(int index) {
        View child = ((RecyclerView) target).getChildAt(index);
        if (child != null) {
            RecyclerView.f(child);
            child.clearAnimation();
        }
        ((RecyclerView) target).removeViewAt(index);
    }

    public final void bindViewHolder(ViewHolder holder) {
        RecyclerView recyclerView = (RecyclerView) target;
        recyclerView.n.aH(holder.a, recyclerView.f);
    }

    /**
     * When fromInfo is given and either coordinate differs from toInfo, h animates from the old to
     * the new coordinates. If h returns false the method returns without calling I(). With no
     * fromInfo, or the same coordinates, the holder goes through g, its view is set fully
     * transparent, and it joins list b. Example: fromInfo (10,20) and toInfo (10,50) differ in b,
     * so h runs with those four numbers.
     */
    public final void animateAppearance(ViewHolder holder, ItemHolderInfo fromInfo, ItemHolderInfo toInfo) {
        Object owner = target;
        holder.l(false);
        RecyclerView recyclerView = (RecyclerView) owner;
        ItemAnimator itemAnimator = recyclerView.D;
        if (fromInfo != null) {
            int fromX = fromInfo.a;
            int toX = toInfo.a;
            if (fromX != toX || fromInfo.b != toInfo.b) {
                if (!itemAnimator.h(holder, fromX, fromInfo.b, toX, toInfo.b)) {
                    return;
                }
            } else {
                itemAnimator.g(holder);
                // Alpha is zero before the holder is queued in b, so the view starts out
                // invisible.
                holder.a.setAlpha(0.0F);
                itemAnimator.b.add(holder);
            }
        } else {
            itemAnimator.g(holder);
            holder.a.setAlpha(0.0F);
            itemAnimator.b.add(holder);
        }
        recyclerView.I();
    }

    /**
     * The destination comes from toInfo, or from the view's current left and top when toInfo is
     * null.
     */
    public final void animatePersistence(ViewHolder holder, ItemHolderInfo fromInfo, ItemHolderInfo toInfo) {
        ((RecyclerView) target).f.l(holder);
        RecyclerView recyclerView = (RecyclerView) target;
        recyclerView.m(holder);
        holder.l(false);
        ItemAnimator itemAnimator = recyclerView.D;
        int fromX = fromInfo.a;
        int fromY = fromInfo.b;
        View itemView = holder.a;
        int left;
        if (toInfo == null) {
            left = itemView.getLeft();
        } else {
            left = toInfo.a;
        }
        int top;
        if (toInfo == null) {
            top = itemView.getTop();
        } else {
            top = toInfo.b;
        }
        // Example: fromInfo (0,0), toInfo null, and the view at left 0 and top 40. Top differs and
        // t() is false, so the view is laid out at (0,40) with its width and height kept, and h
        // gets (0,0) to (0,40). Otherwise the holder goes through g and joins list a.
        if (!holder.t() && (fromX != left || fromY != top)) {
            itemView.layout(left, top, itemView.getWidth() + left, itemView.getHeight() + top);
            if (!itemAnimator.h(holder, fromX, fromY, left, top)) {
                return;
            }
        } else {
            itemAnimator.g(holder);
            itemAnimator.a.add(holder);
        }
        recyclerView.I();
    }

    public Delegate(RecyclerView recyclerView) {
        target = recyclerView;
    }

    /**
     * Leaves target null. No method may be called until target is assigned.
     */
    public Delegate() {
    }

    /**
     * Returns v at once while x reads true. With no picker, it queues a DelegateRunnable (code 4)
     * on executor m and returns v. Otherwise it returns the non-null transport from GrpcUtil.b,
     * falling back to v.
     */
    public final ClientTransport findCachedValue(CallInfo callInfo) {
        // The picker is read before the x check, so a picker installed after this line is not seen
        // by this call.
        SubchannelPicker picker = ((ManagedChannelImpl) target).q;
        if (((ManagedChannelImpl) target).x.get()) {
            return ((ManagedChannelImpl) target).v;
        }
        if (picker == null) {
            ((ManagedChannelImpl) target).m.execute(new DelegateRunnable(this, 4, null));
            return ((ManagedChannelImpl) target).v;
        }
        ClientTransport transport = GrpcUtil.b(picker.a(), callInfo.a.e());
        if (transport != null) {
            return transport;
        }
        return ((ManagedChannelImpl) target).v;
    }

    public Delegate(ManagedChannelImpl channel) {
        this.target = channel;
    }

    public Delegate(ProcessorHost host) {
        this.target = host;
    }

    /**
     * Each call builds a new CallProcessor on the host.
     */
    public final CallProcessor createProcessor() {
        return new CallProcessor((ProcessorHost) this.target);
    }

    public Delegate(StreamListener listener) {
        this.target = listener;
    }

    public Delegate(CallListener listener) {
        this.target = listener;
    }

    /**
     * The value from inputRouter.get() must be a TextPanel, and the result of findAssetById must
     * be an Optional, or the casts throw.
     */
    public final Optional findByName(String name) {
        return (Optional) ((TextPanel) ((OrnamentLayout) target).inputRouter.get()).findAssetById(name);
    }

    public Delegate(NoOpListener listener) {
        this.target = listener;
    }

    public Delegate(View view) {
        this.target = view;
    }

    public Delegate(OrnamentLayout layout) {
        this.target = layout;
    }

    public final void resetHelper() {
        ((OrnamentLayout) target).lifecycleTracker.reset();
    }

    /**
     * GONE removes the image from layout as well as hiding it.
     */
    public final void hideImage() {
        ((OrnamentLayout) target).imageView.setVisibility(View.GONE);
    }

    /** Redraws the layout view (PlaceAssetState on its exit). */
    public final void refresh() {
        ((OrnamentLayout) target).invalidate();
    }

    /**
     * Centres the image on the cursor, less the offset in screenLocation. Width is an int, so width / 2
     * truncates. For example, cursor.x 300, width 101, screenLocation[0] 20 gives x = 300 - 50 - 20 = 230.
     */
    public final void positionAsset(Vector2 cursor) {
        String.format("positionAssetCursor x,y = (%f,%f)",
                Float.valueOf(cursor.x - ((OrnamentLayout) target).imageView.getWidth() / 2 - ((OrnamentLayout) target).screenLocation[0]),
                Float.valueOf(cursor.y - ((OrnamentLayout) target).imageView.getHeight() / 2 - ((OrnamentLayout) target).screenLocation[1]));
        ImageView imageView = ((OrnamentLayout) target).imageView;
        imageView.setX(cursor.x - imageView.getWidth() / 2 - ((OrnamentLayout) target).screenLocation[0]);
        ImageView imageView2 = ((OrnamentLayout) target).imageView;
        imageView2.setY(cursor.y - imageView2.getHeight() / 2 - ((OrnamentLayout) target).screenLocation[1]);
    }

    public final boolean canHandleTouch(Vector2 point) {
        OrnamentLayout layout = (OrnamentLayout) target;
        // While touchIntercepted is set, touches are always refused.
        if (layout.touchIntercepted) {
            return false;
        }
        // Otherwise the answer is whatever lifecycleTracker.removeItem returns for the point.
        return layout.lifecycleTracker.removeItem(point);
    }

    /**
     * Only a false argument has an effect: the owner's f.a() is cast to InactiveHandler and b() is
     * called. true is ignored.
     */
    public final void setActive(boolean active) {
        Object owner = target;
        if (!active) {
            ((InactiveHandler) ((ActiveStateOwner) owner).f.a()).b();
        }
    }

    /**
     * Only the listener is kept; the three arrays are not stored.
     */
    public Delegate(ReadyListener listener, byte[] marker, byte[] marker2, byte[] marker3) {
        this.target = listener;
    }

    public Delegate(ScreenTrackingHelper helper) {
        this.target = helper;
    }

    /**
     * Each int from c() goes to consumer.a in array order. An empty array means the consumer is
     * never called.
     */
    public final void forEachId(Object key, IdConsumer consumer) {
        int[] ids = ((IdArrayHolder) ((IdLookup) target).a(key)).c();
        for (int value : ids) {
            consumer.a(value);
        }
    }

    /**
     * A missing key and a key mapped to null both return RegistryEntry.a, so the caller never gets
     * null from this lookup.
     */
    public final RegistryEntry getValueOrDefault(String key) {
        RegistryEntry value = (RegistryEntry) ((Map) ((EventRegistry) target).i).get(key);
        return value == null ? RegistryEntry.a : value;
    }

    public final Iterable getPendingEvents() {
        // The lock on target is held only while field d is read and returned.
        synchronized (target) {
            return (Iterable) ((EventRegistry) target).d;
        }
    }

    /**
     * The marker array is not stored.
     */
    public Delegate(EventRegistry source, byte[] marker) {
        target = source;
    }

    public final Iterable getQueuedEvents() {
        synchronized (target) {
            return (Iterable) ((EventRegistry) target).c;
        }
    }

    public final Iterable getAllEvents() {
        synchronized (target) {
            return (Iterable) ((EventRegistry) target).a;
        }
    }

    public Delegate(ActiveStateOwner owner) {
        this.target = owner;
    }

    /**
     * The key is the text form of name.value. The value comes back only when value.e() holds and
     * value.b() is non-empty; otherwise Absent.a is returned.
     */
    public final Optional getStringProperty(GlName name) {
        Optional value = Optional.f((String) ((PropertyStore) target).c.get(String.valueOf(name.value)));
        if (value.e() && !((String) value.b()).isEmpty()) {
            return value;
        }
        return Absent.a;
    }

    public Delegate(IdLookup lookup) {
        this.target = lookup;
    }

    public final Optional getFloatProperty(GlName name) {
        // Uses the same key form as the string lookup, but on map b, and applies no emptiness
        // filter.
        return Optional.f((Float) ((PropertyStore) target).b.get(String.valueOf(name.value)));
    }

    public final Optional getBooleanProperty(GlName name) {
        return Optional.f((Boolean) ((PropertyStore) target).a.get(String.valueOf(name.value)));
    }

    /**
     * A session starts here only when prefs.h accepts the current time and this process reports
     * foreground importance.
     */
    public final void checkForegroundSession() {
        ((BaseComponent) target).n();
        PrefsProvider prefs = ((BaseComponent) target).L();
        ((BaseComponent) target).P();
        if (prefs.h(System.currentTimeMillis())) {
            ((BaseComponent) target).L().k.a(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            if (info.importance == 100) {
                ((BaseComponent) target).aA().k.a("Detected application was in foreground");
                ((BaseComponent) target).P();
                // false is passed as isInstall, so the "_aib" entry is never added on this path.
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    public Delegate(AppContext context, byte[] marker) {
        this.target = context;
    }

    /**
     * target is cast to BaseComponent, ScreenTrackingHelper and ServiceComponent here, so the
     * owner must be all three. The timestamp is written to L().n on every call. A session starts
     * only when L().k.b() returns true afterwards.
     */
    public final void onForeground(long timestamp, boolean isInstall) {
        ((BaseComponent) target).n();
        ((ScreenTrackingHelper) target).e();
        if (((BaseComponent) target).L().h(timestamp)) {
            ((BaseComponent) target).L().k.a(true);
            SessionFeature.c();
            // h().r() runs only when feature ai is on, and only inside the branch where L().h
            // accepted the timestamp.
            if (((BaseComponent) target).I().o(FeatureFlags.ai)) {
                ((ServiceComponent) target).h().r();
            }
        }
        ((BaseComponent) target).L().n.b(timestamp);
        if (((BaseComponent) target).L().k.b()) {
            startSession(timestamp, isInstall);
        }
    }

    /**
     * Returns before any write when w.v() is false. Otherwise it records the timestamp, logs
     * elapsed realtime, sets "_sid" and then calls L().k.a(false). It then logs "_s" and, under
     * feature ac, a "_ssr" event.
     */
    final void startSession(long timestamp, boolean isInstall) {
        ((BaseComponent) target).n();
        if (!((ScreenTrackingHelper) target).w.v()) {
            return;
        }
        ((BaseComponent) target).L().n.b(timestamp);
        ((BaseComponent) target).P();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((BaseComponent) target).aA().k.b("Session started, time", elapsedRealtime);
        // Integer division truncates: 1999 ms gives 1 and 2000 ms gives 2.
        Long seconds = timestamp / 1000L;
        ((ServiceComponent) target).j().U("auto", "_sid", seconds, timestamp);
        ((BaseComponent) target).L().k.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", seconds);
        // "_aib" is added only when feature Z is on and the caller passed isInstall true.
        if (((BaseComponent) target).I().o(FeatureFlags.Z) && isInstall) {
            bundle.putLong("_aib", 1L);
        }
        ((ServiceComponent) target).j().w("auto", "_s", timestamp, bundle);
        ReferrerFeature.c();
        if (((BaseComponent) target).I().o(FeatureFlags.ac)) {
            String firstReferrer = ((BaseComponent) target).L().s.a();
            // TextUtils.isEmpty is true for both null and "", so neither one produces a "_ssr"
            // event.
            if (!TextUtils.isEmpty(firstReferrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", firstReferrer);
                ((ServiceComponent) target).j().w("auto", "_ssr", timestamp, referrerBundle);
            }
        }
    }

    public Delegate(PopupController controller) {
        this.target = controller;
    }

    public final boolean isVerboseLoggable() {
        // Both conditions must hold. x() is checked first, so aA() is not reached when x() is
        // false.
        return ((AppContext) target).x() && ((AppContext) target).aA().h(3);
    }

    public Delegate(MemoryMonitorView view) {
        this.target = view;
    }

    /**
     * The writer is chosen by kind, then the method is chosen by the number of params. Example:
     * kind 5, isPrimary false, isSecondary true and two params gives f.c(name, p0, p1).
     */
    public final void logEvent(int kind, String name, List params, boolean isPrimary, boolean isSecondary) {
        LogWriter logger;
        // Cases are shifted by one, so case 0 is kind 1. There is no case 2, so kind 3, like any
        // other unlisted kind, uses writer i.
        switch (kind - 1) {
            case 0:
                logger = ((BaseComponent) target).aA().j;
                break;
            case 1:
                // isPrimary is checked before isSecondary, so when both are true d is used rather
                // than c.
                if (isPrimary) {
                    logger = ((BaseComponent) target).aA().d;
                    break;
                }
                if (!isSecondary) {
                    logger = ((BaseComponent) target).aA().e;
                    break;
                }
                logger = ((BaseComponent) target).aA().c;
                break;
            case 3:
                logger = ((BaseComponent) target).aA().k;
                break;
            case 4:
                if (isPrimary) {
                    logger = ((BaseComponent) target).aA().g;
                    break;
                }
                if (!isSecondary) {
                    logger = ((BaseComponent) target).aA().h;
                    break;
                }
                logger = ((BaseComponent) target).aA().f;
                break;
            default:
                logger = ((BaseComponent) target).aA().i;
                break;
        }
        // An empty list, or one with more than three entries, logs only the name. A null list
        // throws NullPointerException.
        switch (params.size()) {
            case 1:
                logger.b(name, params.get(0));
                return;
            case 2:
                logger.c(name, params.get(0), params.get(1));
                return;
            case 3:
                logger.d(name, params.get(0), params.get(1), params.get(2));
                return;
            default:
                logger.a(name);
                return;
        }
    }

    public Delegate(ResourceDecoder decoder) {
        this.target = decoder;
    }

    public Delegate(ViewCompatHelper helper) {
        target = helper;
    }

    /**
     * Candidates need a non-null holder, t() false and c equal to position. The first whose view
     * fails i.k ends the scan; otherwise the last match is kept and then rejected below. Example:
     * matches at child 0 (k true) and child 2 (k false) give child 2's holder. If every match
     * passes k, the result is null.
     */
    public final ViewHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) target;
        int count = recyclerView.i.c();
        ViewHolder holder = null;
        for (int i = 0; i < count; i++) {
            ViewHolder candidate = RecyclerView.f(recyclerView.i.f(i));
            if (candidate != null && !candidate.t() && candidate.c == position) {
                if (!recyclerView.i.k(candidate.a)) {
                    holder = candidate;
                    break;
                }
                holder = candidate;
            }
        }
        if (holder == null) {
            return null;
        }
        if (((RecyclerView) target).i.k(holder.a)) {
            return null;
        }
        return holder;
    }

    public Delegate(Toolbar toolbar) {
        target = toolbar;
    }

    /**
     * Op code 1 goes to n.w, 2 to n.y and 4 to n.z, each with (b, d); any other code is ignored.
     */
    public final void dispatchUpdate(UpdateOp update) {
        switch (update.a) {
            case 1:
                ((RecyclerView) target).n.w(update.b, update.d);
                return;
            case 2:
                ((RecyclerView) target).n.y(update.b, update.d);
                return;
            case 4:
                {
                    LayoutManager helper = ((RecyclerView) target).n;
                    int position = update.b;
                    int count = update.d;
                    Object payload = update.c;
                    helper.z(position, count);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Attached holders with y() false and c at least positionStart get i(offset, false) and set
     * H.f. Cached holders are chosen by c alone. Example: positionStart 3 with holders at 2, 3 and
     * 7 calls i on the holders at 3 and 7 only.
     */
    public final void offsetPositionsForAdd(int positionStart, int offset) {
        RecyclerView recyclerView = (RecyclerView) target;
        int childCount = recyclerView.i.c();
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = RecyclerView.f(recyclerView.i.f(i));
            if (holder != null && !holder.y() && holder.c >= positionStart) {
                holder.i(offset, false);
                recyclerView.H.f = true;
            }
        }
        Recycler recycler = recyclerView.f;
        int size = recycler.c.size();
        for (int i = 0; i < size; i++) {
            ViewHolder holder = (ViewHolder) recycler.c.get(i);
            if (holder != null && holder.c >= positionStart) {
                holder.i(offset, false);
            }
        }
        // requestLayout and J are set even when no holder matched.
        recyclerView.requestLayout();
        ((RecyclerView) target).J = true;
    }

    /**
     * The count in H.c grows by itemCount; for example 10 plus an insert of 3 gives 13.
     */
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        ((RecyclerView) target).E(positionStart, itemCount, true);
        RecyclerView recyclerView = (RecyclerView) target;
        recyclerView.J = true;
        recyclerView.H.c += itemCount;
    }

    public final void markRangeInvalid(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) target;
        int childCount = recyclerView.i.c();
        // end is exclusive. With positionStart 4 and itemCount 3, positions 4, 5 and 6 match and 7
        // does not.
        int end = itemCount + positionStart;
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.i.f(i);
            ViewHolder holder = RecyclerView.f(view);
            if (holder != null && !holder.y()) {
                int holderPosition = holder.c;
                if (holderPosition >= positionStart && holderPosition < end) {
                    holder.d(2);
                    holder.D();
                    ((RecyclerLayoutParams) view.getLayoutParams()).e = true;
                }
            }
        }
        Recycler recycler = recyclerView.f;
        // The walk runs down from the last index, so if h(i) removes entry i, the indexes still to
        // visit are unaffected.
        for (int i = recycler.c.size() - 1; i >= 0; i--) {
            ViewHolder holder = (ViewHolder) recycler.c.get(i);
            if (holder != null) {
                int holderPosition = holder.c;
                if (holderPosition >= positionStart && holderPosition < end) {
                    holder.d(2);
                    recycler.h(i);
                }
            }
        }
        ((RecyclerView) target).K = true;
    }

    /**
     * The constructors from here down only store their argument in target.
     */
    public Delegate(BackgroundService service) {
        target = service;
    }

    public Delegate(ServiceScheduler scheduler) {
        target = scheduler;
    }

    public Delegate(AppContext context) {
        target = context;
    }

    public Delegate(PropertyStore store) {
        target = store;
    }

    public Delegate(TaskRunner runner) {
        this.target = runner;
    }

    public Delegate(ResourceLoader loader) {
        target = loader;
    }

    public Delegate(ResourceCache cache) {
        target = cache;
    }

    public Delegate(DataSource source) {
        this.target = source;
    }

    public Delegate(ModelSource source) {
        this.target = source;
    }

    public Delegate(SourceMonitor monitor) {
        target = monitor;
    }

    public Delegate(DrawerController controller) {
        target = controller;
    }

    public Delegate(EventHub hub) {
        target = hub;
    }

    public Delegate(FragmentController controller) {
        target = controller;
    }

    public Delegate(AssetPicker picker) {
        target = picker;
    }

    public Delegate(AssetTray tray) {
        this.target = tray;
    }

    public Delegate(CaptureController controller) {
        target = controller;
    }

    public Delegate(ToolbarController controller) {
        target = controller;
    }

    public Delegate(PreviewRenderer renderer) {
        target = renderer;
    }

    /** The frame-capture role: FrameProcessor reads the render loop back from target. */
    public Delegate(RenderLoopMixin loop) {
        target = loop;
    }

    /** The Wi-Fi scan callback role: WifiScanner reads the link processor back from target. */
    public Delegate(LinkProcessor processor) {
        target = processor;
    }
}
