// Stands in for a protobuf-lite style runtime: the base of every generated-style message.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Messages keep their values in plain fields. The runtime reaches them by reflection: it copies
 * them for copy-on-write builders, compares them for equals/hashCode, freezes their lists on build
 * and serializes them (Java serialization of the field values) for toByteArray/parseFrom. The
 * message-info strings are blank and stay unused: no schema is rebuilt.
 *
 * <p>The other spellings of the message base (MessageLite, GeneratedMessageLite, GeneratedProto,
 * fkb, ExtendableMessage, fjz) are thin subclasses of this class.
 */
public abstract class AbstractMessage<M, B> implements MessageLiteOrBuilder, fll, ProtoMessageView, flk, Payload2, ConfigSupplier, Serializable {
  // Method numbers of the dispatch switch (the switch is on number - 1).
  public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
  public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
  public static final int BUILD_MESSAGE_INFO = 3;
  public static final int NEW_MUTABLE_INSTANCE = 4;
  public static final int NEW_BUILDER = 5;
  public static final int GET_DEFAULT_INSTANCE = 6;
  public static final int GET_PARSER = 7;

  private static final Map<Class<?>, AbstractMessage> DEFAULTS = new ConcurrentHashMap<>();

  public transient int memoizedHashCode;
  public transient int memoizedSerializedSize = -1;
  private transient boolean immutable;

  // ---- dispatch: a message overrides one of these three spellings ----

  protected Object dynamicMethod(int method, Object arg) {
    return dispatch(method, arg);
  }

  protected Object dispatch(int method, Object arg) {
    return a(method, arg);
  }

  protected Object a(int method, Object arg) {
    throw new UnsupportedOperationException(getClass().getName() + " has no dispatch method");
  }

  public Object dynamicMethod(int method) {
    return dynamicMethod(method, null);
  }

  public Object invokeMethod(int method) {
    return dynamicMethod(method, null);
  }

  public Object K(int method) {
    return dynamicMethod(method, null);
  }

  // ---- default instances ----

  public static void registerDefaultInstance(Class<?> type, AbstractMessage instance) {
    instance.immutable = true;
    DEFAULTS.put(type, instance);
  }

  public static void registerDefault(Class<?> type, AbstractMessage instance) {
    registerDefaultInstance(type, instance);
  }

  public static void I(Class<?> type, AbstractMessage instance) {
    registerDefaultInstance(type, instance);
  }

