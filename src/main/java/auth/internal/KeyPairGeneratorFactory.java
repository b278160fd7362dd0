/*
 * Adapts KeyPairGenerator lookup to Tink's EngineWrapper, returning a generator for the named
 * algorithm, optionally from one given security provider.
 */
package auth.internal;

import com.google.crypto.tink.subtle.EngineWrapper;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.Provider;

public final class KeyPairGeneratorFactory implements EngineWrapper<KeyPairGenerator> {
    @Override // com.google.crypto.tink.subtle.EngineWrapper
    public final KeyPairGenerator getInstance(String str, Provider provider) throws GeneralSecurityException {
        // A null provider uses the platform's default provider search instead of a specific one.
        return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
    }
}
