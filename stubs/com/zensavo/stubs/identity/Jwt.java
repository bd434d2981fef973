// Stands in for the identity server: the JSON Web Tokens it signs (RS256), and their check.
package com.zensavo.stubs.identity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

/**
 * Compact JSON Web Tokens signed RS256: {@code base64url(header).base64url(claims).base64url(signature)}.
 */
public final class Jwt {

    private static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder DECODER = Base64.getUrlDecoder();

    private Jwt() {
    }

    /** The token of these claims, signed with {@code key} and naming {@code keyId} in its header. */
    public static String sign(JsonObject claims, String keyId, PrivateKey key) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "RS256");
        header.addProperty("typ", "JWT");
        header.addProperty("kid", keyId);
        String signed = encode(header.toString()) + "." + encode(claims.toString());
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key);
            signature.update(signed.getBytes(StandardCharsets.US_ASCII));
            return signed + "." + ENCODER.encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The token's header, unchecked; null when the token is malformed. */
    public static JsonObject header(String token) {
        return part(token, 0);
    }

    /** The token's claims, unchecked; null when the token is malformed. */
    public static JsonObject claims(String token) {
        return part(token, 1);
    }

    /** The token's claims when {@code key} signed it RS256, else null. */
    public static JsonObject verifiedClaims(String token, PublicKey key) {
        String[] parts = token.split("\\.", -1);
        JsonObject header = header(token);
        if (header == null || !header.has("alg") || !"RS256".equals(header.get("alg").getAsString())) {
            return null;
        }
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            return signature.verify(DECODER.decode(parts[2])) ? claims(token) : null;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The public key as a JSON Web Key of the key set ({@code kty}, {@code alg}, {@code kid}, {@code n}, {@code e}). */
    public static JsonObject toJwk(RSAPublicKey key, String keyId) {
        JsonObject jwk = new JsonObject();
        jwk.addProperty("kty", "RSA");
        jwk.addProperty("alg", "RS256");
        jwk.addProperty("use", "sig");
        jwk.addProperty("kid", keyId);
        jwk.addProperty("n", ENCODER.encodeToString(unsigned(key.getModulus())));
        jwk.addProperty("e", ENCODER.encodeToString(unsigned(key.getPublicExponent())));
        return jwk;
    }

    /** The RSA public key of a JSON Web Key. */
    public static PublicKey fromJwk(JsonObject jwk) {
        try {
            BigInteger n = new BigInteger(1, DECODER.decode(jwk.get("n").getAsString()));
            BigInteger e = new BigInteger(1, DECODER.decode(jwk.get("e").getAsString()));
            return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(n, e));
        } catch (GeneralSecurityException ex) {
            throw new IllegalArgumentException("Not an RSA key", ex);
        }
    }

    private static JsonObject part(String token, int index) {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(DECODER.decode(parts[index]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String encode(String json) {
        return ENCODER.encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    /** The big-endian magnitude, without the sign byte Java adds. */
    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] trimmed = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
            return trimmed;
        }
        return bytes;
    }
}
