package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * HexCodec — utility class for hex-offset String encoding/decoding.
 *
 * Encoding scheme:
 *   encodeOffset(text) — converts readable text to a hex-offset representation
 *                        prefixed with "0x".
 *   decodeOffset(code) — reverses encodeOffset; returns plaintext.
 *
 * The scheme hex-encodes the text and then shifts each hex digit within the
 * alphabet "0123456789ABCDEF" (16 symbols) by an offset that grows by one per
 * position, starting from the length of the hex string.
 */
public final class HexCodec {

    /**
     * Each signed byte is split into two hex digits; the "& 15" masks off sign extension, so byte
     * -1 gives "FF", not a negative index. A null array gives "".
     */
    private String bytesToHex(byte[] bytesIn) {
        if (bytesIn == null) {
            return "";
        } else {
            StringBuffer stringBuffer = new StringBuffer(bytesIn.length * 2);

            for (int index = 0; index < bytesIn.length; ++index) {
                int value = bytesIn[index];
                stringBuffer.append("0123456789ABCDEF".charAt(value >> 4 & 15)).append("0123456789ABCDEF".charAt(value & 15));
            }

            return stringBuffer.toString();
        }
    }

    /**
     * Reads two hex digits per byte. An odd trailing digit is dropped, and a non-hex pair throws
     * NumberFormatException.
     */
    private static byte[] hexToBytes(String string) {
        byte[] bytes = new byte[string.length() / 2];

        for (int i = 0; i < bytes.length; ++i) {
            int b = Integer.valueOf(string.substring(i * 2, i * 2 + 2), 16).intValue();
            bytes[i] = (byte) b;
        }

        return bytes;
    }

    /**
     * The text bytes come from the platform default charset. Decoding always reads the bytes back
     * as ISO-8859-1, so only characters that encode the same in both round-trip unchanged.
     */
    private String encodeHexLatin(String input) {
        try {
            return new String(bytesToHex(input.getBytes()).getBytes(), "iso-8859-1");
        } catch (UnsupportedEncodingException e) {
            return bytesToHex(input.getBytes());
        }
    }

    private String decodeHexLatin(String hex) {
        try {
            return new String(hexToBytes(hex), "iso-8859-1");
        } catch (UnsupportedEncodingException e) {
            return new String(hexToBytes(hex));
        }
    }

    /**
     * Encodes a plaintext value to the hex-offset format.
     * If the value already begins with "0x" it is returned as-is.
     */
    public final String encodeOffset(String plaintext) {
        // The "0x" prefix marks text as already encoded, so a plaintext starting with "0x" is
        // never encoded.
        if (plaintext.startsWith("0x")) {
            return plaintext;
        } else {
            String hex = encodeHexLatin(plaintext);
            StringBuffer result = new StringBuffer("0x");
            // The start offset is the hex length mod 16. Example: "A" gives hex "41", length 2:
            // '4'+2 is '6' and '1'+3 is '4', so the result is "0x64".
            int offset = hex.length() % 16;

            for (int index = 0; index < hex.length(); ++index) {
                String digit = hex.substring(index, index + 1);
                int shift = offset++;
                int shifted = ("0123456789ABCDEF".indexOf(digit) + shift) % 16;
                result.append("0123456789ABCDEF".substring(shifted, shifted + 1));
            }

            return result.toString();
        }
    }

    /**
     * Decodes a hex-offset value back to plaintext.
     * If the value does not start with "0x" it is returned as-is.
     */
    public final String decodeOffset(String encoded) {
        if (!encoded.startsWith("0x")) {
            return encoded;
        } else {
            StringBuffer result = new StringBuffer();
            String hex = encoded.substring(2);
            // No "% 16" is needed here because the shift is reduced mod 16 below. Adding 16 before
            // the subtraction keeps the index non-negative: "0x64" yields 6-2 and 4-3, giving
            // "41", which decodes to "A".
            int offset = hex.length();

            for (int index = 0; index < hex.length(); ++index) {
                String digit = hex.substring(index, index + 1);
                int shift = offset++;
                int shifted = ("0123456789ABCDEF".indexOf(digit) + 16 - shift % 16) % 16;
                result.append("0123456789ABCDEF".substring(shifted, shifted + 1));
            }

            return decodeHexLatin(result.toString());
        }
    }

    /**
     * URL-encodes one query word (UTF-8), so that "+" can join the words of a query.
     */
    public final String escape(String word) {
        try {
            return URLEncoder.encode(word, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return word;
        }
    }
}
