/*
 * Filters a rule catalog against a snapshot of the device context and publishes the entries that
 * match. loadRules parses the catalog on a daemon thread and stores it in timing under the
 * engine's lock. onContextUpdate lets the tracker absorb a frame, and calls refresh only when both
 * required signals are pending. refresh, also synchronized on the engine, snapshots the tracker
 * into SuggestionContextData and clears its pending changes. It runs every script entry through
 * date, time, face, scene and tag checks, collects the surviving suggestions, sorts and
 * de-duplicates them, and notifies listeners only when the key sequence differs from the published
 * list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.google.vr.apps.ornament.app.debug.DebugOverlayData;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Builds the list of current suggestions from the tracked context and notifies the listeners
 * whenever that list changes.
 */
public final class SuggestionEngine {
  public final SuggestionContextTracker state;
  public long lastUpdateMillis;
  /**
   * While true, refresh publishes an empty list even though rules are loaded.
   */
  public boolean paused = false;
  public int updateLevel;
  public final Handler handler;
  /**
   * Raw list whose elements are cast to Delegate, with each target cast to FuncamUiController,
   * when a changed list is published.
   */
  public final List listeners;
  /**
   * False until set elsewhere; while false, refresh empties suggestions and returns without
   * evaluating rules or notifying anyone.
   */
  public boolean enabled;
  /**
   * Last published list; it is only ever replaced as a whole, never changed in place.
   */
  public ImmutableList suggestions;
  /**
   * Holds the parsed catalog and the end time of the last evaluation; both are read and written
   * under the engine's monitor.
   */
  public final TimestampedSyncResult timing;
  public final SuggestionState history;

  static {
    Math.toRadians(12.89155);
    Math.toRadians(75.0);
  }

  public SuggestionEngine(Activity activity, Clock clock, DebugOverlayData debugOverlayData,
      SessionController sessionController, SceneInterface scene) {
    enabled = false;
    updateLevel = 1;
    handler = new SuggestionHandler(this);
    state = new SuggestionContextTracker(
        activity, debugOverlayData, scene, clock, sessionController);
    timing = new TimestampedSyncResult();
    suggestions = ImmutableList.of();
    listeners = new ArrayList();
    history = new SuggestionState();
    // Registers the engine with the session controller before any rules are loaded.
    sessionController.setSessionConfig(this);
  }

  /**
   * Reads the rules off the main thread: the copy that the sync job stored
   * (app_directory/suggestions.bin) when there is one, else the one bundled in the assets. The
   * engine is enabled once they are in.
   */
  public final void loadRules(Context context) {
    // File reading and parsing happen here, off the calling thread; the result is handed back
    // through handler.
    Thread loader = new Thread(() -> {
      AndroidAssetSource source = new AndroidAssetSource(context);
      ObjectHolder store = new ObjectHolder(source.getDir("directory"),
          AssetIds.readBundledSuggestions(source), (CacheFetcher) null);
      store.loadSuggestions();
      // The store's cached bytes may be null; then no catalog is kept and refresh yields an empty
      // list.
      byte[] rules = (byte[]) ((DirectoryStore) store.value).cachedValue;
      // Locked because refresh reads lastSyncResult under the same monitor.
      synchronized (this) {
        timing.lastSyncResult = rules == null ? null : CatalogEntry.fromByteBuffer(ByteBuffer.wrap(rules));
      }
      // The follow-up task runs on the handler's thread, and only after the catalog has been
      // stored.
      handler.post(new TaskRunnable3(this, 8));
    }, "Ornament.SuggestionRules");
    // Daemon, so a slow load does not keep the process alive.
    loader.setDaemon(true);
    loader.start();
  }

  public final void onContextUpdate(ArFrame arFrame) {
    // A false result from the tracker ends processing for this frame.
    if (!state.updateSuggestions(arFrame)) {
      return;
    }
    SuggestionContextTracker suggestionContextTracker = state;
    ContextSignal[] requiredSignals = new ContextSignal[]{ContextSignal.NUMBER_OF_FACES,
        ContextSignal.SCENES};
    int i = 0;
    // Only refresh once both the face count and the scenes have changed.
    while (true) {
      if (i >= 2) {
        break;
      }
      if (!suggestionContextTracker.pendingChanges.contains(requiredSignals[i])) {
        return;
      }
      i++;
    }
    // Passing false tells the listeners that this refresh was not forced.
    updateLevel = 1;
    refresh(false);
  }

