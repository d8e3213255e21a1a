/*
 * Names three document kinds as constants, with no extra state or behavior.
 */
package document.types;

public enum DocumentType {
    IDENTITY_CARD_TD1,
    IDENTITY_CARD_TD2,
    PASSPORTS_AND_VISAS;
}
