/*
 * Wraps one renderer-side asset, identified by a long handle, and forwards the scene's edit,
 * selection and text calls to the SceneRenderer of its owning SceneInterface2. Capability flags
 * are copied once from the AssetCreateResult and never change, while handle, text, label and type
 * change as the asset is edited. Many operations first require isSelected(), which asks the
 * renderer whether the handle is still on a plane, and several must run on the main thread.
 * Deletion runs through setLayer, which notifies listeners, unplaces and releases the asset,
 * removes it from the owner's handle map and then zeroes the handle through show().
 */
package unnamed;

import android.icu.text.Normalizer2;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

/**
 * Equality and hash code both follow the handle, so two wrappers holding the same handle compare
 * equal.
 */
public final class SceneAsset2 implements SceneAsset
{
    /**
     * Last color passed to setFont and returned by getColor; null until setFont runs.
     */
    String label;
    /**
     * Last type passed to setFont and returned by getId; zero until setFont runs.
     */
    int type;
    /**
     * Normalized text from setName; starts empty and may stay blank, in which case the renderer is
     * given a placeholder instead.
     */
    String text;
    final boolean tracked;
    final boolean placeable;
    final SceneInterface2 scene;
    final boolean decomposed;
    /**
     * Renderer key for this asset and the only mutable identity field; show() sets it to zero,
     * after which equals, hashCode and every renderer call use zero.
     */
    long handle;
    public final boolean scalable;
    final boolean supportsText;
    public final AssetDescription assetInfo;

    /**
     * Throws IllegalArgumentException unless the renderer already reports the new handle as on a
     * plane, then copies the result's flags and calls awaitSceneReady for the handle as the last
     * step, once every field is set.
     */
    public SceneAsset2( SceneInterface2 sceneInterface, AssetDescription assetDescription, AssetCreateResult result )
    {
        scene = sceneInterface;
        text = "";
        Preconditions.checkArgument( scene.arRenderer.isAssetOnPlane( result.handle ) );
        assetInfo = assetDescription;
        handle = result.handle;
        placeable = result.placeable;
        supportsText = result.supportsText;
        scalable = result.scalable;
        decomposed = result.decomposed;
        tracked = result.tracked;
        scene.arRenderer.awaitSceneReady( handle );
    }

    /**
     * Validity test behind many preconditions: true while the renderer reports the handle on a
     * plane; off the main thread it throws IllegalStateException.
     */
    @Override
    public final boolean isSelected()
    {
        Preconditions.checkState( ThreadChecks.isOnMainThread() );
        return scene.arRenderer.isAssetOnPlane( handle );
    }

    /**
     * Deletes the asset, passing layer to logAssetDeleted as the reason code; an invalid handle
     * only logs a warning. The order matters: the shared selection is cleared if it has this
     * handle, commit() sends the unplaced message while the handle is still real, the map entry is
     * removed under the lock before show() zeroes the handle, and listeners hear onSceneCleared
     * only after that.
     */
    @Override
    public final void setLayer( int layer )
    {
        if( !isSelected() )
        {
            Log.w( "Ornament.SceneInterface", "Tried to delete an invalid handle" );
            return;
        }
        for( SceneListener listener : (List<SceneListener>) scene.listeners )
        {
            listener.onAssetSelected( this );
        }
        if( scene.selectedAsset.isPresent() && ( (SceneAsset) scene.selectedAsset.get() ).overlaps( this ) )
        {
            scene.deselect( true );
        }
        commit();
        scene.arRenderer.releaseAsset( handle );
        synchronized( scene.lock )
        {
            scene.assetsByHandle.remove( handle );
        }
        show();
        for( SceneListener listener : (List<SceneListener>) scene.listeners )
        {
            listener.onSceneCleared();
        }
        scene.logAssetDeleted( layer, false );
    }



