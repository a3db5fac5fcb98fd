// Stand-in for the app's backend: the body cipher the backend shares with the app.
// Mirrors app.util.CryptoUtils (normalizeKey, createKeySpec/padRight, encryptAes, decryptAes,
// toHexString, hexToBytes) as used by app.crypto.RequestEncryptInterceptor and
// ResponseDecryptInterceptor: AES/ECB with PKCS#7 padding (the JDK names it PKCS5Padding, the same
// padding for a 16-byte block), key from the request's authorization header, hex text.
package stubs.server;

import java.nio.charset.StandardCharsets;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class StubCipher {
    private StubCipher() {}

    /** CryptoUtils.normalizeKey: drop "Bearer ", trim, drop '-', keep chars 8..24; empty gives the default key. */
    static String normalizeKey(String key) {
        if (key == null || key.isEmpty()) return "YOUR_AES_KEY";
        return key.replaceAll("Bearer ", "").trim().replaceAll("-", "").substring(8, 24);
    }

    private static Cipher cipher(String authorization, int mode) throws Exception {
        StringBuilder k = new StringBuilder(normalizeKey(authorization));
        while (k.length() < 16) k.append('0'); // CryptoUtils.padRight(key, 16, "0")
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k.toString().getBytes(StandardCharsets.UTF_8), "AES"));
        return c;
    }

    static String encrypt(String authorization, String text) throws Exception {
        byte[] out = cipher(authorization, Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : out) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }

    static String decrypt(String authorization, String hex) throws Exception {
        byte[] in = new byte[hex.length() / 2];
        for (int i = 0; i < in.length; i++) in[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return new String(cipher(authorization, Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
    }
}
