// Stand-in for the SmartSelection text classifier (native model): its names model is a list of
// given names, one a line, and a text of two to four capitalised words that starts with one of
// them is classified as "person"; any other text as "other".
package com.google.knowledge.cerebra.sense.smartselection;

import android.content.res.AssetFileDescriptor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SmartSelection {
  /** One class of a classified text with its score. */
  public static final class ClassificationResult {
    public final String type;
    public final float score;

    public ClassificationResult(String type, float score) {
      this.type = type;
      this.score = score;
    }
  }

  private static final Map<Long, Set<String>> MODELS = new ConcurrentHashMap<>();
  private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

  public final long handle;

  /** Reads the names model; an empty model is refused. */
  public SmartSelection(AssetFileDescriptor descriptor) throws IOException {
    Set<String> names = new HashSet<>();
    try (BufferedReader reader = new BufferedReader(
        new InputStreamReader(descriptor.createInputStream(), StandardCharsets.UTF_8))) {
      String line;
      while ((line = reader.readLine()) != null) {
        String name = line.trim().toLowerCase(Locale.ROOT);
        if (!name.isEmpty() && !name.startsWith("#")) {
          names.add(name);
        }
      }
    }
    if (names.isEmpty()) {
      throw new IllegalArgumentException("Empty SmartSelection model");
    }
    handle = NEXT_HANDLE.getAndIncrement();
    MODELS.put(handle, names);
  }

  /** Classifies text[start, end). */
  public static ClassificationResult[] nativeClassifyText(
      long handle, String text, int start, int end, int hint) {
    Set<String> names = MODELS.get(handle);
    if (names == null) {
      return null;
    }
    String[] words = text.substring(start, end).trim().split("\\s+");
    boolean person = words.length >= 2 && words.length <= 4
        && names.contains(words[0].toLowerCase(Locale.ROOT));
    for (int i = 0; person && i < words.length; i++) {
      person = words[i].matches("\\p{Lu}[\\p{L}'\\-]*\\.?");
    }
    return new ClassificationResult[] {new ClassificationResult(person ? "person" : "other", 1.0f)};
  }

  public static void nativeClose(long handle) {
    MODELS.remove(handle);
  }
}
