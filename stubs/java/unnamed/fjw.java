// Stands in for a protobuf-lite style runtime: the message builder, root of its spellings.
package unnamed;

/**
 * A copy-on-write builder. {@code build()} freezes the instance and hands it out; the next change
 * first copies it ({@code copyOnWrite()}), so a message already built keeps its values.
 *
 * <p>Callers use two member sets on the same object: {@code instance/message/b} for the message
 * being built and {@code isBuilt/built/isShared/shared/c/messageBuilt/isMutable} for whether it was
 * handed out; the runtime keeps each set in step. The spellings form one chain (fjw, GeneratedMessageLite.Builder, MessageBuilder, fjy,
 * CustomBuilder, ExtendableBuilder, ExtensionBuilder, ExtendableProtoBuilder, ProtoBuilder), and
 * messages hand out the last, which answers to every name.
 */
public class fjw<M extends AbstractMessage> implements MessageLiteOrBuilder, fll, Cloneable {
  public final M defaultInstance;
  public M instance;
  public M message;
  public M b;
  public boolean isBuilt;
  public boolean built;
  public boolean isShared;
  public boolean shared;
  public boolean c;
  public boolean messageBuilt;
  public boolean isMutable;

  @SuppressWarnings("unchecked")
  public fjw(M defaultInstance) {
    this.defaultInstance = defaultInstance;
    setInstance((M) defaultInstance.newMutableInstance());
    setBuilt(false);
  }

  final void setInstance(M value) {
    instance = value;
    message = value;
    b = value;
  }

  final void setBuilt(boolean value) {
    messageBuilt = value;
    isMutable = value;
    isBuilt = value;
    built = value;
    isShared = value;
    shared = value;
    c = value;
  }

  private M current() {
    // A caller may have replaced the instance under one of its names.
    if (b != instance && b != null) {
      return b;
    }
    return message != instance && message != null ? message : instance;
  }

  /** Copies the instance so that changes no longer reach a message already built. */
  @SuppressWarnings("unchecked")
  public void copyOnWriteInternal() {
    M old = current();
    M copy = (M) defaultInstance.newMutableInstance();
    AbstractMessage.copyFields(old, copy);
    setInstance(copy);
    setBuilt(false);
  }

  public void copyOnWrite() {
    copyOnWriteInternal();
  }

  public final void q() {
    copyOnWriteInternal();
  }

  public final void copyMessage() {
    copyOnWriteInternal();
  }

  /** Copies the instance first if it was handed out by build(). */
  public final void ensureMutable() {
    if (isBuilt || built || isShared || shared || c || messageBuilt || isMutable) {
      copyOnWriteInternal();
    }
  }

  public M buildPartial() {
    if (isBuilt || built || isShared || shared || c || messageBuilt || isMutable) {
      return current();
    }
    M value = current();
    value.makeImmutable();
    setInstance(value);
    setBuilt(true);
    return value;
  }

  public M build() {
    return buildPartial();
  }

  public M n() {
    return buildPartial();
  }

  public M getDefaultInstanceForType() {
    return defaultInstance;
  }

  public ProtoBuilder<M> mergeFrom(M other) {
    ensureMutable();
    AbstractMessage.mergeFields(instance, other);
    return self();
  }

  /** Messages hand out ProtoBuilder, the last spelling of the chain, so this is one. */
  @SuppressWarnings("unchecked")
  public ProtoBuilder<M> mergeFrom(Object other) {
    return mergeFrom((M) other);
  }

