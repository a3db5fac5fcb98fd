/*
 * Masks personal strings for display by replacing middle characters with asterisks, and runs AES
 * encryption and decryption of strings and files. Each mask method returns null for null or empty
 * input; otherwise it returns a CommonInfoDesensitizedResult whose flag is true only on the
 * branches that replaced characters. encryptAes and decryptAes turn a raw token into a
 * 16-character key with normalizeKey, and createKeySpec pads that key into an AES key. Ciphertext
 * travels as lowercase hex from toHexString and is read back by hexToBytes. In the crypto methods,
 * caught exceptions are logged through logError and come back as a null return.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.obvinor.lib_common.data.CommonInfoDesensitizedResult;
import com.blankj.utilcode.util.LogUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    /**
     * Keeps the first three and the last two characters, masks the rest.
     */
    public static CommonInfoDesensitizedResult maskDefault(String src) {
        if (src == null || src.length() == 0) {
            return null;
        } else {
            int strLength = src.length();
            // Strings of five characters or fewer come back unchanged with the flag false;
            // "abcdefgh" (8) keeps "abc" and "gh" and gives "abc***gh".
            if (strLength > 5) {
                String front3 = src.substring(0, 3);
                String middle = src.substring(3, src.length() - 2);
                String last2 = src.substring(src.length() - 2);
                StringBuilder stars = new StringBuilder();

                // One asterisk per masked character, so in every masker the output has the input's
                // length.
                for (int i = 0; i < middle.length(); ++i) {
                    stars.append("*");
                }

                String result = front3 + stars + last2;
                return new CommonInfoDesensitizedResult(result, true);
            } else {
                return new CommonInfoDesensitizedResult(src, false);
            }
        }
    }

    /**
     * Keeps the first six and last four characters; ten characters or fewer come back unchanged,
     * and "ABCDEFGHIJKL" becomes "ABCDEF**IJKL".
     */
    public static CommonInfoDesensitizedResult maskIdCard(String src) {
        if (src == null || src.length() == 0) {
            return null;
        } else {
            int strLength = src.length();
            if (strLength > 10) {
                String front6 = src.substring(0, 6);
                String middle = src.substring(6, src.length() - 4);
                String last4 = src.substring(src.length() - 4);
                StringBuilder stars = new StringBuilder();

                for (int i = 0; i < middle.length(); ++i) {
                    stars.append("*");
                }

                String result = front6 + stars + last4;
                return new CommonInfoDesensitizedResult(result, true);
            } else {
                return new CommonInfoDesensitizedResult(src, false);
            }
        }
    }

    public static CommonInfoDesensitizedResult maskEmail(String src) {
        if (src == null || src.length() == 0) {
            return null;
        } else {
            if (src.indexOf("@") < 0) {
                return new CommonInfoDesensitizedResult(src, false);
            } else {
                int aIndex = src.indexOf("@");
                String prefix = src.substring(0, aIndex);
                if (prefix.length() > 4) {
                    String front3 = src.substring(0, 3);
                    String middle = src.substring(3, src.indexOf("@"));
                    String domain = src.substring(src.indexOf("@"));
                    StringBuilder stars = new StringBuilder();

                    for (int i = 0; i < middle.length(); ++i) {
                        stars.append("*");
                    }

                    String result = front3 + stars + domain;
                    return new CommonInfoDesensitizedResult(result, true);
                } else {
                    return new CommonInfoDesensitizedResult(src, false);
                }
            }
        }
    }

    /**
     * Keeps the first three characters and masks the rest; with isIdCard set,
     * the last four characters are kept as well.
     *
     * @param isIdCard isIdCard
     * @param src      the src
     * @return the masked result, or null for an empty src
     */
    public static CommonInfoDesensitizedResult maskFlexible(boolean isIdCard, String src) {
        if (src == null || src.length() == 0) {
            return null;
        } else {
            int strLength = src.length();
            // With isIdCard and seven characters or fewer, control falls to the unmasked return,
            // not the other branch; "ABCDEFGHIJ" becomes "ABC***GHIJ".
            if (isIdCard) {
                if (strLength > 7) {
                    String front3 = src.substring(0, 3);
                    String middle = src.substring(3, src.length() - 4);
                    String last4 = src.substring(src.length() - 4);
                    StringBuilder stars = new StringBuilder();

                    for (int i = 0; i < middle.length(); ++i) {
                        stars.append("*");
                    }

                    String result = front3 + stars + last4;
                    return new CommonInfoDesensitizedResult(result, true);
                }
            } else if (strLength > 3) {
                String front3 = src.substring(0, 3);
                String middle = src.substring(3);
                StringBuilder stars = new StringBuilder();

                for (int i = 0; i < middle.length(); ++i) {
                    stars.append("*");
                }

                String result = front3 + stars;
                return new CommonInfoDesensitizedResult(result, true);
            }
            return new CommonInfoDesensitizedResult(src, false);
        }
    }

    /**
     * logError uses this both as the tag and as a prefix inside the message.
     */
    public static final String TAG = CryptoUtils.class.getSimpleName() + " --> ";
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private static final int DEFAULT_BUFFER_SIZE = 2048;


    /**
     * Each byte becomes two lowercase hex digits, high nibble first, so the output is twice the
     * input length.
     */
    public static String toHexString(byte[] b) {
        StringBuilder hexString = new StringBuilder("");

        if (b == null || b.length == 0) {
            return null;
        }

        for (int i = 0; i < b.length; i++) {
            // Masking with 0xff maps the signed byte to 0-255, so -1 gives "ff"; 10 gives "a",
            // which the zero pad turns into "0a".
            String hex = Integer.toHexString(0xff & b[i]);
            if (hex.length() < 2)
                hexString.append(0);
            hexString.append(hex);
        }
        return hexString.toString();
    }


    /**
     * Only uppercase digits map to 0-15; any other character, lowercase included, gives -1, which
     * is why hexToBytes uppercases first.
     */
    public static byte hexDigitValue(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);

    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                logError(e);
            }
        }
    }

    /**
     * Pads with "0" to at least 16 characters but never shortens, so "abc" becomes
     * "abc0000000000000"; a key other than 16, 24 or 32 UTF-8 bytes makes Cipher.init throw.
     */
    public static SecretKeySpec createKeySpec(String key) throws Exception {
        key = CryptoUtils.padRight(key, 16, "0");
        return new SecretKeySpec(key.getBytes(CHARSET), "AES");
    }


    /**
     * A null message makes hexToBytes return null and doFinal throw; that failure, a short key or
     * a padding error from a mismatched key is logged and gives null.
     */
    public static String decryptAes(String key, String message) {
        try {
            key = normalizeKey(key);

            byte[] array = hexToBytes(message);

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, createKeySpec(key));

            byte[] output = cipher.doFinal(array);

            return new String(output, CHARSET);

        } catch (Exception ex) {
            logError(ex);
        }
        return null;
    }


    /**
     * Drops "Bearer ", outer whitespace and hyphens, then keeps characters 8-23:
     * "12345678-9abc-def0-1234-56789abcdef0" gives "9abcdef012345678". Under 24 cleaned
     * characters, substring throws, which encryptAes and decryptAes catch.
     */
    @NonNull
    public static String normalizeKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            key = key.replaceAll("Bearer ", "").trim()
                    .replaceAll("-", "")
                    .substring(8, 24);
        } else {
            key = "YOUR_AES_KEY";
        }
        return key;
    }

    // Runs src through an AES cipher in decrypt mode and writes the result to the target file.
    public static File decryptFile(File src, String targetFolder, String targetFileName, String key) {
        FileInputStream fis = null;
        CipherOutputStream cos = null;
        File outFile = new File(targetFolder, targetFileName);
        // If the folder cannot be made, opening the output stream throws FileNotFoundException,
        // caught below.
        if (!outFile.getParentFile().exists()) {
            outFile.getParentFile().mkdirs();
        }
        // Here the key skips normalizeKey and is only padded, unlike encryptAes.
        Cipher cipher = createCipher(key, Cipher.DECRYPT_MODE);
        try {

            fis = new FileInputStream(src);
            cos = new CipherOutputStream(new FileOutputStream(outFile), cipher);
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            int r;
            // The cipher stream holds back partial blocks; closing it runs doFinal, writing the
            // last block and stripping padding.
            while ((r = fis.read(buffer)) >= 0) {
                cos.write(buffer, 0, r);
                cos.flush();
            }
            cos.close();
            closeQuietly(fis);
            return outFile;
        } catch (IOException e) {
            logError(e);
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
            if (cos != null) {
                try {
                    cos.close();
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
        }
    }


    /**
     * PKCS7 padding always adds bytes, so 5 ASCII characters encrypt to one 16-byte block, 32 hex
     * characters, and 16 characters to 64.
     */
    public static String encryptAes(String key, String message) {
        try {
            key = normalizeKey(key);

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, createKeySpec(key));

            byte[] encrypted = cipher.doFinal(message.getBytes(CHARSET));

            return toHexString(encrypted);

        } catch (Exception ex) {
            logError(ex);
        }
        return null;
    }

    /**
     * Only the exception's toString is logged, not its stack trace.
     */
    public static void logError(Exception ex) {
        Log.e(TAG, TAG + ex);
    }

    /**
     * "0aff" gives {10, -1}; an odd trailing digit is ignored, and a non-hex character yields -1
     * from hexDigitValue instead of an exception.
     */
    public static byte[] hexToBytes(String message) {
        if (message == null || message.equals("")) {
            return null;
        }
        message = message.toUpperCase();
        int len = message.length() / 2;
        char[] chars = message.toCharArray();
        byte[] array = new byte[len];
        for (int i = 0, j = 0; j < len; i += 2, j++) {
            array[j] = (byte) ((hexDigitValue(chars[i]) << 4) | hexDigitValue(chars[i + 1]));
        }
        return array;
    }

    /**
     * On failure this logs and returns null, and decryptFile receives that null as its cipher.
     */
    public static Cipher createCipher(String key, int mode) {
        try {
            SecretKeySpec spec = createKeySpec(key);
            
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(mode, spec);
            return cipher;
        } catch (Exception e) {
            logError(e);
            return null;
        }
    }

    /**
     * Appends ch len minus length times, so a one-character ch gives exactly len; longer strings
     * return as is.
     */
    public static String padRight(String src, int len, String ch) {
        String str = src;
        int strLen = src.length();
        if (strLen < len) {
            StringBuilder padded = new StringBuilder();
            padded.append(str);

            for (int i = 0; i < len - strLen; ++i) {
                padded.append(ch);
            }

            str = padded.toString();
        }

        return str;
    }
}