  public final void refresh(boolean force) {
    // Held for the whole rebuild and the listener calls, so loadRules cannot swap the catalog
    // mid-walk, and listeners run with the lock held.
    synchronized (this) {
      if (!enabled) {
        // Disabling empties the list silently: no listener hears of it, and a later refresh
        // compares against the empty list.
        if (!this.suggestions.isEmpty()) {
          this.suggestions = ImmutableList.of();
        }
        return;
      }
      List<CatalogEntry> suggestions;
      if (paused) {
        // A paused refresh still reaches the comparison below, so listeners see the list go empty.
        suggestions = new ArrayList<>();
      } else {
        TimestampedSyncResult timestampedSyncResult = timing;
        SuggestionContextTracker suggestionContextTracker = state;

        // Each refresh builds its context data anew from the tracker's fields and the current date
        // and time.
        SuggestionContextDataBuilder builder = SuggestionContextData.createDefault();
        builder.setMonth(SuggestionContextTracker.getMonth());
        builder.setDayOfMonth(SuggestionContextTracker.getDayOfMonth());
        builder.setDayOfWeek(SuggestionContextTracker.getDayOfWeek());
        builder.setHour(SuggestionContextTracker.getHour());
        builder.setMinutes(SuggestionContextTracker.getMinutes());
        builder.setNumberOfFaces(suggestionContextTracker.numberOfFaces);
        builder.setVisibleAssetIds(ImmutableSet.copyOf(suggestionContextTracker.visibleAssetIds));
        builder.setStringIdsToHandles(ImmutableMap.copyOf(suggestionContextTracker.stringIdsToHandles));
        builder.setAssetsInScene(ImmutableSet.copyOf(suggestionContextTracker.usedAssetHandles));
        builder.setUsedAssets(ImmutableSet.copyOf(suggestionContextTracker.usedAssetIds));
        builder.setScenes((BitSetWrapper) suggestionContextTracker.sceneScores.listener);
        builder.setAssetsWithRestrictedSuggestionsToRelated(ImmutableSet.copyOf(suggestionContextTracker.restrictedAssetIds));
        suggestionContextTracker.contextData = builder.build();
        // Clearing here means onContextUpdate needs both faces and scenes to change again before
        // its next refresh.
        suggestionContextTracker.pendingChanges.clear();
        SuggestionContextData suggestionContextData = suggestionContextTracker.contextData;

        long nanoTime = SystemClock.elapsedRealtimeNanos();
        if (timestampedSyncResult.lastSyncResult != null) {
          suggestions = new ArrayList<>();
          int i = 0;
          while (true) {
            CatalogEntry catalog = timestampedSyncResult.lastSyncResult;
            Checks.checkNotNull(catalog);
            // Field slot 4 of the catalog holds the vector of script entries; an offset of 0 means
            // the field is absent, and the count is then taken as 0.
            int o = catalog.offset(4);
            if (i >= (o != 0 ? catalog.vectorLength(o) : 0)) {
              break;
            }
            CatalogEntry entries = timestampedSyncResult.lastSyncResult;
            Checks.checkNotNull(entries);
            CatalogEntry scriptEntry = new CatalogEntry();
            int entriesOffset = entries.offset(4);
            if (entriesOffset != 0) {
              // Each vector element is a 4-byte reference, so element i sits at vectorStart + i*4,
              // and indirect resolves it to the entry's table.
              scriptEntry.init(entries.indirect(entries.vectorStart(entriesOffset) + i * 4), entries.buffer);
            } else {
              scriptEntry = null;
            }
            // Leaving this block skips the current script entry.
            entry:
            {
              // Entries without suggestions or without a conditional are logged and skipped, never
              // treated as matches.
              if (scriptEntry.getSuggestionCount() == 0) {
                Log.w("Ornament.SuggestionEngine", "There is a ScriptEntry with no suggestions.");
                break entry;
              }
              CatalogEntry conditional = scriptEntry.getConditional();
              if (conditional == null) {
                Log.w("Ornament.SuggestionEngine", "There is a ScriptEntry with no conditional.");
                break entry;
              }

              CatalogEntry dateRange = new CatalogEntry();
              // Each part of the conditional is optional: a missing date, time, face, scene or tag
              // table imposes no restriction.
              int dateOffset = conditional.offset(8);
              if (dateOffset != 0) {
                dateRange.init(conditional.indirect(dateOffset + conditional.tableOffset), conditional.buffer);
              } else {
                dateRange = null;
              }
              if (dateRange != null) {
                dayOfWeekCheck:
                {
                  // A day list that exists but holds none of today's values rejects the entry; an
                  // empty list places no day restriction.
                  if (dateRange.getDayOfWeekCount() > 0) {
                    // Stored days are one lower than the context's, e.g. a context dayOfWeek of 1
                    // matches a stored 0.
                    int dayOfWeek = suggestionContextData.dayOfWeek - 1;
                    for (int day = 0; day < dateRange.getDayOfWeekCount(); day++) {
                      int daysOffset = dateRange.offset(4);
                      if (dayOfWeek == (daysOffset != 0
                          ? dateRange.buffer.get(dateRange.vectorStart(daysOffset) + day) : (byte) 0)) {
                        break dayOfWeekCheck;
                      }
                    }
                    break entry;
                  }
                }
                // Month is shifted up by one, so a context month of 0 is compared as 1. Missing
                // bounds default to days 1..31 and months 1..12. Day and month are checked
                // separately, so a range cannot wrap across the new year: months 11..2 reject
                // every month.
                int d = suggestionContextData.dayOfMonth;
                int m = suggestionContextData.month + 1;
                int offset2 = dateRange.offset(6);
                if (d < (offset2 != 0 ? dateRange.buffer.get(offset2 + dateRange.tableOffset) : (byte) 1)) {
                  break entry;
                }
                int offset3 = dateRange.offset(8);
                if (d > (offset3 != 0 ? dateRange.buffer.get(offset3 + dateRange.tableOffset) : (byte) 31)) {
                  break entry;
                }
                int offset4 = dateRange.offset(10);
                if (m < (offset4 != 0 ? dateRange.buffer.get(offset4 + dateRange.tableOffset) : (byte) 1)) {
                  break entry;
                }
                int offset5 = dateRange.offset(12);
                if (m > (offset5 != 0 ? dateRange.buffer.get(offset5 + dateRange.tableOffset) : (byte) 12)) {
                  break entry;
                }
              }

              CatalogEntry timeRange = new CatalogEntry();
              int timeOffset = conditional.offset(6);
              if (timeOffset != 0) {
                timeRange.init(conditional.indirect(timeOffset + conditional.tableOffset), conditional.buffer);
              } else {
                timeRange = null;
              }
              if (timeRange != null) {
                int hour = suggestionContextData.hour;
                int minutes = suggestionContextData.minutes;
                // Times become minutes since midnight, e.g. 14:05 gives 845. A missing start is
                // 00:00 and a missing end is 23:59, which together accept the whole day.
                long now = TimeUnit.HOURS.toMinutes(hour) + minutes;
                int startHourOffset = timeRange.offset(4);
                // Hour and minute slots interleave: start hour is slot 4 and start minute slot 8;
                // end hour is slot 6 and end minute slot 10.
                long startHour = TimeUnit.HOURS.toMinutes(startHourOffset != 0
                    ? timeRange.buffer.get(startHourOffset + timeRange.tableOffset) : (byte) 0);
                int startMinuteOffset = timeRange.offset(8);
                long startValue = startHour + (startMinuteOffset != 0
                    ? timeRange.buffer.get(startMinuteOffset + timeRange.tableOffset) : (byte) 0);
                int endHourOffset = timeRange.offset(6);
                long endHour = TimeUnit.HOURS.toMinutes(endHourOffset != 0
                    ? timeRange.buffer.get(endHourOffset + timeRange.tableOffset) : (byte) 23);
                int endMinuteOffset = timeRange.offset(10);
                long endValue = endHour + (endMinuteOffset != 0
                    ? timeRange.buffer.get(endMinuteOffset + timeRange.tableOffset) : (byte) 59);
                // A range that wraps past midnight ends on the next day.
                if (startValue > endValue) {
                  // Example: 22:00..02:00 is 1320..120. At 00:30, now 30 becomes 1470 and the end
                  // 1560, so it passes. At 23:00, now 1380 stays and passes. At 12:00, now 720
                  // becomes 2160 and fails.
                  if (now < startValue) {
                    now += TimeUnit.DAYS.toMinutes(1L);
                  }
                  endValue += TimeUnit.DAYS.toMinutes(1L);
                }
                if (now < startValue || now > endValue) {
                  break entry;
                }
              }

              CatalogEntry faceRange = new CatalogEntry();
              int faceOffset = conditional.offset(12);
              if (faceOffset != 0) {
                faceRange.init(conditional.indirect(faceOffset + conditional.tableOffset), conditional.buffer);
              } else {
                faceRange = null;
              }
              if (faceRange != null) {
                int faceCount = suggestionContextData.numberOfFaces;
                byte maxFaces = 127;
                byte faces;
                // Face bounds are signed bytes, so counts are clamped to 127 first; e.g. 200 faces
                // compare as 127. A missing minimum defaults to 0 and a missing maximum to 127.
                if (faceCount > 127) {
                  faces = 127;
                } else {
                  faces = (byte) faceCount;
                }
                int minOffset = faceRange.offset(4);
                if (faces < (minOffset != 0 ? faceRange.buffer.get(minOffset + faceRange.tableOffset) : (byte) 0)) {
                  break entry;
                }
                int maxOffset = faceRange.offset(6);
                if (maxOffset != 0) {
                  maxFaces = faceRange.buffer.get(maxOffset + faceRange.tableOffset);
                }
                if (faces > maxFaces) {
                  break entry;
                }
              }

              CatalogEntry scenes = new CatalogEntry();
              int scenesOffset = conditional.offset(14);
              if (scenesOffset != 0) {
                scenes.init(conditional.indirect(scenesOffset + conditional.tableOffset), conditional.buffer);
              } else {
                scenes = null;
              }
              if (scenes != null) {
                int scene = 0;
                while (true) {
                  int lengthOffset = scenes.offset(4);
                  if (scene >= (lengthOffset != 0 ? scenes.vectorLength(lengthOffset) : 0)) {
                    // A scene list that exists but names no set bit, including an empty list,
                    // rejects the entry; one set bit is enough to pass.
                    break entry;
                  }
                  int valueOffset = scenes.offset(4);
                  // Scene indices are stored as 16-bit values at 2-byte steps and are read as an
                  // unsigned char, then narrowed to short for the bit lookup.
                  short s = (short) (valueOffset != 0
                      ? (char) scenes.buffer.getShort(scenes.vectorStart(valueOffset) + (scene + scene)) : '\0');
                  if (suggestionContextData.scenes.bits.get(s)) {
                    break;
                  }
                  scene++;
                }
              }

              CatalogEntry tags = conditional.getTags();
              if (tags != null) {
                int tag = 0;
                while (true) {
                  // A tag table whose tags include no visible asset id rejects the entry; a single
                  // hit is enough.
                  if (tag >= tags.getTagCount()) {
                    break entry;
                  }
                  if (suggestionContextData.visibleAssetIds.contains(tags.getTag(tag))) {
                    break;
                  }
                  tag++;
                }
              }

              for (int index = 0; index < scriptEntry.getSuggestionCount(); index++) {
                CatalogEntry suggestion = new CatalogEntry();
                int suggestionsOffset = scriptEntry.offset(6);
                if (suggestionsOffset != 0) {
                  suggestion.init(scriptEntry.indirect(scriptEntry.vectorStart(suggestionsOffset) + index * 4), scriptEntry.buffer);
                } else {
                  suggestion = null;
                }
                String primaryKey = suggestion.getPrimaryKey();
                // Suggestions whose primary key is already in usedAssets are not offered.
                if (!suggestionContextData.usedAssets.contains(primaryKey)) {
                  byte enumType = suggestion.getEnumType();
                  switch (enumType) {
                    case 0:
                    case 2:
                    case 3: {
                      String key = suggestion.getPrimaryKey();
                      String secondaryKey = suggestion.getSecondaryKey();
                      // Types 2 and 3 always pass. Type 0 passes only if its asset is not already
                      // present: looked up by secondary key in stringIdsToHandles when one exists,
                      // else by primary key in assetsInScene.
                      if (suggestion.getEnumType() != 0 || (secondaryKey != null
                          ? !suggestionContextData.stringIdsToHandles.containsKey(secondaryKey)
                          : !suggestionContextData.assetsInScene.contains(key))) {
                        CatalogEntry entryTags = scriptEntry.getConditional().getTags();
                        // With restricted assets present, only entries tagged with one of them are kept.
                        relatedCheck:
                        {
                          if (!suggestionContextData.assetsWithRestrictedSuggestionsToRelated.isEmpty()) {
                            if (entryTags != null) {
                              for (int tag = 0; tag < entryTags.getTagCount(); tag++) {
                                String tagValue = entryTags.getTag(tag);
                                if (suggestionContextData.assetsWithRestrictedSuggestionsToRelated.contains(tagValue)) {
                                  break relatedCheck;
                                }
                              }
                            }
                            // This unlabeled break leaves the switch, so the suggestion is not
                            // added. While restrictions exist, an entry with no tags has all its
                            // suggestions dropped.
                            break;
                          }
                        }
                        suggestions.add(suggestion);
                      }
                      break;
                    }
                    default: {
                      // Unknown types are logged and skipped; the entry's remaining suggestions
                      // are still examined.
                      Log.w(SuggestionContextData.TAG, "Unknown enum: " + (int) enumType);
                      break;
                    }
                  }
                }
              }
            }
            i++;
          }
          // Sorting comes before de-duplication, so of several suggestions with the same key, the
          // first one after sorting survives.
          Collections.sort(suggestions, new EntryComparator(7));
          // Drops entries whose primary key already appears earlier in the sorted list.
          int index = 0;
          while (index < suggestions.size()) {
            String keyAtIndex = suggestions.get(index).getPrimaryKey();
            boolean duplicate = false;
            Checks.checkArgument(index <= suggestions.size());
            int earlier = 0;
            while (true) {
              if (earlier < index) {
                if (LibraryLoader.objectsEqual(suggestions.get(earlier).getPrimaryKey(), keyAtIndex)) {
                  duplicate = true;
                  break;
                }
                earlier++;
              } else {
                break;
              }
            }
            if (duplicate) {
              suggestions.remove(index);
              // Stepping back after a removal keeps index on the element that slid into this slot;
              // the scan is quadratic in the list size.
              index--;
            }
            index++;
          }
          long endTime = SystemClock.elapsedRealtimeNanos();
          String.format("Suggestions updated in %.2f ms. Time since last update: %.2f seconds",
              Float.valueOf((endTime - nanoTime) * 1e-06F),
              Float.valueOf((endTime - timestampedSyncResult.timestamp) * 1e-09F));
          // The next refresh measures its interval from this end time.
          timestampedSyncResult.timestamp = endTime;
        } else {
          // Without a catalog the result is empty, which still clears a published list through the
          // comparison below.
          suggestions = new ArrayList<>();
        }
      }
      // Comparison is by primary and secondary key in order, so a reordering alone also counts as
      // a change.
      if (differs(suggestions, this.suggestions)) {
        this.suggestions = ImmutableList.copyOf(suggestions);
        int i = 0;
        while (i < this.suggestions.size()) {
          // Logs every published entry with its position.
          Log.i("Ornament.CurrentSuggestions", String.format("%d: %s", Integer.valueOf(i),
              ((CatalogEntry) this.suggestions.get(i)).getPrimaryKey()));
          i++;
        }

        for (Delegate listener : (List<Delegate>) listeners) {
          ImmutableList current = this.suggestions;
          // Listeners are called only when FuncamUiController.ENABLED is set, with the new list,
          // the caller's force flag and true.
          if (FuncamUiController.ENABLED) {
            ((FuncamUiController) listener.target).updateSuggestions(current, force, true);
          }
        }
      }
    }
  }

