package garnofen.api.common;

/**
 * Lenient readers for the numeric and flag texts of the OTA answers.
 */
public class Extensions {

    /**
     * @return the number in the text, or 0 when the text is null or not a whole number
     */
    public static Integer tryParseInt(String value) {
        if (value == null) return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @return true for "true" (any case) and "1", false for anything else, null included
     */
    public static Boolean tryParseBoolean(String value) {
        if (value == null) return false;
        String text = value.trim();
        return "1".equals(text) || Boolean.parseBoolean(text);
    }
}
