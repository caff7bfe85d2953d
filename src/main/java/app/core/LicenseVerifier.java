/*
 * Checks that a text was signed with the private half of an RSA key pair. verifyLicense rejects
 * empty inputs, builds the public key from a Base64 X.509 encoding, then checks a Base64 signature
 * over the text's bytes. Failures are logged or printed and come back as null or false instead of
 * being thrown. A shared instance is created on first use of InstanceHolder and reached through
 * getInstance.
 */
package app.core;

import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class LicenseVerifier
{
	public LicenseVerifier()
	{
            
	}

	public static LicenseVerifier getInstance()
	{
		return LicenseVerifier.InstanceHolder.getInstance();
	}

	/**
	 * These fields are read on each call, so changing them changes the algorithms that later key
	 * and signature operations use. Both must match how the key and the signature were made.
	 */
	public String keyAlgorithm = "RSA";
	public String signatureAlgorithm = "SHA1withRSA";

	public final PublicKey generatePublicKey(String encodedPublicKey)
	{
		try
		{
			byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
			KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
			return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		}
		catch (InvalidKeySpecException e)
		{
			e.printStackTrace();
		}

		return null;
	}

	public final boolean verifySignature(PublicKey publicKey, String signedData, String signature)
	{
		byte[] decodedSignature;

		try
		{
			// A signature that is not valid Base64 is rejected here, before any key or signature
			// work starts.
			decodedSignature = Base64.decode(signature, Base64.DEFAULT);
		}
		catch (IllegalArgumentException e)
		{
			Logger.log("Security", "Base64 decoding failed.");
			return false;
		}

		try
		{
			Signature sig = Signature.getInstance(signatureAlgorithm);
			sig.initVerify(publicKey);
			// getBytes uses the platform default charset, so the signer must have encoded the same
			// text the same way.
			sig.update(signedData.getBytes());

			if (!sig.verify(decodedSignature))
			{
				Logger.log("Security", "Signature verification failed...");
				return false;
			}
			return true;
		}
		catch (NoSuchAlgorithmException e)
		{
		}
		catch (InvalidKeyException e)
		{
			Logger.log("Security", "Invalid key specification.");
		}
		catch (SignatureException e)
		{
			Logger.log("Security", "Signature exception.");
		}
		return false;
	}

	public boolean verifyLicense(String base64Key, String signedData, String signature)
	{

		if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64Key) || TextUtils.isEmpty(signature))
		{

			return false;
		}

		PublicKey key = generatePublicKey(base64Key);
		// an undecodable key (such as the placeholder) verifies nothing
		return key != null && verifySignature(key, signedData, signature);
	}

	public static class InstanceHolder
	{
		public static LicenseVerifier instance = new LicenseVerifier();

		public static LicenseVerifier getInstance()
		{
			return instance;
		}
	}
}
