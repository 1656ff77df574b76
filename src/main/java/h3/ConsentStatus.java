/*
 * Ordinals 0, 1, 2 are persisted by Consent and DmaConsent, so reordering changes stored meaning.
 */
package h3;

public enum ConsentStatus {
   UNINITIALIZED, GRANTED, DENIED
}
