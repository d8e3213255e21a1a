package garnofen.core.ui.modules.user

/**
 * Five characters long to match QT_LOYALTY_NUMBERS_TO_MASK, so change both together.
 */
private const val LOYALTY_MASKING_STRING = "XXXXX"
private const val QT_LOYALTY_NUMBERS_TO_MASK = 5