  @SuppressWarnings("unchecked")
  public static <T extends AbstractMessage> T getDefaultInstance(Class<T> type) {
    AbstractMessage instance = DEFAULTS.get(type);
    if (instance == null) {
      try {
        Class.forName(type.getName(), true, type.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException("Class initialization cannot fail.", e);
      }
      instance = DEFAULTS.get(type);
    }
    if (instance == null) {
      throw new IllegalStateException("No default instance for " + type.getName());
    }
    return (T) instance;
  }

  @SuppressWarnings("unchecked")
  public M getDefaultInstanceForType() {
    return (M) dynamicMethod(GET_DEFAULT_INSTANCE, null);
  }

  // ---- message info: kept as given, never read ----

  public static Object newMessageInfo(AbstractMessage defaultInstance, String info, Object[] objects) {
    return new Object[] {info, objects};
  }

  public static Object createMessageInfo(AbstractMessage defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  public static Object buildMessageInfo(AbstractMessage defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  public static Object H(AbstractMessage defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  // ---- instances and builders ----

  /** A new mutable message of this type, all fields at their defaults. */
  @SuppressWarnings("unchecked")
  public M newMutableInstance() {
    return (M) dynamicMethod(NEW_MUTABLE_INSTANCE, null);
  }

  public boolean isMutable() {
    return !immutable;
  }

  public ProtoBuilder newBuilder() {
    return new ProtoBuilder((AbstractMessage) getDefaultInstanceForType());
  }

  public ProtoBuilder createBuilder() {
    return newBuilder();
  }

  public ProtoBuilder n() {
    return newBuilder();
  }

  public ProtoBuilder newBuilderForType() {
    return newBuilder();
  }

  public ProtoBuilder toBuilder() {
    ProtoBuilder builder = newBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  public ProtoBuilder bq() {
    return toBuilder();
  }

  public static ProtoBuilder createBuilder(AbstractMessage prototype) {
    return prototype.toBuilder();
  }

  public final boolean isInitialized() {
    return true;
  }

  public static void checkMessageInitialized(AbstractMessage message) {
  }

  public static void checkInitialized(AbstractMessage message) {
  }

  // ---- immutability ----

  public void makeImmutable() {
    if (immutable) {
      return;
    }
    immutable = true;
    for (Field field : fields(getClass())) {
      Object value = get(field, this);
      if (value instanceof fkm) {
        ((fkm) value).makeImmutable();
      } else if (value instanceof flf) {
        ((flf) value).makeImmutable();
      } else if (value instanceof AbstractMessage) {
        ((AbstractMessage) value).makeImmutable();
      }
    }
  }

  public static void L(AbstractMessage message) {
    message.makeImmutable();
  }

  // ---- field access by reflection ----

  private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

  /** The value fields of a message class and of its message superclasses, static ones aside. */
  static List<Field> fields(Class<?> type) {
    List<Field> cached = FIELDS.get(type);
    if (cached != null) {
      return cached;
    }
    List<Field> result = new ArrayList<>();
    for (Class<?> c = type; c != null && c != AbstractMessage.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        int mod = field.getModifiers();
        if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
          continue;
        }
        // The memoized initialization byte is bookkeeping, not a value.
        if (field.getName().startsWith("memoized")) {
          continue;
        }
        field.setAccessible(true);
        result.add(field);
      }
    }
    FIELDS.put(type, result);
    return result;
  }

  static Object get(Field field, Object target) {
    try {
      return field.get(target);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  static void set(Field field, Object target, Object value) {
    try {
      field.set(target, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Copies every value field of {@code from} into {@code to} (a shallow copy). */
  static void copyFields(AbstractMessage from, AbstractMessage to) {
    for (Field field : fields(from.getClass())) {
      set(field, to, get(field, from));
    }
  }

  /**
   * Merges {@code from} into the mutable {@code to}: fields that {@code from} sets away from the
   * default replace those of {@code to}, repeated fields are appended, and sub-messages set on both
   * sides are merged.
   */
  static void mergeFields(AbstractMessage to, AbstractMessage from) {
    if (from == null || from == to) {
      return;
    }
    AbstractMessage defaults = (AbstractMessage) from.getDefaultInstanceForType();
    for (Field field : fields(from.getClass())) {
      Object value = get(field, from);
      Object current = get(field, to);
      if (value instanceof List) {
        if (((List<?>) value).isEmpty()) {
          continue;
        }
        List merged = mutableCopyOf((List) current);
        merged.addAll((List) value);
        set(field, to, merged);
      } else if (value instanceof AbstractMessage && current instanceof AbstractMessage
          && current != value && value.getClass() == current.getClass()) {
        AbstractMessage copy = (AbstractMessage) ((AbstractMessage) current).newMutableInstance();
        copyFields((AbstractMessage) current, copy);
        mergeFields(copy, (AbstractMessage) value);
        copy.makeImmutable();
        set(field, to, copy);
      } else if (!Objects.equals(value, get(field, defaults))) {
        set(field, to, value);
      }
    }
  }

  // ---- equality by fields ----

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || other.getClass() != getClass()) {
      return false;
    }
    for (Field field : fields(getClass())) {
      if (!Objects.equals(get(field, this), get(field, other))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    if (immutable && memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = getClass().getName().hashCode();
    for (Field field : fields(getClass())) {
      hash = 31 * hash + Objects.hashCode(get(field, this));
    }
    if (immutable) {
      memoizedHashCode = hash;
    }
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder out = new StringBuilder(getClass().getSimpleName()).append('{');
    String sep = "";
    for (Field field : fields(getClass())) {
      out.append(sep).append(field.getName()).append('=').append(get(field, this));
      sep = ", ";
    }
    return out.append('}').toString();
  }

  // ---- serialization: Java serialization of the field values ----

  public byte[] toByteArray() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      writeTo(bytes);
    } catch (IOException e) {
      throw new IllegalStateException("Serializing to a byte array threw an IOException.", e);
    }
    return bytes.toByteArray();
  }

  public final byte[] j() {
    return toByteArray();
  }

  public Blob toByteString() {
    return Blob.copyFrom(toByteArray());
  }

  public void writeTo(OutputStream output) throws IOException {
    ObjectOutputStream out = new ObjectOutputStream(output);
    out.writeObject(this);
    out.flush();
  }

  public int getSerializedSize() {
    if (memoizedSerializedSize < 0) {
      memoizedSerializedSize = toByteArray().length;
    }
    return memoizedSerializedSize;
  }

  /** Reads one message of {@code type} from {@code input}, written by {@link #writeTo}. */
  @SuppressWarnings("unchecked")
  static <T extends AbstractMessage> T read(T defaultInstance, InputStream input) throws ProtoParseException {
    try {
      Object value = new ObjectInputStream(input).readObject();
      if (!defaultInstance.getClass().isInstance(value)) {
        throw new InvalidProtocolBufferException("Protocol message is not a " + defaultInstance.getClass().getSimpleName());
      }
      T message = (T) value;
      message.makeImmutable();
      return message;
    } catch (ProtoParseException e) {
      throw e;
    } catch (IOException | ClassNotFoundException | RuntimeException e) {
      InvalidProtocolBufferException failure = new InvalidProtocolBufferException(e);
      failure.thrownFromInput = e instanceof IOException;
      failure.wasThrownFromInputStream = failure.thrownFromInput;
      failure.a = failure.thrownFromInput;
      throw failure;
    }
  }

  public static <T extends AbstractMessage> T parseFrom(T defaultInstance, byte[] data) throws ProtoParseException {
    return read(defaultInstance, new ByteArrayInputStream(data));
  }

  public static <T extends AbstractMessage> T parseFrom(T defaultInstance, byte[] data, Object registry) throws ProtoParseException {
    return parseFrom(defaultInstance, data);
  }

  public static <T extends AbstractMessage> T parseFrom(T defaultInstance, java.nio.ByteBuffer data, Object registry) throws ProtoParseException {
    return parseFrom(defaultInstance, fir.copyFrom(data).toByteArray());
  }

  public static <T extends AbstractMessage> T parseFrom(T defaultInstance, InputStream input) throws ProtoParseException {
    return read(defaultInstance, input);
  }

  public static <T extends AbstractMessage> T parseFrom(T defaultInstance, InputStream input, Object registry) throws ProtoParseException {
    return read(defaultInstance, input);
  }

  public static <T extends AbstractMessage> T parseFrom(T defaultInstance, Blob data) throws ProtoParseException {
    return parseFrom(defaultInstance, data.toByteArray());
  }

  public static <T extends AbstractMessage> T parseFrom(T defaultInstance, Blob data, Object registry) throws ProtoParseException {
    return parseFrom(defaultInstance, data.toByteArray());
  }

  public static <T extends AbstractMessage> T parsePartialFrom(T defaultInstance, InputStream input, Object registry) throws ProtoParseException {
    return read(defaultInstance, input);
  }

  public static <T extends AbstractMessage> T parsePartialFrom(T defaultInstance, fiw input, Object registry) throws ProtoParseException {
    return read(defaultInstance, input.input);
  }

  public static <T extends AbstractMessage> T v(T defaultInstance, byte[] data, Object registry) throws ProtoParseException {
    return parseFrom(defaultInstance, data);
  }

  // ---- repeated fields ----

  public static <E> ProtobufArrayList<E> emptyProtobufList() {
    return new ProtobufArrayList<>();
  }

  public static <E> ProtobufArrayList<E> D() {
    return emptyProtobufList();
  }

  public static <E> ProtobufArrayList<E> mutableCopy(List<E> list) {
    return mutableCopyOf(list);
  }

  public static <E> ProtobufArrayList<E> mutableCopyOf(List<E> list) {
    ProtobufArrayList<E> copy = new ProtobufArrayList<>();
    if (list != null) {
      copy.addAll(list);
    }
    return copy;
  }

  public static <E> ProtobufArrayList<E> copyList(List<E> list) {
    return mutableCopyOf(list);
  }

  public static <E> ProtobufArrayList<E> E(List<E> list) {
    return mutableCopyOf(list);
  }

  public static IntArrayList mutableCopy(fkj list) {
    IntArrayList copy = new IntArrayList();
    copy.addAll(list);
    return copy;
  }

  public static IntArrayList A(fkj list) {
    return mutableCopy(list);
  }

  public static FloatArrayList mutableCopy(fki list) {
    FloatArrayList copy = new FloatArrayList();
    copy.addAll(list);
    return copy;
  }

  public static FloatArrayList y(fki list) {
    return mutableCopy(list);
  }

  // ---- extensions ----

  public static gcd newSingularGeneratedExtension(Object containingDefault, Object defaultValue,
      Object messageDefault, Object enumMap, int number, FieldKind type) {
    return new gcd(containingDefault, defaultValue, messageDefault, enumMap, number, type, false);
  }

  public static gcd N(Object containingDefault, Object defaultValue, Object messageDefault,
      Object enumMap, int number, FieldKind type) {
    return newSingularGeneratedExtension(containingDefault, defaultValue, messageDefault, enumMap, number, type);
  }

  public static gcd newGeneratedExtension(Object containingDefault, Object defaultValue, Object messageDefault,
      Object enumMap, int number, FieldKind type) {
    return newSingularGeneratedExtension(containingDefault, defaultValue, messageDefault, enumMap, number, type);
  }

  public static gcd newExtension(Object containingDefault, Object defaultValue, Object messageDefault,
      Object enumMap, int number, FieldKind type) {
    return newSingularGeneratedExtension(containingDefault, defaultValue, messageDefault, enumMap, number, type);
  }

  public static gcd createExtension(Object containingDefault, Object defaultValue, Object messageDefault,
      Object enumMap, int number, FieldKind type) {
    return newSingularGeneratedExtension(containingDefault, defaultValue, messageDefault, enumMap, number, type);
  }

  public static gcd newExtensionField(Object containingDefault, Object defaultValue, Object messageDefault,
      Object enumMap, int number, FieldKind type) {
    return newSingularGeneratedExtension(containingDefault, defaultValue, messageDefault, enumMap, number, type);
  }

  public static gcd newRepeatedGeneratedExtension(Object containingDefault, Object messageDefault,
      Object enumMap, int number, FieldKind type) {
    return new gcd(containingDefault, EmptyList.EMPTY, messageDefault, enumMap, number, type, true);
  }

  public static gcd M(Object containingDefault, Object messageDefault, int number, FieldKind type) {
    return newRepeatedGeneratedExtension(containingDefault, messageDefault, null, number, type);
  }

  public static gcd M(Object containingDefault, Object messageDefault, Object enumMap, int number,
      FieldKind type) {
    return newRepeatedGeneratedExtension(containingDefault, messageDefault, enumMap, number, type);
  }
}
