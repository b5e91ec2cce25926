/*
 * Collects Wi-Fi network names from scan results and, when a config bit allows, from configured
 * labels. Whenever that set changes, it is sent to the running SemanticLiftProcessor as a
 * device-state message. startScan reports once immediately. If the config's general flag is on, it
 * also registers this receiver for scan-result broadcasts and requests a scan, and each later
 * broadcast repeats the report.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class WifiScanner extends BroadcastReceiver
{
    /**
     * Holds the names last reported. It is updated in place to match each non-empty list, not
     * grown as a running union.
     */
    public final Set seenSsids;
    public final Context context;
    private final LinkOptionsFactory config;
    private final WifiManager wifiManager;
    private final Delegate callback;
    public boolean scanning;

    public WifiScanner(final Context context, final LinkOptionsFactory config, final Delegate callback, final byte[] proto1Buffer, final byte[] proto2Buffer, final byte[] proto3Buffer, final byte[] proto4Buffer) {
        this.seenSsids = new HashSet();
        this.context = context;
        this.config = config;
        this.wifiManager = (WifiManager) context.getSystemService("wifi");
        this.callback = callback;
    }

    private final void reportNetworks() {
        final ArrayList<String> list = new ArrayList<String>();
        if (this.wifiManager.getScanResults() != null) {
            for (final ScanResult scanResult : this.wifiManager.getScanResults()) {
                list.add(scanResult.SSID);
            }
        }
        // Labels are added only when bit 0x2000000 of the config's version is set, and only those
        // whose index has bit 0x1 set. For example, index 3 is kept and index 2 is skipped.
        if ((this.config.getConfig().version & 0x2000000) != 0x0) {
            final ContainerMessage network = this.config.getConfig().network;
            final ContainerMessage container = (network == null) ? ContainerMessage.DEFAULT_INSTANCE : network;
            for (final IndexedLabel indexedLabel : (Iterable<IndexedLabel>) container.entries) {
                if ((indexedLabel.index & 0x1) != 0x0) {
                    list.add(indexedLabel.label);
                }
            }
        }
        // An empty list returns before seenSsids is touched, so the previous set is kept and
        // nothing is sent.
        if (list.isEmpty()) {
            return;
        }
        // The non-short-circuit | makes both calls run, leaving the set equal to the list's
        // distinct names. For example, {a,b} with list [b,c] becomes {b,c} and counts as changed.
        final boolean changed = this.seenSsids.addAll(list) | this.seenSsids.retainAll(list);
        if (!changed) {
            return;
        }
        final Delegate callback = this.callback;
        final Set seenSsids = this.seenSsids;
        final Object target = callback.target;
        final MessageBuilder tagListBuilder = TagList.DEFAULT_INSTANCE.newBuilder();
        // One Tag per name is added, in the HashSet's unspecified iteration order.
        for (final String s : (Set<String>) seenSsids) {
            final MessageBuilder tagBuilder = Tag.DEFAULT_INSTANCE.newBuilder();
            if (tagBuilder.built) {
                tagBuilder.copyOnWrite();
                tagBuilder.built = false;
            }
            final Tag tag = (Tag) tagBuilder.instance;
            if (s == null) {
                throw new NullPointerException();
            }
            tag.bits |= 0x1;
            tag.value = s;
            if (tagListBuilder.built) {
                tagListBuilder.copyOnWrite();
                tagListBuilder.built = false;
            }
            final TagList tagList = (TagList) tagListBuilder.instance;
            final Tag builtTag = (Tag) tagBuilder.build();
            if (builtTag == null) {
                throw new NullPointerException();
            }
            final ProtoList tags = tagList.tags;
            if (!tags.isModifiable()) {
                tagList.tags = ProtoMessage.mutableCopy(tags);
            }
            tagList.tags.add(builtTag);
        }
        final MessageBuilder wrapperBuilder = Wrapper.DEFAULT_INSTANCE.newBuilder();
        if (wrapperBuilder.built) {
            wrapperBuilder.copyOnWrite();
            wrapperBuilder.built = false;
        }
        final Wrapper wrapper = (Wrapper) wrapperBuilder.instance;
        final TagList builtTagList = (TagList) tagListBuilder.build();
        if (builtTagList == null) {
            throw new NullPointerException();
        }
        wrapper.tagList = builtTagList;
        wrapper.bits |= 0x1;
        final Wrapper deviceState = (Wrapper) wrapperBuilder.build();
        // The callback's target must be a LinkProcessor with visionKitProcessor set, or the cast
        // or checkNotNull fails.
        final LinkProcessor linkProcessor = (LinkProcessor) target;
        Checks.checkNotNull(linkProcessor.visionKitProcessor);
        final SemanticLiftProcessor visionKitProcessor = linkProcessor.visionKitProcessor;
        // The started check and the dispatch happen inside one critical section on schedulerLock.
        synchronized (visionKitProcessor.schedulerLock) {
            if (!visionKitProcessor.started) {
                LogUtil.logWarning("SemanticLiftProcessorV2", "Cannot receive device state when the processor is not running.");
                return;
            }
            final ProcessingStep processor = visionKitProcessor.getProcessor();
            // The task carries the elapsed-realtime clock in microseconds, e.g. 5,000,000,000 ns
            // gives 5,000,000 µs, and is wrapped in a receiveDeviceState trace.
            final long convert = TimeUnit.MICROSECONDS.convert(SystemClock.elapsedRealtimeNanos(), TimeUnit.NANOSECONDS);
            visionKitProcessor.dispatcher.execute(TraceLog.wrapWithTrace("receiveDeviceState", new ActionTask(processor, convert, deviceState, 5)));
        }
    }

    private static void recordScanTime() {
        TimeUnit.MILLISECONDS.convert(SystemClock.elapsedRealtimeNanos(), TimeUnit.NANOSECONDS);
    }

    final void startScan() {
        recordScanTime();
        reportNetworks();
        // Without the general flag, only the one immediate report happens: no receiver is
        // registered and no scan is requested.
        if (this.config.getConfig().general) {
            this.context.registerReceiver((BroadcastReceiver) this, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
            // A refused scan is only logged, and scanning is still set to true.
            if (!this.wifiManager.startScan()) {
                Log.w("WifiScanner", "Wifi scan was throttled.");
            }
            this.scanning = true;
        }
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        recordScanTime();
        if (!"android.net.wifi.SCAN_RESULTS".equals(intent.getAction())) {
            return;
        }
        reportNetworks();
    }
}
