/*
 * Builds chip results from a detected page and publishes them through the LinkResultDispatcher
 * held in publisherProvider, or publishes a dismissal for the current request. showResult reads
 * the first page of the SyncState and maps its entity-type number and category to an action type
 * and an engine type through ActionRegistry. It packs the page fields into ActionDetails, then
 * chooses an action object, description, click handlers and icon, and delivers the chip with its
 * metadata. Both showResult and dismiss read requestId, which must be set before either is called;
 * dismiss clears it afterwards. wasRecentlyShown compares lastShownTimes against a five-minute
 * window.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.libraries.lens.lenslite.impl.LinkChipResultImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class LensChipPublisher {
    /**
     * The window used by wasRecentlyShown: five minutes is 300000 ms.
     */
    private static final long cacheDurationMillis = TimeUnit.MINUTES.toMillis(5);
    private final Context context;
    /**
     * Passed as the bitmap provider of textual chips in showResult.
     */
    private final LinkProcessor listener;
    /**
     * Taken once from the options factory in the constructor; showResult reads iconsEnabled from
     * it when choosing the chip icon.
     */
    final LinkOptions settings;
    /**
     * dismiss and showResult cast this to PresentOptional and its value to LinkResultDispatcher,
     * so it must hold a present dispatcher before either method is called.
     */
    public final Optional publisherProvider;
    public final PackFileResolver chipFactory;
    public final Map pendingResults = new HashMap();
    private final ActivityHolder activityProvider;
    /**
     * Read as EntityType to the SystemClock.elapsedRealtime() value in milliseconds when that
     * type was shown.
     */
    public final Map lastShownTimes = new HashMap();
    /**
     * Used only when the debug level is 3, to attach a snapshot to the chip metadata and then
     * remove the entries it covered.
     */
    private final ProfileSampleCache sessionStore;
    /**
     * Built in the constructor and shared by the action objects, the description strings and the
     * icon lookups in showResult, which all read its context and store.
     */
    final PackFileResolver actionFactory;
    /**
     * Receives the detection events of a result after it has been delivered, unless the result
     * repeats the current request.
     */
    private final AnalyticsLogger resultSink;
    /**
     * Must be non-null when dismiss or showResult runs, because both pass it to checkNotNull; only
     * its most significant 64 bits become the chip id, so two ids that share those bits give the
     * same chip id.
     */
    public UUID requestId;
    public int status;

    /**
     * Stores the collaborators and builds actionFactory. The three byte arrays are not read.
     */
    public LensChipPublisher(Context context, LinkProcessor processor, LinkOptionsFactory optionsFactory, PackFileResolver chipFactory, ActivityHolder activityHolder, ProfileSampleCache traceRecorder, AnalyticsLogger analyticsLogger, ObjectHolder contentFileOpener, Optional publisherProvider, byte[] reserved1, byte[] reserved2, byte[] reserved3) {
        Checks.checkArgument(true);
        this.context = context;
        this.listener = processor;
        this.settings = optionsFactory.getConfig();
        this.publisherProvider = publisherProvider;
        this.chipFactory = chipFactory;
        this.activityProvider = activityHolder;
        this.sessionStore = traceRecorder;
        // Action objects write through a ContentFileOpener built over the activity holder's store,
        // not over the contentFileOpener argument.
        ContentFileOpener actionFileOpener = new ContentFileOpener(context, activityHolder.store);
        // The action factory's context is taken from the nested holder value of contentFileOpener
        // rather than from the context argument, so that value must be a Holder6 whose value is a
        // Context, or the casts throw ClassCastException.
        this.actionFactory = new PackFileResolver((Context)((Holder6)contentFileOpener.value).value, actionFileOpener, null, null);
        this.resultSink = analyticsLogger;
    }

    /**
     * Publishes a single chip with action type 3 for the current request and a default link data
     * result, then clears requestId. A second call with no new requestId set in between fails
     * checkNotNull, and so does a later showResult.
     */
    public final void dismiss() {
        ValueBuilder requestBuilder = RequestFactory.create();
        LinkChipResultBuilder chipBuilder = LinkChipResultImpl.builder();
        UUID currentRequestId = this.requestId;
        Checks.checkNotNull(currentRequestId);
        chipBuilder.setId(currentRequestId.getMostSignificantBits());
        chipBuilder.setActionType(3);
        requestBuilder.setLinkChipResult(ImmutableList.of(chipBuilder.build()));
        requestBuilder.setLinkDataResult(SyncState.DEFAULT_INSTANCE);
        RequestFactory result = requestBuilder.buildLinkResult();
        Object resultPublisher = ((PresentOptional)this.publisherProvider).value;
        ((LinkResultDispatcher)resultPublisher).deliverResult(result);
        this.requestId = null;
    }

    /**
     * Builds and delivers one chip for the first page of syncState. tapPoint, when tapPoint.e()
     * holds, becomes the chip position. previousRequestId, when its e() holds and its high bits
     * differ from the current requestId, adds a dismissal chip for that older request. It throws
     * IllegalArgumentException for an entity type with no action mapping or a document scan
     * without a document payload, and IllegalStateException for unsupported actions or missing
     * required properties.
     */
    public final void showResult(SyncState syncState, Optional tapPoint, Optional previousRequestId) {
        ValueBuilder requestBuilder = RequestFactory.create();
        // A missing group falls back to the default instance; only the first page in the group is
        // read after this.
        PageGroup pageGroup = syncState.groups == null ? PageGroup.DEFAULT_INSTANCE : syncState.groups;
        PageList page = (PageList)pageGroup.pages.get(0);
        requestBuilder.setLinkDataResult(syncState);
        ProtoBuilder metadataBuilder = LinkChipResultMetadata.DEFAULT_INSTANCE.newBuilder();
        LinkChipResultBuilder chipBuilder = LinkChipResultImpl.builder();
        UUID currentRequestId = this.requestId;
        Checks.checkNotNull(currentRequestId);
        chipBuilder.setId(currentRequestId.getMostSignificantBits());
        PageMetadata typeMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
        // The EntityType number is read from pageCount. Numbers with no matching constant fall
        // back to UNKNOWN_TYPE, as they do wherever this lookup repeats below.
        EntityType resultType = EntityType.forNumber(typeMetadata.pageCount);
        chipBuilder.setResultType((resultType == null ? EntityType.UNKNOWN_TYPE : resultType).number);
        PageMetadata textMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
        Context appContext = this.context;
        // The author is preferred and the title is the fallback; both pass through
        // LogUtil.truncate first.
        String chipText = textMetadata.author.isEmpty() ? LogUtil.truncate(textMetadata.title) : LogUtil.truncate(textMetadata.author);
        EntityType textType = EntityType.forNumber(textMetadata.pageCount);
        // A QR result whose text came out empty gets a string resource instead, so QR chips always
        // carry some text.
        if((textType == null ? EntityType.UNKNOWN_TYPE : textType) == EntityType.QR && chipText.length() == 0) {
            chipText = appContext.getString(2132017656);
        }
        chipBuilder.text = chipText;
        PageMetadata boxMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
        List points = new ArrayList();
        // Each header entry contributes one corner point built from its scaleX and scaleY; with no
        // header the default list is iterated.
        for(Object entry: (boxMetadata.header == null ? SizeList.DEFAULT_INSTANCE : boxMetadata.header).entries) {
            float x = ((SizeConfig)entry).scaleX;
            float y = ((SizeConfig)entry).scaleY;
            points.add(new PointF(x, y));
        }
        // With no points the bounding box is left unset, rather than set to an empty list.
        if(!points.isEmpty()) {
            chipBuilder.setBoundingBox(points);
        }
        // The float coordinates are cast to int, which truncates toward zero: a tap at (12.7,
        // 40.2) becomes (12, 40).
        if(tapPoint.e()) {
            int tapX = (int)((PointF)tapPoint.b()).x;
            int tapY = (int)((PointF)tapPoint.b()).y;
            chipBuilder.position = new Point(tapX, tapY);
        }
        ImmutableMap typeMap = ActionRegistry.typeMap;
        PageMetadata actionTypeMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
        EntityType mappedType = EntityType.forNumber(actionTypeMetadata.pageCount);
        // Every entity type must have an entry in ActionRegistry.typeMap; the lookup uses the same
        // UNKNOWN_TYPE fallback as above.
        ActionType actionType = (ActionType)typeMap.get(mappedType == null ? EntityType.UNKNOWN_TYPE : mappedType);
        if(actionType == null) {
            PageMetadata errorMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
            EntityType unsupportedType = EntityType.forNumber(errorMetadata.pageCount);
            // The message carries the entity-type number after the UNKNOWN_TYPE fallback, not the
            // raw pageCount.
            String message = "Not supported ResultType: " + (unsupportedType == null ? EntityType.UNKNOWN_TYPE : unsupportedType).number;
            throw new IllegalArgumentException(message);
        }
        ContactBuilder detailsBuilder = new ContactBuilder(null, null);
        // NONE is set first and then replaced by the engineMap lookup below, which is passed on as
        // it is, with no null check.
        detailsBuilder.setEngineType(EngineType.NONE);
        detailsBuilder.actionType = actionType;
        ImmutableMap engineMap = ActionRegistry.engineMap;
        PageMetadata engineMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
        // The engine category comes from the version field, and numbers without a constant fall
        // back to ResultCategory.NONE.
        ResultCategory category = ResultCategory.forNumber(engineMetadata.version);
        detailsBuilder.setEngineType(((EngineType)engineMap.get(category == null ? ResultCategory.NONE : category)));
        PageMetadata actionTextMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
        String actionText = actionTextMetadata.title;
        // The title is required here even though the chip text above can use the author instead.
        if(actionText == null) {
            throw new NullPointerException("Null actionText");
        }
        detailsBuilder.actionText = actionText;
        // page.kind selects which payload variant is present: 2 composite, 3 tagged, 4 header, 5
        // name pair, 6 coordinates. Each detail field gets the payload when the kind matches and
        // the type's default instance otherwise.
        detailsBuilder.title = Optional.g(actionTextMetadata.author);
        detailsBuilder.header = Optional.g((page.kind == 4 ? ((HeaderMessage)page.payload) : HeaderMessage.DEFAULT_INSTANCE));
        detailsBuilder.coordinates = Optional.g((page.kind == 6 ? ((Coordinates)page.payload) : Coordinates.DEFAULT_INSTANCE));
        detailsBuilder.namePair = Optional.g((page.kind == 5 ? ((NamePair)page.payload) : NamePair.DEFAULT_INSTANCE));
        detailsBuilder.tagged = Optional.g((page.kind == 3 ? ((TaggedMessage)page.payload) : TaggedMessage.DEFAULT_INSTANCE));
        detailsBuilder.composite = Optional.g((page.kind == 2 ? ((CompositeMessage)page.payload) : CompositeMessage.DEFAULT_INSTANCE));
        // A primary counter is converted only when the composite message has one set; otherwise
        // the builder's primary field stays as the constructor left it.
        if((page.kind == 2 ? ((CompositeMessage)page.payload) : CompositeMessage.DEFAULT_INSTANCE).primary != null) {
            CounterMessage primaryCounter = (page.kind == 2 ? ((CompositeMessage)page.payload) : CompositeMessage.DEFAULT_INSTANCE).primary;
            detailsBuilder.primary = Optional.g(ActionRegistry.convertCounter(primaryCounter == null ? CounterMessage.DEFAULT_INSTANCE : primaryCounter));
        }
        int payloadKind = page.kind;
        // Same rule as for the primary counter, applied to the secondary counter.
        if((payloadKind == 2 ? ((CompositeMessage)page.payload) : CompositeMessage.DEFAULT_INSTANCE).secondary != null) {
            CounterMessage secondaryCounter = (payloadKind == 2 ? ((CompositeMessage)page.payload) : CompositeMessage.DEFAULT_INSTANCE).secondary;
            detailsBuilder.secondary = Optional.g(ActionRegistry.convertCounter(secondaryCounter == null ? CounterMessage.DEFAULT_INSTANCE : secondaryCounter));
        }
        // ActionDetails is built only when actionType, engineType and actionText are all non-null;
        // otherwise control falls to the missing-properties exception at the end.
        Object builtActionType = detailsBuilder.actionType;
        if(builtActionType != null) {
            Object builtEngineType = detailsBuilder.engineType;
            if(builtEngineType != null) {
                Object builtActionText = detailsBuilder.actionText;
                if(builtActionText != null) {
                    ActionDetails actionDetails = new ActionDetails(((ActionType)builtActionType), ((EngineType)builtEngineType), ((String)builtActionText), ((Optional)detailsBuilder.title), ((Optional)detailsBuilder.composite), ((Optional)detailsBuilder.primary), ((Optional)detailsBuilder.secondary), ((Optional)detailsBuilder.header), ((Optional)detailsBuilder.coordinates), ((Optional)detailsBuilder.namePair), ((Optional)detailsBuilder.tagged));
                    PageMetadata wifiCheckMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
                    EntityType wifiCheckType = EntityType.forNumber(wifiCheckMetadata.pageCount);
                    Optional action;
                    // Wi-Fi text results build their action directly from the tagged payload (tag
                    // as SSID, description as password) instead of through the action switch
                    // below.
                    if((wifiCheckType == null ? EntityType.UNKNOWN_TYPE : wifiCheckType) == EntityType.TEXT_WIFI) {
                        String ssid = (page.kind == 3 ? ((TaggedMessage)page.payload) : TaggedMessage.DEFAULT_INSTANCE).tag;
                        String password = (page.kind == 3 ? ((TaggedMessage)page.payload) : TaggedMessage.DEFAULT_INSTANCE).description;
                        ActivityHolder activityHolder = this.activityProvider;
                        Context dialogContext = this.context;
                        // The dialog needs an Activity; without one the error is logged and the
                        // chip gets no action.
                        if(!activityHolder.activity.e()) {
                            LogUtil.logErrorFormatted("TextWiFiAction", "Cannot build dialogue without Activity Context.");
                            action = Absent.INSTANCE;
                        }
                        else {
                            action = Optional.g(new TextWifiAction(ssid, password, activityHolder, dialogContext));
                        }
                    }
                    else {
                        // Textual results get no action chip unless they are shopping results.
                        boolean skipAction = false;
                        if(actionDetails.type != ActionType.SHOPPING) {
                            PageMetadata skipMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
                            EntityType skipType = EntityType.forNumber(skipMetadata.pageCount);
                            skipAction = LogUtil.isTextualType((skipType == null ? EntityType.UNKNOWN_TYPE : skipType));
                        }
                        if(skipAction) {
                            action = Absent.INSTANCE;
                        }
                        else {
                            PackFileResolver factory = this.actionFactory;
                            ActionHelper helper;
                            // Ordinals 0, 1, 4, 5, 6, 7, 9 and 10 get a helper that carries
                            // actionDetails.text with mode 1; every other ordinal gets the helper
                            // without text and with mode 0.
                            switch(actionDetails.type.ordinal()) {
                                case 0:
                                case 1:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 9:
                                case 10: {
                                    helper = new ActionHelper(((Context)factory.context), ((ContentFileOpener)factory.store), actionDetails.text, 1, null, null);
                                    break;
                                }
                                default: {
                                    helper = new ActionHelper(((Context)factory.context), ((ContentFileOpener)factory.store), 0, null, null);
                                    break;
                                }
                            }
                            Object actionObject;
                            // Each action-type ordinal maps to one action class. LinkAction is
                            // shared, with a mode of 1 for ordinal 1, 0 for 4, 2 for 6, 3 for 7
                            // and 4 for 8. Ordinals above 11 reach the default and throw.
                            switch(actionDetails.type.ordinal()) {
                                case 0: {
                                    actionObject = new OpenAction(helper, actionDetails, ((Context)factory.context));
                                    break;
                                }
                                case 1: {
                                    actionObject = new LinkAction(helper, actionDetails.text, 1);
                                    break;
                                }
                                case 2: {
                                    // The clipboard label uses the same string resource as the
                                    // copy description chosen later.
                                    String copyLabel = ((Context)factory.context).getString(2132017464);
                                    actionObject = new CopyAction(helper, ((ContentFileOpener)factory.store), actionDetails.actionDescription, actionDetails.text, copyLabel, null, null);
                                    break;
                                }
                                case 3: {
                                    actionObject = new ShareAction(((Context)factory.context), ((ContentFileOpener)factory.store), actionDetails.text, null, null);
                                    break;
                                }
                                case 4: {
                                    actionObject = new LinkAction(helper, actionDetails.text, 0);
                                    break;
                                }
                                case 5: {
                                    actionObject = new ItemAction(helper, actionDetails.text, actionDetails.item);
                                    break;
                                }
                                case 6: {
                                    actionObject = new LinkAction(helper, actionDetails.text, 2);
                                    break;
                                }
                                case 7: {
                                    actionObject = new LinkAction(helper, actionDetails.text, 3);
                                    break;
                                }
                                case 8: {
                                    actionObject = new LinkAction(helper, actionDetails.text, 4, null);
                                    break;
                                }
                                case 9: {
                                    // Ordinal 9 searches actionDetails.query, while ordinal 10
                                    // searches actionDetails.text in the default locale.
                                    actionObject = new SearchAction(helper, ((Context)factory.context), actionDetails.query, 1);
                                    break;
                                }
                                case 10: {
                                    Locale locale = Locale.getDefault();
                                    actionObject = new SearchAction(helper, ((Context)factory.context), actionDetails.text, locale, 0);
                                    break;
                                }
                                // Checks run in a fixed order and the first failure ends the case
                                // with a WifiErrorAction: missing wifi data throws; then no
                                // WifiManager, CHANGE_WIFI_STATE not granted, an unsupported
                                // security code, and finally a configuration error. Each error
                                // action formats its message with the network's tag.
                                case 11: {
                                    if(!actionDetails.wifi.e()) {
                                        throw new IllegalStateException("Wifi actions must have wifi network data");
                                    }
                                    Context wifiContext = (Context)factory.context;
                                    WifiManager wifiManager = ServiceLookup.getService(wifiContext, WifiManager.class);
                                    Object store = factory.store;
                                    TaggedMessage network = (TaggedMessage)actionDetails.wifi.b();
                                    if(wifiManager == null) {
                                        Object[] formatArgs = {network.tag};
                                        actionObject = new WifiErrorAction(((ContentFileOpener)store), 2132017660, formatArgs, null, null);
                                        break;
                                    }
                                    // PackageManager.PERMISSION_GRANTED is 0, so any other value
                                    // means the permission is missing.
                                    if(ColorResources.checkPermission(wifiContext, "android.permission.CHANGE_WIFI_STATE") != 0) {
                                        Object[] formatArgs = {network.tag};
                                        actionObject = new WifiErrorAction(((ContentFileOpener)store), 2132017659, formatArgs, null, null);
                                        break;
                                    }
                                    WifiSecurityCode securityCode = WifiSecurityCode.forNumber(network.securityType);
                                    Optional securityMode;
                                    // Ordinal 1 maps to OPEN, 2 to WPA and 3 to WEP. Any other
                                    // ordinal, including the UNRECOGNIZED fallback, is logged and
                                    // leaves securityMode as Absent.INSTANCE, which produces the
                                    // error action just below.
                                    switch((securityCode == null ? WifiSecurityCode.UNRECOGNIZED : securityCode).ordinal()) {
                                        case 1: {
                                            securityMode = Optional.g(SecurityMode.OPEN);
                                            break;
                                        }
                                        case 2: {
                                            securityMode = Optional.g(SecurityMode.WPA);
                                            break;
                                        }
                                        case 3: {
                                            securityMode = Optional.g(SecurityMode.WEP);
                                            break;
                                        }
                                        default: {
                                            VisionLogger logger = VisionLogger.INSTANCE;
                                            Object[] logArgs = new Object[1];
                                            WifiSecurityCode unexpectedCode = WifiSecurityCode.forNumber(network.securityType);
                                            logArgs[0] = unexpectedCode == null ? WifiSecurityCode.UNRECOGNIZED : unexpectedCode;
                                            logger.logError(WifiAction.class, "Unexpected WifiInt: %s", logArgs);
                                            securityMode = Absent.INSTANCE;
                                            break;
                                        }
                                    }
                                    if(!securityMode.e()) {
                                        Object[] formatArgs = {network.tag};
                                        actionObject = new WifiErrorAction(((ContentFileOpener)store), 2132017658, formatArgs, null, null);
                                        break;
                                    }
                                    WifiConfiguration configuration;
                                    try {
                                        // The network's enabled flag is used as the hidden flag of
                                        // the configuration.
                                        WifiConfigBuilder configBuilder = PercentileCalculator.create();
                                        configBuilder.setSsid(network.tag);
                                        configBuilder.setPassword(network.description);
                                        ((WifiConfigBuilderImpl)configBuilder).securityMode = (SecurityMode)securityMode.b();
                                        ((WifiConfigBuilderImpl)configBuilder).hidden = network.enabled;
                                        configuration = configBuilder.build();
                                    }
                                    catch(WifiConfigException configException) {
                                        VisionLogger logger = VisionLogger.INSTANCE;
                                        Object[] logArgs = {configException};
                                        if(logger.isLoggable(5)) {
                                            Log.w(logger.tag, logger.format("QR code contained invalid wifi. Details: %s", logArgs), configException);
                                        }
                                        // Error codes are 1-based: code 1 gives reasonIndex 0 and
                                        // one message; codes 2 to 4 give indices 1 to 3 and share
                                        // a second message. For example, code 3 becomes index 2
                                        // and takes the shared message.
                                        int errorCode = configException.errorCode;
                                        int reasonIndex = errorCode - 1;
                                        if(errorCode == 0) {
                                            throw null;
                                        }
                                        switch(reasonIndex) {
                                            case 0: {
                                                Object[] formatArgs = {network.tag};
                                                actionObject = new WifiErrorAction(((ContentFileOpener)store), 2132017662, formatArgs, null, null);
                                                break;
                                            }
                                            case 1:
                                            case 2:
                                            case 3: {
                                                Object[] formatArgs = {network.tag};
                                                actionObject = new WifiErrorAction(((ContentFileOpener)store), 2132017661, formatArgs, null, null);
                                                break;
                                            }
                                            default: {
                                                // Unlisted codes are logged and reuse the same
                                                // message as an unsupported security mode.
                                                VisionLogger.INSTANCE.logError(WifiAction.class, "Unhandled WifiConfigurationBuilder exception %s", configException);
                                                Object[] formatArgs = {network.tag};
                                                actionObject = new WifiErrorAction(((ContentFileOpener)store), 2132017658, formatArgs, null, null);
                                                break;
                                            }
                                        }
                                        // This break leaves the outer action switch, so no
                                        // WifiAction is built after a configuration error and the
                                        // error action becomes the chip's action.
                                        break;
                                    }
                                    // Reached only when every check passed and the configuration
                                    // built without error.
                                    actionObject = new WifiAction(wifiManager, ((ContentFileOpener)store), configuration, helper, null, null);
                                    break;
                                }
                                default: {
                                    throw new IllegalStateException("Unsupported action " + String.valueOf(actionDetails.type));
                                }
                            }
                            action = Optional.g(actionObject);
                        }
                    }
                    PageMetadata textualMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
                    EntityType textualType = EntityType.forNumber(textualMetadata.pageCount);
                    // Textual types get action type 2 and an image source instead of a click
                    // action, even when an action was built for a shopping result.
                    if(LogUtil.isTextualType((textualType == null ? EntityType.UNKNOWN_TYPE : textualType))) {
                        chipBuilder.setActionType(2);
                        chipBuilder.bitmapProvider = this.listener;
                        ProtoBuilder imageSourceBuilder = ImageSource.DEFAULT_INSTANCE.newBuilder();
                        PageMetadata documentMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
                        EntityType documentType = EntityType.forNumber(documentMetadata.pageCount);
                        // Only one of the three type checks below can match, since each compares
                        // the same entity type. If none matches, the image source stays at its
                        // defaults.
                        if((documentType == null ? EntityType.UNKNOWN_TYPE : documentType).equals(EntityType.DOCUMENT_SCANNING)) {
                            // A document scan must carry payload kind 7; its Transform is wrapped
                            // in a container with flag bit 1 set and stored as image-source kind
                            // 1.
                            if(page.kind != 7) {
                                throw new IllegalArgumentException("DocumentScanning is missing the document data.");
                            }
                            Transform transform = (Transform)page.payload;
                            ProtoBuilder containerBuilder = TransformContainer.DEFAULT_INSTANCE.newBuilder();
                            // When isMutable is set, copyOnWrite runs once and the flag is cleared
                            // before the instance fields are written directly; the same step
                            // guards every direct write below.
                            if(containerBuilder.isMutable) {
                                containerBuilder.copyOnWrite();
                                containerBuilder.isMutable = false;
                            }
                            ((TransformContainer)containerBuilder.instance).transform = transform;
                            ((TransformContainer)containerBuilder.instance).flags |= 1;
                            TransformContainer transformContainer = (TransformContainer)containerBuilder.build();
                            if(imageSourceBuilder.isMutable) {
                                imageSourceBuilder.copyOnWrite();
                                imageSourceBuilder.isMutable = false;
                            }
                            ((ImageSource)imageSourceBuilder.instance).value = transformContainer;
                            ((ImageSource)imageSourceBuilder.instance).kind = 1;
                        }
                        PageMetadata foreignMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
                        EntityType foreignType = EntityType.forNumber(foreignMetadata.pageCount);
                        if((foreignType == null ? EntityType.UNKNOWN_TYPE : foreignType).equals(EntityType.FOREIGN_TEXT)) {
                            // Foreign text stores a default ForeignTextImage as image-source kind
                            // 2.
                            ForeignTextImage foreignTextImage = ForeignTextImage.DEFAULT_INSTANCE;
                            if(imageSourceBuilder.isMutable) {
                                imageSourceBuilder.copyOnWrite();
                                imageSourceBuilder.isMutable = false;
                            }
                            ((ImageSource)imageSourceBuilder.instance).value = foreignTextImage;
                            ((ImageSource)imageSourceBuilder.instance).kind = 2;
                        }
                        PageMetadata selectionMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
                        EntityType selectionType = EntityType.forNumber(selectionMetadata.pageCount);
                        if((selectionType == null ? EntityType.UNKNOWN_TYPE : selectionType).equals(EntityType.TEXT_SELECTION)) {
                            // Text selection stores a default TextSelectionImage as image-source
                            // kind 3.
                            TextSelectionImage textSelectionImage = TextSelectionImage.DEFAULT_INSTANCE;
                            if(imageSourceBuilder.isMutable) {
                                imageSourceBuilder.copyOnWrite();
                                imageSourceBuilder.isMutable = false;
                            }
                            ((ImageSource)imageSourceBuilder.instance).value = textSelectionImage;
                            ((ImageSource)imageSourceBuilder.instance).kind = 3;
                        }
                        metadataBuilder.setExtension(((ImageSource)imageSourceBuilder.build()));
                    }
                    else if(action.e()) {
                        chipBuilder.setActionType(1);
                        ActionResult clickAction = (ActionResult)action.b();
                        chipBuilder.onClick = new TaskRunnable2(this, clickAction, 17);
                        metadataBuilder.setExtension(ImageSource.DEFAULT_INSTANCE);
                    }
                    PackFileResolver descriptionFactory = this.actionFactory;
                    Optional description;
                    // The description string resource is chosen by action-type ordinal; 7 and 8
                    // share one resource. Ordinals 3 and 10, and any above 11, get no description.
                    switch(actionDetails.type.ordinal()) {
                        case 0: {
                            description = descriptionFactory.create(2132017463, actionDetails);
                            break;
                        }
                        case 1: {
                            description = descriptionFactory.create(2132017467, actionDetails);
                            break;
                        }
                        case 2: {
                            description = descriptionFactory.create(2132017464, actionDetails);
                            break;
                        }
                        case 4: {
                            description = descriptionFactory.create(2132017465, actionDetails);
                            break;
                        }
                        case 5: {
                            description = descriptionFactory.create(2132017461, actionDetails);
                            break;
                        }
                        case 6: {
                            description = descriptionFactory.create(2132017472, actionDetails);
                            break;
                        }
                        case 7: 
                        case 8: {
                            description = descriptionFactory.create(2132017468, actionDetails);
                            break;
                        }
                        case 9: {
                            description = descriptionFactory.create(2132017471, actionDetails);
                            break;
                        }
                        case 11: {
                            description = descriptionFactory.create(2132017470, actionDetails);
                            break;
                        }
                        default: {
                            description = Absent.INSTANCE;
                            break;
                        }
                    }
                    // Without a description the chip keeps the builder's own description value.
                    if(description.e()) {
                        chipBuilder.description = (String)description.b();
                    }
                    PageMetadata iconTypeMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
                    EntityType iconType = EntityType.forNumber(iconTypeMetadata.pageCount);
                    boolean textual = LogUtil.isTextualType((iconType == null ? EntityType.UNKNOWN_TYPE : iconType));
                    PageMetadata longClickMetadata = page.metadata == null ? PageMetadata.DEFAULT_INSTANCE : page.metadata;
                    // A long-click runnable over the page metadata is attached to every chip,
                    // whatever its type or action.
                    chipBuilder.onLongClick = new TaskRunnable2(this, longClickMetadata, 16);
                    boolean iconsEnabled = this.settings.iconsEnabled;
                    Drawable icon;
                    // Icon choice runs in this order: textual types with icons enabled get one
                    // fixed drawable; chips with an action get an action-specific icon from
                    // actionFactory; all others get the fallback drawable.
                    if(iconsEnabled && textual) {
                        icon = this.context.getResources().getDrawable(2131231091);
                    }
                    else if(action.e()) {
                        PackFileResolver iconFactory = this.actionFactory;
                        ActionResult iconAction = (ActionResult)action.b();
                        Optional iconOptional;
                        if(iconAction instanceof WifiAction) {
                            WifiAction wifiAction = (WifiAction)iconAction;
                            // A configuration with no pre-shared key and no usable first WEP key
                            // gets the first drawable; any key gives the second. Example:
                            // preSharedKey null and wepKeys[0] empty gives the first.
                            int wifiIconId = StringUtils.isNullOrEmpty(wifiAction.configuration.preSharedKey) && (wifiAction.configuration.wepKeys.length <= 0 || StringUtils.isNullOrEmpty(wifiAction.configuration.wepKeys[0])) ? 2131230992 : 2131230993;
                            Drawable wifiIcon = ((Context)iconFactory.context).getDrawable(wifiIconId);
                            Checks.checkNotNull(wifiIcon);
                            iconOptional = Optional.g(wifiIcon);
                        }
                        else if(actionDetails.wifi.e() && !((TaggedMessage)actionDetails.wifi.b()).equals(TaggedMessage.DEFAULT_INSTANCE)) {
                            Drawable securedWifiIcon = ((Context)iconFactory.context).getDrawable(2131230993);
                            Checks.checkNotNull(securedWifiIcon);
                            iconOptional = Optional.g(securedWifiIcon);
                        }
                        else {
                            int iconId;
                            switch(actionDetails.type.ordinal()) {
                                case 1: {
                                    iconId = 2131231125;
                                    break;
                                }
                                case 2: {
                                    iconId = 2131231108;
                                    break;
                                }
                                case 4: {
                                    iconId = 2131231112;
                                    break;
                                }
                                case 5: {
                                    iconId = 2131231118;
                                    break;
                                }
                                case 6: {
                                    iconId = 2131231126;
                                    break;
                                }
                                case 7: 
                                case 8: {
                                    iconId = 2131231098;
                                    break;
                                }
                                default: {
                                    iconId = -1;
                                    break;
                                }
                            }
                            // With icons enabled, an ActivityAction skips its type icon and uses
                            // the icon of the activity its intent resolves to; with icons
                            // disabled, the type icon wins whenever the ordinal has one.
                            if(iconId >= 0 && (!iconsEnabled || !(iconAction instanceof ActivityAction))) {
                                Drawable typeIcon = ((Context)iconFactory.context).getDrawable(iconId);
                                Checks.checkNotNull(typeIcon);
                                iconOptional = Optional.g(typeIcon);
                            }
                            else if(iconAction instanceof ActivityAction) {
                                PackageManager packageManager = ((Context)iconFactory.context).getPackageManager();
                                Intent intent = ((ActivityAction)iconAction).getIntent();
                                ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
                                // Use the target app's icon only when the resolved activity is among the matching ones.
                                boolean resolvedActivityListed = false;
                                // Without a resolved activity the loop is skipped, and the generic
                                // drawable is used instead.
                                if(resolveInfo != null) {
                                    for(ResolveInfo candidate: packageManager.queryIntentActivities(intent, 0)) {
                                        if(Checks.namesMatch(candidate.activityInfo.name, resolveInfo.activityInfo.name)) {
                                            resolvedActivityListed = true;
                                            break;
                                        }
                                    }
                                }
                                try {
                                    Drawable activityIcon;
                                    if(resolvedActivityListed) {
                                        // The intent is resolved a second time here, and the
                                        // result must again be non-null.
                                        ResolveInfo resolved = packageManager.resolveActivity(intent, 0);
                                        Checks.checkNotNull(resolved);
                                        activityIcon = resolved.loadIcon(packageManager);
                                    }
                                    else {
                                        activityIcon = ((Context)iconFactory.context).getDrawable(2131231124);
                                        Checks.checkNotNull(activityIcon);
                                    }
                                    iconOptional = Optional.g(activityIcon);
                                }
                                catch(SecurityException securityException) {
                                    iconOptional = Absent.INSTANCE;
                                }
                            }
                            else {
                                iconOptional = Absent.INSTANCE;
                            }
                        }
                        if(iconOptional.e()) {
                            icon = (Drawable)iconOptional.b();
                        }
                        else {
                            // The fallback drawable is the same as the one used for chips with no
                            // action.
                            icon = this.context.getResources().getDrawable(2131231090);
                        }
                    }
                    else {
                        icon = this.context.getResources().getDrawable(2131231090);
                    }
                    chipBuilder.icon = icon;
                    LinkChipResultImpl chip = chipBuilder.build();
                    ImmutableList chips;
                    // A previous request with different high bits adds a dismissal chip (action
                    // type 3) for it after the new chip. In that case the metadata extension is
                    // reset to the default image source, which replaces any image source built for
                    // a textual chip.
                    if(previousRequestId.e()) {
                        long previousBits = ((UUID)previousRequestId.b()).getMostSignificantBits();
                        UUID activeRequestId = this.requestId;
                        Checks.checkNotNull(activeRequestId);
                        if(previousBits != activeRequestId.getMostSignificantBits()) {
                            LinkChipResultBuilder dismissBuilder = LinkChipResultImpl.builder();
                            dismissBuilder.setId(((UUID)previousRequestId.b()).getMostSignificantBits());
                            dismissBuilder.setActionType(3);
                            chips = ImmutableList.of(chip, dismissBuilder.build());
                            metadataBuilder.setExtension(ImageSource.DEFAULT_INSTANCE);
                        }
                        else {
                            chips = ImmutableList.of(chip);
                        }
                    }
                    else {
                        chips = ImmutableList.of(chip);
                    }
                    // At debug level 3 the snapshot is built for the sync state's duration before
                    // the same entries are removed, so the metadata carries them and the store no
                    // longer does.
                    int debugLevel = ProfileSampleCache.getDebugLevel();
                    if(debugLevel == 3) {
                        long duration = (syncState.range == null ? TimeRange.DEFAULT_INSTANCE : syncState.range).duration;
                        WrapperMessage snapshot = this.sessionStore.buildSnapshot(duration);
                        if(metadataBuilder.isMutable) {
                            metadataBuilder.copyOnWrite();
                            metadataBuilder.isMutable = false;
                        }
                        ((LinkChipResultMetadata)metadataBuilder.instance).wrapper = snapshot;
                        ((LinkChipResultMetadata)metadataBuilder.instance).flags |= 1;
                        this.sessionStore.removeEntries(duration);
                    }
                    requestBuilder.setLinkChipResult(chips);
                    requestBuilder.setLinkChipResultMetadata(((LinkChipResultMetadata)metadataBuilder.build()));
                    RequestFactory result = requestBuilder.buildLinkResult();
                    Checks.checkArgument(true);
                    Object resultPublisher = ((PresentOptional)this.publisherProvider).value;
                    ((LinkResultDispatcher)resultPublisher).deliverResult(result);
                    // Detection events are logged when there is no previous request or its high
                    // bits differ from the current ones; a result for the same request is
                    // delivered but not logged again.
                    if(previousRequestId.e()) {
                        long previousBits = ((UUID)previousRequestId.b()).getMostSignificantBits();
                        UUID activeRequestId = this.requestId;
                        Checks.checkNotNull(activeRequestId);
                        if(previousBits == activeRequestId.getMostSignificantBits()) {
                            return;
                        }
                    }
                    AnalyticsLogger analyticsLogger = this.resultSink;
                    analyticsLogger.logEvents(LogUtil.toDetectionList(syncState));
                    return;
                }
            }
        }
        // Reached only when one of the three required fields is null. Each missing name is
        // appended with a leading space, for example "Missing required properties: engineType".
        StringBuilder missing = new StringBuilder();
        if(detailsBuilder.actionType == null) {
            missing.append(" actionType");
        }
        if(detailsBuilder.engineType == null) {
            missing.append(" engineType");
        }
        if(detailsBuilder.actionText == null) {
            missing.append(" actionText");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }

    /**
     * Looks up the time at which this entity type was last shown, with unknown numbers sharing the
     * UNKNOWN_TYPE entry. It is true only if an entry exists and less than 300000 ms have passed.
     * Shown at 1000000 and checked at 1200000, 200000 < 300000 gives true; checked at 1400000 it
     * gives false.
     */
    public final boolean wasRecentlyShown(PageMetadata metadata) {
        Map shownTimes = this.lastShownTimes;
        EntityType resultType = EntityType.forNumber(metadata.pageCount);
        Long shownAt = (Long)shownTimes.get((resultType == null ? EntityType.UNKNOWN_TYPE : resultType));
        return shownAt != null && SystemClock.elapsedRealtime() - ((long)shownAt) < LensChipPublisher.cacheDurationMillis;
    }
}