  @SuppressWarnings("unchecked")
  final ProtoBuilder<M> self() {
    return (ProtoBuilder<M>) this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ProtoBuilder clone() {
    ProtoBuilder copy = new ProtoBuilder(defaultInstance);
    AbstractMessage.copyFields(current(), copy.instance);
    return copy;
  }

  // ---- extensions (the instance must be an ExtendableMessage) ----

  public ProtoBuilder<M> setExtension(GeneratedExtension extension, Object value) {
    ensureMutable();
    ((ExtendableMessage) instance).putExtension(extension, value);
    return self();
  }

  public ProtoBuilder<M> clearExtension(GeneratedExtension extension) {
    return setExtension(extension, null);
  }

  public Object getExtension(GeneratedExtension extension) {
    return ((ExtendableMessage) current()).getExtension(extension);
  }

  public boolean hasExtension(GeneratedExtension extension) {
    return ((ExtendableMessage) current()).hasExtension(extension);
  }

  // ---- generated setters ----
  // The generated builders were merged into this shared type, so callers reach a message's own
  // setters through it. Readable ones work on the field of that name (name, name_ or the plural);
  // obfuscated ones call the message's method of the same name.

  private java.lang.reflect.Field field(String name) {
    for (java.lang.reflect.Field f : AbstractMessage.fields(instance.getClass())) {
      String n = f.getName();
      if (n.equals(name) || n.equals(name + "_") || n.equals(name + "s") || n.equals(name + "s_")
          || n.equals(name + "es") || n.equals(name + "List")
          || (name.endsWith("y") && n.equals(name.substring(0, name.length() - 1) + "ies"))
          || (name.endsWith("ex") && n.equals(name.substring(0, name.length() - 2) + "ices"))) {
        return f;
      }
    }
    throw new UnsupportedOperationException(instance.getClass().getSimpleName() + " has no field " + name);
  }

  private static Object value(Object v) {
    return v instanceof fjw ? ((fjw<?>) v).build() : v;
  }

  @SuppressWarnings("unchecked")
  private java.util.List<Object> mutableList(java.lang.reflect.Field f) {
    Object old = AbstractMessage.get(f, instance);
    java.util.List<Object> list = (java.util.List<Object>) old;
    if (!(old instanceof fkm) || !((fkm<?>) old).isModifiable()) {
      list = old instanceof fkj ? (java.util.List) AbstractMessage.mutableCopy((fkj) old)
          : old instanceof fki ? (java.util.List) AbstractMessage.mutableCopy((fki) old)
          : AbstractMessage.mutableCopyOf(list);
      AbstractMessage.set(f, instance, list);
    }
    return list;
  }

  protected final ProtoBuilder<M> setField(String name, Object v) {
    ensureMutable();
    java.lang.reflect.Field f = field(name);
    Object value = value(v);
    // Enum fields hold the value's number.
    if (value instanceof NumberedEnum && f.getType() == int.class) {
      value = ((NumberedEnum) value).getNumber();
    }
    AbstractMessage.set(f, instance, value);
    return self();
  }

  protected final ProtoBuilder<M> addTo(String name, Object v) {
    ensureMutable();
    java.util.List<Object> list = mutableList(field(name));
    Object value = value(v);
    list.add(value instanceof NumberedEnum && (Object) list instanceof fkj ? ((NumberedEnum) value).getNumber() : value);
    return self();
  }

  protected final ProtoBuilder<M> addAllTo(String name, Iterable<?> values) {
    ensureMutable();
    java.util.List<Object> list = mutableList(field(name));
    for (Object v : values) {
      list.add(value(v));
    }
    return self();
  }

  protected final Object getFrom(String name, int index) {
    return ((java.util.List<?>) AbstractMessage.get(field(name), current())).get(index);
  }

  protected final ProtoBuilder<M> setAt(String name, int index, Object v) {
    ensureMutable();
    mutableList(field(name)).set(index, value(v));
    return self();
  }

  @SuppressWarnings("unchecked")
  protected final ProtoBuilder<M> putIn(String name, Object key, Object v) {
    ensureMutable();
    java.lang.reflect.Field f = field(name);
    flf<Object, Object> map = (flf<Object, Object>) AbstractMessage.get(f, instance);
    if (map == null || !map.isMutable()) {
      map = map == null ? new ProtoMap<>() : map.mutableCopy();
      AbstractMessage.set(f, instance, map);
    }
    map.put(key, value(v));
    return self();
  }

  /** Calls the message's own method {@code name} on the instance, copying it first if built. */
  protected final ProtoBuilder<M> call(String name, Object... args) {
    ensureMutable();
    for (java.lang.reflect.Method m : instance.getClass().getDeclaredMethods()) {
      if (m.getName().equals(name) && m.getParameterCount() == args.length) {
        try {
          m.setAccessible(true);
          m.invoke(instance, args);
          return self();
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
          Throwable cause = e.getCause();
          throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
      }
    }
    throw new UnsupportedOperationException(instance.getClass().getSimpleName() + " has no setter " + name);
  }

  public final ProtoBuilder<M> addAllForegroundActivity(Iterable<?> values) {
    return addAllTo("foregroundActivity", values);
  }

  public final ProtoBuilder<M> addAllMulticast(Iterable<?> values) {
    return addAllTo("multicast", values);
  }

  public final ProtoBuilder<M> addAllPackageStats(Iterable<?> values) {
    return addAllTo("packageStats", values);
  }

  public final ProtoBuilder<M> addAllPacks(Iterable<?> values) {
    return addAllTo("packs", values);
  }

  public final ProtoBuilder<M> addAllPartialWakelock(Iterable<?> values) {
    return addAllTo("partialWakelock", values);
  }

  public final ProtoBuilder<M> addAllPayload(Iterable<?> values) {
    return addAllTo("payload", values);
  }

  public final ProtoBuilder<M> addAllProcessStats(Iterable<?> values) {
    return addAllTo("processStats", values);
  }

  public final ProtoBuilder<M> addAllSettings(Iterable<?> values) {
    return addAllTo("settings", values);
  }

  /** The health-stats report's named sets: the field that its other dialect calls aN. */
  public final ProtoBuilder<M> addAllSetEntries(Iterable<?> values) {
    return call("aN", values);
  }

  /** The health-stats report's keyed maps: the field that its other dialect calls aM. */
  public final ProtoBuilder<M> addAllIntMapEntries(Iterable<?> values) {
    return call("aM", values);
  }

  public final ProtoBuilder<M> addAllSynchronizeStat(Iterable<?> values) {
    return addAllTo("synchronizeStat", values);
  }

  public final ProtoBuilder<M> addAllSystemWakelock(Iterable<?> values) {
    return addAllTo("systemWakelock", values);
  }

  public final ProtoBuilder<M> addAnnotator(Object value) {
    return addTo("annotator", value);
  }

  public final ProtoBuilder<M> addItem(Object value) {
    return addTo("item", value);
  }

  public final ProtoBuilder<M> addLandmark(Object value) {
    return addTo("landmark", value);
  }

  public final ProtoBuilder<M> addReading(Object value) {
    return addTo("reading", value);
  }

  public final ProtoBuilder<M> addRepeatedString(Object value) {
    return addTo("repeatedString", value);
  }

  public final ProtoBuilder<M> addTexCoord(Object value) {
    return addTo("texCoord", value);
  }

  public final ProtoBuilder<M> addTrackedRegion(Object value) {
    return addTo("trackedRegion", value);
  }

  public final ProtoBuilder<M> addValue(Object value) {
    return addTo("value", value);
  }

  public final ProtoBuilder<M> addVertex(Object value) {
    return addTo("vertex", value);
  }

  public final Object getFace(int index) {
    return getFrom("face", index);
  }

  public final Object getForegroundActivity(int index) {
    return getFrom("foregroundActivity", index);
  }

  public final Object getMulticast(int index) {
    return getFrom("multicast", index);
  }

  public final Object getPackageStats(int index) {
    return getFrom("packageStats", index);
  }

  public final Object getPartialWakelock(int index) {
    return getFrom("partialWakelock", index);
  }

  public final Object getProcessStats(int index) {
    return getFrom("processStats", index);
  }

  public final Object getSynchronizeStat(int index) {
    return getFrom("synchronizeStat", index);
  }

  public final Object getSystemWakelock(int index) {
    return getFrom("systemWakelock", index);
  }

  public final ProtoBuilder<M> setAnswerText(Object value) {
    return setField("answerText", value);
  }

  public final ProtoBuilder<M> setModelInfo(Object value) {
    return setField("modelInfo", value);
  }

  public final ProtoBuilder<M> setProcessStats(int index, Object value) {
    return setAt("processStats", index, value);
  }

  public final ProtoBuilder<M> setPackageStats(int index, Object value) {
    return setAt("packageStats", index, value);
  }

  public final ProtoBuilder<M> setForegroundActivity(int index, Object value) {
    return setAt("foregroundActivity", index, value);
  }

  public final ProtoBuilder<M> setSystemWakelock(int index, Object value) {
    return setAt("systemWakelock", index, value);
  }

  public final ProtoBuilder<M> setPartialWakelock(int index, Object value) {
    return setAt("partialWakelock", index, value);
  }

  public final ProtoBuilder<M> setMulticast(int index, Object value) {
    return setAt("multicast", index, value);
  }

  public final ProtoBuilder<M> setSynchronizeStat(int index, Object value) {
    return setAt("synchronizeStat", index, value);
  }

  public final ProtoBuilder<M> addBarcodeFormat(Object value) {
    return addTo("markers", value);
  }

  public final ProtoBuilder<M> putEntry(Object key, Object value) {
    return putIn("entry", key, value);
  }

  /** The generated setter of a field named extension (not an extension field). */
  public final ProtoBuilder<M> setExtension(Object value) {
    return setField("extension", value);
  }

  public final ProtoBuilder<M> setName(Object value) {
    return setField("name", value);
  }

  public final ProtoBuilder<M> setEventType(Object value) {
    return setField("eventType", value);
  }

  public final ProtoBuilder<M> setQueryIndex(Object value) {
    return setField("queryIndex", value);
  }

  public final ProtoBuilder<M> L(Object value) {
    return call("L", value);
  }

  public final ProtoBuilder<M> M(Object value) {
    return call("M", value);
  }

  public final ProtoBuilder<M> R(Object value) {
    return call("R", value);
  }

  public final ProtoBuilder<M> T(Object value) {
    return call("T", value);
  }

  public final ProtoBuilder<M> U(Object value) {
    return call("U", value);
  }

  public final ProtoBuilder<M> V(Object value) {
    return call("V", value);
  }

  public final ProtoBuilder<M> X(Object value) {
    return call("X", value);
  }

  public final ProtoBuilder<M> aL(Object value) {
    return call("aL", value);
  }

  public final ProtoBuilder<M> aN(Object value) {
    return call("aN", value);
  }

  public final ProtoBuilder<M> aT(Object value) {
    return call("aT", value);
  }

  public final ProtoBuilder<M> aU(Object value) {
    return call("aU", value);
  }

  public final ProtoBuilder<M> aW(Object value) {
    return call("aW", value);
  }

  public final ProtoBuilder<M> aZ(Object value) {
    return call("aZ", value);
  }

  public final ProtoBuilder<M> ab(Object value) {
    return call("ab", value);
  }

  public final ProtoBuilder<M> ac(Object value) {
    return call("ac", value);
  }

  public final ProtoBuilder<M> ae(Object value) {
    return call("ae", value);
  }

  public final ProtoBuilder<M> ax(Object value) {
    return call("ax", value);
  }

  public final ProtoBuilder<M> ay(Object value) {
    return call("ay", value);
  }

  public final ProtoBuilder<M> az(Object value) {
    return call("az", value);
  }

  public final ProtoBuilder<M> ba(Object value) {
    return call("ba", value);
  }

  public final ProtoBuilder<M> bi(Object value) {
    return call("bi", value);
  }

  public final ProtoBuilder<M> t(Object value) {
    return call("t", value);
  }

  public final ProtoBuilder<M> aK(Object value) {
    return call("aK", value);
  }

  public final ProtoBuilder<M> aM(Object value) {
    return call("aM", value);
  }

  public final ProtoBuilder<M> aO(Object value) {
    return call("aO", value);
  }

  public final ProtoBuilder<M> aP(Object value) {
    return call("aP", value);
  }

  public final ProtoBuilder<M> aQ(Object value) {
    return call("aQ", value);
  }

  public final ProtoBuilder<M> aR(Object value) {
    return call("aR", value);
  }

  public final ProtoBuilder<M> aS(Object value) {
    return call("aS", value);
  }

  public final ProtoBuilder<M> bj(GeneratedExtension extension, Object value) {
    return setExtension(extension, value);
  }

  /** Merges a message read from {@code data}. */
  @SuppressWarnings("unchecked")
  public final ProtoBuilder<M> mergeFrom(byte[] data, Object registry) throws ProtoParseException {
    return mergeFrom((M) AbstractMessage.parseFrom(defaultInstance, data));
  }

  public final ProtoBuilder<M> f(byte[] data, Object registry) throws ProtoParseException {
    return mergeFrom(data, registry);
  }
}
