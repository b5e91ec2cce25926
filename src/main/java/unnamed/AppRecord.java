/*
 * Holds one app package's stored metadata, such as identifiers, versions, timestamps, counters,
 * consent and an event list, and tracks whether any of it changed. Every setter and nearly every
 * getter first asks the owning AppContext to check the worker thread, so the record must be used
 * from that thread; getAppVersionInt and getDynamiteVersion skip the check. A setter raises the
 * shared changed flag only when the new value differs from the stored one, using != for primitives
 * and ObjectUtil.equal for objects, and no setter lowers it, so the flag shows whether any write
 * since it was last cleared altered the record.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class AppRecord {
    public final AppContext owner;
    /**
     * Setters only OR into this, and incrementBundleIndex sets it outright, so it stays true once
     * set; being public, it can only be cleared from outside this class.
     */
    public boolean changed;
    /**
     * Public and written only directly; there is no setter, so writes here do not raise changed.
     */
    public Boolean measurementEnabled;
    public String appInstanceId;
    /**
     * These public times are also written directly, without the worker-thread check and without
     * raising changed.
     */
    public long lastEventTime;
    public long lastActivityTime;
    public long lastUpdateTime;
    public long firstActiveTime;
    public long lastDataTime;
    public long lastInstallTime;
    private final String packageName;
    private String referrer;
    private String adId;
    private String appName;
    private String appVersion;
    private String gmpVersion;
    private long firstOpenTime;
    private long lastOpenTime;
    private long sessionLength;
    private long firstOpenTimeMs;
    private long lastSeenTime;
    private long lastEventCount;
    private long lastAdTime;
    private String token;
    private long bundleIndex;
    private long sessionIndex;
    private boolean consentGranted;
    private String firebaseInstanceId;
    private boolean enabled;
    private List eventList;
    private String adUnitId;

    public AppRecord(AppContext owner, String packageName) {
        Preconditions.checkNotNull(owner);
        Preconditions.checkNotEmpty(packageName);
        this.owner = owner;
        this.packageName = packageName;
        // The worker-thread check also runs at construction, so a record can only be created on
        // that thread.
        owner.checkWorkerThread();
    }

    public final void incrementBundleIndex() {
        owner.checkWorkerThread();
        // The index wraps to 0 once it would pass Integer.MAX_VALUE: from 2147483647 the next
        // value, 2147483648, is too large, so a warning with the formatted package name is logged
        // and 0 is stored; changed is set even when the index wraps.
        long nextIndex = bundleIndex + 1;
        if (nextIndex > 2147483647L) {
            owner.getLogger().warn.log("Bundle index overflow. appId", LogFormat.format(packageName));
            nextIndex = 0;
        }
        changed = true;
        bundleIndex = nextIndex;
    }

    public final void setReferrer(String referrer) {
        owner.checkWorkerThread();
        // An empty referrer is stored as null, so "" and null count as the same value and only a
        // real change raises changed.
        String newEventMetadata = TextUtils.isEmpty(referrer) ? null : referrer;
        changed |= !ObjectUtil.equal(this.referrer, newEventMetadata);
        this.referrer = newEventMetadata;
    }

    public final void setPreviousOpenTime(long previousOpenTime) {
        owner.checkWorkerThread();
        // Writes firstOpenTime, the field that getFirstOpenTime returns.
        changed |= firstOpenTime != previousOpenTime;
        firstOpenTime = previousOpenTime;
    }


    /**
     * firstClientPid is the new lastOpenTime value.
     */
    public final void setLastOpenTime(long firstClientPid) {
        owner.checkWorkerThread();
        changed |= lastOpenTime != firstClientPid;
        lastOpenTime = firstClientPid;
    }


    public final void setSessionLength(long sessionLength) {
        owner.checkWorkerThread();
        changed |= this.sessionLength != sessionLength;
        this.sessionLength = sessionLength;
    }


    public final void setFirstActiveTime(long firstOpenTimeMs) {
        owner.checkWorkerThread();
        // Writes firstOpenTimeMs, which getFirstActiveTime returns.
        changed |= this.firstOpenTimeMs != firstOpenTimeMs;
        this.firstOpenTimeMs = firstOpenTimeMs;
    }


    public final void setLastSeenTime(long lastSeenTime) {
        owner.checkWorkerThread();
        changed |= this.lastSeenTime != lastSeenTime;
        this.lastSeenTime = lastSeenTime;
    }


    public final void setConsentGranted(boolean consentGranted) {
        owner.checkWorkerThread();
        changed |= this.consentGranted != consentGranted;
        this.consentGranted = consentGranted;
    }


    public final void setAdId(String adId) {
        owner.checkWorkerThread();
        changed |= !ObjectUtil.equal(this.adId, adId);
        this.adId = adId;
    }


    public final void setAppName(String appName) {
        owner.checkWorkerThread();
        changed |= !ObjectUtil.equal(this.appName, appName);
        this.appName = appName;
    }


    public final void setAppVersion(String appVersion) {
        owner.checkWorkerThread();
        changed |= !ObjectUtil.equal(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }


    public final void setGmpVersion(String gmpAppVersion) {
        owner.checkWorkerThread();
        changed |= !ObjectUtil.equal(this.gmpVersion, gmpAppVersion);
        this.gmpVersion = gmpAppVersion;
    }


    public final void setAdUnitId(String adUnitId) {
        owner.checkWorkerThread();
        // As with the referrer, an empty id becomes null before the comparison.
        String publicValue = TextUtils.isEmpty(adUnitId) ? null : adUnitId;
        changed |= !ObjectUtil.equal(this.adUnitId, publicValue);
        this.adUnitId = publicValue;
    }


    public final void setLastEventCount(long lastEventCount) {
        owner.checkWorkerThread();
        changed |= this.lastEventCount != lastEventCount;
        this.lastEventCount = lastEventCount;
    }


    public final void setAppInstanceId(String appInstanceId) {
        owner.checkWorkerThread();
        changed |= !ObjectUtil.equal(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }


    public final void setLastAdTime(long lastAdTime) {
        owner.checkWorkerThread();
        changed |= this.lastAdTime != lastAdTime;
        this.lastAdTime = lastAdTime;
    }


    public final void setBundleIndex(long bundleIndex) {
        // A negative index is rejected before any state changes; incrementBundleIndex never stores
        // a value above 2147483647.
        Preconditions.checkArgument(bundleIndex >= 0);
        owner.checkWorkerThread();
        changed |= this.bundleIndex != bundleIndex;
        this.bundleIndex = bundleIndex;
    }


    public final void setSessionIndex(long sessionIndex) {
        owner.checkWorkerThread();
        changed |= this.sessionIndex != sessionIndex;
        this.sessionIndex = sessionIndex;
    }


    /**
     * The parameter named lastEventCount is the new enabled flag; it does not touch the
     * lastEventCount field.
     */
    public final void setEnabled(boolean lastEventCount) {
        owner.checkWorkerThread();
        changed |= this.enabled != lastEventCount;
        this.enabled = lastEventCount;
    }


    public final void setFirebaseInstanceId(String firebaseInstanceId) {
        owner.checkWorkerThread();
        changed |= !ObjectUtil.equal(this.firebaseInstanceId, firebaseInstanceId);
        this.firebaseInstanceId = firebaseInstanceId;
    }


    public final void setEventList(List eventList) {
        owner.checkWorkerThread();
        // Compared with ObjectUtil.equal before any copy is made: an equal list leaves both the
        // stored list and changed untouched, while a different one is copied into a new ArrayList
        // so later edits to the caller's list do not reach the record; null is stored as null.
        if (!ObjectUtil.equal(this.eventList, eventList)) {
            changed = true;
            this.eventList = eventList != null ? new ArrayList(eventList) : null;
        }
    }


    public final void setToken(String token) {
        owner.checkWorkerThread();
        changed |= !ObjectUtil.equal(this.token, token);
        this.token = token;
    }

    public final boolean isConsentGranted() {
        owner.checkWorkerThread();
        return consentGranted;
    }


    public final boolean isEnabled() {
        owner.checkWorkerThread();
        return enabled;
    }


    /**
     * Does nothing beyond the worker-thread check.
     */
    public final void verifyAccess() {
        owner.checkWorkerThread();
    }

    public final long getFirstOpenTime() {
        owner.checkWorkerThread();
        return firstOpenTime;
    }

    public final long getLastOpenTime() {
        owner.checkWorkerThread();
        return lastOpenTime;
    }

    public final long getSessionLength() {
        owner.checkWorkerThread();
        return sessionLength;
    }

    public final long getFirstActiveTime() {
        owner.checkWorkerThread();
        return firstOpenTimeMs;
    }

    public final long getLastSeenTime() {
        owner.checkWorkerThread();
        return lastSeenTime;
    }

    public final long getLastEventCount() {
        owner.checkWorkerThread();
        return lastEventCount;
    }

    public final long getLastAdTime() {
        owner.checkWorkerThread();
        return lastAdTime;
    }

    public final long getBundleIndex() {
        owner.checkWorkerThread();
        return bundleIndex;
    }

    public final long getSessionIndex() {
        owner.checkWorkerThread();
        return sessionIndex;
    }

    public final Boolean getMeasurementEnabled() {
        owner.checkWorkerThread();
        return measurementEnabled;
    }

    public final String getReferrer() {
        owner.checkWorkerThread();
        return referrer;
    }

    public final String getPackageName() {
        owner.checkWorkerThread();
        return packageName;
    }

    public final String getAdId() {
        owner.checkWorkerThread();
        return adId;
    }

    public final String getAppName() {
        owner.checkWorkerThread();
        return appName;
    }

    /** The app's version code and the measurement module's version, 0 while unknown. */
    private long appVersionInt;
    private long dynamiteVersion;

    /**
     * Unlike the other getters, this one and getDynamiteVersion read their fields without the
     * worker-thread check, and no setter in this class writes either field.
     */
    public final long getAppVersionInt() {
        return appVersionInt;
    }

    public final long getDynamiteVersion() {
        return dynamiteVersion;
    }

    public final String getAppVersion() {
        owner.checkWorkerThread();
        return appVersion;
    }

    public final String getGmpVersion() {
        owner.checkWorkerThread();
        return gmpVersion;
    }

    public final String getAdUnitId() {
        owner.checkWorkerThread();
        return adUnitId;
    }

    public final String getFirebaseInstanceId() {
        owner.checkWorkerThread();
        return firebaseInstanceId;
    }

    public final String getToken() {
        owner.checkWorkerThread();
        return token;
    }

    public final List getEventList() {
        // Returns the record's own copy made in setEventList, so edits to the returned list change
        // the stored list without raising changed.
        owner.checkWorkerThread();
        return eventList;
    }
}