    /**
     * Requests a deletion future for the handle and, once it completes, runs a TaskRunner built
     * from this asset and that future on the main executor; nothing here waits for it.
     */
    @Override
    public final void clearSelection()
    {
        ListenableFuture future = scene.arRenderer.deleteAssetFuture( handle );
        future.addListener( new TaskRunner( this, future, 7 ), scene.eventBus.mainExecutor );
    }

    /**
     * Records a placement in analytics and the survey event sink, notifies listeners through
     * onAssetRemoved, and finally forwards the drop's tracking result. A null result counts as
     * neither shrunken nor on a plane, so it still logs a plane_estimate event, but one without
     * floor data.
     */
    public final void logPlacement( DropResult result, LoggingContext loggingContext )
    {
        String uniqueAssetId = assetInfo.uniqueAssetId;
        SceneInterface2 sceneInterface = scene;
        boolean shrunken = result != null && result.shrunken;
        boolean onPlane = result != null && result.onPlane;
        String shortId = AssetIds.shortId( uniqueAssetId );
        Bundle bundle = new Bundle();
        bundle.putString( "asset_id", shortId );
        // Booleans are stored as 0 or 1 longs; for example, shrunken true gives 1.
        bundle.putLong( "shrunken", true != shrunken? 0: 1 );
        bundle.putLong( "on_plane", true != onPlane? 0: 1 );
        if( loggingContext != null )
        {
            // Zero marks an unset field, so stored values are shifted down by one; for example,
            // uiOrigin 3 is logged as 2.
            if( loggingContext.placementAction != 0 )
            {
                bundle.putLong( "placement_action", loggingContext.placementAction - 1 );
            }
            if( loggingContext.uiOrigin != 0 )
            {
                bundle.putLong( "ui_origin", loggingContext.uiOrigin - 1 );
            }
            if( loggingContext.uiGalleryRow != null )
            {
                bundle.putLong( "ui_gallery_row", loggingContext.uiGalleryRow.intValue() );
            }
        }
        sceneInterface.analytics.logEvent( "asset_placed", bundle );
        sceneInterface.eventLogger.onReset();
        // Builder guard repeated before every write: if build() already ran, copyOnWrite detaches
        // the instance so the message that was already built is not changed.
        ProtoBuilder newBuilder = SurveyStatusProto.DEFAULT_INSTANCE.newBuilder();
        if( newBuilder.isBuilt )
        {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        SurveyStatusProto status = (SurveyStatusProto) newBuilder.instance;
        // getClass() acts as a null check here: a null short id throws NullPointerException before
        // the proto is touched.
        shortId.getClass();
        status.assetId = shortId;
        status.shrunken = shrunken;
        status.onPlane = onPlane;
        if( loggingContext != null )
        {
            int uiOrigin = loggingContext.uiOrigin;
            if( uiOrigin != 0 )
            {
                String nameOf = UiOriginNames.nameOf( uiOrigin );
                // Maps the UI origin name onto the proto enum number.
                int c = -1;
                // Trace: FEATURED gives 2, the second switch turns that into 4, and 4 - 2 = 2 is
                // stored. An unknown name keeps -1 and throws IllegalArgumentException, and
                // UNRECOGNIZED reaches 1 and throws the unknown-enum error.
                switch( nameOf )
                {
                case "INWARD":
                    c = 5;
                    break;
                case "STICKERS":
                    c = 4;
                    break;
                case "RECENT":
                    c = 6;
                    break;
                case "PLAYMOJI":
                    c = 3;
                    break;
                case "SUGGESTION_CHIP":
                    c = 7;
                    break;
                case "FEATURED":
                    c = 2;
                    break;
                case "ONBOARDING":
                    c = 1;
                    break;
                case "UNRECOGNIZED":
                    c = 9;
                    break;
                case "UI_ORIGIN_UNSPECIFIED":
                    c = 0;
                    break;
                case "TEXT_TOOL":
                    c = 8;
                    break;
                default:
                    break;
                }
                // Second mapping, into the builder's internal numbering; RECENT (6) keeps the
                // default 8, which is stored as 6.
                int i = 8;
                switch( c )
                {
                case 0:
                    i = 2;
                    break;
                case 1:
                    i = 3;
                    break;
                case 2:
                    i = 4;
                    break;
                case 3:
                    i = 5;
                    break;
                case 4:
                    i = 6;
                    break;
                case 5:
                    i = 7;
                    break;
                case 6:
                    break;
                case 7:
                    i = 9;
                    break;
                case 8:
                    i = 10;
                    break;
                case 9:
                    i = 1;
                    break;
                default:
                    throw new IllegalArgumentException();
                }
                if( newBuilder.isBuilt )
                {
                    newBuilder.copyOnWrite();
                    newBuilder.isBuilt = false;
                }
                SurveyStatusProto surveyStatusProto = (SurveyStatusProto) newBuilder.instance;
                if( i == 1 )
                {
                    throw new IllegalArgumentException( "Can't get the number of an unknown enum value." );
                }
                // The UI origin's enum number is written into the survey proto's placementAction
                // field.
                surveyStatusProto.placementAction = i - 2;
            }
            // The gallery row is copied unchanged, without the minus-one shift, in both the bundle
            // and the proto.
            Integer num = loggingContext.uiGalleryRow;
            if( num != null )
            {
                int intValue = num.intValue();
                if( newBuilder.isBuilt )
                {
                    newBuilder.copyOnWrite();
                    newBuilder.isBuilt = false;
                }
                ( (SurveyStatusProto) newBuilder.instance ).uiGalleryRow = intValue;
            }
        }
        // Writes the finished status proto into the sink's pending event, behind the same
        // copy-on-write guard, and then passes that builder to onEventStarted.
        SurveyEventSink eventSink = sceneInterface.eventLogger;
        ProtoBuilder eventBuilder = eventSink.getEventBuilder();
        if( eventBuilder.isBuilt )
        {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        OrnamentEvent eventIfNeeded = (OrnamentEvent) eventBuilder.instance;
        SurveyStatusProto build = (SurveyStatusProto) newBuilder.build();
        OrnamentEvent ornamentEvent = OrnamentEvent.DEFAULT_INSTANCE;
        build.getClass();
        eventIfNeeded.event = build;
        eventIfNeeded.eventCase = 3;
        eventSink.onEventStarted( eventBuilder, 4 );
        // A drop that is not on a plane adds a second event; the floor estimate and point count
        // are included only when a result exists.
        if( !onPlane )
        {
            Bundle bundle2 = new Bundle();
            bundle2.putString( "asset_id", shortId );
            if( result != null )
            {
                bundle2.putDouble( "floor_y_estimate", result.floorYEstimate );
                bundle2.putLong( "points_found", result.pointsFound );
            }
            sceneInterface.analytics.logEvent( "plane_estimate", bundle2 );
        }
        for( SceneListener listener : (List<SceneListener>) scene.listeners )
        {
            listener.onAssetRemoved( this );
        }
        // Tracking data is forwarded only for a non-null result; reportTrackingHit then applies
        // its own range checks.
        if( result != null )
        {
            reportTrackingHit( result.trackingResult );
        }
    }

    /**
     * Sends ASSET_PLACED only when both UV components lie within 0 to 1 inclusive; for example,
     * (0.5, 1.0) is sent and (0.5, 1.2) is silently dropped. trackingData must be a double array
     * of at least two entries, or the cast or the index throws.
     */
    public final void reportTrackingHit( TrackingResult trackingResult )
    {
        double[] trackingUv = (double[]) trackingResult.trackingData;
        double d = trackingUv[0];
        if( d < 0.0d || d > 1.0d )
        {
            return;
        }
        double d2 = trackingUv[1];
        if( d2 < 0.0d || d2 > 1.0d )
        {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong( "handle", handle );
        bundle.putLong( "boxTrackableHandle", trackingResult.handle );
        bundle.putDoubleArray( "trackingUV", (double[]) trackingResult.trackingData );
        scene.messenger.send( AppEvent.ASSET_PLACED, bundle );
    }

    /**
     * Requires a valid asset. A screen point the picker cannot map gives an already completed
     * future of 0.0f; otherwise the mapped pair is narrowed to floats and the renderer's
     * positioning future is returned.
     */
    @Override
    public final PendingFuture hitTest( float screenX, float screenY )
    {
        Preconditions.checkState( isSelected() );
        Optional optional = scene.hitTest( screenX,  screenY );
        if( !optional.isPresent() )
        {
            return CoreUtils.immediateFuture( 0.0f );
        }
        double[] coords = (double[]) optional.get();
        return scene.arRenderer.positionAsset( handle, (float) coords[0], (float) coords[1] );
    }

    @Override
    public final boolean equals( Object obj )
    {
        return obj == this || ( obj instanceof SceneAsset2 && handle == ( (SceneAsset2) obj ).handle );
    }

    /**
     * Throws UnsupportedOperationException for assets without text support; isEditing() reports
     * that same flag.
     */
    @Override
    public final String getText()
    {
        Preconditions.checkState( ThreadChecks.isOnMainThread() );
        if( !supportsText )
        {
            throw new UnsupportedOperationException( String.format( "Asset '%s' does not support displaying text", assetInfo.shortAssetId ) );
        }
        return text;
    }

    /**
     * Returns the unique asset id, not the color stored by setFont.
     */
    @Override
    public final String getLabel()
    {
        Preconditions.checkState( ThreadChecks.isOnMainThread() );
        return assetInfo.uniqueAssetId;
    }

    @Override
    public final void hide()
    {
        Preconditions.checkState( isSelected() );
        scene.arRenderer.hideAsset( handle );
    }

    @Override
    public final int hashCode()
    {
        return ( (Long) handle ).hashCode();
    }

    /**
     * Pauses the renderer and zeroes the handle; setLayer and the owner's clear call it only after
     * commit, because the handle is lost here.
     */
    @Override
    public final void show()
    {
        scene.arRenderer.pauseRendering();
        handle = 0L;
    }

    /**
     * Passes the timestamp as the second argument of linkAssets, with no validity or thread check.
     */
    @Override
    public final void setTimestamp( long timestamp )
    {
        scene.arRenderer.linkAssets( handle, timestamp );
    }

    @Override
    public final void setScale( float factor )
    {
        Preconditions.checkState( isSelected() );
        scene.arRenderer.setAssetScale( handle, factor );
    }

    @Override
    public final void setRotation( float rotation )
    {
        Preconditions.checkState( isSelected() );
        scene.arRenderer.setAssetRotation( handle, rotation );
    }

    /**
     * Makes this asset the scene's selection, shows it and notifies every listener through
     * onAssetUpdated; requires a valid handle.
     */
    @Override
    public final void reset()
    {
        Preconditions.checkState( isSelected() );
        scene.selectedAsset = Optional.of( this );
        scene.arRenderer.showAsset( handle );
        for( SceneListener listener : (List<SceneListener>) scene.listeners )
        {
            listener.onAssetUpdated( this );
        }
    }

    /**
     * Stores type and color so that getId and getColor can return them, then forwards both
     * together with the editing flag to the renderer's animation setter.
     */
    @Override
    public final void setFont( int type, String color, boolean editing )
    {
        Preconditions.checkState( ThreadChecks.isOnMainThread() );
        this.type = type;
        label = color;
        scene.arRenderer.setAssetAnimation( handle, type, color, editing );
    }

    /**
     * Normalizes to NFD for decomposed assets and to NFC otherwise, and keeps the result as the
     * text. Blank text goes to the renderer as the TYPE placeholder; for example, two spaces are
     * stored unchanged but rendered as TYPE.
     */
    @Override
    public final void setName( String name )
    {
        Preconditions.checkState( ThreadChecks.isOnMainThread() );
        if( !supportsText )
        {
            throw new UnsupportedOperationException( String.format( "Asset '%s' does not support displaying text", assetInfo.shortAssetId ) );
        }
        text = decomposed ? Normalizer2.getNFDInstance().normalize( name ) : Normalizer2.getNFCInstance().normalize( name );
        String text2 = getText();
        if( true == text2.trim().isEmpty() )
        {
            text2 = "TYPE";
        }
        scene.arRenderer.setAssetName( handle, text2 );
    }

    @Override
    public final void setVisible( boolean visible )
    {
        Preconditions.checkState( ThreadChecks.isOnMainThread() );
        if( !supportsText )
        {
            throw new UnsupportedOperationException( String.format( "Asset '%s' does not support displaying text", assetInfo.shortAssetId ) );
        }
        scene.arRenderer.setAssetVisible( handle, visible );
    }

    /**
     * Width and height go to setAssetTime as they are, with no main-thread or validity
     * precondition.
     */
    @Override
    public final void setSize( int width, int height )
    {
        scene.arRenderer.setAssetTime( handle, width, height );
    }

    @Override
    public final void setLocked( boolean locked )
    {
        Preconditions.checkState( isSelected() );
        scene.arRenderer.setAssetLocked( handle, locked );
    }

    /**
     * Clears the renderer animation and then notifies listeners through onAssetHidden; requires a
     * valid handle.
     */
    @Override
    public final void select()
    {
        Preconditions.checkState( isSelected() );
        scene.arRenderer.clearAssetAnimation( handle );
        for( SceneListener listener : (List<SceneListener>) scene.listeners )
        {
            listener.onAssetHidden( this );
        }
    }


    /**
     * Unmappable screen points are ignored; otherwise the mapped pair becomes the asset's tracking
     * UV, kept in double precision.
     */
    @Override
    public final void setOffset( float screenX, float screenY )
    {
        Preconditions.checkState( isSelected() );
        Optional optional = scene.hitTest( screenX, screenY );
        if( !optional.isPresent() )
        {
            return;
        }
        double[] coords = (double[]) optional.get();
        scene.arRenderer.setAssetTrackingUv( handle, coords[0], coords[1] );
    }

    @Override
    public final String toString()
    {
        return "[Asset " + handle + " (" + assetInfo.shortAssetId + ")]";
    }
    /**
     * Removes the asset from the renderer and announces ASSET_UNPLACED with the current handle, so
     * it must run before show() zeroes that handle.
     */
    @Override
    public final void commit()
    {
        scene.arRenderer.removeAsset(handle);
        Bundle bundle = new Bundle();
        bundle.putLong("handle", handle);
        scene.messenger.send(AppEvent.ASSET_UNPLACED, bundle);
    }

    /**
     * The flag getters below expose construction-time values under other names: isLoaded gives
     * tracked, isVisible gives placeable, isEditing gives supportsText and hasText gives scalable.
     */
    @Override
    public final boolean isLoaded()
    {
        return tracked;
    }

    @Override
    public final boolean isVisible()
    {
        return placeable;
    }

    @Override
    public final long getHandle()
    {
        return handle;
    }

    /**
     * Compares handles through the interface, so it matches other SceneAsset types too; null gives
     * false.
     */
    @Override
    public final boolean overlaps( SceneAsset sceneAsset )
    {
        return sceneAsset != null && handle == sceneAsset.getHandle();
    }

    @Override
    public final boolean isEditing()
    {
        return supportsText;
    }

    @Override
    public final boolean hasText()
    {
        return scalable;
    }

    @Override
    public final String getColor()
    {
        return label;
    }

    @Override
    public final int getId()
    {
        return type;
    }

    @Override
    public final AssetDescription getDescription()
    {
        return assetInfo;
    }

}
