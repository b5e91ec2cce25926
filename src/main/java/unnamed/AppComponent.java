/*
 * Wires the application's object graph in one constructor. Every field is a Provider2 built from
 * the ObjectHolder, from shared static bindings or from providers assigned before it, and many are
 * wrapped by Providers.singleton before being stored. The graph has two roots, appModule and
 * serviceHolder, both made from the same holder. Groups of factories feed two merged sets:
 * combinedList goes through matrixStack into profilingS, and combinedBM goes into cameraConfigBP.
 * The public fields are what other code reads. The statements must run in dependency order, and
 * one cycle is closed through listenerList once the providers on both sides exist.
 */
package unnamed;

import java.util.List;

final public class AppComponent
{
   /**
    * Always refers to this same component instance.
    */
   public final AppComponent self = this;
   /**
    * Root module built from the holder; most factories below take it directly or through providers
    * derived from it.
    */
   public final Provider2 appModule;

   private final Provider2 emptyProvider;
   private final Provider2 registryProvider;
   private final Provider2 emptyProvider2;
   private final Provider2 configHolder;
   private final Provider2 switchingProvider;
   private final Provider2 backgroundExecutors;
   private final Provider2 placeholder;
   private final Provider2 placeholder2;
   private final Provider2 placeholder3;
   private final Provider2 placeholder4;
   private final Provider2 placeholder5;
   private final Provider2 moduleProvider;
   private final Provider2 serviceProvider;
   private final Provider2 combinedList;
   private final Provider2 matrixStack;
   private final Provider2 emptyA;
   private final Provider2 environmentProvider;
   private final Provider2 providerC;
   private final Provider2 serviceD;
   private final Provider2 matrixStackE;
   private final Provider2 serviceF;
   private final Provider2 providerG;
   private final Provider2 switchH;
   private final Provider2 switchI;
   private final Provider2 serviceJ;
   private final Provider2 emptyK;
   private final Provider2 matrixL;
   private final Provider2 matrixM;
   private final Provider2 providerN;
   private final Provider2 serviceO;
   private final Provider2 tripleP;
   private final Provider2 emptyQ;
   private final Provider2 emptyR;
   private final Provider2 profilingS;
   private final Provider2 bindingT;
   private final Provider2 emptyU;
   private final Provider2 versionV;
   private final Provider2 switchW;
   private final Provider2 emptyX;
   private final Provider2 keyedY;
   private final Provider2 serviceZ;
   private final Provider2 serviceAa;
   private final Provider2 stateMachineAb;
   private final Provider2 providerAc;
   private final Provider2 contextProviderAd;
   private final Provider2 delegateAe;
   private final Provider2 lazyContextAf;
   private final Provider2 stringOptionAg;
   private final Provider2 stringAh;
   private final Provider2 classAi;
   private final Provider2 compositeAj;
   private final Provider2 serviceAk;
   private final Provider2 pipelineAl;
   private final Provider2 switchAm;
   private final Provider2 emptyAn;
   private final Provider2 keyedAo;
   private final Provider2 listenerList;
   private final Provider2 serviceAq;
   private final Provider2 emptyAr;
   private final Provider2 tripleAs;
   private final Provider2 clockAt;
   private final Provider2 serviceAu;
   private final Provider2 emptyAv;
   private final Provider2 providerAw;
   private final Provider2 matrixAx;
   private final Provider2 providerAy;
   private final Provider2 serviceAz;
   private final Provider2 serviceAA;
   private final Provider2 emptyAB;
   private final Provider2 serviceAC;
   private final Provider2 emptyAD;
   private final Provider2 controllerAE;
   private final Provider2 switchAF;
   private final Provider2 factoryAG;
   private final Provider2 delegateAH;
   private final Provider2 keyedAI;
   private final Provider2 emptyAJ;
   private final Provider2 focusAK;
   private final Provider2 emptyAL;
   private final Provider2 matrixAM;
   private final Provider2 loaderGroupAN;
   private final Provider2 switchAO;
   private final Provider2 factoryAP;
   private final Provider2 delegateAQ;
   private final Provider2 motionAR;
   private final Provider2 providerAS;
   private final Provider2 serviceAT;
   private final Provider2 stateMachineAU;
   private final Provider2 switchAV;
   private final Provider2 emptyAW;
   private final Provider2 keyedAX;
   private final Provider2 serviceAY;
   private final Provider2 deviceIdsAZ;
   private final Provider2 rendererBa;
   private final Provider2 switchBb;
   private final Provider2 factoryBc;
   private final Provider2 delegateBd;
   private final Provider2 keyedBe;
   private final Provider2 resourceBf;
   private final Provider2 serviceBg;
   private final Provider2 rendererBh;
   private final Provider2 switchBi;
   private final Provider2 factoryBj;
   private final Provider2 delegateBk;
   private final Provider2 emptyBl;
   private final Provider2 emptyBm;
   private final Provider2 keyedBn;
   private final Provider2 keyedBo;
   private final Provider2 serviceBp;
   private final Provider2 sceneGraphBq;
   private final Provider2 dependencyBr;
   private final Provider2 keyedBs;
   private final Provider2 serviceBt;
   private final Provider2 touchBu;
   private final Provider2 switchBv;
   private final Provider2 touchBw;
   private final Provider2 serviceBx;
   private final Provider2 switchBy;
   private final Provider2 factoryBz;
   private final Provider2 delegateBA;
   private final Provider2 cachedBB;
   private final Provider2 loaderBC;
   private final Provider2 serviceBD;
   private final Provider2 presenterBE;
   private final Provider2 emptyBF;
   private final Provider2 providerBG;
   private final Provider2 serviceBH;
   private final Provider2 touchBI;
   private final Provider2 serviceBJ;
   private final Provider2 serviceBK;
   private final Provider2 tripleBL;
   private final Provider2 combinedBM;
   private final Provider2 emptyBN;
   private final Provider2 bundleBO;
   private final Provider2 cameraConfigBP;
   private final Provider2 cameraConfigBQ;
   private final Provider2 cameraConfigBR;
   /**
    * Public end of the camera configuration chain: a keyed singleton over the wrapped
    * cameraConfigBP, which draws in combinedBM and the feature providers gathered there.
    */
   public final Provider2 metricsProvider;
   public final Provider2 serviceHolder;
   private final Provider2 defaultsProvider;
   private final Provider2 factoryBT;
   private final Provider2 factoryBU;
   public final Provider2 componentProvider;
   public final Provider2 mainActivityProvider;
   public final Provider2 providerGlobal;
   public final Provider2 constantProvider;
   public final Provider2 providerIndexed;
   public final Provider2 providerJ2;
   public final Provider2 factoryK;
   /**
    * holder is handed to both root modules. The fields are blank finals, so the compiler rejects
    * reading any of them, even as this.name, before its assignment. A step therefore cannot be
    * moved above the steps whose fields it reads.
    */
   public AppComponent(ObjectHolder holder, byte[] null1, byte[] null2, byte[] null3, byte[] null4) 
   {
      // Assigned first because the steps below read appModule, and the definite-assignment rule
      // rejects any earlier read.
      this.appModule = new ContextProvider(holder, null, null, null, null);

      // emptyProvider and emptyProvider2 are separate fields holding the one shared empty binding,
      // so KeyedProvider and ConfigHolder receive the same object.
      this.emptyProvider = ProviderHolder2.EMPTY_PROVIDER;
      this.registryProvider = Providers.singleton(new KeyedProvider(this.emptyProvider, 13));
      this.emptyProvider2 = ProviderHolder2.EMPTY_PROVIDER;
      this.configHolder = new ConfigHolder(this.emptyProvider2);
      // Combines the registry with the config holder and is shared widely: switchI, serviceJ,
      // pipelineAl, stateMachineAU, rendererBa, switchBy, presenterBE and touchBI all receive it.
      this.switchingProvider =
         Providers.singleton(new SwitchingProvider(this.registryProvider, this.configHolder, 6, (byte[]) null));

      // One singleton around the static background executor, handed later to profilingS,
      // presenterBE and cameraConfigBP so that all three share it.
      this.backgroundExecutors =
                Providers.singleton(BackgroundExecutors2.backgroundExecutor);

      // All five placeholder fields hold the same empty binding. moduleProvider gets it in all
      // four slots after appModule, and serviceProvider gets it in its second slot.
      this.placeholder = ProviderHolder2.EMPTY_PROVIDER;
      this.placeholder2 = this.placeholder;
      this.placeholder3 = this.placeholder2;
      this.placeholder4 = this.placeholder3;
      this.placeholder5 = this.placeholder4;
      this.moduleProvider = new ModuleProvider(this.appModule,
              this.placeholder5, this.placeholder5, this.placeholder5, this.placeholder5);
      this.serviceProvider = Providers.singleton(
              new ServiceFactory2(this.appModule, this.placeholder5, this.moduleProvider, 5));

      StaticProvider provider = StaticProviders.EMPTY;
      // Presized for one individual contribution and no collection contributions, matching the
      // single addIndividual below; setOf then merges the two lists into combinedList.
      List list = Preconditions2.presizedList(1);
      List list2 = Preconditions2.presizedList(0);
      Preconditions2.addIndividual(this.serviceProvider, list);
      this.combinedList = Preconditions2.setOf(list, list2);
      // matrixStack wraps combinedList and becomes the first input of profilingS.
      this.matrixStack = MatrixStackFactory.create(
         new ProviderFactory(this.combinedList, 0));

      this.emptyA = ProviderHolder2.EMPTY_PROVIDER;
      // environmentProvider is shared by serviceD and profilingS.
      this.environmentProvider = new EnvironmentProvider(this.emptyA);
      this.providerC = Providers.singleton(
              new ProviderFactory(this.appModule, 2));
      this.serviceD = Providers.singleton(
              new ServiceFactory2(this.appModule, this.environmentProvider, this.providerC, 0));

      this.matrixStackE = MatrixStackFactory.create(
              new KeyedProvider(this.appModule, 17));

      this.serviceF = Providers.singleton(
              new ServiceFactory(this.matrixStackE, 20));

      this.providerG = Providers.singleton(
              new ProviderFactory(this.serviceF, 1));

      // switchH pairs appModule with providerG and is read by switchI, pipelineAl, the input
      // pipeline, loaderGroupAN, stateMachineAU, rendererBh, switchBy and tripleBL.
      this.switchH = Providers.singleton(new SwitchingProvider(this.appModule,
              this.providerG, 7));
      this.switchI = Providers.singleton(new SwitchingProvider(this.switchingProvider,
              this.switchH, 5));
      // serviceJ is shared by tripleP, stateMachineAb, pipelineAl, tripleAs, the input pipeline,
      // loaderGroupAN, stateMachineAU, rendererBh, touchBu, presenterBE and touchBI.
      this.serviceJ = Providers.singleton(
              new ServiceFactory2(this.switchI, this.switchingProvider,
                      this.registryProvider, 1));

      this.emptyK = ProviderHolder2.EMPTY_PROVIDER;
      // matrixL starts from the empty binding and is reused by matrixM, serviceO, compositeAj,
      // clockAt, matrixAx, deviceIdsAZ, rendererBa, resourceBf and presenterBE.
      this.matrixL = MatrixStackFactory.create(new KeyedProvider(this.emptyK, 20));

      this.matrixM = MatrixStackFactory.create(new KeyedProvider(this.matrixL, 18));
      this.providerN = Providers.singleton(new ProviderFactory(this.matrixM, 8));
      // Built from matrixM, providerN and matrixL, which all chain back to matrixL, and stored
      // without a singleton wrapper; tripleP receives it.
      this.serviceO = new ServiceFactory2(this.matrixM,
              this.providerN, this.matrixL, 4, (short[]) null);

      // The cast is checked at run time, so construction throws ClassCastException unless
      // ExecutorPools.DEFAULT is also a Provider2.
      ExecutorPool pool = ExecutorPools.DEFAULT;
      this.tripleP = new TripleProviderFactory(this.appModule,
              this.serviceJ, this.serviceO, (Provider2) pool, 2, (char[]) null);

      this.emptyQ = ProviderHolder2.EMPTY_PROVIDER;
      this.emptyR = this.emptyQ;
      // Bundles the shared inputs (matrixStack, serviceD, executors, tripleP, environment), with
      // emptyR in its last two slots. It is not singleton-wrapped. It is the first argument of
      // stateMachineAb, pipelineAl, the input pipeline, loaderGroupAN, stateMachineAU, both
      // renderers, sceneGraphBq, touchBu, presenterBE and touchBI.
      this.profilingS = new ProfilingComponentFactory(this.matrixStack,
              this.serviceD, this.backgroundExecutors, this.tripleP,
              this.environmentProvider, this.emptyR, this.emptyR);

      this.bindingT = new ModuleBinding(this.appModule);
      this.emptyU = this.emptyR;
      this.versionV = new Registry2(this.emptyU, this.appModule);
      // switchW pairs appModule with versionV and feeds stateMachineAb, stringOptionAg and
      // resourceBf.
      this.switchW = Providers.singleton(new SwitchingProvider (this.appModule,
              this.versionV, 4));
      this.emptyX = ProviderHolder2.EMPTY_PROVIDER;
      this.keyedY = new KeyedProvider(this.emptyX, 8);
      // serviceZ and serviceAa are built from identical arguments except the trailing integer, and
      // each has its own singleton wrapper, so they are distinct providers.
      this.serviceZ = Providers.singleton(
               new ServiceFactory(this.appModule, 0));
      this.serviceAa = Providers.singleton(
               new ServiceFactory(this.appModule, 2));

      this.stateMachineAb = Providers.singleton(new StateMachineFactory(this.profilingS,
              this.appModule,
              this.serviceJ,
              this.bindingT, this.switchW, this.keyedY,
              this.serviceZ, this.serviceAa,
              1, (byte[]) null));

      // Adapts stateMachineAb and becomes the first collection contribution added to combinedBM.
      this.providerAc = new ProviderFactory(this.stateMachineAb,
              4);

      this.contextProviderAd = new ModuleFactory(this.appModule, 0);

      // The same shape recurs for delegateAH, delegateAQ and delegateBd. A ModuleFactory over
      // appModule is wrapped by DelegatingProvider, and that wrapper is the first input of a
      // SwitchingProvider that pairs it with the feature's singleton and is added to combinedBM.
      // Here delegateAe is paired with pipelineAl in switchAm.
      this.delegateAe = DelegatingProvider.wrap(this.contextProviderAd);
      this.lazyContextAf = new LazyContextProvider(this.delegateAe);
      this.stringOptionAg = new StringOptionProvider(this.appModule, this.switchW);

      this.stringAh = new StringProvider(this.stringOptionAg);
      this.classAi = new ClassProvider(this.appModule);
      this.compositeAj = new CompositeProvider(this.providerC, this.classAi, this.matrixL, this.lazyContextAf);


      this.serviceAk = Providers.singleton(new ServiceFactory(this.appModule, 3));
      this.pipelineAl = Providers.singleton(
              new PipelineFactory(this.profilingS, this.appModule,
              this.switchH, this.switchingProvider, this.lazyContextAf, this.stringAh, this.compositeAj, this.serviceAk,
              this.serviceJ, 0));

      this.switchAm = new SwitchingProvider(this.delegateAe,
              this.pipelineAl, 8, (char[]) null);

      this.emptyAn = ProviderHolder2.EMPTY_PROVIDER;
      this.keyedAo = new KeyedProvider(this.emptyAn, 11);
      // The input pipeline factory needs tripleAs, and tripleAs needs this list, so neither can be
      // built first; the list starts without a delegate to break that cycle.
      this.listenerList = new ListenerList<>();
      this.serviceAq = Providers.singleton(new ServiceFactory(this.appModule, 7));
      this.emptyAr = ProviderHolder2.EMPTY_PROVIDER;
      this.tripleAs = Providers.singleton(new TripleProviderFactory(
               this.listenerList, this.serviceAq, this.emptyAr, this.serviceJ, 1, (byte[]) null));
      this.clockAt = new ClockProvider(this.matrixL);
      this.serviceAu = Providers.singleton(new ServiceFactory(
               this.appModule, 11));
      this.emptyAv = ProviderHolder2.EMPTY_PROVIDER;
      this.providerAw = Providers.singleton(new ProviderFactory(
               this.emptyAv, 5));
      this.matrixAx = MatrixStackFactory.create(new ServiceFactory(this.matrixL, 1));
      this.providerAy = Providers.singleton(new ProviderFactory(this.matrixAx, 3));
      this.serviceAz = Providers.singleton(new ServiceFactory(this.appModule, 10));
      this.serviceAA = Providers.singleton(new ServiceFactory(this.appModule, 4));
      this.emptyAB = ProviderHolder2.EMPTY_PROVIDER;
      this.serviceAC = Providers.singleton(new ServiceFactory(this.appModule, 15));
      this.emptyAD = ProviderHolder2.EMPTY_PROVIDER;
      // controllerAE joins two empty bindings with serviceAC and is only passed on to the input
      // pipeline factory.
      this.controllerAE = new ControllerProvider(this.emptyAB, this.serviceAC, this.emptyAD);

      // tripleAs already holds listenerList, so its delegate is set only now
      ListenerList.setDelegate(this.listenerList, Providers.singleton(
              new InputPipelineFactory(this.profilingS, this.appModule, this.switchH, this.keyedAo, this.tripleAs,
                      this.clockAt, this.serviceAu, this.serviceJ, this.providerAw, this.providerAy,
                      this.serviceAz, this.serviceAA, this.controllerAE)));
      // Pairs the empty binding emptyAn with listenerList, which by now has its delegate, and is
      // added to combinedBM.
      this.switchAF = new SwitchingProvider(this.emptyAn,
              this.listenerList, 11, (boolean[]) null);
      this.factoryAG = new ModuleFactory(this.appModule, 3);
      this.delegateAH = DelegatingProvider.wrap(this.factoryAG);
      this.keyedAI = new KeyedProvider(this.delegateAH, 10);
      this.emptyAJ = ProviderHolder2.EMPTY_PROVIDER;
      // focusAK wraps matrixM and is shared by loaderGroupAN, sceneGraphBq and touchBu.
      this.focusAK = new FocusProvider(this.matrixM);
      this.emptyAL = this.emptyAJ;

      this.matrixAM = MatrixStackFactory.create(new ServiceFactory(
              this.appModule, 14));
      Providers.singleton(new ServiceFactory(
              this.appModule, 6));

      provider = StaticProviders.EMPTY;
      // Read directly by cameraConfigBP as well as held by switchAO, which goes into combinedBM.
      this.loaderGroupAN = Providers.singleton(
              new ServiceFactory4(this.profilingS, this.appModule,
                      this.serviceJ, this.keyedAI, this.emptyAJ, this.switchH,
                      this.focusAK, provider, this.emptyAL, this.matrixAM,
                      1, null));

      this.switchAO = new SwitchingProvider(this.delegateAH,
              this.loaderGroupAN, 10, (int[]) null);

      this.factoryAP = new ModuleFactory(this.appModule, 4);
      this.delegateAQ = DelegatingProvider.wrap(this.factoryAP);
      this.motionAR = new MotionEventProvider(this.delegateAQ);
      this.providerAS = new ProviderFactory(this.motionAR, 6);
      this.serviceAT = Providers.singleton(new ServiceFactory(
              this.appModule, 13));
      this.stateMachineAU = Providers.singleton(new StateMachineFactory(
              this.profilingS, this.appModule, this.switchH, this.switchingProvider,
              this.motionAR, this.providerAS, this.serviceAT, this.serviceJ, 0));
      this.switchAV = new SwitchingProvider(this.delegateAQ,
              this.stateMachineAU, 13, (float[]) null);
      this.emptyAW = ProviderHolder2.EMPTY_PROVIDER;
      this.keyedAX = new KeyedProvider(this.emptyAW, 9);
      this.serviceAY = Providers.singleton( new ServiceFactory(
              this.appModule, 5));
      // Built from matrixL, keyedAX and appModule; rendererBa is its only consumer.
      this.deviceIdsAZ = new DeviceIdentifiersFactory(
              this.matrixL, this.keyedAX, this.appModule);
      this.rendererBa = Providers.singleton(
              new RendererFactory(this.profilingS, this.appModule, this.switchingProvider,
              this.keyedAX, this.serviceAY, this.matrixL, this.deviceIdsAZ,
              1, (byte[]) null));
      this.switchBb = new SwitchingProvider(this.emptyAW,
              this.rendererBa, 9, (short[]) null);

      this.factoryBc = new ModuleFactory(this.appModule, 5);
      this.delegateBd = DelegatingProvider.wrap(this.factoryBc);
      this.keyedBe = new KeyedProvider(this.delegateBd, 12);
      this.resourceBf = new ResourceProvider(this.appModule, this.matrixL, this.switchW);
      this.serviceBg = Providers.singleton(new ServiceFactory(
               this.appModule, 17));
      this.rendererBh = Providers.singleton(
              new RendererFactory(this.profilingS, this.appModule,
                      this.switchH, this.serviceJ, this.keyedBe, this.resourceBf,
                      this.serviceBg, 0));
      this.switchBi = new SwitchingProvider (this.delegateBd,
              this.rendererBh, 14, (byte[][]) null);
      this.factoryBj = new ModuleFactory(this.appModule, 6);
      this.delegateBk = DelegatingProvider.wrap(this.factoryBj);
      this.emptyBl = ProviderHolder2.EMPTY_PROVIDER;
      this.emptyBm = ProviderHolder2.EMPTY_PROVIDER;
      this.keyedBn = new KeyedProvider(this.emptyBm, 14);
      this.keyedBo = new KeyedProvider(this.emptyBl, 16);
      this.serviceBp = Providers.singleton(new ServiceFactory(
               this.appModule, 19));
      this.sceneGraphBq = Providers.singleton(new SceneGraphFactory(this.profilingS,
              this.switchingProvider, this.keyedBn, this.keyedBo, this.serviceBp, this.focusAK, 0));
      // Joins the empty bindings behind keyedBo and keyedBn with sceneGraphBq; switchBv, touchBw
      // and bundleBO all read it.
      this.dependencyBr = new Dependency3(this.emptyBl, this.emptyBm, this.sceneGraphBq);
      this.keyedBs = new KeyedProvider(this.delegateBk, 15);
      this.serviceBt = Providers.singleton(new ServiceFactory(this.appModule, 18));
      this.touchBu = Providers.singleton(new TouchPipelineFactory(this.profilingS, this.serviceJ,
              this.keyedBs, this.serviceBt, this.focusAK, 2, (byte[]) null));

      // A singleton over touchBu and dependencyBr, received by both touchBw and bundleBO.
      this.switchBv = Providers.singleton(new SwitchingProvider(this.touchBu, this.dependencyBr, 15));

      this.touchBw = new TouchPipelineFactory(this.delegateBk, this.emptyBl,
              this.dependencyBr, this.touchBu, this.switchBv, 0);

      this.serviceBx = new ServiceFactory2(this.emptyBl, this.emptyBm,
              this.sceneGraphBq, 3,(char[]) null);

      this.switchBy = Providers.singleton(new SwitchingProvider(this.switchH, this.switchingProvider,
               12));
      this.factoryBz = new ModuleFactory(this.appModule, 2 );
      this.delegateBA = DelegatingProvider.wrap(this.factoryBz);
      // Read by loaderBC and directly by presenterBE, so both share this one provider instance.
      this.cachedBB = new CachedDataProvider(this.delegateBA);

      this.loaderBC = new CachedDataLoader(this.cachedBB, this.appModule);
      this.serviceBD = Providers.singleton(new ServiceFactory(this.appModule, 12));

      // Both an individual contribution to combinedBM and a direct input of cameraConfigBP.
      this.presenterBE = Providers.singleton(new PresenterFactory(this.profilingS, this.matrixL, this.appModule,
              this.switchBy, this.switchingProvider, this.cachedBB, this.loaderBC,
              this.backgroundExecutors, this.serviceBD, this.serviceJ,
              this.emptyAL, 1, null)  );

      this.emptyBF = ProviderHolder2.EMPTY_PROVIDER;
      this.providerBG = new ProviderFactory(this.emptyBF, 7);
      this.serviceBH = Providers.singleton(new ServiceFactory(this.appModule, 16));
      this.touchBI = Providers.singleton( new TouchPipelineFactory(this.profilingS,
              this.switchingProvider, this.serviceJ, this.providerBG, this.serviceBH, 1));

      this.serviceBJ = Providers.singleton(new ServiceFactory(this.appModule, 8));
      this.serviceBK = Providers.singleton(new ServiceFactory(this.appModule, 9));
      // Not singleton-wrapped; it combines switchH, touchBI and two app services and is added to
      // combinedBM individually.
      this.tripleBL = new TripleProviderFactory(this.switchH, this.touchBI,
              this.serviceBJ, this.serviceBK, 0);

      // The capacities match the adds that follow: two individual contributions (presenterBE,
      // tripleBL) and nine collection contributions, added in order from providerAc to serviceBx.
      List list56 = Preconditions2.presizedList(2);
      List list78 = Preconditions2.presizedList(9);

      Preconditions2.addCollection(this.providerAc, list78);
      Preconditions2.addCollection(this.switchAm, list78);
      Preconditions2.addCollection(this.switchAF, list78);
      Preconditions2.addCollection(this.switchAO, list78);
      Preconditions2.addCollection(this.switchAV, list78);
      Preconditions2.addCollection(this.switchBb, list78);
      Preconditions2.addCollection(this.switchBi, list78);
      Preconditions2.addCollection(this.touchBw, list78);
      Preconditions2.addCollection(this.serviceBx, list78);

      Preconditions2.addIndividual(this.presenterBE, list56);
      Preconditions2.addIndividual(this.tripleBL, list56);

      // cameraConfigBP is the only reader of combinedBM.
      this.combinedBM = Preconditions2.setOf(list56, list78);
      this.emptyBN = ProviderHolder2.EMPTY_PROVIDER;

      Providers.singleton(new ServiceFactory2(this.serviceJ, this.presenterBE, this.matrixL, 2, (byte[]) null));

      // Groups the providers touchBw draws on, without emptyBl, so cameraConfigBP receives them as
      // one input.
      this.bundleBO = new PipelineBundle(this.delegateBk, this.dependencyBr, this.switchBv, this.touchBu);
      this.cameraConfigBP = new CameraConfigFactory(
              this.appModule, this.backgroundExecutors, this.combinedBM, this.loaderGroupAN,
              this.presenterBE, this.bundleBO, this.emptyAL, this.matrixStackE);
      // cameraConfigBP is wrapped by CameraConfigProvider and then CameraConfigWrapper before the
      // keyed singleton; nothing else reads the intermediate fields.
      this.cameraConfigBQ = new CameraConfigProvider(this.cameraConfigBP);
      this.cameraConfigBR = new CameraConfigWrapper(this.cameraConfigBQ);
      this.metricsProvider = Providers.singleton(new KeyedProvider(this.cameraConfigBR, 19));

      // Second module built from the same holder. The chain ending in componentProvider depends only on
      // this one, not on appModule.
      this.serviceHolder = new ServiceHolderProvider(holder, null, null, null, null);
      // componentProvider combines serviceHolder, a singleton of DefaultsProvider.INSTANCE and
      // factoryBU, which is a ModuleFactory over factoryBT, itself a ModuleFactory over
      // serviceHolder.
      this.defaultsProvider = Providers.singleton(DefaultsProvider.INSTANCE);
      this.factoryBT = Providers.singleton(new ModuleFactory(
              this.serviceHolder, 7));
      this.factoryBU = Providers.singleton(new ModuleFactory(this.factoryBT, 8));
      this.componentProvider = Providers.singleton(new ServiceFactory2(this.serviceHolder,
              this.defaultsProvider, this.factoryBU, 8));

      // The component escapes here while the five fields assigned after this step are still null;
      // anything ComponentProvider reads during its own construction sees them unset.
      this.mainActivityProvider = new ComponentProvider(this);

      // providerGlobal, providerIndexed, providerJ2 and factoryK take appModule directly; none of
      // the last five fields is read inside this constructor.
      this.providerGlobal = Providers.singleton(new ProviderFactory(this.appModule, 19));
      this.constantProvider = Providers.singleton(ConstantProvider.INSTANCE);
      this.providerIndexed = Providers.singleton(new ProviderFactory(
                              this.appModule, 14));
      this.providerJ2 = Providers.singleton(new ProviderFactory(this.appModule, 20));
      this.factoryK = Providers.singleton(new ModuleFactory(this.appModule, 20));
   }
}
