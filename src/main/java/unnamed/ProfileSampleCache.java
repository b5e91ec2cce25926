/*
 * Collects per-timestamp sample data and serves lookups, in two modes set by the constructor. In
 * the no-arg mode the fields are four HashMaps keyed by a Long time, each guarded by its own lock:
 * enqueue fills them, buildSnapshot merges one key's entries into a WrapperMessage, and
 * removeEntries drops that key. In the injected mode the same fields hold a shutdown state, an
 * EventSubscriber, an executor and other dependencies, which findIdForName, hasSample, isReady and
 * runAsync use. Each method casts the fields to one mode's types, so calling it on the other mode
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Caches samples keyed by time. The no-arg form uses the fields as maps and locks; the injected
 * form keeps its dependencies in the same fields.
 */
public class ProfileSampleCache {
  public final Object bytesByTime;
  public final Object firstListsByTime;
  public final Object samplesByTime;
  public final Object secondListsByTime;
  public final Object bytesLock;
  public final Object firstListsLock;
  public final Object samplesLock;
  public final Object secondListsLock;

  public ProfileSampleCache() {
    this.bytesByTime = new HashMap();
    this.firstListsByTime = new HashMap();
    this.samplesByTime = new HashMap();
    this.secondListsByTime = new HashMap();
    this.bytesLock = new Object();
    this.firstListsLock = new Object();
    this.samplesLock = new Object();
    this.secondListsLock = new Object();
  }

  /**
   * Field mapping in this mode: firstListsLock holds the ShutdownState, samplesLock the
   * EventSubscriber built here, and secondListsByTime the executor for runAsync. secondListsLock
   * holds the sample source, bytesByTime the source provider, samplesByTime a ProviderWrapper, and
   * firstListsByTime and bytesLock the two optionals.
   */
  public ProfileSampleCache(SampleSource sampleSource, hnn sourceProvider, ShutdownState shutdownState,
      EventSubscriberFactory subscriberFactory, hnn wrappedProvider, dxf firstOptional, dxf secondOptional,
      Executor executor, gvw lazyConfig, hnn extraProvider) {
    super();
    this.secondListsLock = sampleSource;
    this.firstListsLock = shutdownState;
    this.bytesByTime = sourceProvider;
    this.secondListsByTime = executor;
    this.samplesByTime = new ProviderWrapper(wrappedProvider, 1);
    Object unused = EventSubscriber.logger;
    Context context = ((ContextProvider) subscriberFactory.contextProvider).get();
    Executor subscriberExecutor = (Executor) ((hnn) subscriberFactory.executorProvider).get();
    // getClass() throws NullPointerException if the executor provider returned null, before any
    // subscriber is built.
    subscriberExecutor.getClass();
    Object sampler = ((hnn) subscriberFactory.samplerProvider).get();
    boolean enabled = (Boolean) ((hnn) subscriberFactory.enabledProvider).get();
    RandomSampler randomSampler = (RandomSampler) sampler;
    this.samplesLock = new EventSubscriber(context, subscriberExecutor, randomSampler, lazyConfig, enabled, extraProvider);
    this.firstListsByTime = firstOptional;
    this.bytesLock = secondOptional;
  }

  /**
   * Turns each SyncState into a TextPair. The text is the name of the EntityType numbered by the
   * first metadata's pageCount, or UNKNOWN_TYPE when that number is unknown. The alias is that
   * metadata's title, and a null title throws NullPointerException through getClass().
   */
  public static List toSampleList(List pairs) {
    List output = new ArrayList();
    for (SyncState p : (List<SyncState>) pairs) {
      PageMetadata first = SurveyUtils.getFirstMetadata(p);
      fjw builder = TextPair.DEFAULT_INSTANCE.n();
      EntityType type = EntityType.forNumber(first.pageCount);
      if (type == null) {
        type = EntityType.UNKNOWN_TYPE;
      }
      String text = type.name();
      // Before fields are written, the builder's c flag is checked, and when set, q() runs and the
      // flag is cleared; every builder write in this file follows this step.
      if (builder.c) {
        builder.q();
        builder.c = false;
      }
      TextPair pair = (TextPair) builder.b;
      text.getClass();
      pair.text = text;
      String alias = first.title;
      alias.getClass();
      pair.alias = alias;

      output.add((TextPair) builder.n());
    }
    return output;
  }

  /**
   * Reads the lens debugger level property: 3 for level 1, 0 for any level other than 0 or 1, and
   * 2 otherwise or when debugging is off.
   */
  public static final int getDebugLevel() {
    String debugLevel = System.getProperty("com.google.lens.lenslite.debugger.level");
    if (!FeatureFlags.debugEnabled || debugLevel == null) {
      return 2;
    }

    // A value that is not an integer, such as "high", throws NumberFormatException; "7" returns 0.
    switch (Integer.parseInt(debugLevel)) {
      case 1:
        return 3;
      case 0:
        return 2;
      default:
        return 0;
    }
  }

  /**
   * The first list stored for a key is the caller's own list object, and later calls add into it,
   * so that list keeps growing. Example: samples A for key 100 are stored as they are, and samples
   * B for key 100 are then appended to A.
   */
  public static void appendSamples(List samples, long duration,
      HashMap sampleMap) {
    Long longDuration = duration;
    List matchedSamples = (List) sampleMap.get(longDuration);
    if (matchedSamples == null) {
      sampleMap.put(longDuration, samples);
      return;
    }
    matchedSamples.addAll(samples);
  }

  /**
   * Returns -1 when shut down, when the subscriber's gate is closed, or when the subscriber is
   * disabled; otherwise it returns the subscriber index's result for s.
   */
  public final long findIdForName(String s) {
    if (!((ShutdownState) this.firstListsLock).shutdown
        && !((EventSubscriber) this.samplesLock).gate.isClosed()
        && ((EventSubscriber) this.samplesLock).enabled) {
      return ((EventSubscriber) this.samplesLock).index.find(s);
    }
    return -1;

  }

