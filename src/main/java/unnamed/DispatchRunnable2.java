/*
 * Bundles many small deferred tasks into one Runnable. Each constructor stores a kind code and two
 * operands, and run() switches on the kind, casts the operands back and performs that task. Tasks
 * include applying thread priority, queuing muxer samples, forwarding log messages, removing
 * preferences, checking flags, keeping tracker maps up to date and refreshing caches for a job
 * service. run() casts without checking, so callers must pass the kind that matches the operand
 * types, or a ClassCastException follows. Every kind outside 0 to 19 takes the video-recording
 * logging branch.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Log;

import com.google.lens.sdk.LensApi;
import com.google.vr.apps.ornament.app.cache.CacheJobService;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable2 implements Runnable
{

	/**
	 * Selects the branch of run(); set once at construction and never changed.
	 */
	private final int kind;
        /**
         * First operand; its type depends on kind, for example the thread factory for kind 0 or
         * the Bundle for kinds 15 to 17.
         */
        public final Object primary;
        /**
         * Second operand; for example the wrapped Runnable for kind 0 or the RegionTracker for
         * kinds 15 to 17.
         */
        public final Object secondary;


	@Override
	public void run()
	{
		switch(kind)
		{
			// Runs on the new thread made by PrimesThreadFactory. setThreadPriority changes the
			// calling thread, so it must run here, before the task. A priority of 0 leaves the
			// inherited priority alone.
			case 0: // '\0'
			    PrimesThreadFactory primesthreadfactory = (PrimesThreadFactory)primary;
			    Runnable runnable = (Runnable)secondary;
			    int i = primesthreadfactory.priority;
			    if(i != 0)
			        android.os.Process.setThreadPriority(i);
			    runnable.run();
			    return;

			// Queues a muxer sample unless the track's finish future is already done; a sample
			// that arrives after that is dropped with a warning and drain() is not called.
			case 1: // '\001'
		        MuxerTrackStream muxertrackstream = (MuxerTrackStream)secondary;
		        SampleBuffer samplebuffer = (SampleBuffer)primary;
		        if(muxertrackstream.finishFuture.isDone())
		        {
		            Log.w("MuxerTrackStreamImpl", "WriteSampleData called after close called. Packet dropped.");
		            return;
		        }
		        // an empty buffer flagged end-of-stream finishes the track
		        if(((MediaCodec.BufferInfo)samplebuffer.info).size == 0 && (((MediaCodec.BufferInfo)samplebuffer.info).flags & 4) != 0)
		            muxertrackstream.finishFuture.complete(null);
		        else
		            muxertrackstream.pendingSamples.add(samplebuffer);
		        muxertrackstream.drain();
		        return;

			// Forwards the message to the owner's logger at level 5; the next case uses level 6
			// for its logger.
			case 2: // '\002'
		        ErrorLogger errorlogger = (ErrorLogger)primary;
		        String s = (String)secondary;
		        errorlogger.owner.logger.log(5, s);
		        return;

			case 3: // '\003'
		        WarningLogger warninglogger = (WarningLogger)primary;
		        String s1 = (String)secondary;
		        warninglogger.owner.logger.log(6, s1);
		        return;

			// Delivers the event to the subscriber on whatever thread runs this task.
			case 4: // '\004'
		        EventSubscriber eventsubscriber = (EventSubscriber)primary;
		        Event5 event5 = (Event5)secondary;
		        eventsubscriber.handle(event5);
		        return;

			// Deletes every preference whose value is a String equal to the given string; entries
			// are matched by value, not by key, and non-string values are skipped. For example,
			// with {a:"x", b:"y", c:"x"} and "x", keys a and c are removed in one commit.
			case 5: // '\005'
		        Context context = (Context)primary;
		        String s2 = (String)secondary;
		        SharedPreferences sharedpreferences1 = PreferenceHelper.getPreferences(context);
		        // The editor is created only on the first match, so nothing is committed when no
		        // entry matches.
		        SharedPreferences.Editor editor = null;
		        Iterator iterator = sharedpreferences1.getAll().entrySet().iterator();
		        while(iterator.hasNext()) 
		        {
		            Map.Entry entry = (Map.Entry)iterator.next();
		            if(entry.getValue() instanceof String)
		                if(entry.getValue().equals(s2))
		                {
		                    if(editor == null)
		                        editor = sharedpreferences1.edit();
		                    editor.remove((String)entry.getKey());
		                }
		        }
		        // commit() writes synchronously and returns only when the write is done; it runs
		        // only if at least one key was removed.
		        if(editor != null)
		            editor.commit();
		        return;

			// Logs an error when the config package is missing from the holder's config map;
			// nothing else changes either way.
			case 6: // '\006'
		        ConfigHolder2 configholder2 = (ConfigHolder2)primary;
		        String s3 = (String)secondary;
		        Object flags = PhenotypeFlags.optionalFlags;
		        if(!ConfigStore2.getConfigs(configholder2.configs).containsKey(s3))
		            Log.e("PhenotypeCombinedFlags", "Config package " + s3 + " cannot use PROCESS_STABLE backing without declarative registration. See docs.example/phenotype-android-integration#phenotype for more information. This will lead to stale flags.");
		        return;

			// Hands the tracked future to the flag store.
			case 7: // '\007'
		        FlagStore flagstore = (FlagStore)primary;
		        eob trackedfuture = (eob)secondary;
		        flagstore.trackFuture(trackedfuture);
		        return;

			// Reads the future's result through CoreUtils.getDoneUnchecked; any exception is
			// logged with the store's account and swallowed, so this task itself never fails.
			case 8: // '\b'
		        try
		        {
		            CoreUtils.getDoneUnchecked((Future)secondary);
		        }
		        catch(Exception exception)
		        {
		            FlagStore flagstore1 = (FlagStore)primary;
		            Log.w("MobStoreFlagStore", "Failed to store account on flag read for: " + flagstore1.account + " which may lead to stale flags.", exception);
		        }
		        return;

			// getAndSet(true) lets only the first caller that finds the flag false go on, so the
			// fullscreen launch happens at most once for each flag object, even when several
			// callers race.
			case 9: // '\t'
		        if(!((AtomicBoolean)secondary).getAndSet(true))
		        {
		            Log.w("ARCore-InstallService", "requestInstall timed out, launching fullscreen.");
		            TaskRunnable taskrunnable8 = (TaskRunnable)primary;
		            Activity activity7 = (Activity)taskrunnable8.secondArg;
		            InstallListener fullscreenoptions1 = (InstallListener)taskrunnable8.thirdArg;
		            ComposeLogger.launchFullscreen(activity7, fullscreenoptions1);
		        }
		        return;

			// Removes primary as a key from the registry's ConcurrentHashMap. An absent key
			// changes nothing, and a null primary throws NullPointerException.
			case 10: // '\n'
		    	ListenerRegistry registry = (ListenerRegistry)secondary;
		    	ConcurrentHashMap listeners = (ConcurrentHashMap)registry.listeners;
		    	listeners.remove(primary);
		        return;

			// Sets the lazy provider's binding once. Once the binding is no longer EMPTY, any
			// further call throws IllegalStateException.
			case 11: // '\013'
                LazyProvider lazyprovider = (LazyProvider)primary;
                ProviderBinding providerbinding1 = (ProviderBinding)secondary;
                if(lazyprovider.binding != LazyProvider.EMPTY)
                    throw new IllegalStateException("provide() can be called only once.");
                // The assignment is made while holding the provider object's monitor.
                synchronized(primary) 
                {
                    lazyprovider.binding = providerbinding1;
                    return;
                }

			// Passes the binding to the injector.
			case 12: // '\f'
		        ProviderInjector providerinjector = (ProviderInjector)primary;
		        ProviderBinding providerbinding = (ProviderBinding)secondary;
		        providerinjector.inject(providerbinding);
		        return;

			// Kinds 13 and 14 run the same Lens API call with the activity; only the kind code
			// differs.
			case 13: // '\r'
		        LensApi lensapi1 = (LensApi)secondary;
		        Activity activity5 = (Activity)primary;
		        lensapi1.a(activity5);
		        return;

			case 14: // '\016'
		        LensApi lensapi = (LensApi)secondary;
		        Activity activity3 = (Activity)primary;
		        lensapi.a(activity3);
		        return;

			// Registers a tracked asset. It maps the asset handle to its box trackable handle and
			// stores the two tracking UV values under the box handle. For example, handle 7, box
			// 12 and UV [0.25, 0.5] give assets {7:12} and boxRequests {12:[0.25, 0.5]}.
			case 15: // '\017'
		        Bundle bundle1 = (Bundle)primary;
		        long l = bundle1.getLong("handle");
		        long l1 = bundle1.getLong("boxTrackableHandle");
		        RegionTracker regiontracker4 = (RegionTracker)secondary;
		        regiontracker4.assets.put(Long.valueOf(l), Long.valueOf(l1));
		        // trackingUV must hold at least two values; only indexes 0 and 1 are read, and a
		        // shorter array throws.
		        double ad1[] = bundle1.getDoubleArray("trackingUV");
		        Map map3 = regiontracker4.boxRequests;
		        DataBuilder databuilder2 = ValueLists.builder();
		        databuilder2.add(ad1[0]);
		        databuilder2.add(ad1[1]);
		        map3.put(Long.valueOf(l1), databuilder2.build());
		        return;

			// Re-keys an asset on replacement: the box handle stored under the original handle
			// moves to the new handle. For example, assets {7:12}, original 7 and new 9 give
			// {9:12}. An unknown original handle is ignored.
			case 16: // '\020'
		        Bundle bundle = (Bundle)primary;
		        long l2 = bundle.getLong("assetReplacedOriginalHandle");
		        long l3 = bundle.getLong("assetReplacedNewHandle");
		        RegionTracker regiontracker3 = (RegionTracker)secondary;
		        if(regiontracker3.assets.containsKey(Long.valueOf(l2)))
		        {
		            Map map2 = regiontracker3.assets;
		            Long long5 = Long.valueOf(l3);
		            Map map4 = regiontracker3.assets;
		            Long long6 = Long.valueOf(l2);
		            // Removing before putting keeps exactly one entry, even when the original and
		            // new handles are equal.
		            Long long7 = (Long)map4.remove(long6);
		            CommonUtils.checkPresent(long7);
		            map2.put(long5, long7);
		        }
		        return;

			// Removes a tracked asset and everything keyed by its box handle: the pending box
			// request, any augmented region (stopped through the tracker), and then the asset
			// entry itself. For example, assets {7:12} with handle 7 clears box 12 and removes key
			// 7. An unknown handle does nothing.
			case 17: // '\021'
		        Bundle bundle3 = (Bundle)primary;
		        long l5 = bundle3.getLong("handle");
		        RegionTracker regiontracker1 = (RegionTracker)secondary;
		        if(regiontracker1.assets.containsKey(Long.valueOf(l5)))
		        {
		            long l6 = ((Long)regiontracker1.assets.get(Long.valueOf(l5))).longValue();
		            if(regiontracker1.boxRequests.containsKey(Long.valueOf(l6)))
		                regiontracker1.boxRequests.remove(Long.valueOf(l6));
		            Long long1 = Long.valueOf(l6);
		            if(regiontracker1.augmentedRegions.containsKey(long1))
		                regiontracker1.stopRegion(long1);
		            regiontracker1.assets.remove(Long.valueOf(l5));
		        }
		        return;

			// Job step that refreshes the cached sticker API data and reports to the job service
			// under stickerApiCacheUpdate. With no cached version value, or with stored data of
			// the same version that is not stale, nothing is fetched and the reported result is
			// false.
			case 18: // '\022'
		        CacheJobService cachejobservice = (CacheJobService)secondary;
		        JobParameters jobparameters2 = (JobParameters)primary;
		        PreviewPackManager previewpackmanager1 = cachejobservice.cacheController;
		        Holder5 holder5 = new Holder5((AssetSource)previewpackmanager1.activityRef);
		        Object s9 = null;
		        CacheEntry cacheentry = AssetTypeNames.getCacheEntry((AssetSource)holder5.target);
		        if(cacheentry != null)
		            s9 = cacheentry.getValue();
		        boolean succeeded = false;
		        if(s9 != null)
		        {
		            StickerApiData stickerapidata = PathResolver.readStickerApiData(PathResolver.getCacheDir((AssetSource)holder5.target));
		            if(stickerapidata != null && stickerapidata.version.equals(s9) && !stickerapidata.stale)
		                Log.i("Ornament.StickerApiCache", "Not updating sticker api data.");
		            else
		            {
		                // flag7 starts true and turns false on a failed fetch, write or rename; it
		                // then becomes the reported result.
		                boolean flag7 = true;
		                Log.i("Ornament.StickerApiCache", "Updating sticker api data.");
		                // Fresh data is fetched into the service directory and written there as
		                // sticker_api_data, then the whole directory is moved over the final
		                // location; a failed write returns before the move, so the final location
		                // is not touched.
		                File file = PathResolver.getServiceDir((AssetSource)holder5.target, "service");
		                StickerApiData stickerapidata1 = holder5.fetchStickerApiData(file);
		                if(stickerapidata1 != null)
		                {
		                    File file1 = new File(file, "sticker_api_data");
		                    try
		                    {
		                        CommonUtils.writeStickerApiData(stickerapidata1, file1);
		                        Log.i("Ornament.StickerApiCache", (new StringBuilder(48 + String.valueOf(file1.getPath()).length())).append("Succeeded writing StickerApiData to: ").append(file1.getPath()).toString());
		                    }
		                    catch(Exception exception3)
		                    {
		                        String s10 = String.valueOf(file1.getPath());
		                        Log.e("Ornament.StickerApiCache", s10.length() != 0 ? "Failed writing StickerApiData to: ".concat(s10) : new String("Failed writing StickerApiData to: "), exception3);
		                        flag7 = false;
		                        // This failure path reports and returns early, skipping the rename
		                        // and the report at the end of the case.
		                        cachejobservice.onCheckFinished(jobparameters2, flag7, "stickerApiCacheUpdate");
		                        return;
		                    }
		                    File file2 = PathResolver.getStickerApiFile((AssetSource)holder5.target);
		                    if(FileUtils.moveReplacing(file, file2))
		                        Log.i("Ornament.StickerApiCache", (new StringBuilder(11 + String.valueOf(file).length() + String.valueOf(file2).length())).append("Succeeded renaming ").append(file).append(" to ").append(file2).toString());
		                    else
		                    {
		                        Log.e("Ornament.StickerApiCache", (new StringBuilder(11 + String.valueOf(file).length() + String.valueOf(file2).length())).append("Failed renaming ").append(file).append(" to ").append(file2).toString());
		                        flag7 = false;
		                    }
		                } else
		                {
		                    flag7 = false;
		                }
		                succeeded = flag7;
		            }
		        } else
		        {
		            Log.i("Ornament.StickerApiCache", "Not updating sticker api data.");
		        }
		        cachejobservice.onCheckFinished(jobparameters2, succeeded, "stickerApiCacheUpdate");
		        return;

			// Job step that refreshes the cached suggestions file and reports to the job service
			// under suggestionsCacheUpdate. A loadSuggestions() result of 3 fails at once. A
			// result of 2 builds the expected metadata by updating from any cached bytes; any
			// other value asks the store for fresh metadata.
			case 19: // '\023'
		        CacheJobService cachejobservice1 = (CacheJobService)secondary;
		        JobParameters jobparameters11 = (JobParameters)primary;
		        PreviewPackManager previewpackmanager4 = cachejobservice1.cacheController;
		        boolean flag10 = true;
		        int i2 = ((ObjectHolder)previewpackmanager4.previewCache).loadSuggestions();
		        if(i2 == 3)
		        	flag10 = false;
		        else
		        {
			        FileMeta filemeta6;
			        if(i2 == 2)
			        {
			        	FileMeta filemeta4 = null;
			        	ObjectHolder objectholder1 = (ObjectHolder)previewpackmanager4.previewCache;
			        	DirectoryStore directorystore = (DirectoryStore)objectholder1.value;
			        	byte abyte1[] = (byte[])directorystore.cachedValue;
			            if(abyte1 != null)
			            	filemeta4 = FileMeta.fromBytes(abyte1);
			            // Metadata parsed from the cached bytes is passed as the previous value;
			            // without cached bytes, null is passed.
			            filemeta6 = directorystore.updateMetadata(filemeta4, ObjectHolder.getSuggestionsMetadataUrl(), "suggestions");
			        } else
			        {
			        	DirectoryStore directorystore1 = (DirectoryStore)((ObjectHolder)previewpackmanager4.previewCache).value;
			        	filemeta6 = directorystore1.getMetadata(ObjectHolder.getSuggestionsMetadataUrl(), "suggestions");
			        }
			        // Without expected metadata there is nothing to verify the download against,
			        // so the job reports failure.
			        if(filemeta6 == null)
			        	flag10 = false;
			        else
			        {
			        	ObjectHolder objectholder2 = (ObjectHolder)previewpackmanager4.previewCache;
				    	DirectoryStore directorystore2 = (DirectoryStore)objectholder2.value; 
				        // %% in the format yields a literal percent sign, so a base URL B gives
				        // Bsuggestions%2Fsuggestions.bin?alt=media.
				        String s18 = String.format("%ssuggestions%%2Fsuggestions.bin%s", new Object[] {
				            DirectoryStore.getEnvironment().baseUrl, "?alt=media"
				        });
				        StringBuilder stringbuilder2 = new StringBuilder(25 + String.valueOf(s18).length());
				        stringbuilder2.append("Reading suggestions: ").append(s18);
				        Log.i("Ornament.SuggestionsCache", stringbuilder2.toString());
				        byte abyte2[] = ((CacheFetcher)directorystore2.fetcher).fetchSuggestions(s18);
			            if(abyte2 == null)
			            {
			                String s19 = String.valueOf(s18);
			                if(s19.length() != 0)
			                    s19 = "Failed reading remote suggestions: ".concat(s19);
			                else
			                    s19 = new String("Failed reading remote suggestions: ");
			                Log.e("Ornament.SuggestionsCache", s19);
			                flag10 = false;
			            } else
			            {
			                // The fetched bytes are parsed as FileMeta and compared with the
			                // expected metadata; only an equal match is written to disk.
			                FileMeta filemeta7 = FileMeta.fromBytes(abyte2);
			                if(!filemeta7.equals(filemeta6))
			                {
			                    String s20 = String.valueOf(filemeta6.toString());
			                    String s21 = String.valueOf(filemeta7.toString());
			                    String s22 = String.valueOf(s18);
			                    Log.e("Ornament.SuggestionsCache", (new StringBuilder(-29 + String.valueOf(s20).length() + String.valueOf(s21).length() + String.valueOf(s22).length())).append("Remote suggestions metadata mismatch (expected=").append(s20).append(", actual=").append(s21).append("): ").append(s22).toString());
			                    flag10 = false;
			                } else
			                {
			                    String s23 = String.valueOf(s18);
			                    Log.i("Ornament.SuggestionsCache", s23.length() == 0 ? new String("Caching suggestions: ") : "Caching suggestions: ".concat(s23));
			                    // cachedValue is updated only after the file write succeeds, so
			                    // the in-memory copy never gets ahead of the file.
			                    if (!FileUtils.writeBytes((File)directorystore2.dir, "suggestions.bin", abyte2)) {
			                        Log.e("Ornament.SuggestionsCache", "Failed writing suggestions: ".concat(s23));
			                        flag10 = false;
			                    } else {
			                        directorystore2.cachedValue = abyte2;
			                    }
			                }
			            }
			        }
		        }
	            // Every branch of this case reaches this line, so the job service always receives
	            // a result for this check.
	            cachejobservice1.onCheckFinished(jobparameters11, flag10, "suggestionsCacheUpdate");
	            return;

			// Every kind outside 0 to 19 ends here and logs the capture data through the camera
			// mixin with the fixed arguments 0 and 4 and two nulls.
			default:
		        CameraCaptureMixin cameracapturemixin = (CameraCaptureMixin)primary;
		        VideoCaptureData videocapturedata = (VideoCaptureData)secondary;
		        cameracapturemixin.logVideoRecordingResult(0L, 4, videocapturedata, null, null);
		        return;
		}
	}


	/**
	 * Operands for kind 5: the context whose preferences are scanned and the value to remove.
	 */
	public DispatchRunnable2(Context context, String s, int ki)
	{
		kind = ki;
		primary = context;
		secondary = s;
	}


	/**
	 * Operands for kind 9: the task holding the activity and install listener, and the once-only
	 * timeout flag.
	 */
	public DispatchRunnable2(TaskRunnable taskrunnable, AtomicBoolean atomicboolean, int ki, byte abyte0[])
	{
		kind = ki;
	      primary = taskrunnable;
	      secondary = atomicboolean;
	}

	/**
	 * Operands for kinds 13 and 14.
	 */
	public DispatchRunnable2(LensApi lensapi1, Activity activity5, int ki)
	{
		kind = ki;
	      secondary = lensapi1;
	      primary = activity5;
	}

	/**
	 * Operands for kinds 18 and 19; both read the service's cache controller and report back to
	 * the same service.
	 */
	public DispatchRunnable2(CacheJobService cachejobservice2, JobParameters jobparameters13, int ki)
	{
	    kind = ki;
	      secondary = cachejobservice2;
	      primary = jobparameters13;
	}

	/**
	 * Operands for kind 1: the track stream and the sample to queue.
	 */
	public DispatchRunnable2(MuxerTrackStream muxertrackstream, SampleBuffer samplebuffer, int ki, byte abyte0[], byte abyte1[], byte abyte2[])
	{
	    kind = ki;
	      secondary = muxertrackstream;
	      primary = samplebuffer;
	}


	/**
	 * Operands for kind 0, as built by PrimesThreadFactory.newThread.
	 */
	public DispatchRunnable2(PrimesThreadFactory primesthreadfactory, Runnable runnable, int ki)
	{
		kind = ki;
	      primary = primesthreadfactory;
	      secondary = runnable;
	}

	/**
	 * Operands for kind 2.
	 */
	public DispatchRunnable2(ErrorLogger errorlogger1, String s2, int ki)
	{
		kind = ki;
	      primary = errorlogger1;
	      secondary = s2;
	}


	/**
	 * Operands for kind 3.
	 */
	public DispatchRunnable2(WarningLogger warninglogger1, String s3, int ki)
	{
		kind = ki;
	      primary = warninglogger1;
	      secondary = s3;
	}


	/**
	 * Operands for kind 4.
	 */
	public DispatchRunnable2(EventSubscriber eventsubscriber, Event5 event, int ki)
	{
	    kind = ki;
	      primary = eventsubscriber;
	      secondary = event;
	}


	/**
	 * Operands for kind 6: the holder whose config map is checked and the package name.
	 */
	public DispatchRunnable2(ConfigHolder2 configholder21, String s4, int ki)
	{
	    kind = ki;
	      primary = configholder21;
	      secondary = s4;
	}


	/**
	 * Operands for kind 7.
	 */
	public DispatchRunnable2(FlagStore flagstore, eob trackedfuture, int ki)
	{
	    kind = ki;
	      primary = flagstore;
	      secondary = trackedfuture;
	}


	/**
	 * Operands for kind 10: the registry and the key to remove from its listener map.
	 */
	public DispatchRunnable2(ListenerRegistry registry, ProviderBase providerbase, int ki, byte abyte2[])
	{
	    kind = ki;
	      secondary = registry;
	      primary = providerbase;
	}


	/**
	 * Operands for kind 12.
	 */
	public DispatchRunnable2(ProviderInjector injector, ProviderBinding binding, int ki)
	{
	    kind = ki;
	      primary = injector;
	      secondary = binding;
	}


	/**
	 * Operands for kind 11.
	 */
	public DispatchRunnable2(LazyProvider lazyprovider1, ProviderBinding providerbinding1, int ki)
	{
	    kind = ki;
	      primary = lazyprovider1;
	      secondary = providerbinding1;
	}


	/**
	 * Operands for kinds 15 to 17; the Bundle keys read depend on the kind.
	 */
	public DispatchRunnable2(RegionTracker regiontracker, Bundle bundle4, int ki)
	{
	    kind = ki;
	      secondary = regiontracker;
	      primary = bundle4;
	}


	/**
	 * Operands for the default branch.
	 */
	public DispatchRunnable2(CameraCaptureMixin cameracapturemixin, VideoCaptureData videocapturedata, int ki)
	{
	    kind = ki;
	      primary = cameracapturemixin;
	      secondary = videocapturedata;
	}

}