  /**
   * Order-sensitive: true when the sizes differ or when any position holds entries with different
   * keys; two empty lists count as the same.
   */
  public static boolean differs(List list, List list2) {
    if (list.size() != list2.size()) {
      return true;
    }
    for (int i = 0; i < list.size(); i++) {
      if (!sameEntry((CatalogEntry) list.get(i), (CatalogEntry) list2.get(i))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Order-insensitive: true when the sizes differ or when some entry of list has no key-equal
   * entry in list2. With duplicates it can miss a change, e.g. [a,a] against [a,b] returns false.
   */
  public static boolean hasNewEntry(List list, List list2) {
    if (list.size() != list2.size()) {
      return true;
    }
    for (int i = 0; i < list.size(); i++) {
      if (indexOf((CatalogEntry) list.get(i), list2) == -1) {
        return true;
      }
    }
    return false;
  }

  /**
   * Linear scan that returns the first key-equal position, or -1.
   */
  public static int indexOf(CatalogEntry entry, List list) {
    for (int i = 0; i < list.size(); i++) {
      if (sameEntry((CatalogEntry) list.get(i), entry)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Only the two keys are compared, each with LibraryLoader.objectsEqual; other content of the
   * entries is ignored.
   */
  private static boolean sameEntry(CatalogEntry entry, CatalogEntry other) {
    return LibraryLoader.objectsEqual(entry.getPrimaryKey(), other.getPrimaryKey())
        && LibraryLoader.objectsEqual(entry.getSecondaryKey(), other.getSecondaryKey());
  }
}