  /**
   * Once shut down, returns a cancelled future instead of scheduling work. Otherwise a
   * SampleRequestCallable for this cache and event runs on the injected executor.
   */
  public final eob runAsync(SampleRequest event) {
    if (!((ShutdownState) this.firstListsLock).shutdown) {
      return CoreUtils.submitTask(new SampleRequestCallable(this, event), (Executor) this.secondListsByTime);
    }
    return CoreUtils.cancelledFuture();

  }

  public final boolean hasSample(String keys) {
    // True only when findIdForName finds an id, so every condition that makes it return -1 also
    // makes this false.
    return findIdForName(keys) != -1;

  }

  public final boolean isReady() {
    return ((EventSubscriber) this.samplesLock).enabled && ((EventSubscriber) this.samplesLock).index.isLoaded();

  }

  /**
   * Builds the message for one time key without removing anything; removeEntries drops the key
   * separately. Each map is read under its own lock and only one lock is held at a time, so the
   * locks need no fixed order. A missing key leaves that part of the message empty.
   */
  public final WrapperMessage buildSnapshot(long time) {
    fjw proto = MultiBytesMessage.DEFAULT_INSTANCE.n();
    Long timeObj = time;
    synchronized (this.bytesLock) {
      if (((HashMap) this.bytesByTime).containsKey(timeObj)) {
        fir memSnapshot = (fir) ((HashMap) this.bytesByTime).get(timeObj);
        NullChecks.checkNotNull(memSnapshot);
        if (proto.c) {
          proto.q();
          proto.c = false;
        }
        ((MultiBytesMessage) proto.b).snapshot = memSnapshot;
      }
    }
    synchronized (this.firstListsLock) {
      if (((HashMap) this.firstListsByTime).containsKey(timeObj)) {
        List samples = (List) ((HashMap) this.firstListsByTime).get(timeObj);
        NullChecks.checkNotNull(samples);
        if (proto.c) {
          proto.q();
          proto.c = false;
        }
        MultiBytesMessage message = (MultiBytesMessage) proto.b;
        fkm entries = message.firstEntries;
        // When the repeated field reports c() as false, it is replaced by a copy from fkb.E before
        // fia.g adds the samples.
        if (!entries.c()) {
          message.firstEntries = fkb.E(entries);
        }
        fia.g(samples, message.firstEntries);
      }
    }
    synchronized (this.samplesLock) {
      if (((HashMap) this.samplesByTime).containsKey(timeObj)) {
        List samples = (List) ((HashMap) this.samplesByTime).get(timeObj);
        NullChecks.checkNotNull(samples);
        if (proto.c) {
          proto.q();
          proto.c = false;
        }
        MultiBytesMessage message = (MultiBytesMessage) proto.b;
        fkm entries = message.sampleEntries;
        if (!entries.c()) {
          message.sampleEntries = fkb.E(entries);
        }
        fia.g(samples, message.sampleEntries);
      }
    }
    synchronized (this.secondListsLock) {
      if (((HashMap) this.secondListsByTime).containsKey(timeObj)) {
        List samples = (List) ((HashMap) this.secondListsByTime).get(timeObj);
        NullChecks.checkNotNull(samples);
        if (proto.c) {
          proto.q();
          proto.c = false;
        }
        MultiBytesMessage message = (MultiBytesMessage) proto.b;
        fkm entries = message.secondEntries;
        if (!entries.c()) {
          message.secondEntries = fkb.E(entries);
        }
        fia.g(samples, message.secondEntries);
      }
    }

    fjw result = WrapperMessage.DEFAULT_INSTANCE.n();
    MultiBytesMessage inner = (MultiBytesMessage) proto.n();
    if (result.c) {
      result.q();
      result.c = false;
    }
    WrapperMessage wrapper = (WrapperMessage) result.b;
    inner.getClass();
    wrapper.inner = inner;
    return (WrapperMessage) result.n();
  }

  /**
   * Drops the time key from all four maps, each under its own lock; a map without the key is
   * skipped.
   */
  public final void removeEntries(long time) {
    Long longTime = time;
    synchronized (this.bytesLock) {
      if (((HashMap) this.bytesByTime).containsKey(longTime)) {
        ((HashMap) this.bytesByTime).remove(longTime);
      }
    }

    synchronized (this.firstListsLock) {
      if (((HashMap) this.firstListsByTime).containsKey(longTime)) {
        ((HashMap) this.firstListsByTime).remove(longTime);
      }
    }

    synchronized (this.samplesLock) {
      if (((HashMap) this.samplesByTime).containsKey(longTime)) {
        ((HashMap) this.samplesByTime).remove(longTime);
      }
    }

    synchronized (this.secondListsLock) {
      if (((HashMap) this.secondListsByTime).containsKey(longTime)) {
        ((HashMap) this.secondListsByTime).remove(longTime);
      }
    }
  }

  /**
   * Files every pair under one key: the duration of the first pair's range, or of
   * TimeRange.DEFAULT_INSTANCE when that range is null. Only samplesByTime is filled here. The
   * early return means pairs.get(0) never sees an empty list.
   */
  public final void enqueue(List pairs) {
    if (pairs.isEmpty()) {
      return;
    }

    TimeRange firstRange = ((SyncState) pairs.get(0)).range;
    long startTime = (firstRange == null ? TimeRange.DEFAULT_INSTANCE : firstRange).duration;
    List samples = toSampleList(pairs);

    synchronized (this.samplesLock) {
      appendSamples(samples, startTime,
          (HashMap) this.samplesByTime);
    }
  }
}
