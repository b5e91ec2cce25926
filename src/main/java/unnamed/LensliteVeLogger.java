/*
 * Collects confidence scores from smart-result callbacks, grouped under the name of a VeNodeType
 * chosen from static lookup tables. The barcode table takes precedence when the engine is
 * BARHOPPER. onFlush copies the pending nodes, configs and grouped scores into a VeLogEvent and
 * wraps it in a VeLogRequest. That request is carried as an extension of a ServiceRequest, and the
 * serialized bytes are sent through the service client. The pending maps are then emptied. Both
 * methods are synchronized on the instance, so a score arriving during a flush waits until the
 * maps are cleared.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.libraries.lens.smartsapi.SmartsResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LensliteVeLogger implements SmartsResultListener
{
    /**
     * Each chip-pair map holds key 0 for the chip node and key 1 for its dismiss node;
     * onSmartsResult only ever reads key 0.
     */
    private static final FixedMap actionChipPairs;
    private static final FixedMap urlChipPairs;
    private static final FixedMap emailChipPairs;
    private static final FixedMap phoneChipPairs;
    private static final FixedMap addressChipPairs;
    private static final FixedMap contactChipPairs;
    private static final FixedMap productUpcChipPairs;
    private static final FixedMap qrChipPairs;
    private static final FixedMap qrUrlChipPairs;
    private static final FixedMap qrEmailChipPairs;
    private static final FixedMap qrPhoneChipPairs;
    private static final FixedMap qrAddressChipPairs;
    private static final FixedMap qrContactChipPairs;
    private static final FixedMap rawBarcodeChipPairs;
    private static final FixedMap qrWifiChipPairs;
    /**
     * General entity-type table used for every engine; an entity type missing here falls back to
     * actionChipPairs.
     */
    private static final FixedMap typeToNodeMap;
    /**
     * Consulted only for the BARHOPPER engine, where a hit overrides the general table. It adds
     * QR, raw barcode, product UPC and wifi types, and maps the shared types to their QR variants.
     */
    private static final FixedMap barhopperTypeToNodeMap;
    private final Settings2 serviceClient;
    private final Map pendingNodes;
    private final Map pendingConfigs;
    /**
     * pendingResults maps a VeNodeType name to the list of confidences recorded for it since the
     * last flush.
     */
    private final Map pendingResults;
    
    static {
        // The same boxed 0 and 1 serve as keys in every pair map, and lookups with
        // Integer.valueOf(0) match them by equals.
        final Integer value = 0;
        final Integer value2 = 1;
        actionChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS);
        urlChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_URL, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_URL);
        emailChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_EMAIL, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_EMAIL);
        phoneChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_PHONE_NUMBER, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_PHONE_NUMBER);
        addressChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_ADDRESS, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_ADDRESS);
        contactChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_BUSINESS_CARD, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_BUSINESS_CARD);
        productUpcChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_PRODUCT_UPC, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_PRODUCT_UPC);
        qrChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_QR, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_QR);
        qrUrlChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_QR_URL, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_QR_URL);
        qrEmailChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_QR_EMAIL, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_QR_EMAIL);
        qrPhoneChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_QR_PHONE_NUMBER, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_QR_PHONE_NUMBER);
        qrAddressChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_QR_ADDRESS, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_QR_ADDRESS);
        qrContactChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_QR_BUSINESS_CARD, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_QR_BUSINESS_CARD);
        rawBarcodeChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_RAW_BARCODE, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_RAW_BARCODE);
        qrWifiChipPairs = FixedMap.of(value, VeNodeType.LENSLITE_ACTION_CHIP_QR_WIFI, value2, VeNodeType.LENSLITE_ACTION_CHIP_DISMISS_QR_WIFI);
        // Both tables must be built after the pair maps, because the qualified static references
        // read whatever the fields hold at that moment, and an earlier read would store null.
        final FixedMapBuilder builder = new FixedMapBuilder();
        builder.put(EntityType.URL, LensliteVeLogger.urlChipPairs);
        builder.put(EntityType.EMAIL, LensliteVeLogger.emailChipPairs);
        builder.put(EntityType.PHONE, LensliteVeLogger.phoneChipPairs);
        builder.put(EntityType.ADDRESS, LensliteVeLogger.addressChipPairs);
        builder.put(EntityType.CONTACT, LensliteVeLogger.contactChipPairs);
        typeToNodeMap = builder.build();
        final FixedMapBuilder builder2 = new FixedMapBuilder();
        builder2.put(EntityType.URL, LensliteVeLogger.qrUrlChipPairs);
        builder2.put(EntityType.EMAIL, LensliteVeLogger.qrEmailChipPairs);
        builder2.put(EntityType.PHONE, LensliteVeLogger.qrPhoneChipPairs);
        builder2.put(EntityType.ADDRESS, LensliteVeLogger.qrAddressChipPairs);
        builder2.put(EntityType.CONTACT, LensliteVeLogger.qrContactChipPairs);
        builder2.put(EntityType.QR, LensliteVeLogger.qrChipPairs);
        builder2.put(EntityType.RAW_BARCODE, LensliteVeLogger.rawBarcodeChipPairs);
        builder2.put(EntityType.PRODUCT_UPC, LensliteVeLogger.productUpcChipPairs);
        builder2.put(EntityType.QR_WIFI, LensliteVeLogger.qrWifiChipPairs);
        barhopperTypeToNodeMap = builder2.build();
    }
    
    public LensliteVeLogger(final Settings2 serviceClient) {
        super();
        this.serviceClient = serviceClient;
        this.pendingNodes = new HashMap();
        this.pendingConfigs = new HashMap();
        this.pendingResults = new HashMap();
    }
    
    @Override
    public final synchronized void onFlush() {
        // The event builder is written several times (version, nodes, configs, each result), so
        // each write is preceded by this check: when built is set, copyOnWrite runs and the flag
        // is reset.
        final MessageBuilder veLogEventBuilder = VeLogEvent.DEFAULT_INSTANCE.newBuilder();
        final String version = Version.VERSION;
        if (veLogEventBuilder.built) {
            veLogEventBuilder.copyOnWrite();
            veLogEventBuilder.built = false;
        }
        // A null version throws before anything is sent or cleared, so the pending maps survive
        // for a later flush.
        if (version == null) {
            throw new NullPointerException();
        }
        final VeLogEvent veLogEvent = (VeLogEvent) veLogEventBuilder.instance;
        veLogEvent.bits |= 0x2;
        veLogEvent.version = version;
        final Map pendingNodes = this.pendingNodes;
        final ProtoMap nodes = veLogEvent.nodes;
        // A map field that is not mutable is replaced by a mutable copy before putAll; configs and
        // results below use the same guard.
        if (!nodes.mutable) {
            veLogEvent.nodes = nodes.mutableCopy();
        }
        veLogEvent.nodes.putAll(pendingNodes);
        final Map pendingConfigs = this.pendingConfigs;
        if (veLogEventBuilder.built) {
            veLogEventBuilder.copyOnWrite();
            veLogEventBuilder.built = false;
        }
        final VeLogEvent veLogEvent3 = (VeLogEvent) veLogEventBuilder.instance;
        final ProtoMap configs = veLogEvent3.configs;
        if (!configs.mutable) {
            veLogEvent3.configs = configs.mutableCopy();
        }
        veLogEvent3.configs.putAll(pendingConfigs);
        // One ScoreList is built for each node name and holds that name's confidences in the order
        // they arrived.
        for (final String key : (Set<String>) this.pendingResults.keySet()) {
            final MessageBuilder scoreListBuilder = ScoreList.DEFAULT_INSTANCE.newBuilder();
            final Iterable list = (Iterable) this.pendingResults.get(key);
            if (scoreListBuilder.built) {
                scoreListBuilder.copyOnWrite();
                scoreListBuilder.built = false;
            }
            final ScoreList scoreList = (ScoreList) scoreListBuilder.instance;
            final ProtoDoubleList values = scoreList.values;
            // An unmodifiable double list is replaced via grow, which is asked for 10 when the
            // list is empty and otherwise for twice its size, e.g. size 4 asks for 8.
            if (!values.isModifiable()) {
                final int size = values.size();
                scoreList.values = values.grow((size == 0) ? 10 : (size + size));
            }
            ProtoCollections.addAll(list, scoreList.values);
            final ScoreList scoreList2 = (ScoreList) scoreListBuilder.build();
            if (key == null) {
                throw new NullPointerException();
            }
            if (scoreList2 == null) {
                throw new NullPointerException();
            }
            if (veLogEventBuilder.built) {
                veLogEventBuilder.copyOnWrite();
                veLogEventBuilder.built = false;
            }
            final VeLogEvent resultsEvent = (VeLogEvent) veLogEventBuilder.instance;
            final ProtoMap results = resultsEvent.results;
            if (!results.mutable) {
                resultsEvent.results = results.mutableCopy();
            }
            // Keys come from a map's key set, so each name is put once per flush.
            resultsEvent.results.put(key, scoreList2);
        }
        final MessageBuilder veLogRequestBuilder = VeLogRequest.DEFAULT_INSTANCE.newBuilder();
        if (veLogRequestBuilder.built) {
            veLogRequestBuilder.copyOnWrite();
            veLogRequestBuilder.built = false;
        }
        final VeLogRequest veLogRequest = (VeLogRequest) veLogRequestBuilder.instance;
        // The event is built only after all its fields are written, then becomes the request's
        // event with type 2.
        final VeLogEvent veLogEvent4 = (VeLogEvent) veLogEventBuilder.build();
        if (veLogEvent4 == null) {
            throw new NullPointerException();
        }
        veLogRequest.event = veLogEvent4;
        veLogRequest.type = 2;
        final VeLogRequest veLogRequest2 = (VeLogRequest) veLogRequestBuilder.build();
        try {
            final Settings2 serviceClient = this.serviceClient;
            final CustomBuilder serviceRequestBuilder = (CustomBuilder) ServiceRequest.DEFAULT_INSTANCE.newBuilder();
            if (serviceRequestBuilder.built) {
                serviceRequestBuilder.copyOnWrite();
                serviceRequestBuilder.built = false;
            }
            final ServiceRequest serviceRequest = (ServiceRequest) serviceRequestBuilder.instance;
            // Sets code 389 and bit 0x1 on the ServiceRequest; the VeLogRequest travels as its
            // extension and is sent as a byte array.
            serviceRequest.code = 389;
            serviceRequest.bits |= 0x1;
            serviceRequestBuilder.setExtension(ServiceExtension.extension, veLogRequest2);
            serviceClient.send(((ServiceRequest) serviceRequestBuilder.build()).toByteArray());
        }
        catch (final RemoteException ex) {
            LogUtil.logErrorFormatted("LensliteVeLogUtilsImpl", "LensSearchServiceClient RemoteException");
        }
        // The maps are cleared only after the send attempt. An exception other than
        // RemoteException skips this step, and the data remains for the next flush.
        this.pendingConfigs.clear();
        this.pendingNodes.clear();
        this.pendingResults.clear();
    }

    @Override
    public final synchronized void onSmartsResult(final SmartsResult.SmartsEngineType engineType, final EntityType entityType, final double confidence) {
        // Default choice is the entity's chip node from typeToNodeMap, otherwise
        // LENSLITE_ACTION_CHIP. For example, EntityType.QR from a non-BARHOPPER engine resolves to
        // LENSLITE_ACTION_CHIP.
        final VeNodeType veNode = LensliteVeLogger.typeToNodeMap.containsKey(entityType)
                ? (VeNodeType) ((FixedMap) LensliteVeLogger.typeToNodeMap.get(entityType)).get(Integer.valueOf(0))
                : (VeNodeType) actionChipPairs.get(Integer.valueOf(0));
        VeNodeType veNodeType;
        // For BARHOPPER, a hit in barhopperTypeToNodeMap wins, e.g. URL gives
        // LENSLITE_ACTION_CHIP_QR_URL instead of LENSLITE_ACTION_CHIP_URL. A miss keeps the
        // default above.
        if (engineType.equals(SmartsResult.SmartsEngineType.BARHOPPER) && LensliteVeLogger.barhopperTypeToNodeMap.containsKey(entityType)) {
            veNodeType = (VeNodeType) ((FixedMap) LensliteVeLogger.barhopperTypeToNodeMap.get(entityType)).get(Integer.valueOf(0));
        }
        else {
            veNodeType = veNode;
        }
        // A null node is only logged, and its score is still recorded under the key "empty".
        final String name = (veNodeType != null) ? veNodeType.name() : "empty";
        if (veNodeType == null) {
            LogUtil.logErrorFormatted("LensliteVeLogUtilsImpl", "Should never reach to here");
            LogUtil.logErrorFormatted("LensliteVeLogUtilsImpl", "getVeNode should always return default type if a result type node is not defined.");
        }
        List<Double> list;
        // A list is created the first time a name is seen and gets a value at once, so
        // pendingResults never holds an empty list.
        if ((list = (List<Double>) this.pendingResults.get(name)) == null) {
            list = new ArrayList<Double>();
            this.pendingResults.put(name, list);
        }
        list.add(confidence);
    }
}
