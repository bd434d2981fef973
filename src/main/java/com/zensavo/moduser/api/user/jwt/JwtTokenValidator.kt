/*
 * Checks signed tokens: checkValidity splits the token, finds the key of publicKeys whose kid the
 * header names, verifies the SHA256withRSA signature, and only then reads the payload for expiry,
 * issuer and token use. The first check to fail throws InvalidJwtTokenException. decodePayload
 * reads the claims with no check; checkValidity reuses it once the signature holds.
 */
package com.zensavo.moduser.api.user.jwt

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKey
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.RSAPublicKeySpec

/**
 * Reads and checks JSON Web Tokens signed RS256 (header.payload.signature, each part base64url).
 */
class JwtTokenValidator {

    private val gson = Gson()

    /**
     * The token's claims, without checking it.
     */
    fun decodePayload(token: String): JwtTokenPayload = parts(token).let { gson.fromJson(decode(it[1]), JwtTokenPayload::class.java) }

    /**
     * Throws InvalidJwtTokenException unless the token is signed RS256 by the key of [publicKeys]
     * its header names, is not expired at [nowMs], comes from that key's issuer and is a
     * [tokenUse] token.
     */
    fun checkValidity(token: String, publicKeys: List<SfdcPublicKey>, tokenUse: String, nowMs: Long = System.currentTimeMillis()) {
        val parts = parts(token)
        val header = try {
            gson.fromJson(decode(parts[0]), JsonObject::class.java)
        } catch (e: JsonParseException) {
            throw InvalidJwtTokenException("Malformed token header")
        }
        if (header?.get("alg")?.asString != ALGORITHM) throw InvalidJwtTokenException("The token is not signed $ALGORITHM")
        val kid = header.get("kid")?.asString
        // Only RSA keys qualify; a header without kid matches no key, since every key has a
        // non-null kid.
        val key = publicKeys.firstOrNull { it.kid == kid && it.kty == "RSA" } ?: throw InvalidJwtTokenException("No public key $kid")
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initVerify(key.toPublicKey())
        // The signed input is the first two parts exactly as they arrived, joined by a dot;
        // re-encoding them would change the bytes.
        signature.update("${parts[0]}.${parts[1]}".toByteArray(Charsets.US_ASCII))
        if (!signature.verify(decodeBytes(parts[2]))) throw InvalidJwtTokenException("Bad signature")
        val payload = decodePayload(token)
        val exp = payload.exp ?: throw InvalidJwtTokenException("The token has no expiry")
        // exp is in seconds: exp 1700 gives 1,700,000 ms, and a nowMs equal to that already counts
        // as expired.
        if (exp * 1000 <= nowMs) throw InvalidJwtTokenException("Expired token")
        if (payload.iss != key.issuer) throw InvalidJwtTokenException("Unexpected issuer ${payload.iss}")
        if (payload.tokenUse != tokenUse) throw InvalidJwtTokenException("Not an $tokenUse token")
    }

    /**
     * "a.b" splits into two parts and is refused.
     */
    private fun parts(token: String): List<String> =
        token.split('.').takeIf { it.size == 3 } ?: throw InvalidJwtTokenException("A token has three parts")

    private fun decode(part: String): String = String(decodeBytes(part), Charsets.UTF_8)

    private fun decodeBytes(part: String): ByteArray = try {
        Base64.decode(part, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    } catch (e: IllegalArgumentException) {
        throw InvalidJwtTokenException("Malformed base64url")
    }

    /**
     * Sign 1 reads the bytes as unsigned, so a modulus whose first byte has the high bit set stays
     * positive.
     */
    private fun SfdcPublicKey.toPublicKey(): PublicKey = KeyFactory.getInstance("RSA")
        .generatePublic(RSAPublicKeySpec(BigInteger(1, decodeBytes(n)), BigInteger(1, decodeBytes(e))))

    private companion object {
        const val ALGORITHM = "RS256"
    }
}
