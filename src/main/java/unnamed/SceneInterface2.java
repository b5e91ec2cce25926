/*
 * Owns the placed assets of one AR scene, keyed by renderer handle in a map guarded by lock,
 * together with the scene listeners and the current selection. Create and update requests go to
 * the SceneRenderer as futures, whose results AssetContinuation handles on the activity executor,
 * and onAssetCreated wraps a successful result in a SceneAsset2 and registers it. Lifecycle
 * callbacks track recovery: onPause records the time and the asset count, and later setAssets
 * calls compare the reported handle list against that snapshot and drop assets that did not come
 * back. clear and logAssetDeleted carry out and record deletions through analytics, the survey
 * sink and metrics.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.google.vr.apps.ornament.app.asset.AssetCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class SceneInterface2 implements SceneInterface, Lifecycle, LifecycleListener2, Resettable
{
    /**
     * Asset count recorded in onPause and replaced by each setAssets call; isReady compares the
     * map size against it.
     */
    private int assetCount;

    public final List listeners;
    /**
     * Within this class, frame listeners are called only from onPause, with onDestroy, and only
     * when assets exist.
     */
    public final List frameListeners;

    private final ViewportCalculator picker;

    public final MainThreadPoster eventBus;
    public final SceneRenderer arRenderer;

    /**
     * Guards assetsByHandle; SceneAsset2 takes the same lock when it removes its own entry.
     */
    public final Object lock;
    /**
     * elapsedRealtime in milliseconds at the last onPause, which marks the start of the
     * five-second recovery window.
     */
    private long lastSyncTime;
    private final boolean resetOnFail;
    public final EventLogger analytics;
    public final MessageBus messenger;
    /**
     * Set by an onPause that finds assets, and cleared when setAssets ends recovery.
     */
    private boolean recovering;
    public final SurveyEventSink eventLogger;
    public final Map assetsByHandle;
    /**
     * Current selection, Absent when there is none; getSelectedAsset drops it lazily once its
     * asset is no longer valid.
     */
    public Optional selectedAsset;

    /**
     * The three byte arrays are ignored; the map, both listener lists and an Absent selection are
     * created before the collaborators are stored.
     */
    public SceneInterface2( ViewportCalculator picker,  SceneRenderer arRenderer,  MainThreadPoster eventBus,  EventLogger analytics,  SurveyEventSink eventLogger,  MessageBus messenger,  boolean resetOnFail, byte[] unused1, byte[] unused2, byte[] unused3)
    {
        this.assetsByHandle = new HashMap();
        this.lock = new Object();
        this.listeners = new ArrayList();
        this.frameListeners = new ArrayList();
        this.selectedAsset = Absent.INSTANCE;
        this.picker = picker;
        this.arRenderer = arRenderer;
        this.eventBus = eventBus;
        this.analytics = analytics;
        this.eventLogger = eventLogger;
        this.messenger = messenger;
        this.resetOnFail = resetOnFail;
    }

    public static final void logError( String str )
    {
        Log.e( "Ornament.SceneInterface", str );
    }

    /**
     * Key the renderer loads an asset by: every type-six asset shares flat_sticker, and other
     * assets use the asset path when it is non-empty, falling back to the short id.
     */
    private static final String assetKey( AssetDescription assetDescription )
    {
        if( !assetDescription.isTypeSix() )
        {
            return !StringUtils.isNullOrEmpty( assetDescription.assetPath ) ? (String) Preconditions.checkNotNull( assetDescription.assetPath ) : assetDescription.shortAssetId;
        }
        Preconditions.checkState( assetDescription.isTypeSix() );
        return "flat_sticker";
    }

    /**
     * Counts distinct collection ids rather than assets; for example, three assets from two
     * collections give 2.
     */
    @Override
    public final int getAssetCount()
    {
        HashSet hashSet = new HashSet();
        synchronized( lock )
        {
            for( SceneAsset sceneAsset : (Collection<SceneAsset>) assetsByHandle.values() )
            {
                hashSet.add( sceneAsset.getDescription().collectionId );
            }
        }
        return hashSet.size();
    }

    /**
     * Always deselects and notifies listeners; when resetOnFail was set at construction, the whole
     * scene is also cleared.
     */
    @Override
    public final void onResume()
    {
        start();
        if( resetOnFail )
        {
            commit();
        }
    }

    /**
     * Opens a recovery window: if any assets exist, it records their count and tells frame
     * listeners on the main thread; an empty scene only records the time.
     */
    @Override
    public final void onPause()
    {
        boolean z = false;
        lastSyncTime = SystemClock.elapsedRealtime();
        if( !assetsByHandle.isEmpty()) z = true;
        recovering = z;
        if( z )
        {
            assetCount = assetsByHandle.size();
            Preconditions.checkState( ThreadChecks.isOnMainThread() );
            for( LifecycleListener3 listener : (List<LifecycleListener3>) frameListeners )
            {
                listener.onDestroy();
            }
        }
    }

    /**
     * A handle the renderer no longer reports on a plane gives Absent even if the map still holds
     * it.
     */
    @Override
    public final Optional getAssetByHandle( long handle )
    {
        if( arRenderer.isAssetOnPlane( handle ) )
        {
            synchronized( lock )
            {
                return Optional.ofNullable( (SceneAsset) assetsByHandle.get( handle ) );
            }
        }
        return Absent.INSTANCE;
    }

    /**
     * Repairs a stale selection in place, so later reads of selectedAsset also see Absent.
     */
    @Override
    public final Optional getSelectedAsset()
    {
        if( selectedAsset.isPresent() && !( (SceneAsset) selectedAsset.get() ).isSelected() )
        {
            Log.e( "Ornament.SceneInterface", "Invalid asset not deselected appropriately." );
            selectedAsset = Absent.INSTANCE;
        }
        return selectedAsset;
    }

    /**
     * Maps the point with hitTestPlane and blocks the main thread on the renderer's pick future
     * through getUnchecked, after TaskDispatcher transforms that future on the transform executor.
     * An unmapped point, a null renderer or a cancellation returns Absent.
     */
    @Override
    public final Optional pickAsset( double screenX, double screenY )
    {
        Preconditions.checkState( ThreadChecks.isOnMainThread() );
        try
        {
            Preconditions.checkState( ThreadChecks.isOnMainThread() );
            ListenableFuture future;
            if( arRenderer == null )
            {
                logError( "Attempt to pick asset with null arRenderer." );
                future = CoreUtils.immediateFuture( Absent.INSTANCE );
            }
            else
            {
                Optional optional = hitTestPlane( screenX, screenY );
                if( !optional.isPresent() )
                {
                    future = CoreUtils.immediateFuture( Absent.INSTANCE );
                }
                else
                {
                    double[] coords = (double[]) optional.get();
                    ListenableFuture pickAssetFuture = arRenderer.pickAssetFuture( coords[0], coords[1] );
                    future = FutureTransforms.transform( pickAssetFuture, new TaskDispatcher( this, 10 ), AppExecutors.transformExecutor );
                }
            }
            return (Optional) CoreUtils.getUnchecked( future );
        }
        catch( CancellationException e )
        {
            Log.w( "Ornament.SceneInterface", "pickAsset cancelled: ", e );
            return Absent.INSTANCE;
        }
    }

    /**
     * With a null renderer the continuation still runs, but on a null result. Type-four assets
     * must expand in the asset cache, or IllegalStateException is thrown before the renderer is
     * asked.
     */
    @Override
    public final PendingFuture createAsset( CreateAssetParameters createAssetParameters )
    {
        AssetDescription assetDescription = createAssetParameters.assetDescription;
        Optional optional = (Optional) createAssetParameters.loggingContext;
        Preconditions.checkState( ThreadChecks.isOnMainThread() );
        ListenableFuture immediateFuture;
        if( arRenderer == null )
        {
            logError( "Attempt to create asset with null arRenderer." );
            immediateFuture = CoreUtils.immediateFuture( null );
        }
        else
        {
            if( assetDescription.isTypeFour() )
            {
                Preconditions.checkState( AssetCache.getInstance().expandAsset( assetDescription.shortAssetId ) );
            }
            String assetKey = assetKey( assetDescription );
            Absent absent = Absent.INSTANCE;
            immediateFuture = arRenderer.addAssetWithLocation( assetKey, assetDescription, absent, absent );
        }
        return FutureTransforms.transform( immediateFuture, new AssetContinuation( this, assetDescription, optional, 0), eventBus.activityExecutor );
    }

    /**
     * If the asset being replaced is the current selection, it is deselected without notifying
     * listeners, then the renderer adds the new description using the old asset's handle.
     */
    @Override
    public final PendingFuture updateAsset( SceneAsset sceneAsset, AssetDescription assetDescription )
    {
        Preconditions.checkState( ThreadChecks.isOnMainThread() );
        PendingFuture immediateFuture;
        if( arRenderer == null )
        {
            logError( "Attempt to create asset with null arRenderer." );
            immediateFuture = CoreUtils.immediateFuture( Absent.INSTANCE );
        }
        else
        {
            Log.w( "Ornament.SceneInterface", "Currently selected asset before deselect is:".concat( String.valueOf( String.valueOf( selectedAsset ) ) ) );
            if( selectedAsset.isPresent() && ( (SceneAsset) selectedAsset.get() ).overlaps( sceneAsset ) )
            {
                deselect( false );
            }
            Log.w( "Ornament.SceneInterface", "Currently selected asset after deselect is:".concat( String.valueOf( String.valueOf( selectedAsset ) ) ) );
            String assetKey = assetKey( assetDescription );
            ListenableFuture addAssetAtTime = arRenderer.addAssetAtTime( assetKey, assetDescription, Absent.INSTANCE, sceneAsset.getHandle() );
            immediateFuture = FutureTransforms.transform( addAssetAtTime, new AssetContinuation( this, sceneAsset, assetDescription, 2), eventBus.activityExecutor );
        }
        return immediateFuture;
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it while the map changes.
     */
    @Override
    public final List getAssets()
    {
        synchronized( lock )
        {
            return new ArrayList( assetsByHandle.values() );
        }
    }

    @Override
    public final void addListener( SceneListener sceneListener )
    {
        listeners.add( sceneListener );
    }

    /**
     * Each asset is first announced to listeners and committed while still keyed by its real
     * handle; only after the renderer's onResume are the handles zeroed through show() and the map
     * emptied. Listeners then get onSceneCleared, and the deletion is logged as reason 3 with
     * includesAll set.
     */
    @Override
    public final void clear()
    {
        deselect( false );
        synchronized( lock )
        {
            for( SceneAsset sceneAsset : (Collection<SceneAsset>) assetsByHandle.values() )
            {
                for( SceneListener listener : (List<SceneListener>) listeners )
                {
                    listener.onAssetSelected( sceneAsset );
                }
                sceneAsset.commit();
            }
        }
        arRenderer.onResume();
        synchronized( lock )
        {
            for( SceneAsset sceneAsset : (Collection<SceneAsset>) assetsByHandle.values() )
            {
                sceneAsset.show();
            }
            assetsByHandle.clear();
        }
        for( SceneListener listener : (List<SceneListener>) listeners )
        {
            listener.onSceneCleared();
        }
        logAssetDeleted( 3, true );
    }

    @Override
    public final void start()
    {
        deselect( true );
    }

    /**
     * Unmappable points do nothing; after the renderer handles the tap, listeners receive
     * onAssetAdded with the selection, if one exists by then.
     */
    @Override
    public final void setOrigin( double screenX, double screenY )
    {
        Preconditions.checkState( ThreadChecks.isOnMainThread() );
        Optional optional = hitTestPlane( screenX, screenY );
        if( !optional.isPresent() )
        {
            return;
        }
        double[] coords = (double[]) optional.get();
        arRenderer.tapAt( coords[0], coords[1] );
        if( getSelectedAsset().isPresent() )
        {
            for( SceneListener sceneListener : (List<SceneListener>) listeners )
            {
                sceneListener.onAssetAdded( (SceneAsset) getSelectedAsset().get() );
            }
        }
    }

    @Override
    public final void removeListener( SceneListener sceneListener )
    {
        listeners.remove( sceneListener );
    }

    /**
     * Clears every asset and then asks the renderer to update the frame.
     */
    @Override
    public final void commit()
    {
        Log.i( "Ornament.SceneInterface", "Resetting scene." );
        clear();
        arRenderer.updateFrame();
    }

    /**
     * The enabled flag is inverted into the renderer's paused flag.
     */
    @Override
    public final void setEnabled( boolean enabled )
    {
        Preconditions.checkState( ThreadChecks.isOnMainThread() );
        arRenderer.setPaused( !enabled );
    }

    /**
     * Receives the handles reported after a resume, as Long values. Each call replaces the
     * recorded count, and any change, for example 3 at pause and 2 now, posts OnAssetsRecovered.
     */
    @Override
    public final void setAssets( List list )
    {
        if( assetCount != list.size() )
        {
            eventBus.post( "OnAssetsRecovered", new TaskRunnable3( this, 3 ) );
        }
        assetCount = list.size();
        // Recovery ends five seconds after going to the background; assets still listed are dropped.
        if( SystemClock.elapsedRealtime() - lastSyncTime < 5000L || !recovering )
        {
            return;
        }
        // Example: after a pause at 10000 ms, a call at 13000 ms returns above; a call at 16000 ms
        // with recovering still set reaches this point and clears the flag, so this block runs
        // once per pause.
        recovering = false;
        eventBus.post( "OnRecoveringEnd", new TaskRunnable3( this, 4 ) );
        if( !list.isEmpty() )
        {
            eventBus.post( "OnAssetsFailedToRecover", new TaskRunnable3( this, 5 ) );
            ArrayList arrayList = new ArrayList();
            synchronized( lock )
            {
                for( Long longValue : (List<Long>) list )
                {
                    // Handles that are not in the map are skipped, so the posted list holds only
                    // assets actually removed.
                    SceneAsset sceneAsset = (SceneAsset) assetsByHandle.remove( (long) longValue );
                    if( sceneAsset != null )
                    {
                        arrayList.add( sceneAsset );
                    }
                }
            }
            eventBus.post( "FinishSynchronizeScene", new TaskRunnable3( arrayList, 6 ) );
        }
    }

    /**
     * True for an empty scene, or when the map size equals the last recorded count.
     */
    @Override
    public final boolean isReady()
    {
        return assetsByHandle.isEmpty() || assetsByHandle.size() == assetCount;
    }

    /**
     * Must run on the main thread. A cancelled or null creation result gives Absent; otherwise the
     * result is wrapped in a SceneAsset2, whose constructor itself checks the handle, and then
     * registered and timed.
     */
    public final Optional onAssetCreated( AssetDescription assetDescription, ListenableFuture future )
    {
        Preconditions.checkState( ThreadChecks.isOnMainThread() );
        if( assetDescription.isTypeFour() )
        {
            Preconditions.checkState( AssetCache.getInstance().expandAsset( assetDescription.shortAssetId ) );
        }
        AssetCreateResult assetCreateResult;
        try
        {
            assetCreateResult = (AssetCreateResult) CoreUtils.getUnchecked( future );
        }
        catch( CancellationException e )
        {
            Log.w( "Ornament.SceneInterface", "createAsset cancelled: ", e );
            return Absent.INSTANCE;
        }
        if( assetCreateResult == null )
        {
            Log.w( "Ornament.SceneInterface", "createAsset failed." );
            return Absent.INSTANCE;
        }
        SceneAsset sceneAsset = new SceneAsset2( this, assetDescription, assetCreateResult );
        if( assetCreateResult.supportsText )
        {
            // Text-capable assets start with empty text, which the renderer shows as the TYPE
            // placeholder.
            sceneAsset.setName( "" );
        }
        Metrics.getInstance().record( MetricEvent.named( "Asset_Created" ) );
        synchronized( lock )
        {
            // A handle already in the map throws IllegalStateException, after the new entry has
            // already replaced the old one.
            Preconditions.checkState( (SceneAsset) assetsByHandle.put( assetCreateResult.handle, sceneAsset ) == null );
        }
        Metrics metrics = Metrics.getInstance();
        DurationLatency durationLatency = assetCreateResult.creationLatency;
        MetricEvent addDimension = MetricEvent.named( "Asset_Creation_Latency" );
        metrics.reporter.record( durationLatency, addDimension );
        return Optional.of( sceneAsset );
    }

    /**
     * Maps a screen point through the picker's normalizeCoordinates; SceneAsset2 reads a present
     * result as a double pair.
     */
    public final Optional hitTest( double screenX, double screenY )
    {
        return (Optional) picker.normalizeCoordinates( screenX, screenY);
    }

    /**
     * Like hitTest but through normalizeTouchPoint; picking and tapping in this class use this
     * one.
     */
    public final Optional hitTestPlane( double screenX, double screenY )
    {
        return (Optional) picker.normalizeTouchPoint( screenX, screenY );
    }
    /**
     * Clears the selection and stops rendering in every case; listeners get onSceneChanged only
     * when asked.
     */
    public final void deselect( boolean updateListeners )
    {
        selectedAsset = Absent.INSTANCE;
        arRenderer.stopRendering();
        if( updateListeners )
        {
            for( SceneListener sceneListener : (List<SceneListener>) listeners )
            {
                sceneListener.onSceneChanged();
            }
        }
    }



    /**
     * Waits on the drop future and posts its DropResult, together with the asset and logging
     * context, through eventBus; a cancelled future is only logged, and nothing is posted.
     */
    public final void onAssetDropped( ListenableFuture future, SceneAsset2 sceneAsset2, LoggingContext loggingContext )
    {
        try
        {
            DropResult dropResult = (DropResult) CoreUtils.getUnchecked( future );
            eventBus.post( "assetDroppedIntoScene", new TaskRunnable( sceneAsset2, dropResult, loggingContext, 20 ) );
        }
        catch( CancellationException e )
        {
            Log.w( "Ornament.SceneInterface", "dropAssetResultFuture cancelled: ", e );
        }
    }

    /**
     * Reason 1 logs asset_auto_deleted, reason 2 logs asset_drag_deleted, and any other reason
     * logs asset_deleted with a 0 or 1 delete_all flag.
     */
    public final void logAssetDeleted( int reason, boolean includesAll )
    {
        switch( reason - 1 )
        {
        case 0:
            analytics.logEvent( "asset_auto_deleted", null );
            break;
        case 1:
            analytics.logEvent( "asset_drag_deleted", null );
            break;
        default:
            Bundle bundle = new Bundle();
            bundle.putLong( "delete_all", true != includesAll ? 0 : 1 );
            analytics.logEvent( "asset_deleted", bundle );
            break;
        }
        eventLogger.onReset();
        // Single deletions also record a survey layout status: reason 2 gives 3 - 2 = 1, reason 3
        // gives 2, and any other reason gives 0.
        if( !includesAll )
        {
            int reason2;
            if( reason == 2 )
            {
                reason2 = 3;
            }
            else if( reason == 3 )
            {
                reason2 = 4;
            }
            else
            {
                reason2 = 2;
            }
            SurveyEventSink surveyEventSink = eventLogger;
            ProtoBuilder eventBuilder = surveyEventSink.getEventBuilder();
            ProtoBuilder newBuilder = SurveyLayoutProto.DEFAULT_INSTANCE.newBuilder();
            if( newBuilder.isBuilt )
            {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            SurveyLayoutProto layoutProto = (SurveyLayoutProto) newBuilder.instance;
            layoutProto.status = reason2 - 2;
            if( eventBuilder.isBuilt )
            {
                eventBuilder.copyOnWrite();
                eventBuilder.isBuilt = false;
            }
            OrnamentEvent eventIfNeeded = (OrnamentEvent) eventBuilder.instance;
            SurveyLayoutProto build = (SurveyLayoutProto) newBuilder.build();
            OrnamentEvent ornamentEvent = OrnamentEvent.DEFAULT_INSTANCE;
            build.getClass();
            eventIfNeeded.event = build;
            eventIfNeeded.eventCase = 5;
            surveyEventSink.onEventStarted( eventBuilder, 8 );
        }
        // The metric name depends only on includesAll, not on the reason.
        String str = !includesAll ? "Asset_Deleted" : "Asset_Deleted_All";
        Metrics.getInstance().record( MetricEvent.named( str ) );
    }
}
