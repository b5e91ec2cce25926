/*
 * Groups static helpers: UTF-8 decoders that write one or two UTF-16 chars into a caller's array
 * at index i, byte-range tests for choosing a decoder, a token-name lookup, and thin factories for
 * wrappers, thumbnails and ere components. The decoders throw IllegalArgumentException on bad
 * sequences and do no bounds checks on the char array.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.indexing.annotations.android.MiniatureWrapper;

import java.util.Map;

public final class Utf8Codec {
    public static Utf8Codec primary;
    public static Utf8Codec secondary;
    public static volatile ImageLoader loader;

    public static final MiniatureWrapper createWrapper(Map map) {
        return new MiniatureWrapper(map);
    }

    public static final Thumbnail newThumbnail(Uri uri, Bitmap bitmap, Long l, ImageSource imageSource, Integer num) {
        return new Thumbnail(uri, bitmap, l, imageSource, num);
    }

    public static void decodeUtf8Quad(byte b, byte b2, byte b3, byte b4, char[] resultChars, int i) {
        // Rejects any non-continuation trailing byte. The shift test rejects 4-byte leads paired
        // with an out-of-range second byte. For b = 0xF0 and b2 = 0x8F, the sum is -1 and the
        // shift gives -1. For b = 0xF4 and b2 = 0x90, the sum is 0x40000000 and the shift gives 1.
        if (isMalformedTrail(b2) || (b << 28) + (b2 + 112) >> 30 != 0 || isMalformedTrail(b3) || isMalformedTrail(b4)) {
            throw new IllegalArgumentException("Invalid UTF-8");
        }
        // For F0 9F 98 80, this gives 0x1F600. The two chars written below are 0xD83D and 0xDE00.
        int codePoint = ((continuationBits(b3) << 6) | ((b & 7) << 18) | (continuationBits(b2) << 12) | continuationBits(b4));
        // Split the supplementary code point into a high and a low surrogate.
        resultChars[i] = (char) ((codePoint >>> 10) + 55232);
        resultChars[i + 1] = (char) ((codePoint & 1023) + 56320);
    }

    public static void decodeAscii(byte b, char[] resultChars, int i) {
        resultChars[i] = (char) b;
    }

    public static void decodeUtf8Triple(byte b, byte b2, byte b3, char[] resultChars, int i) {
        // Rejects E0 followed by a byte below A0, and ED followed by a byte of A0 or above. So E2
        // 82 AC passes and decodes to 0x20AC.
        if (isMalformedTrail(b2) || (b == -32 && b2 < -96) || (b == -19 && b2 >= -96) || isMalformedTrail(b3)) {
            throw new IllegalArgumentException("Invalid UTF-8");
        }
        resultChars[i] = (char) (((b & 15) << 12) | (continuationBits(b2) << 6) | continuationBits(b3));
    }

    public static void decodeUtf8Pair(byte b, byte b2, char[] resultChars, int i) {
        // Leads C0 and C1 (-64 and -63) are rejected. For example, C3 A9 decodes to 233.
        if (b < -62) {
            throw new IllegalArgumentException("Invalid UTF-8: Illegal leading byte in 2 bytes utf");
        }
        if (isMalformedTrail(b2)) {
            throw new IllegalArgumentException("Invalid UTF-8: Illegal trailing byte in 2 bytes utf");
        }
        resultChars[i] = (char) (((b & 31) << 6) | continuationBits(b2));
    }

    public static ere createComponent(String str, String str2) {
        return ere.d(etc.a(str, str2), etc.class);
    }

    public static ere createComponentWithConfig(String str, ete versionProvider) {
        erd builder = ere.c(etc.class);
        builder.b(erm.a(Context.class));
        builder.c(new etd(str, versionProvider));
        return builder.a();
    }

    public static String tokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            default:
                // Every value outside 1 to 9, including 0, maps to END_DOCUMENT.
                return "END_DOCUMENT";
        }
    }

    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    public static boolean isTwoByteLead(byte b) {
        // This only tells a 2-byte lead apart if the caller has already ruled out ASCII. Likewise,
        // isThreeByteLead assumes 2-byte leads were already excluded.
        return b < -32;
    }

    public static boolean isThreeByteLead(byte b) {
        return b < -16;
    }

    private static boolean isMalformedTrail(byte b) {
        // Only bytes 0x80 to 0xBF (-128 to -65) count as valid continuation bytes.
        return b > -65;
    }

    private static int continuationBits(byte b) {
        return b & 63;
    }
}
